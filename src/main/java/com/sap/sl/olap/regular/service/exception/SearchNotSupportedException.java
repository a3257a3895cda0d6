package com.sap.sl.olap.regular.service.exception;

/**
 * Thrown when a source search is asked of a provider that has none.
 */
public class SearchNotSupportedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public SearchNotSupportedException() {
		super("Search is not supported by this OLAP source");
	}
}
