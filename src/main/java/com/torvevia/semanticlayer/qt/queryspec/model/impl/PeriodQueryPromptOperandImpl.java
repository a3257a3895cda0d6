/*
 * Extends the prompt operand with a period type and a business set identifier, both plain values
 * that callers set and nothing here validates. The copy constructor lets the parent copy the
 * inherited state first, then copies these two fields.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.PeriodType;

public class PeriodQueryPromptOperandImpl extends QueryPromptOperandImpl implements PeriodQueryPromptOperand {

    private PeriodType periodType;
    private String businessSetIdentifier;

    public PeriodQueryPromptOperandImpl(BOQueryImpl req) {
        super(req);
    }

    public PeriodQueryPromptOperandImpl(PeriodQueryPromptOperandImpl otherOp) {
        super(otherOp);
    	// Runs after super(otherOp) has filled the inherited state, and adds only the two fields
    	// declared in this class.
    	copy(otherOp);
    }

    /**
     * Both fields are copied by reference. The setters replace the reference rather than change
     * the object, so a copy and its source stay independent after either one calls a setter.
     */
    private OperandImpl copy(PeriodQueryPromptOperandImpl rO) {
    	periodType = rO.periodType;
    	businessSetIdentifier = rO.businessSetIdentifier;
        return this;
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand#getBusinessSetIdentifier()
     */
    @Override
    public String getBusinessSetIdentifier() {
        return businessSetIdentifier;
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand#getPeriodType()
     */
    @Override
    public PeriodType getPeriodType() {
        return periodType;
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand#setBusinessSetIdentifier(java.lang.String)
     */
    @Override
    public void setBusinessSetIdentifier(String id) {
        businessSetIdentifier = id;
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand#setPeriodType(com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.PeriodType)
     */
    @Override
    public void setPeriodType(PeriodType type) {
        periodType = type;
    }

}
