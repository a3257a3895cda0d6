package com.sap.sl.datasource.exception;

/**
 * Thrown when a data source cannot be built or read.
 */
public class DataSourceException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataSourceException(String message) {
		super(message);
	}

	public DataSourceException(Throwable cause) {
		super(cause);
	}

	public DataSourceException(String message, Throwable cause) {
		super(message, cause);
	}
}
