package com.sap.sl.queryspec;

import com.sap.sl.queryspec.impl.QueryspecFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage
 */
public interface QueryspecFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	QueryspecFactory eINSTANCE = QueryspecFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>QuerySpec</em>'.
	 */
	QuerySpec createQuerySpec();

	/**
	 * Returns a new object of class '<em>QueryDataNode</em>'.
	 */
	QueryDataNode createQueryDataNode();

	/**
	 * Returns a new object of class '<em>QueryOperatorNode</em>'.
	 */
	QueryOperatorNode createQueryOperatorNode();

	/**
	 * Returns a new object of class '<em>BOQuery</em>'.
	 */
	BOQuery createBOQuery();

	/**
	 * Returns a new object of class '<em>BOSubQuery</em>'.
	 */
	BOSubQuery createBOSubQuery();

	/**
	 * Returns a new object of class '<em>BOReqConditionPart</em>'.
	 */
	BOReqConditionPart createBOReqConditionPart();

	/**
	 * Returns a new object of class '<em>ConditionDataNode</em>'.
	 */
	ConditionDataNode createConditionDataNode();

	/**
	 * Returns a new object of class '<em>ConditionOperatorNode</em>'.
	 */
	ConditionOperatorNode createConditionOperatorNode();

	/**
	 * Returns a new object of class '<em>ComparisonCondition</em>'.
	 */
	ComparisonCondition createComparisonCondition();

	/**
	 * Returns a new object of class '<em>PredefinedCondition</em>'.
	 */
	PredefinedCondition createPredefinedCondition();

	/**
	 * Returns a new object of class '<em>RankCondition</em>'.
	 */
	RankCondition createRankCondition();

	/**
	 * Returns a new object of class '<em>SetComparisonCondition</em>'.
	 */
	SetComparisonCondition createSetComparisonCondition();

	/**
	 * Returns a new object of class '<em>AnalyticalFunction</em>'.
	 */
	AnalyticalFunction createAnalyticalFunction();

	/**
	 * Returns a new object of class '<em>ConstantOperand</em>'.
	 */
	ConstantOperand createConstantOperand();

	/**
	 * Returns a new object of class '<em>HierarchicalConstantOperand</em>'.
	 */
	HierarchicalConstantOperand createHierarchicalConstantOperand();

	/**
	 * Returns a new object of class '<em>ObjectOperand</em>'.
	 */
	ObjectOperand createObjectOperand();

	/**
	 * Returns a new object of class '<em>UniversePromptOperand</em>'.
	 */
	UniversePromptOperand createUniversePromptOperand();

	/**
	 * Returns a new object of class '<em>QueryPromptOperand</em>'.
	 */
	QueryPromptOperand createQueryPromptOperand();

	/**
	 * Returns a new object of class '<em>PeriodQueryPromptOperand</em>'.
	 */
	PeriodQueryPromptOperand createPeriodQueryPromptOperand();

	/**
	 * Returns a new object of class '<em>SubQueryOperand</em>'.
	 */
	SubQueryOperand createSubQueryOperand();

	/**
	 * Returns a new object of class '<em>DataProviderOperand</em>'.
	 */
	DataProviderOperand createDataProviderOperand();

	/**
	 * Returns a new object of class '<em>SetOperand</em>'.
	 */
	SetOperand createSetOperand();

	/**
	 * Returns a new object of class '<em>LocalizedQuestion</em>'.
	 */
	LocalizedQuestion createLocalizedQuestion();

	/**
	 * Returns a new object of class '<em>ResultObject</em>'.
	 */
	ResultObject createResultObject();

	/**
	 * Returns a new object of class '<em>CustomConstant</em>'.
	 */
	CustomConstant createCustomConstant();

	/**
	 * Returns a new object of class '<em>CustomFunction</em>'.
	 */
	CustomFunction createCustomFunction();

	/**
	 * Returns a new object of class '<em>DrillScopeObject</em>'.
	 */
	DrillScopeObject createDrillScopeObject();

	/**
	 * Returns a new object of class '<em>SortObject</em>'.
	 */
	SortObject createSortObject();

	/**
	 * Returns a new object of class '<em>ContextObject</em>'.
	 */
	ContextObject createContextObject();

	/**
	 * Returns a new object of class '<em>GroupingSet</em>'.
	 */
	GroupingSet createGroupingSet();

	/**
	 * Returns a new object of class '<em>MemberSelection</em>'.
	 */
	MemberSelection createMemberSelection();

	/**
	 * Returns a new object of class '<em>MemberSelectionCompletion</em>'.
	 */
	MemberSelectionCompletion createMemberSelectionCompletion();

	/**
	 * Returns a new object of class '<em>MemberSetExpression</em>'.
	 */
	MemberSetExpression createMemberSetExpression();

	/**
	 * Returns a new object of class '<em>LevelSetExpression</em>'.
	 */
	LevelSetExpression createLevelSetExpression();

	/**
	 * Returns a new object of class '<em>NamedSetSetExpression</em>'.
	 */
	NamedSetSetExpression createNamedSetSetExpression();

	/**
	 * Returns a new object of class '<em>CalculatedMemberSetExpression</em>'.
	 */
	CalculatedMemberSetExpression createCalculatedMemberSetExpression();

	/**
	 * Returns a new object of class '<em>DepthSetExpression</em>'.
	 */
	DepthSetExpression createDepthSetExpression();

	/**
	 * Returns a new object of class '<em>PromptSetExpression</em>'.
	 */
	PromptSetExpression createPromptSetExpression();

	/**
	 * Returns a new object of class '<em>IntervalSetExpression</em>'.
	 */
	IntervalSetExpression createIntervalSetExpression();

	/**
	 * Returns a new object of class '<em>QueryParameters</em>'.
	 */
	QueryParameters createQueryParameters();

	/**
	 * Returns a new object of class '<em>BooleanQueryProperty</em>'.
	 */
	BooleanQueryProperty createBooleanQueryProperty();

	/**
	 * Returns a new object of class '<em>IntQueryProperty</em>'.
	 */
	IntQueryProperty createIntQueryProperty();

	/**
	 * Returns the package supported by this factory.
	 */
	QueryspecPackage getQueryspecPackage();
}
