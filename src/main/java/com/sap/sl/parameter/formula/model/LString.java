package com.sap.sl.parameter.formula.model;

import com.sap.sl.parameter.formula.dictionary.InvariableTokens;

/**
 * LString
 * <p>
 * Literal String
 * 
 */
public final class LString extends Literal {

	/**
	 * Constructor : Initializes
	 * 
	 * @param token
	 *            InputToken
	 */
	public LString(InputToken token) {
		super(token, DataType.STRING, buildValue(token));
	}

	@Override
	public void accept(Visitor v) {
		v.visit(this);
	}

	/**
	 * Builds the value: a text between string delimiters loses them, and a doubled delimiter
	 * inside stands for one; any other text (a step of an object reference) is the value as is.
	 * 
	 * @param token
	 * @return String, or null without a token
	 */
	private static Object buildValue(InputToken token) {
		if (token == null || token.getText() == null)
			return null;
		String text = token.getText();
		String delimiter = String.valueOf(InvariableTokens.CHAR_STRING_DELIMITER);
		if (text.length() >= 2 && text.startsWith(delimiter) && text.endsWith(delimiter))
			return text.substring(1, text.length() - 1).replace(delimiter + delimiter, delimiter);
		return text;
	}
}
