package com.sap.sl.dataprovider.service;

/**
 * How running data providers are stopped: dropping what was fetched, or keeping it as a partial
 * result.
 */
public enum CancelMode {
	DISCARD_RESULTS,
	KEEP_PARTIAL_RESULTS
}
