package com.sap.sl.hams.api;

/**
 * A failure of the SQL channel under a query runner. Unchecked: the metadata builders read result
 * rows without declaring it.
 */
public class QueryRunnerException extends RuntimeException {

	private static final long serialVersionUID = 3176059118527409221L;

	public QueryRunnerException(String message) {
		super(message);
	}

	public QueryRunnerException(Throwable cause) {
		super(cause);
	}

	public QueryRunnerException(String message, Throwable cause) {
		super(message, cause);
	}
}
