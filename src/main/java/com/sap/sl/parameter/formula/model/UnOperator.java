/*
 * Base for unary operations that hold an operator kind and one operand. toString, serialize and
 * toNode are final, so subclasses supply only accept. toString and serialize both print the
 * operator symbol, a space, then the operand, through the operand's toString or serialize
 * respectively.
 */
package com.sap.sl.parameter.formula.model;

public abstract class UnOperator extends Operation {

	public static enum OperatorType {
        /**
         * toString returns the symbol, so NEGATIVE prints as "-" and NOT prints as "NOT".
         */
        NOT("NOT"), NEGATIVE("-"), POSITIVE("+");

        private String symbol;
        OperatorType(String symbol) {
            this.symbol = symbol;
        }

        @Override
        public final String toString() { return symbol; }
    };

	private OperatorType operatorType;
    private Expression operand;

    /**
     * Leaves operator and operand null. Until an operand is set, toString yields "null null" and
     * serialize throws NullPointerException.
     */
    public UnOperator() {
        this((OperatorType) null, (Expression) null);
    }

    public UnOperator(OperatorType operatorType) {
    	this(operatorType, (Expression) null);
    }

    public UnOperator(OperatorType operatorType, Expression operand) {
        this.operatorType = operatorType;
        this.operand = operand;
    }

    public final OperatorType getOperatorType() {
    	return this.operatorType;
    }

    public final void setOperatorType(OperatorType operatorType) {
    	this.operatorType = operatorType;
    }

    public Expression getOperand() {
    	return this.operand;
    }

    public void setOperand(Expression operand) {
    	this.operand = operand;
    }

    @Override
	public final String toNode() {
		StringBuilder retVal = new StringBuilder();
		retVal.append(getClass().getSimpleName());
		// Fields are separated by a space and a tab. The op id is added only when non-null, then
		// printType appends to the same builder.
		retVal.append(" \t").append(getOperatorType());
		if (null != getOpId()) {
			retVal.append(" \t").append(getOpId());
    	}
		printType(retVal);
		return retVal.toString();
	}

    @Override
    public final String toString() {
        final StringBuilder retVal = new StringBuilder();
        retVal.append(getOperatorType());
        retVal.append(TokenConsts.WS);
        retVal.append(getOperand());
        return retVal.toString();
    }

    @Override
    public final String serialize() {
        final StringBuilder retVal = new StringBuilder();
        retVal.append(getOperatorType());
        retVal.append(TokenConsts.WS);
        retVal.append(getOperand().serialize());
        return retVal.toString();
    }

}
