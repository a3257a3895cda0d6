/*
 * Binary operator node for comparisons; operands, operator and rendering live in BinOperator, and
 * only double dispatch is added here.
 */
package com.sap.sl.parameter.formula.model;

/**
 * Binary comparison operator
 */
public final class BinComparison extends BinOperator {

    public BinComparison() {
        this(null, null, null);
    }

    public BinComparison(OperatorType operatorType) {
        this(operatorType, null, null);
    }

    /**
     * Operands may be left null here but must be set before serialize.
     */
    public BinComparison(OperatorType operatorType, Expression leftOperand, Expression rightOperand) {
        super(operatorType, leftOperand, rightOperand);
    }


    /*
     * virtuals 
     */
    @Override
    public void accept(Visitor v) {
        v.visit(this);
    }
}
