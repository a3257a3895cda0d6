package com.sap.sl.datasource.exception;

/**
 * Thrown when a data source exists but cannot be used.
 */
public class InvalidDataSourceException extends DataSourceException {
	private static final long serialVersionUID = 1L;

	public InvalidDataSourceException(String dataSourceName, Throwable cause) {
		super("Invalid data source " + dataSourceName, cause);
	}
}
