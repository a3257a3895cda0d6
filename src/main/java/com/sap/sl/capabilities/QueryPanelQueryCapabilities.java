package com.sap.sl.capabilities;

/**
 * What the query panel may offer on a universe.
 */
public interface QueryPanelQueryCapabilities {

	boolean allowOrderBy();

	boolean allowFiltersOnMeasures();
}
