/*
 * A formula expression node for a plain name, with an id used by serialize and a display name used
 * by toString.
 */
package com.sap.sl.parameter.formula.model;

public final class Name extends Expression {

	private String id;

	private String name;

	public Name() {

		this(null);
	}

	/**
	 * Both fields take the token text, so the two outputs agree until setId or setName changes
	 * one. A null token, as from the no-arg constructor, leaves both null.
	 */
	public Name(InputToken token) {

		super(token);

		if (null != token) {

			this.id = token.getText();
			this.name = this.id;
		}
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {

		return this.name;
	}

	@Override
	public String serialize() {

		return this.id;
	}

	@Override
	public void accept(Visitor v) {
		v.visit(this);
	}

	/**
	 * Example: id and name "Sales" give "Name \tSales Sales". A null id drops the tab part, but
	 * the name is still appended.
	 */
	@Override
  public String toNode() {
	  StringBuilder retVal = new StringBuilder();
	  retVal.append(this.getClass().getSimpleName());
	  
	  if( null != this.id ){
	    retVal.append(" \t").append(this.id);
	  }
	  retVal.append(" ").append(this.name);
	  return retVal.toString();
  }
	
	
}
