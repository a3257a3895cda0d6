/*
 * Model node for a named function call with an ordered argument list. It builds on Operation,
 * which supplies getOpId. There are three text forms. toNode gives a debug label. toString
 * rebuilds the call from the name and each argument's toString. serialize writes the op id instead
 * of the name and calls serialize on each argument recursively. Every constructor funnels into the
 * private one, which stores the name and copies any supplied arguments into a new list.
 */
package com.sap.sl.parameter.formula.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Function
 * 
 */
public final class Function extends Operation {

	/**
	 * Name
	 */
	private String name;

	/**
	 * Arguments
	 */
	private List<Expression> arguments = new ArrayList<Expression>();

	/**
	 * Constructor
	 * 
	 * @param token
	 *            InputToken
	 */
	public Function(InputToken token) {
		// A null token is accepted and leaves the name null. Otherwise the token text becomes the
		// name, and the argument list starts empty.
		this(token, token == null ? null : token.getText(), (List<Expression>) null);
	}

	/**
	 * Constructor
	 * 
	 * @param name
	 *            String
	 * @param args
	 *            List<Expression>
	 */
	public Function(String name, List<Expression> args) {
		this((InputToken) null, name, args);
	}

	/**
	 * Constructor : Initializes
	 * 
	 * @param token
	 *            InputToken
	 * @param name
	 *            String
	 * @param args
	 *            List<Expression>
	 */
	private Function(InputToken token, String name, List<Expression> args) {
		super(token);
		this.name = name;
		// A fresh list replaces the field initializer's list. addAll copies only the element
		// references, so later changes to the caller's list do not reach this node.
		this.arguments = new ArrayList<Expression>();
		// A null args value leaves an empty argument list rather than a null one.
		if (args != null)
			this.arguments.addAll(args);
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the live list, so callers can add or remove arguments in place.
	 */
	public List<Expression> getArguments() {
		return this.arguments;
	}

	/**
	 * Keeps the given reference with no copy; a null argument list would break toString and
	 * serialize.
	 */
	protected void setArguments(List<Expression> args) {
		this.arguments = args;
	}

	@Override
	public String toNode() {
		StringBuilder retVal = new StringBuilder();

		retVal.append(this.getClass().getSimpleName());

		retVal.append(" \t").append(this.getName());

		// The op id is printed only once it has been assigned.
		if (null != this.getOpId())
			retVal.append(" \t").append(this.getOpId());

		printType(retVal);

		return retVal.toString();
	}

	@Override
	public String toString() {
		StringBuilder retVal = new StringBuilder();
		retVal.append(this.getName());
		retVal.append(TokenConsts.LEFT_PARENT);

		// The first flag puts the separator only between arguments. For example, arguments a and b
		// give name, LEFT_PARENT, a, SEMICOLON, WS, b, RIGHT_PARENT. With zero arguments, only the
		// name and the two parentheses are written.
		boolean first = true;
		Iterator<Expression> it = this.arguments.iterator();
		while (it.hasNext()) {
			Expression arg = it.next();
			if (first)
				first = false;
			else
				retVal.append(TokenConsts.SEMICOLON).append(TokenConsts.WS);
			// This relies on each argument's own toString, so nested calls render recursively.
			retVal.append(arg);
		}

		retVal.append(TokenConsts.RIGHT_PARENT);

		return retVal.toString();
	}

	@Override
	public String serialize() {
		StringBuilder retVal = new StringBuilder();

		// The op id, not the name, heads the serialized form.
		retVal.append(this.getOpId());
		retVal.append(TokenConsts.LEFT_PARENT);

		boolean first = true;
		for (Iterator<Expression> iterator = this.arguments.iterator(); iterator.hasNext();) {
			Expression arg = iterator.next();
			if (first)
				first = false;
			else
				retVal.append(TokenConsts.SEMICOLON).append(TokenConsts.WS);

			// Each argument serializes itself, so nested functions and conditionals come out in
			// serialized form too.
			retVal.append(arg.serialize());
		}

		retVal.append(TokenConsts.RIGHT_PARENT);

		return retVal.toString();
	}

	@Override
	public void accept(Visitor v) {
		// Double dispatch: the visitor overload chosen is the one taking Function.
		v.visit(this);
	}

}
