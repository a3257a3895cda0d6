/*
 * Concrete unary sign operator. accept dispatches to the Visitor overload for UnSign, and all text
 * rendering comes from the final methods of UnOperator.
 */
package com.sap.sl.parameter.formula.model;

public final class UnSign extends UnOperator {

	public UnSign() {
		this((OperatorType) null, (Expression) null);
	}

	public UnSign(OperatorType operatorType) {
		this(operatorType, (Expression) null);
	}

	public UnSign(OperatorType operatorType, Expression operand) {
		super(operatorType, operand);
	}

	@Override
	public void accept(Visitor v) {
		v.visit(this);
	}

}
