/*
 * Base for formula operation nodes; it adds an operator id that is set after construction, not
 * from the token.
 */
package com.sap.sl.parameter.formula.model;

public abstract class Operation extends Expression {

	private String opId;

	protected Operation() {

		this(null);
	}

	protected Operation(InputToken token) {
		super(token);
	}

	public final String getOpId() {
		return this.opId;
	}

	public final void setOpId(String opId) {
		this.opId = opId;
	}
	
	/**
	 * The tab and opId are appended only when set; the inherited printType then appends to the
	 * same builder.
	 */
	@Override
	public String toNode() {
	  StringBuilder retVal = new StringBuilder();
	  retVal.append(this.getClass().getSimpleName());
	  
	  if( null != this.opId ){
	    retVal.append(" \t").append(this.opId);
	  }
	  printType(retVal);
	  return retVal.toString();
	}
	
}
