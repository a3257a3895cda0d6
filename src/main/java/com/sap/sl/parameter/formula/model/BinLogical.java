/*
 * Binary operator node for logical operators, identical to its siblings apart from accept, which
 * selects the visit(BinLogical) overload.
 */
package com.sap.sl.parameter.formula.model;

/**
 * Binary logical operator.
 */
public final class BinLogical extends BinOperator {

    public BinLogical() {
        this(null, null, null);
    }

    public BinLogical(OperatorType operatorType) {
        this(operatorType, null, null);
    }

    /**
     * Builds without a token; the two shorter constructors delegate here with nulls.
     */
    public BinLogical(OperatorType operatorType, Expression leftOperand, Expression rightOperand) {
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
