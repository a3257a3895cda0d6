/*
 * Expression holding an ordered list of expressions, rendered by joining the items with "; ". With
 * items a, b and c, toString gives "a; b; c"; an empty list gives an empty string.
 */
package com.sap.sl.parameter.formula.model;

import java.util.ArrayList;
import java.util.List;

public class ValueList extends Expression {

	private List<Expression> list;

	public ValueList()
	{
		this(new ArrayList<Expression>());
	}

	public ValueList(List<Expression> list)
	{
		// Stores the given list reference, which getList also returns, so edits made through
		// either are visible to this node.
		this.list = list;
	}

	public List<Expression> getList() {
		return this.list;
	}

	public void setList(List<Expression> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		final StringBuilder retVal = new StringBuilder();
		boolean first = true;
		for (Expression item : this.list) {
			if (first)
				first = false;
			else
				retVal.append(TokenConsts.SEMICOLON).append(TokenConsts.WS);
			retVal.append(item);
		}
		return retVal.toString();
	}

	@Override
	public String serialize() {
		final StringBuilder retVal = new StringBuilder();
		boolean first = true;
		for (Expression item : this.list) {
			if (first)
				first = false;
			else
				retVal.append(TokenConsts.SEMICOLON).append(TokenConsts.WS);
			retVal.append(item.serialize());
		}
		return retVal.toString();
	}

	@Override
	public void accept(Visitor v) {
		v.visit(this);
	}

}
