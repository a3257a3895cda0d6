/*
 * Model node for a conditional with condition, then and else branches. The no-argument constructor
 * leaves all three branches null, to be filled later through the setters. toString renders the
 * branches with TokenConsts keywords. serialize writes the fixed markers Keyword_If, Keyword_Then
 * and Keyword_Else and calls serialize on each branch. Both forms always list the three parts in
 * if, then, else order.
 */
package com.sap.sl.parameter.formula.model;

/**
 * IfThenElse
 * <p>
 * IfThenElse (If, Then, Else)
 * 
 */
public final class IfThenElse extends Operation {

	/**
	 * If
	 */
	private Expression ifClause;
	
	/**
	 * Then
	 */
	private Expression thenClause;
	
	/**
	 * Else
	 */
	private Expression elseClause;

	/**
	 * Constructor
	 */
	public IfThenElse() {
		// All three branches start as null. They must be set before serialize is called, because
		// it dereferences every branch.
		this(null, null, null);
	}
	
	/**
	 * Constructor : Initializes
	 * 
	 * @param ifClause
	 *            Expression
	 * @param thenClause
	 *            Expression
	 * @param elseClause
	 *            Expression
	 */
	public IfThenElse(Expression ifClause, Expression thenClause, Expression elseClause) {
		// No token is passed on, so getToken stays null unless setToken is called later.
		this.ifClause = ifClause;
		this.thenClause = thenClause;
		this.elseClause = elseClause;
	}

	public Expression getIfClause() {
		return ifClause;
	}

	public void setIfClause(Expression ifClause) {
		this.ifClause = ifClause;
	}

	public Expression getThenClause() {
		return thenClause;
	}

	public void setThenClause(Expression thenClause) {
		this.thenClause = thenClause;
	}

	public Expression getElseClause() {
		return elseClause;
	}

	public void setElseClause(Expression elseClause) {
		this.elseClause = elseClause;
	}

	@Override
	public String toString() {
		StringBuilder retVal = new StringBuilder();
		
		retVal.append(TokenConsts.IF).append(TokenConsts.WS);
		
		// Appending a branch uses its toString; a null branch is written as the text null rather
		// than failing.
		retVal.append(ifClause);
		
		retVal.append(TokenConsts.WS).append(TokenConsts.THEN).append(TokenConsts.WS);
		
		retVal.append(thenClause);
		
		retVal.append(TokenConsts.WS).append(TokenConsts.ELSE).append(TokenConsts.WS);
		
		retVal.append(elseClause);
		
		return retVal.toString();
	}

	@Override
	public String serialize() {
		StringBuilder retVal = new StringBuilder();
		
		// The fixed marker strings keep the serialized form independent of the keyword text in
		// TokenConsts. For example, branches a, b and c give "Keyword_If", WS, a's form, WS,
		// "Keyword_Then", WS, b's form, WS, "Keyword_Else", WS, c's form.
		retVal.append("Keyword_If").append(TokenConsts.WS);
		
		retVal.append(ifClause.serialize());
		
		retVal.append(TokenConsts.WS).append("Keyword_Then").append(TokenConsts.WS);
		
		retVal.append(thenClause.serialize());
		
		retVal.append(TokenConsts.WS).append("Keyword_Else").append(TokenConsts.WS);
		
		retVal.append(elseClause.serialize());
		
		return retVal.toString();
	}

	@Override
	public void accept(Visitor v) {
		// Double dispatch: the visitor overload chosen is the one taking IfThenElse.
		v.visit(this);
	}

}
