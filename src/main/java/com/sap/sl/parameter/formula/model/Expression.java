/*
 * Abstract base for every model expression node. Each node carries its source token, a data type,
 * a qualification and a list of errors gathered during validation. Data type and qualification
 * start as null and are assigned after construction. Subclasses supply visitor dispatch through
 * accept and a textual form through serialize. toNode and printType together build a one-line
 * debug label.
 */
package com.sap.sl.parameter.formula.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Expression
 * <p>
 * Root of model-expression hierarchy
 * 
 */
public abstract class Expression {

	/**
	 * Token
	 */
	private InputToken token;

	/**
	 * Data type
	 */
	private DataType dataType;

	/**
	 * Qualification
	 */
	private Qualification qualification;

	/**
	 * Errors found during model validation
	 */
	private List<Exception> errors;

	/**
	 * Default constructor
	 */
	protected Expression() {
		// Delegates so that nodes built without a token still get an initialized error list.
		this(null);
	}

	/**
	 * Constructor : initializes
	 */
	protected Expression(InputToken token) {
		this.token = token;
		// Creating the list here lets addError append without a null check, as long as setErrors
		// is never given null.
		this.errors = new ArrayList<Exception>();
	}

	public final DataType getDataType() {
		return this.dataType;
	}

	public final void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	public final Qualification getQualification() {
		return qualification;
	}

	public final void setQualification(Qualification qualification) {
		this.qualification = qualification;
	}

	/**
	 * Returns the live list, not a copy, so changes made by callers show up in this node.
	 */
	public final List<Exception> getErrors() {
		return this.errors;
	}

	public final void setErrors(List<Exception> errors) {
		// Stores the given reference as is; later addError calls write into that list.
		this.errors = errors;
	}

	public final InputToken getToken() {
		return this.token;
	}

	public void setToken(InputToken token) {
		this.token= token;
	}

	public abstract void accept(Visitor v);

	public abstract String serialize();

	/**
	 * Output is the simple class name followed by type information. For example, a class named X
	 * with both values set yields "X", a tab, ": ", the data type, a space and the qualification.
	 */
	public String toNode() {
		StringBuilder retVal = new StringBuilder();

		retVal.append(this.getClass().getSimpleName());
		printType(retVal);

		return retVal.toString();
	}

	protected final void printType(StringBuilder builder) {
		// Each part is printed only when set. With only a qualification, the label is just the
		// name, a space and the qualification.
		if (null != dataType)
			builder.append("\t: ").append(dataType);

		if (null != qualification)
			builder.append(" ").append(qualification);
	}

	/**
	 * Add error
	 * 
	 * @param exception
	 *            Exception
	 */
	protected void addError(Exception exception) {
		errors.add(exception);
	}
}
