package com.sap.sl.sdk.requests.dataprovider;

/**
 * The format in which the results of a data provider are returned.
 */
public enum DataProviderResultsFormat {
	/** Rows of values with a column separator, a character delimiter and an end of line. */
	COMMASEPARATEDVALUES
}
