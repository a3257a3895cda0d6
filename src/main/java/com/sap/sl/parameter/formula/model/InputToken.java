package com.sap.sl.parameter.formula.model;

import java.io.Serializable;

/**
 * InputToken
 * <p>
 * The text of a token of the formula and where it starts: line (from 1) and position in the line
 * (from 0), as the lexer gives them.
 */
public final class InputToken implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String text;

	private final int line;

	private final int charPositionInLine;

	public InputToken(String text, int line, int charPositionInLine) {
		this.text = text;
		this.line = line;
		this.charPositionInLine = charPositionInLine;
	}

	public String getText() {
		return this.text;
	}

	public int getLine() {
		return this.line;
	}

	public int getCharPositionInLine() {
		return this.charPositionInLine;
	}

	@Override
	public String toString() {
		return this.text;
	}
}
