package com.torvevia.semanticlayer.qt.parser.df;

/**
 * The SQL of a data federator query could not be read.
 */
public class ParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public ParseException(String message) {
		super(message);
	}
}
