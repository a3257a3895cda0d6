package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.RankCondition;

/**
 * Builds conditions and condition parts.
 */
public final class ConditionFactory {

	private ConditionFactory() {
	}

	public static BOReqConditionPart createBOReqConditionPart() {
		return QueryspecFactory.eINSTANCE.createBOReqConditionPart();
	}

	public static ComparisonCondition createComparisonCondition() {
		ComparisonCondition condition = QueryspecFactory.eINSTANCE.createComparisonCondition();
		condition.setConditionType(ConditionType.COMPARISON);
		return condition;
	}

	public static PredefinedCondition createPredefinedCondition() {
		PredefinedCondition condition = QueryspecFactory.eINSTANCE.createPredefinedCondition();
		condition.setConditionType(ConditionType.PREDEFINED);
		return condition;
	}

	/**
	 * @return a comparison condition added to the filter tree of the query (see
	 *         {@link QuerySpecFactoryHelper#addComparisonConditionNode})
	 */
	public static ComparisonCondition createComparisonConditionNode(BOQuery query) {
		return QuerySpecFactoryHelper.addComparisonConditionNode(query, null);
	}

	/**
	 * @return a rank condition added to the filter tree of the (sub-)query
	 */
	public static RankCondition createRankConditionNode(BOQuery query) {
		RankCondition condition = QueryspecFactory.eINSTANCE.createRankCondition();
		condition.setConditionType(ConditionType.RANK);
		QuerySpecFactoryHelper.addConditionNode(query, null, condition);
		return condition;
	}
}
