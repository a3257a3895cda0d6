/*
 * Binary operator node for arithmetic; all but visiting comes from BinOperator, and accept selects
 * visit(BinArithmetic), which DefaultVisitor forwards to visit(BinOperator).
 */
package com.sap.sl.parameter.formula.model;

/**
 * Binary arithmetic operator.
 */
public final class BinArithmetic extends BinOperator {

    public BinArithmetic() {
        this(null, null, null);
    }

    public BinArithmetic(OperatorType operatorType) {
        this(operatorType, null, null);
    }

    /**
     * Passes no token, so the Operation base is built without one.
     */
    public BinArithmetic(OperatorType operatorType, Expression leftOperand, Expression rightOperand) {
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
