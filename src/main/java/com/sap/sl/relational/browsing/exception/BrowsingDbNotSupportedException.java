package com.sap.sl.relational.browsing.exception;

/**
 * Thrown when browsing is asked for a database type that has no browser.
 */
public class BrowsingDbNotSupportedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public BrowsingDbNotSupportedException(String database) {
		super("Browsing is not supported for the database " + database);
	}
}
