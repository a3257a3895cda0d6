package com.sap.sl.capabilities;

/**
 * What a data provider may do with the queries of a universe.
 */
public interface DataProviderQueryCapabilities {
}
