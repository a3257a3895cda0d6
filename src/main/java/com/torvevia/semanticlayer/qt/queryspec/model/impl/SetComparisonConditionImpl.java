/*
 * Models a comparison condition whose operands are set operands, adding a business set alias
 * identifier to the state kept by ComparisonConditionImpl. Each constructor runs its superclass
 * constructor and then init(), so the alias is an empty string until a copy overwrites it.
 * addSetOperand builds a SetOperandImpl on this condition's request and appends it to the
 * inherited operands list. Equality combines the alias, the operands in order and the superclass
 * comparison.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;

public class SetComparisonConditionImpl extends ComparisonConditionImpl implements SetComparisonCondition
{
    /** The business set alias identifier. */
    private String businessSetAliasIdentifier;

    /**
     * Constructor.
     *
     * @param sUUID The UUID of the resultObject
     * @param qref The BOQueryImpl
     */
    public SetComparisonConditionImpl(String sUUID, BOQueryImpl qref)
    {
        super(sUUID, qref);
        init();
    }

    public SetComparisonConditionImpl(BOQueryImpl qref)
    {
        super(qref);
        init();
    }

    public SetComparisonConditionImpl(ConditionImpl other, BOQueryImpl qref)
    {
        super(other, qref);
        init();
        // When other is only a ConditionImpl, just the superclass copy applies and the alias keeps
        // the empty value from init().
        if (other instanceof SetComparisonConditionImpl)
        {
            SetComparisonConditionImpl csc = (SetComparisonConditionImpl) other;
            this.copy(csc);
            this.businessSetAliasIdentifier = csc.getBusinessSetAliasIdentifier();
        }

    }

    public SetComparisonConditionImpl(SetComparisonConditionImpl cbc)
    {
        super(cbc);
        init();
        this.copy(cbc);
        this.businessSetAliasIdentifier = cbc.getBusinessSetAliasIdentifier();

    }

    private void init()
    {
        businessSetAliasIdentifier = "";
    }

    @Override
    public void setBusinessSetAliasIdentifier(String sID)
    {
        businessSetAliasIdentifier = sID;
    }

    @Override
    public String getBusinessSetAliasIdentifier()
    {
        return this.businessSetAliasIdentifier;
    }


    /**
     * Package-private overload that takes any internal type; the public addSetOperand passes SET.
     * Operands are appended at the end, so they keep insertion order.
     */
    SetOperandImpl addSetOperand(InternalOperandType typeIntern)
    {
        SetOperandImpl operand = new SetOperandImpl(this.request);
        operand.setInternType(typeIntern);
        this.operands.add(operand);
        return operand;
    }

    @Override
    public SetOperandImpl addSetOperand()
    {
        return this.addSetOperand(InternalOperandType.SET);
    }



    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        final SetComparisonConditionImpl other = (SetComparisonConditionImpl) o;
        if (this.businessSetAliasIdentifier == null ? other.businessSetAliasIdentifier != null : !this.businessSetAliasIdentifier.equals(other.businessSetAliasIdentifier)) return false;

        // Operands are compared position by position, so the same operands in another order make
        // two conditions unequal.
        if (this.operands.size() != other.operands.size()) return false;
        for (int i = 0; i < this.operands.size(); i++)
        {
            if (this.operands.get(i).equals(other.operands.get(i)) == false) return false;
        }

        return super.equals(o);
    }



    @Override
    public int hashCode()
    {
        final int PRIME = 3;
        int result = 1;
        // Operands are left out of the hash; with a null alias this step gives 3*1+0 = 3, then 9
        // plus the superclass hash.
        result = PRIME * result + ((businessSetAliasIdentifier == null) ? 0 : businessSetAliasIdentifier.hashCode());
        result = PRIME * result + super.hashCode();
        return result;
    }

}
