package com.sap.sl.parameter.formula.model;

/**
 * Literal
 * <p>
 * Base for all types of literals in model expressions
 * 
 * 
 */
public abstract class Literal extends Expression {

	/**
	 * Value
	 */
	private final Object value;

	/**
	 * Constructor
	 * 
	 * @param token
	 *            InputToken
	 * @param dataType
	 *            DataType
	 * @param value
	 *            Object
	 */
	public Literal(InputToken token, DataType dataType, Object value) {
		super(token);
		setDataType(dataType);
		// A failed parse arrives as an Exception value. It is recorded as an error, and the value
		// stays null, so check getErrors to tell this apart from a null token.
		if (value instanceof Exception) {
			addError((Exception) value);
			this.value = null;
		} else
			this.value = value;
		// Every literal is marked constant, whatever its type.
		setQualification(Qualification.CONSTANT);
	}

	public final Object getValue() {
		return this.value;
	}

	@Override
	public final String toString() {
		// Needs a token. A literal built without one throws NullPointerException here and in
		// serialize and toNode.
		return getToken().getText();
	}

	@Override
	public final String serialize() {
		return getToken().getText();
	}

	@Override
	public final String toNode() {
		StringBuilder retVal = new StringBuilder();

		retVal.append(this.getClass().getSimpleName());
		retVal.append(" ").append(toString());
		printType(retVal);

		return retVal.toString();
	}

}
