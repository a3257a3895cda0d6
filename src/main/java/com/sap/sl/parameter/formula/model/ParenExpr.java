/*
 * Wraps one inner expression so that both toString and serialize print it between TokenConsts
 * parentheses, with a WS on each side.
 */
package com.sap.sl.parameter.formula.model;

public final class ParenExpr extends Expression {

	private Expression expr;

	public ParenExpr() {

		this(null);
	}

	public ParenExpr(Expression expr) {

		this.expr = expr;
	}

	public Expression getExpr() {
		return expr;
	}

	public void setExpr(Expression expr) {
		this.expr = expr;
	}

	@Override
	public String toString() {

		StringBuilder retVal = new StringBuilder();
		retVal.append(TokenConsts.LEFT_PARENT).append(TokenConsts.WS);
		retVal.append(this.expr);
		retVal.append(TokenConsts.WS).append(TokenConsts.RIGHT_PARENT);

		return retVal.toString();
	}

	/**
	 * Requires expr to be set, because this calls expr.serialize(). toString instead appends a
	 * null expr as the text "null".
	 */
	@Override
	public String serialize() {

		StringBuilder retVal = new StringBuilder();
		retVal.append(TokenConsts.LEFT_PARENT).append(TokenConsts.WS);
		retVal.append(this.expr.serialize());
		retVal.append(TokenConsts.WS).append(TokenConsts.RIGHT_PARENT);

		return retVal.toString();
	}

	@Override
	public void accept(Visitor v) {
		v.visit(this);
	}

}
