package com.torvevia.semanticlayer.qt.internal;

import com.sap.sl.capabilities.DataProviderQueryCapabilities;

/**
 * What a data provider may do with the queries of a universe.
 */
public class DataProviderQueryCapabilitiesImpl implements DataProviderQueryCapabilities {
	private final QueryUniverseImpl queryUniverse;

	public DataProviderQueryCapabilitiesImpl(QueryUniverseImpl queryUniverse) {
		this.queryUniverse = queryUniverse;
	}

	public QueryUniverseImpl getQueryUniverse() {
		return queryUniverse;
	}
}
