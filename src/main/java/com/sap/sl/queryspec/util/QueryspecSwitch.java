/*
 * Dispatches a model object to a type-specific case method chosen by its classifier ID. When that
 * method returns null, the switch tries the case methods of the object's supertypes within this
 * package, from most to least specific, and ends at defaultCase. Every case method here returns
 * null, so subclasses override only the cases they need and inherit the fallback chain. The first
 * non-null result wins, and no later case runs for that object. The package used by isSwitchFor
 * sits in a static field shared by all instances; objects of other packages are left to the base
 * Switch logic.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link
 * #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of
 * the model, starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the switch.
 */
public class QueryspecSwitch<T> extends Switch<T> {
	/**
	 * Shared by all instances and filled by the first constructor call; isSwitchFor compares
	 * against it by identity.
	 */
	protected static QueryspecPackage modelPackage;

	public QueryspecSwitch() {
		// Only the first construction assigns the field; later instances reuse the same package
		// object.
		if (modelPackage == null) {
			modelPackage = QueryspecPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// The comparison is by identity, so a different package object never qualifies for the
		// classifier-ID dispatch below.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each block casts the object to the class for classifierID and calls its own case. While
		// the result stays null, it calls the cases of its supertypes in this package in order,
		// and defaultCase last. For example, a PeriodQueryPromptOperand tries
		// casePeriodQueryPromptOperand, caseQueryPromptOperand, casePromptOperand, caseOperand,
		// then defaultCase, stopping at the first non-null result.
		switch (classifierID) {
			// Classes such as QuerySpec, which have no supertype in this package, go straight from
			// their own case to defaultCase.
			case QueryspecPackage.QUERY_SPEC: {
				QuerySpec querySpec = (QuerySpec)theEObject;
				T result = caseQuerySpec(querySpec);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.QUERY_TREE_NODE: {
				QueryTreeNode queryTreeNode = (QueryTreeNode)theEObject;
				T result = caseQueryTreeNode(queryTreeNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Query data nodes and query operator nodes share caseQueryTreeNode as their fallback.
			case QueryspecPackage.QUERY_DATA_NODE: {
				QueryDataNode queryDataNode = (QueryDataNode)theEObject;
				T result = caseQueryDataNode(queryDataNode);
				if (result == null) result = caseQueryTreeNode(queryDataNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.QUERY_OPERATOR_NODE: {
				QueryOperatorNode queryOperatorNode = (QueryOperatorNode)theEObject;
				T result = caseQueryOperatorNode(queryOperatorNode);
				if (result == null) result = caseQueryTreeNode(queryOperatorNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.BO_QUERY: {
				BOQuery bOQuery = (BOQuery)theEObject;
				T result = caseBOQuery(bOQuery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// When caseBOSubQuery returns null, a sub-query is handled as a query, so an override
			// of caseBOQuery also sees sub-queries.
			case QueryspecPackage.BO_SUB_QUERY: {
				BOSubQuery bOSubQuery = (BOSubQuery)theEObject;
				T result = caseBOSubQuery(bOSubQuery);
				if (result == null) result = caseBOQuery(bOSubQuery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.BO_REQ_CONDITION_PART: {
				BOReqConditionPart bOReqConditionPart = (BOReqConditionPart)theEObject;
				T result = caseBOReqConditionPart(bOReqConditionPart);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.CONDITION_TREE_NODE: {
				ConditionTreeNode conditionTreeNode = (ConditionTreeNode)theEObject;
				T result = caseConditionTreeNode(conditionTreeNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Both kinds of condition node fall back to caseConditionTreeNode.
			case QueryspecPackage.CONDITION_DATA_NODE: {
				ConditionDataNode conditionDataNode = (ConditionDataNode)theEObject;
				T result = caseConditionDataNode(conditionDataNode);
				if (result == null) result = caseConditionTreeNode(conditionDataNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.CONDITION_OPERATOR_NODE: {
				ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode)theEObject;
				T result = caseConditionOperatorNode(conditionOperatorNode);
				if (result == null) result = caseConditionTreeNode(conditionOperatorNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.CONDITION: {
				Condition condition = (Condition)theEObject;
				T result = caseCondition(condition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ComparisonCondition and PredefinedCondition fall back directly to caseCondition.
			case QueryspecPackage.COMPARISON_CONDITION: {
				ComparisonCondition comparisonCondition = (ComparisonCondition)theEObject;
				T result = caseComparisonCondition(comparisonCondition);
				if (result == null) result = caseCondition(comparisonCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.PREDEFINED_CONDITION: {
				PredefinedCondition predefinedCondition = (PredefinedCondition)theEObject;
				T result = casePredefinedCondition(predefinedCondition);
				if (result == null) result = caseCondition(predefinedCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Rank conditions and set-comparison conditions have a three-step chain: their own
			// case, then caseComparisonCondition, then caseCondition.
			case QueryspecPackage.RANK_CONDITION: {
				RankCondition rankCondition = (RankCondition)theEObject;
				T result = caseRankCondition(rankCondition);
				if (result == null) result = caseComparisonCondition(rankCondition);
				if (result == null) result = caseCondition(rankCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.SET_COMPARISON_CONDITION: {
				SetComparisonCondition setComparisonCondition = (SetComparisonCondition)theEObject;
				T result = caseSetComparisonCondition(setComparisonCondition);
				if (result == null) result = caseComparisonCondition(setComparisonCondition);
				if (result == null) result = caseCondition(setComparisonCondition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// AnalyticalFunction has no supertype case in this package.
			case QueryspecPackage.ANALYTICAL_FUNCTION: {
				AnalyticalFunction analyticalFunction = (AnalyticalFunction)theEObject;
				T result = caseAnalyticalFunction(analyticalFunction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.OPERAND: {
				Operand operand = (Operand)theEObject;
				T result = caseOperand(operand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ConstantOperand and HierarchicalConstantOperand each fall back straight to
			// caseOperand; the hierarchical one never passes through caseConstantOperand.
			case QueryspecPackage.CONSTANT_OPERAND: {
				ConstantOperand constantOperand = (ConstantOperand)theEObject;
				T result = caseConstantOperand(constantOperand);
				if (result == null) result = caseOperand(constantOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND: {
				HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand)theEObject;
				T result = caseHierarchicalConstantOperand(hierarchicalConstantOperand);
				if (result == null) result = caseOperand(hierarchicalConstantOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Object operands go from their own case straight to caseOperand.
			case QueryspecPackage.OBJECT_OPERAND: {
				ObjectOperand objectOperand = (ObjectOperand)theEObject;
				T result = caseObjectOperand(objectOperand);
				if (result == null) result = caseOperand(objectOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.PROMPT_OPERAND: {
				PromptOperand promptOperand = (PromptOperand)theEObject;
				T result = casePromptOperand(promptOperand);
				if (result == null) result = caseOperand(promptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// After their own case, universe prompt operands and query prompt operands try
			// casePromptOperand and then caseOperand.
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND: {
				UniversePromptOperand universePromptOperand = (UniversePromptOperand)theEObject;
				T result = caseUniversePromptOperand(universePromptOperand);
				if (result == null) result = casePromptOperand(universePromptOperand);
				if (result == null) result = caseOperand(universePromptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.QUERY_PROMPT_OPERAND: {
				QueryPromptOperand queryPromptOperand = (QueryPromptOperand)theEObject;
				T result = caseQueryPromptOperand(queryPromptOperand);
				if (result == null) result = casePromptOperand(queryPromptOperand);
				if (result == null) result = caseOperand(queryPromptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This is the longest chain, with four case methods before defaultCase: a period query
			// prompt operand is handled in turn as a query prompt, a prompt and an operand.
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND: {
				PeriodQueryPromptOperand periodQueryPromptOperand = (PeriodQueryPromptOperand)theEObject;
				T result = casePeriodQueryPromptOperand(periodQueryPromptOperand);
				if (result == null) result = caseQueryPromptOperand(periodQueryPromptOperand);
				if (result == null) result = casePromptOperand(periodQueryPromptOperand);
				if (result == null) result = caseOperand(periodQueryPromptOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Sub-query, data-provider and set operands fall back straight to caseOperand.
			case QueryspecPackage.SUB_QUERY_OPERAND: {
				SubQueryOperand subQueryOperand = (SubQueryOperand)theEObject;
				T result = caseSubQueryOperand(subQueryOperand);
				if (result == null) result = caseOperand(subQueryOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.DATA_PROVIDER_OPERAND: {
				DataProviderOperand dataProviderOperand = (DataProviderOperand)theEObject;
				T result = caseDataProviderOperand(dataProviderOperand);
				if (result == null) result = caseOperand(dataProviderOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.SET_OPERAND: {
				SetOperand setOperand = (SetOperand)theEObject;
				T result = caseSetOperand(setOperand);
				if (result == null) result = caseOperand(setOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// LocalizedQuestion has no supertype case here.
			case QueryspecPackage.LOCALIZED_QUESTION: {
				LocalizedQuestion localizedQuestion = (LocalizedQuestion)theEObject;
				T result = caseLocalizedQuestion(localizedQuestion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.RESULT_OBJECT: {
				ResultObject resultObject = (ResultObject)theEObject;
				T result = caseResultObject(resultObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Custom constants and custom functions fall back to caseResultObject, so overriding
			// that one case covers all three classes.
			case QueryspecPackage.CUSTOM_CONSTANT: {
				CustomConstant customConstant = (CustomConstant)theEObject;
				T result = caseCustomConstant(customConstant);
				if (result == null) result = caseResultObject(customConstant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.CUSTOM_FUNCTION: {
				CustomFunction customFunction = (CustomFunction)theEObject;
				T result = caseCustomFunction(customFunction);
				if (result == null) result = caseResultObject(customFunction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Drill-scope, sort and context objects are handled by their own case alone.
			case QueryspecPackage.DRILL_SCOPE_OBJECT: {
				DrillScopeObject drillScopeObject = (DrillScopeObject)theEObject;
				T result = caseDrillScopeObject(drillScopeObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.SORT_OBJECT: {
				SortObject sortObject = (SortObject)theEObject;
				T result = caseSortObject(sortObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.CONTEXT_OBJECT: {
				ContextObject contextObject = (ContextObject)theEObject;
				T result = caseContextObject(contextObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Grouping sets and member selections have no supertype case here.
			case QueryspecPackage.GROUPING_SET: {
				GroupingSet groupingSet = (GroupingSet)theEObject;
				T result = caseGroupingSet(groupingSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.MEMBER_SELECTION: {
				MemberSelection memberSelection = (MemberSelection)theEObject;
				T result = caseMemberSelection(memberSelection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// MemberSelectionCompletion is handled by its own case only and never falls back to
			// caseMemberSelection.
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION: {
				MemberSelectionCompletion memberSelectionCompletion = (MemberSelectionCompletion)theEObject;
				T result = caseMemberSelectionCompletion(memberSelectionCompletion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A plain SetExpression object calls caseSetExpression once, as its own case.
			case QueryspecPackage.SET_EXPRESSION: {
				SetExpression setExpression = (SetExpression)theEObject;
				T result = caseSetExpression(setExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Each of the seven set-expression kinds falls back to caseSetExpression, so that
			// method is the single place to handle any set expression that has no case of its own.
			case QueryspecPackage.MEMBER_SET_EXPRESSION: {
				MemberSetExpression memberSetExpression = (MemberSetExpression)theEObject;
				T result = caseMemberSetExpression(memberSetExpression);
				if (result == null) result = caseSetExpression(memberSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.LEVEL_SET_EXPRESSION: {
				LevelSetExpression levelSetExpression = (LevelSetExpression)theEObject;
				T result = caseLevelSetExpression(levelSetExpression);
				if (result == null) result = caseSetExpression(levelSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION: {
				NamedSetSetExpression namedSetSetExpression = (NamedSetSetExpression)theEObject;
				T result = caseNamedSetSetExpression(namedSetSetExpression);
				if (result == null) result = caseSetExpression(namedSetSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION: {
				CalculatedMemberSetExpression calculatedMemberSetExpression = (CalculatedMemberSetExpression)theEObject;
				T result = caseCalculatedMemberSetExpression(calculatedMemberSetExpression);
				if (result == null) result = caseSetExpression(calculatedMemberSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.DEPTH_SET_EXPRESSION: {
				DepthSetExpression depthSetExpression = (DepthSetExpression)theEObject;
				T result = caseDepthSetExpression(depthSetExpression);
				if (result == null) result = caseSetExpression(depthSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.PROMPT_SET_EXPRESSION: {
				PromptSetExpression promptSetExpression = (PromptSetExpression)theEObject;
				T result = casePromptSetExpression(promptSetExpression);
				if (result == null) result = caseSetExpression(promptSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.INTERVAL_SET_EXPRESSION: {
				IntervalSetExpression intervalSetExpression = (IntervalSetExpression)theEObject;
				T result = caseIntervalSetExpression(intervalSetExpression);
				if (result == null) result = caseSetExpression(intervalSetExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Query parameters and the two query property kinds have no supertype case here.
			case QueryspecPackage.QUERY_PARAMETERS: {
				QueryParameters queryParameters = (QueryParameters)theEObject;
				T result = caseQueryParameters(queryParameters);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY: {
				BooleanQueryProperty booleanQueryProperty = (BooleanQueryProperty)theEObject;
				T result = caseBooleanQueryProperty(booleanQueryProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QueryspecPackage.INT_QUERY_PROPERTY: {
				IntQueryProperty intQueryProperty = (IntQueryProperty)theEObject;
				T result = caseIntQueryProperty(intQueryProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A classifier ID with no block here skips every case method and returns defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returning null from a case method means the object was not handled, so dispatch continues
	 * with the next supertype case or defaultCase; overrides return non-null to stop it.
	 */
	public T caseQuerySpec(QuerySpec object) {
		return null;
	}

	/**
	 * Fallback for QueryDataNode and QueryOperatorNode, as well as the own case of plain
	 * QueryTreeNode objects.
	 */
	public T caseQueryTreeNode(QueryTreeNode object) {
		return null;
	}

	public T caseQueryDataNode(QueryDataNode object) {
		return null;
	}

	public T caseQueryOperatorNode(QueryOperatorNode object) {
		return null;
	}

	/**
	 * Also called for BOSubQuery objects when caseBOSubQuery returns null.
	 */
	public T caseBOQuery(BOQuery object) {
		return null;
	}

	public T caseBOSubQuery(BOSubQuery object) {
		return null;
	}

	public T caseBOReqConditionPart(BOReqConditionPart object) {
		return null;
	}

	/**
	 * Fallback for ConditionDataNode and ConditionOperatorNode.
	 */
	public T caseConditionTreeNode(ConditionTreeNode object) {
		return null;
	}

	public T caseConditionDataNode(ConditionDataNode object) {
		return null;
	}

	public T caseConditionOperatorNode(ConditionOperatorNode object) {
		return null;
	}

	/**
	 * Reached for five classes: Condition itself and, when their own cases return null,
	 * ComparisonCondition, PredefinedCondition, RankCondition and SetComparisonCondition.
	 */
	public T caseCondition(Condition object) {
		return null;
	}

	/**
	 * Intermediate fallback for RankCondition and SetComparisonCondition, tried before
	 * caseCondition.
	 */
	public T caseComparisonCondition(ComparisonCondition object) {
		return null;
	}

	public T casePredefinedCondition(PredefinedCondition object) {
		return null;
	}

	public T caseRankCondition(RankCondition object) {
		return null;
	}

	public T caseSetComparisonCondition(SetComparisonCondition object) {
		return null;
	}

	public T caseAnalyticalFunction(AnalyticalFunction object) {
		return null;
	}

	/**
	 * Reached for Operand itself and, after their own and intermediate cases, for ten operand
	 * subclasses: constant, hierarchical constant, object, prompt, universe prompt, query prompt,
	 * period query prompt, sub-query, data-provider and set operands.
	 */
	public T caseOperand(Operand object) {
		return null;
	}

	public T caseConstantOperand(ConstantOperand object) {
		return null;
	}

	public T caseHierarchicalConstantOperand(HierarchicalConstantOperand object) {
		return null;
	}

	public T caseObjectOperand(ObjectOperand object) {
		return null;
	}

	/**
	 * Fallback for universe prompt, query prompt and period query prompt operands, tried before
	 * caseOperand.
	 */
	public T casePromptOperand(PromptOperand object) {
		return null;
	}

	public T caseUniversePromptOperand(UniversePromptOperand object) {
		return null;
	}

	/**
	 * Also tried for PeriodQueryPromptOperand, between its own case and casePromptOperand.
	 */
	public T caseQueryPromptOperand(QueryPromptOperand object) {
		return null;
	}

	public T casePeriodQueryPromptOperand(PeriodQueryPromptOperand object) {
		return null;
	}

	public T caseSubQueryOperand(SubQueryOperand object) {
		return null;
	}

	public T caseDataProviderOperand(DataProviderOperand object) {
		return null;
	}

	public T caseSetOperand(SetOperand object) {
		return null;
	}

	public T caseLocalizedQuestion(LocalizedQuestion object) {
		return null;
	}

	/**
	 * Fallback for CustomConstant and CustomFunction.
	 */
	public T caseResultObject(ResultObject object) {
		return null;
	}

	public T caseCustomConstant(CustomConstant object) {
		return null;
	}

	public T caseCustomFunction(CustomFunction object) {
		return null;
	}

	public T caseDrillScopeObject(DrillScopeObject object) {
		return null;
	}

	public T caseSortObject(SortObject object) {
		return null;
	}

	public T caseContextObject(ContextObject object) {
		return null;
	}

	public T caseGroupingSet(GroupingSet object) {
		return null;
	}

	public T caseMemberSelection(MemberSelection object) {
		return null;
	}

	public T caseMemberSelectionCompletion(MemberSelectionCompletion object) {
		return null;
	}

	/**
	 * Fallback for the member, level, named-set, calculated-member, depth, prompt and interval set
	 * expressions.
	 */
	public T caseSetExpression(SetExpression object) {
		return null;
	}

	public T caseMemberSetExpression(MemberSetExpression object) {
		return null;
	}

	public T caseLevelSetExpression(LevelSetExpression object) {
		return null;
	}

	public T caseNamedSetSetExpression(NamedSetSetExpression object) {
		return null;
	}

	public T caseCalculatedMemberSetExpression(CalculatedMemberSetExpression object) {
		return null;
	}

	public T caseDepthSetExpression(DepthSetExpression object) {
		return null;
	}

	public T casePromptSetExpression(PromptSetExpression object) {
		return null;
	}

	public T caseIntervalSetExpression(IntervalSetExpression object) {
		return null;
	}

	public T caseQueryParameters(QueryParameters object) {
		return null;
	}

	public T caseBooleanQueryProperty(BooleanQueryProperty object) {
		return null;
	}

	public T caseIntQueryProperty(IntQueryProperty object) {
		return null;
	}

	/**
	 * Last step of each dispatch: reached when every case method tried returns null, or directly
	 * for a classifier ID with no block. Returning null here makes doSwitch return null.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
