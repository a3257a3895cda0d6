/*
 * Holds one set operand of a set comparison: a set operator, a comparison operator, two constant
 * dates, two lists of period dates and two period prompts. New instances start with MEMBERS and
 * EQUAL, null dates and prompts, and empty lists. The copy constructor runs the OperandImpl copy
 * and then copy(), which shares dates and prompts by reference but refills this operand's own
 * lists. equals and hashCode use only the fields declared here, not OperandImpl state.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.SetOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.SetOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SetOperandImpl extends OperandImpl implements SetOperand
{

    /** The set operator. */
    private SetOperator setOperator = SetOperator.MEMBERS;

    /** The comparison operator. */
    private ComparisonOperator comparisonOperator = ComparisonOperator.EQUAL;

    /** The constant date used in comparison condition. */
    private Date constantFirstDate = null;

    /** The constant date used in comparison condition. */
    private Date constantSecondDate = null;

    /** The period dates used in comparison condition. */
    private List<Date> periodFirstDates = new ArrayList<Date>();

    /** The period dates used in comparison condition. */
    private List<Date> periodSecondDates = new ArrayList<Date>();

    /** The prompt period. */
    private PeriodQueryPromptOperand promptFirstPeriod = null;

    /** The prompt period. */
    private PeriodQueryPromptOperand promptSecondPeriod = null;

    /**
     * Keeps the caller's list object itself, so later changes to that list show through this
     * operand. A null list is replaced by a new empty one.
     */
    public void setPeriodSecondDates(List<Date> newDates)
    {
        this.periodSecondDates = (newDates == null) ? new ArrayList<Date>() : newDates;

    }

    /**
     * Constructor.
     *
     * @param qref The BOQueryImpl
     */
    SetOperandImpl(BOQueryImpl qref)
    {
        // Package-private; SetComparisonConditionImpl.addSetOperand uses it to bind a new operand
        // to that condition's request, leaving every field at its default.
        super(qref);

    }

    /**
     * Constructor.
     *
     * @param cbc SetOperandImpl
     */
    public SetOperandImpl(SetOperandImpl cbc)
    {
        super(cbc);
        // Runs after super(cbc), when the field initialisers have already created fresh empty
        // lists, so copy() fills lists owned by this new operand.
        this.copy(cbc);

    }

    /**
     * Returns this. Date and prompt objects are shared with cbc, so mutating a Date through one
     * operand shows in the other.
     */
    private SetOperandImpl copy(SetOperandImpl cbc)
    {
        this.setOperator = cbc.setOperator;
        this.comparisonOperator = cbc.comparisonOperator;
        this.constantFirstDate = cbc.constantFirstDate;
        this.constantSecondDate = cbc.constantSecondDate;
        // Clear-and-refill keeps this operand's list object, so later changes to cbc's list do not
        // appear here.
        this.periodFirstDates.clear();
        this.periodFirstDates.addAll(cbc.periodFirstDates);
        // If this list came from setPeriodSecondDates it is the caller's list object, and clear()
        // empties that caller's list as well.
        this.periodSecondDates.clear();
        this.periodSecondDates.addAll(cbc.periodSecondDates);
        this.promptFirstPeriod = cbc.promptFirstPeriod;
        this.promptSecondPeriod = cbc.promptSecondPeriod;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SetOperator getSetOperator()
    {
        return this.setOperator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSetOperator(SetOperator newSetOperator)
    {
        // A null operator is stored as given, but equals and hashCode dereference it, so callers
        // must keep it non-null.
        this.setOperator = newSetOperator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ComparisonOperator getComparisonOperator()
    {
        return comparisonOperator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setComparisonOperator(ComparisonOperator newComparisonOperator)
    {
        // Same non-null precondition as the set operator: equals and hashCode call methods on this
        // value.
        this.comparisonOperator = newComparisonOperator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getConstantFirstDate()
    {
        return this.constantFirstDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setConstantFirstDate(Date newConstandFirstDate)
    {
        this.constantFirstDate = newConstandFirstDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getConstantSecondDate()
    {
        return this.constantSecondDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setConstantSecondDate(Date newConstantSecondtDate)
    {
        this.constantSecondDate = newConstantSecondtDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Date> getPeriodFirstDates()
    {
        // Returns the live list, not a copy: adding or removing dates through it changes this
        // operand and its equals and hashCode results.
        if (this.periodFirstDates == null) this.periodFirstDates = new ArrayList<Date>();
        return this.periodFirstDates;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Date> getPeriodSecondDates()
    {
        if (this.periodSecondDates == null) this.periodSecondDates = new ArrayList<Date>();
        return this.periodSecondDates;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PeriodQueryPromptOperand getFirstPromptPeriod()
    {
        return this.promptFirstPeriod;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFirstPromptPeriod(PeriodQueryPromptOperand prompt)
    {
        this.promptFirstPeriod = prompt;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PeriodQueryPromptOperand getSecondPromptPeriod()
    {
        return this.promptSecondPeriod;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSecondPromptPeriod(PeriodQueryPromptOperand prompt)
    {
        this.promptSecondPeriod = prompt;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        final SetOperandImpl other = (SetOperandImpl) o;

        if (this.comparisonOperator.equals(other.comparisonOperator) == false) return false;
        if (this.setOperator.equals(other.setOperator) == false) return false;
        // Null-safe check: two null dates are equal, a null and a non-null date are not, and
        // non-null dates compare with Date.equals, by their millisecond value.
        if (this.constantFirstDate != null)
        {
            if (this.constantFirstDate.equals(other.constantFirstDate) == false) return false;
        }
        else if (other.constantFirstDate != null) return false;
        if (this.constantSecondDate != null)
        {
            if (this.constantSecondDate.equals(other.constantSecondDate) == false) return false;
        }
        else if (other.constantSecondDate != null) return false;

        // Lists must have the same size and match element by element, so order matters: [d1, d2]
        // and [d2, d1] are unequal; a null entry matches only a null entry.
        if (this.periodFirstDates.size() != other.periodFirstDates.size()) return false;
        for (int i = 0; i < this.periodFirstDates.size(); i++)
        {
            Date currentDate = this.periodFirstDates.get(i);
            Date otherDate = other.periodFirstDates.get(i);

            if (currentDate != null)
            {
                if (currentDate.equals(otherDate) == false) return false;
            }
            else if (otherDate != null) return false;
        }

        if (this.periodSecondDates.size() != other.periodSecondDates.size()) return false;
        for (int i = 0; i < this.periodSecondDates.size(); i++)
        {
            Date currentDate = this.periodSecondDates.get(i);
            Date otherDate = other.periodSecondDates.get(i);

            if (currentDate != null)
            {
                if (currentDate.equals(otherDate) == false) return false;
            }
            else if (otherDate != null) return false;
        }

        // Prompts are compared with their own equals even though hashCode leaves them out; equal
        // operands still hash alike, since dropping a field only adds collisions.
        if (this.promptFirstPeriod != null)
        {
            if (this.promptFirstPeriod.equals(other.promptFirstPeriod) == false) return false;
        }
        else if (other.promptFirstPeriod != null) return false;
        if (this.promptSecondPeriod != null)
        {
            if (this.promptSecondPeriod.equals(other.promptSecondPeriod) == false) return false;
        }
        else if (other.promptSecondPeriod != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 3;
        int result = 1;
        // Both date lists feed one running value, so a date d only in the first list hashes the
        // same as d only in the second list, while equals tells them apart.
        result = PRIME * result + this.comparisonOperator.hashCode();
        result = PRIME * result + this.setOperator.hashCode();
        result = PRIME * result + ((constantFirstDate == null) ? 0 : constantFirstDate.hashCode());
        result = PRIME * result + ((constantSecondDate == null) ? 0 : constantSecondDate.hashCode());
        for (Date d : this.periodFirstDates)
        {
            result = PRIME * result + (d == null ? 0 : d.hashCode());
        }
        for (Date d : this.periodSecondDates)
        {
            result = PRIME * result + (d == null ? 0 : d.hashCode());
        }
        return result;
    }

}
