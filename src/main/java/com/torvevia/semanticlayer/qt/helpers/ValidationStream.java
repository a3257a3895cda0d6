package com.torvevia.semanticlayer.qt.helpers;

/**
 * The stream, per thread, where the path finding writes how it validated a query; null when no validation
 * is asked for.
 */
public final class ValidationStream {
	private static final ThreadLocal<StringBuilder> STREAM = new ThreadLocal<StringBuilder>();

	private ValidationStream() {
	}

	public static StringBuilder getValidationStream() {
		return STREAM.get();
	}

	public static void setValidationStream(StringBuilder validationStream) {
		STREAM.set(validationStream);
	}
}
