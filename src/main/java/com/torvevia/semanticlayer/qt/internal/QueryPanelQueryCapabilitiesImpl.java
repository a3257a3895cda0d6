package com.torvevia.semanticlayer.qt.internal;

import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.torvevia.mds.services.helpers.UniverseHelper;

/**
 * What the query panel may offer on a universe: sorts always; filters on measures except on BW queried
 * through BICS, whose conditions apply to characteristics only.
 */
public class QueryPanelQueryCapabilitiesImpl implements QueryPanelQueryCapabilities {
	private final QueryUniverseImpl queryUniverse;

	public QueryPanelQueryCapabilitiesImpl(QueryUniverseImpl queryUniverse) {
		this.queryUniverse = queryUniverse;
	}

	@Override
	public boolean allowOrderBy() {
		return true;
	}

	@Override
	public boolean allowFiltersOnMeasures() {
		return !UniverseHelper.isBICSUniverse(queryUniverse.getUniverse());
	}
}
