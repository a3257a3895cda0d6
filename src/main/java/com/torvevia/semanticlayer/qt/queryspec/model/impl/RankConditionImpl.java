/*
 * Holds a comparison condition that ranks values, together with the analytical function that
 * defines the ranking. Callers choose plain or percent ranking by calling createRankFunction or
 * createPercentRankFunction. Each call sets the condition type to match and replaces the stored
 * function, so the last call wins. The copy constructors build a new AnalyticalFunctionImpl from
 * the source's function rather than sharing it.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import java.util.List;

/**
 * A rank or percent rank condition, with its analytical function.
 */
public class RankConditionImpl extends ComparisonConditionImpl implements RankCondition {
	private AnalyticalFunctionImpl analyticalFunction = null;

	public RankConditionImpl(BOQueryImpl request) {
		super(request);
		setConditionType(ConditionType.RANK);
	}

	/**
	 * Only a RankConditionImpl source has a function to copy. Any other ConditionImpl, or a rank
	 * condition whose function is null, leaves analyticalFunction null.
	 */
	public RankConditionImpl(ConditionImpl other, BOQueryImpl request) {
		super(other, request);
		if (other instanceof RankConditionImpl && ((RankConditionImpl) other).analyticalFunction != null) {
			analyticalFunction = new AnalyticalFunctionImpl(((RankConditionImpl) other).analyticalFunction);
		}
	}

	public RankConditionImpl(RankConditionImpl other) {
		// Passes null as the query argument, so the copy is built through the converting
		// constructor with no BOQueryImpl.
		this(other, null);
	}

	@Override
	public AnalyticalFunctionImpl getAnalyticalFunction() {
		return analyticalFunction;
	}

	@Override
	public AnalyticalFunction createRankFunction(boolean top, String orderByIdentifier, List<String> partitionByIdentifiers) {
		setConditionType(ConditionType.RANK);
		// A top of true chooses TOP and false chooses BOTTOM. The returned object is the stored
		// one, so changes made through it affect this condition.
		analyticalFunction = new AnalyticalFunctionImpl(top ? AnalyticalFunctionType.TOP : AnalyticalFunctionType.BOTTOM,
				orderByIdentifier, partitionByIdentifiers);
		return analyticalFunction;
	}

	@Override
	public AnalyticalFunction createPercentRankFunction(boolean top, String orderByIdentifier, List<String> partitionByIdentifiers) {
		// Switches the type to PERCENTRANK. A later createRankFunction call switches it back to
		// RANK.
		setConditionType(ConditionType.PERCENTRANK);
		analyticalFunction = new AnalyticalFunctionImpl(top ? AnalyticalFunctionType.TOP_PERCENT
				: AnalyticalFunctionType.BOTTOM_PERCENT, orderByIdentifier, partitionByIdentifiers);
		return analyticalFunction;
	}
}
