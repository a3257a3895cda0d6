package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;

/**
 * Tells whether business items can be used together in one query.
 */
public interface CompatibilityAnalyzer {
	/**
	 * How two items relate: compatible, possibly compatible, or incompatible for the stated reason.
	 */
	enum CompatibilityState {
		Compatible, Possible, IncompatibleContexts, IncompatibleMeasures, IncompatibleWheres
	}

	boolean areCompatible(BusinessItem item1, BusinessItem item2, AggregateAwareContext awareContext);
	CompatibilityState getCompatibilityState(BusinessItem item1, BusinessItem item2, AggregateAwareContext awareContext);
}
