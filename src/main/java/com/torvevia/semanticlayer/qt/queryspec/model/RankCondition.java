/*
 * A comparison with an analytical function. Both create methods take a top flag, an order-by
 * identifier and partition identifiers, and return the function.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
 * A rank (top/bottom n) or percent rank condition.
 */
public interface RankCondition extends ComparisonCondition {
	AnalyticalFunction getAnalyticalFunction();
	AnalyticalFunction createRankFunction(boolean top, String orderByIdentifier, List<String> partitionByIdentifiers);
	AnalyticalFunction createPercentRankFunction(boolean top, String orderByIdentifier, List<String> partitionByIdentifiers);
}
