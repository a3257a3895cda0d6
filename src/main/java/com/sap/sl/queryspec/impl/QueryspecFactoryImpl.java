/*
 * Creates the query spec model objects and converts the model's enumeration data types to and from
 * strings. init returns the factory registered under the package namespace URI, and builds a new
 * one when none is registered or the lookup throws. create maps an EClass to a new instance by
 * classifier ID. createFromString and convertToString route each enumeration data type to a pair
 * of per-type helpers. Every create method returns a fresh, uncontained object on each call with
 * nothing cached, and an unknown class in create raises IllegalArgumentException, while unknown
 * data types in the string methods go to EFactoryImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.CustomDataType;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.CustomObjectType;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.PeriodType;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SetOperator;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class QueryspecFactoryImpl extends EFactoryImpl implements QueryspecFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static QueryspecFactory init() {
		// Any exception from the registry lookup, including a ClassCastException if the registered
		// factory has a different type, is caught and logged rather than propagated.
		try {
			QueryspecFactory theQueryspecFactory = (QueryspecFactory)EPackage.Registry.INSTANCE.getEFactory(QueryspecPackage.eNS_URI);
			// A registered factory is preferred, so all callers of init share the instance bound
			// to the package.
			if (theQueryspecFactory != null) {
				return theQueryspecFactory;
			}
		}
		catch (Exception exception) {
			// Logging goes through EcorePlugin's logger, and execution then falls through to build
			// a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed. The new factory is not put into
		// the registry here.
		return new QueryspecFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public QueryspecFactoryImpl() {
		// The public constructor lets the package or a registry instantiate the factory directly,
		// bypassing init.
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch uses the classifier ID of the requested EClass, so an EClass from another
		// package with a matching ID would be routed here as well.
		switch (eClass.getClassifierID()) {
			// Creates a QuerySpecImpl with all attributes at their defaults, no query tree, no
			// parameters and an empty property bag.
			case QueryspecPackage.QUERY_SPEC: return createQuerySpec();
			case QueryspecPackage.QUERY_DATA_NODE: return createQueryDataNode();
			case QueryspecPackage.QUERY_OPERATOR_NODE: return createQueryOperatorNode();
			case QueryspecPackage.BO_QUERY: return createBOQuery();
			case QueryspecPackage.BO_SUB_QUERY: return createBOSubQuery();
			case QueryspecPackage.BO_REQ_CONDITION_PART: return createBOReqConditionPart();
			case QueryspecPackage.CONDITION_DATA_NODE: return createConditionDataNode();
			case QueryspecPackage.CONDITION_OPERATOR_NODE: return createConditionOperatorNode();
			case QueryspecPackage.COMPARISON_CONDITION: return createComparisonCondition();
			case QueryspecPackage.PREDEFINED_CONDITION: return createPredefinedCondition();
			case QueryspecPackage.RANK_CONDITION: return createRankCondition();
			case QueryspecPackage.SET_COMPARISON_CONDITION: return createSetComparisonCondition();
			case QueryspecPackage.ANALYTICAL_FUNCTION: return createAnalyticalFunction();
			case QueryspecPackage.CONSTANT_OPERAND: return createConstantOperand();
			case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND: return createHierarchicalConstantOperand();
			case QueryspecPackage.OBJECT_OPERAND: return createObjectOperand();
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND: return createUniversePromptOperand();
			case QueryspecPackage.QUERY_PROMPT_OPERAND: return createQueryPromptOperand();
			case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND: return createPeriodQueryPromptOperand();
			case QueryspecPackage.SUB_QUERY_OPERAND: return createSubQueryOperand();
			case QueryspecPackage.DATA_PROVIDER_OPERAND: return createDataProviderOperand();
			case QueryspecPackage.SET_OPERAND: return createSetOperand();
			case QueryspecPackage.LOCALIZED_QUESTION: return createLocalizedQuestion();
			case QueryspecPackage.RESULT_OBJECT: return createResultObject();
			case QueryspecPackage.CUSTOM_CONSTANT: return createCustomConstant();
			case QueryspecPackage.CUSTOM_FUNCTION: return createCustomFunction();
			case QueryspecPackage.DRILL_SCOPE_OBJECT: return createDrillScopeObject();
			case QueryspecPackage.SORT_OBJECT: return createSortObject();
			case QueryspecPackage.CONTEXT_OBJECT: return createContextObject();
			case QueryspecPackage.GROUPING_SET: return createGroupingSet();
			case QueryspecPackage.MEMBER_SELECTION: return createMemberSelection();
			case QueryspecPackage.MEMBER_SELECTION_COMPLETION: return createMemberSelectionCompletion();
			case QueryspecPackage.MEMBER_SET_EXPRESSION: return createMemberSetExpression();
			case QueryspecPackage.LEVEL_SET_EXPRESSION: return createLevelSetExpression();
			case QueryspecPackage.NAMED_SET_SET_EXPRESSION: return createNamedSetSetExpression();
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION: return createCalculatedMemberSetExpression();
			case QueryspecPackage.DEPTH_SET_EXPRESSION: return createDepthSetExpression();
			case QueryspecPackage.PROMPT_SET_EXPRESSION: return createPromptSetExpression();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION: return createIntervalSetExpression();
			case QueryspecPackage.QUERY_PARAMETERS: return createQueryParameters();
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY: return createBooleanQueryProperty();
			case QueryspecPackage.INT_QUERY_PROPERTY: return createIntQueryProperty();
			default:
				// Any ID not listed lands here, including QUERY_TREE_NODE, whose implementation
				// class is abstract and cannot be instantiated. For an unlisted class named C, the
				// message reads: The class 'C' is not a valid classifier.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only enumeration data types are handled here, each parsed by its own helper that rejects
		// values with no matching enumerator.
		switch (eDataType.getClassifierID()) {
			case QueryspecPackage.AGGREGATE_FUNCTION_TYPE:
				return createAggregateFunctionTypeFromString(eDataType, initialValue);
			case QueryspecPackage.ANALYTICAL_FUNCTION_TYPE:
				return createAnalyticalFunctionTypeFromString(eDataType, initialValue);
			case QueryspecPackage.COMPARISON_OPERATOR:
				return createComparisonOperatorFromString(eDataType, initialValue);
			case QueryspecPackage.CONDITION_TYPE:
				return createConditionTypeFromString(eDataType, initialValue);
			case QueryspecPackage.CORRELATION_TYPE:
				return createCorrelationTypeFromString(eDataType, initialValue);
			case QueryspecPackage.CUSTOM_DATA_TYPE:
				return createCustomDataTypeFromString(eDataType, initialValue);
			case QueryspecPackage.CUSTOM_FUNCTION_TYPE:
				return createCustomFunctionTypeFromString(eDataType, initialValue);
			case QueryspecPackage.CUSTOM_OBJECT_TYPE:
				return createCustomObjectTypeFromString(eDataType, initialValue);
			case QueryspecPackage.LOGICAL_OPERATOR:
				return createLogicalOperatorFromString(eDataType, initialValue);
			case QueryspecPackage.PERIOD_TYPE:
				return createPeriodTypeFromString(eDataType, initialValue);
			case QueryspecPackage.QUERY_OPERATOR:
				return createQueryOperatorFromString(eDataType, initialValue);
			case QueryspecPackage.QUERY_SET_TYPE:
				return createQuerySetTypeFromString(eDataType, initialValue);
			case QueryspecPackage.QUERY_TYPE:
				return createQueryTypeFromString(eDataType, initialValue);
			case QueryspecPackage.SAMPLING_MODE:
				return createSamplingModeFromString(eDataType, initialValue);
			case QueryspecPackage.SET_OPERATOR:
				return createSetOperatorFromString(eDataType, initialValue);
			case QueryspecPackage.SORT_TYPE:
				return createSortTypeFromString(eDataType, initialValue);
			default:
				// Data types not listed, such as the Ecore built-ins, use EFactoryImpl's default
				// conversion.
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// This mirrors createFromString case by case, so each enumeration type that can be parsed
		// can also be written back.
		switch (eDataType.getClassifierID()) {
			case QueryspecPackage.AGGREGATE_FUNCTION_TYPE:
				return convertAggregateFunctionTypeToString(eDataType, instanceValue);
			case QueryspecPackage.ANALYTICAL_FUNCTION_TYPE:
				return convertAnalyticalFunctionTypeToString(eDataType, instanceValue);
			case QueryspecPackage.COMPARISON_OPERATOR:
				return convertComparisonOperatorToString(eDataType, instanceValue);
			case QueryspecPackage.CONDITION_TYPE:
				return convertConditionTypeToString(eDataType, instanceValue);
			case QueryspecPackage.CORRELATION_TYPE:
				return convertCorrelationTypeToString(eDataType, instanceValue);
			case QueryspecPackage.CUSTOM_DATA_TYPE:
				return convertCustomDataTypeToString(eDataType, instanceValue);
			case QueryspecPackage.CUSTOM_FUNCTION_TYPE:
				return convertCustomFunctionTypeToString(eDataType, instanceValue);
			case QueryspecPackage.CUSTOM_OBJECT_TYPE:
				return convertCustomObjectTypeToString(eDataType, instanceValue);
			case QueryspecPackage.LOGICAL_OPERATOR:
				return convertLogicalOperatorToString(eDataType, instanceValue);
			case QueryspecPackage.PERIOD_TYPE:
				return convertPeriodTypeToString(eDataType, instanceValue);
			case QueryspecPackage.QUERY_OPERATOR:
				return convertQueryOperatorToString(eDataType, instanceValue);
			case QueryspecPackage.QUERY_SET_TYPE:
				return convertQuerySetTypeToString(eDataType, instanceValue);
			case QueryspecPackage.QUERY_TYPE:
				return convertQueryTypeToString(eDataType, instanceValue);
			case QueryspecPackage.SAMPLING_MODE:
				return convertSamplingModeToString(eDataType, instanceValue);
			case QueryspecPackage.SET_OPERATOR:
				return convertSetOperatorToString(eDataType, instanceValue);
			case QueryspecPackage.SORT_TYPE:
				return convertSortTypeToString(eDataType, instanceValue);
			default:
				// Unlisted data types use EFactoryImpl's default string conversion.
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public QuerySpec createQuerySpec() {
		// The local variable is returned unchanged, and each call yields a distinct object that
		// callers own until they place it in a container.
		QuerySpecImpl querySpecX = new QuerySpecImpl();
		return querySpecX;
	}

	@Override
	public QueryDataNode createQueryDataNode() {
		// A data node is a tree leaf; QuerySpecImpl.getQueries takes its BOQuery, skipping a data
		// node whose BOQuery is null.
		QueryDataNodeImpl queryDataNodeX = new QueryDataNodeImpl();
		return queryDataNodeX;
	}

	@Override
	public QueryOperatorNode createQueryOperatorNode() {
		// An operator node is an inner tree node; QuerySpecImpl.getQueries recurses into its
		// children in order.
		QueryOperatorNodeImpl queryOperatorNodeX = new QueryOperatorNodeImpl();
		return queryOperatorNodeX;
	}

	@Override
	public BOQuery createBOQuery() {
		// A BOQuery reaches QuerySpecImpl.getQueries only when a data node in the spec's tree
		// holds it.
		BOQueryImpl bOQueryX = new BOQueryImpl();
		return bOQueryX;
	}

	@Override
	public BOSubQuery createBOSubQuery() {
		BOSubQueryImpl bOSubQueryX = new BOSubQueryImpl();
		return bOSubQueryX;
	}

	@Override
	public BOReqConditionPart createBOReqConditionPart() {
		BOReqConditionPartImpl bOReqConditionPartX = new BOReqConditionPartImpl();
		return bOReqConditionPartX;
	}

	@Override
	public ConditionDataNode createConditionDataNode() {
		ConditionDataNodeImpl conditionDataNodeX = new ConditionDataNodeImpl();
		return conditionDataNodeX;
	}

	@Override
	public ConditionOperatorNode createConditionOperatorNode() {
		ConditionOperatorNodeImpl conditionOperatorNodeX = new ConditionOperatorNodeImpl();
		return conditionOperatorNodeX;
	}

	@Override
	public ComparisonCondition createComparisonCondition() {
		ComparisonConditionImpl comparisonConditionX = new ComparisonConditionImpl();
		return comparisonConditionX;
	}

	@Override
	public PredefinedCondition createPredefinedCondition() {
		PredefinedConditionImpl predefinedConditionX = new PredefinedConditionImpl();
		return predefinedConditionX;
	}

	@Override
	public RankCondition createRankCondition() {
		RankConditionImpl rankConditionX = new RankConditionImpl();
		return rankConditionX;
	}

	@Override
	public SetComparisonCondition createSetComparisonCondition() {
		SetComparisonConditionImpl setComparisonConditionX = new SetComparisonConditionImpl();
		return setComparisonConditionX;
	}

	@Override
	public AnalyticalFunction createAnalyticalFunction() {
		AnalyticalFunctionImpl analyticalFunctionX = new AnalyticalFunctionImpl();
		return analyticalFunctionX;
	}

	@Override
	public ConstantOperand createConstantOperand() {
		ConstantOperandImpl constantOperandX = new ConstantOperandImpl();
		return constantOperandX;
	}

	@Override
	public HierarchicalConstantOperand createHierarchicalConstantOperand() {
		HierarchicalConstantOperandImpl hierarchicalConstantOperandX = new HierarchicalConstantOperandImpl();
		return hierarchicalConstantOperandX;
	}

	@Override
	public ObjectOperand createObjectOperand() {
		ObjectOperandImpl objectOperandX = new ObjectOperandImpl();
		return objectOperandX;
	}

	@Override
	public UniversePromptOperand createUniversePromptOperand() {
		UniversePromptOperandImpl universePromptOperandX = new UniversePromptOperandImpl();
		return universePromptOperandX;
	}

	@Override
	public QueryPromptOperand createQueryPromptOperand() {
		QueryPromptOperandImpl queryPromptOperandX = new QueryPromptOperandImpl();
		return queryPromptOperandX;
	}

	@Override
	public PeriodQueryPromptOperand createPeriodQueryPromptOperand() {
		PeriodQueryPromptOperandImpl periodQueryPromptOperandX = new PeriodQueryPromptOperandImpl();
		return periodQueryPromptOperandX;
	}

	@Override
	public SubQueryOperand createSubQueryOperand() {
		SubQueryOperandImpl subQueryOperandX = new SubQueryOperandImpl();
		return subQueryOperandX;
	}

	@Override
	public DataProviderOperand createDataProviderOperand() {
		DataProviderOperandImpl dataProviderOperandX = new DataProviderOperandImpl();
		return dataProviderOperandX;
	}

	@Override
	public SetOperand createSetOperand() {
		SetOperandImpl setOperandX = new SetOperandImpl();
		return setOperandX;
	}

	@Override
	public LocalizedQuestion createLocalizedQuestion() {
		LocalizedQuestionImpl localizedQuestionX = new LocalizedQuestionImpl();
		return localizedQuestionX;
	}

	@Override
	public ResultObject createResultObject() {
		ResultObjectImpl resultObjectX = new ResultObjectImpl();
		return resultObjectX;
	}

	@Override
	public CustomConstant createCustomConstant() {
		CustomConstantImpl customConstantX = new CustomConstantImpl();
		return customConstantX;
	}

	@Override
	public CustomFunction createCustomFunction() {
		CustomFunctionImpl customFunctionX = new CustomFunctionImpl();
		return customFunctionX;
	}

	@Override
	public DrillScopeObject createDrillScopeObject() {
		DrillScopeObjectImpl drillScopeObjectX = new DrillScopeObjectImpl();
		return drillScopeObjectX;
	}

	@Override
	public SortObject createSortObject() {
		SortObjectImpl sortObjectX = new SortObjectImpl();
		return sortObjectX;
	}

	@Override
	public ContextObject createContextObject() {
		ContextObjectImpl contextObjectX = new ContextObjectImpl();
		return contextObjectX;
	}

	@Override
	public GroupingSet createGroupingSet() {
		// A grouping set becomes owned by a spec once added to its grouping sets list, and adding
		// it to a second spec's list moves it there.
		GroupingSetImpl groupingSetX = new GroupingSetImpl();
		return groupingSetX;
	}

	@Override
	public MemberSelection createMemberSelection() {
		MemberSelectionImpl memberSelectionX = new MemberSelectionImpl();
		return memberSelectionX;
	}

	@Override
	public MemberSelectionCompletion createMemberSelectionCompletion() {
		MemberSelectionCompletionImpl memberSelectionCompletionX = new MemberSelectionCompletionImpl();
		return memberSelectionCompletionX;
	}

	@Override
	public MemberSetExpression createMemberSetExpression() {
		MemberSetExpressionImpl memberSetExpressionX = new MemberSetExpressionImpl();
		return memberSetExpressionX;
	}

	@Override
	public LevelSetExpression createLevelSetExpression() {
		LevelSetExpressionImpl levelSetExpressionX = new LevelSetExpressionImpl();
		return levelSetExpressionX;
	}

	@Override
	public NamedSetSetExpression createNamedSetSetExpression() {
		NamedSetSetExpressionImpl namedSetSetExpressionX = new NamedSetSetExpressionImpl();
		return namedSetSetExpressionX;
	}

	@Override
	public CalculatedMemberSetExpression createCalculatedMemberSetExpression() {
		CalculatedMemberSetExpressionImpl calculatedMemberSetExpressionX = new CalculatedMemberSetExpressionImpl();
		return calculatedMemberSetExpressionX;
	}

	@Override
	public DepthSetExpression createDepthSetExpression() {
		DepthSetExpressionImpl depthSetExpressionX = new DepthSetExpressionImpl();
		return depthSetExpressionX;
	}

	@Override
	public PromptSetExpression createPromptSetExpression() {
		PromptSetExpressionImpl promptSetExpressionX = new PromptSetExpressionImpl();
		return promptSetExpressionX;
	}

	@Override
	public IntervalSetExpression createIntervalSetExpression() {
		IntervalSetExpressionImpl intervalSetExpressionX = new IntervalSetExpressionImpl();
		return intervalSetExpressionX;
	}

	@Override
	public QueryParameters createQueryParameters() {
		// Query parameters become owned by a spec through setQueryParameters, which detaches any
		// parameters the spec held before.
		QueryParametersImpl queryParametersX = new QueryParametersImpl();
		return queryParametersX;
	}

	@Override
	public BooleanQueryProperty createBooleanQueryProperty() {
		BooleanQueryPropertyImpl booleanQueryPropertyX = new BooleanQueryPropertyImpl();
		return booleanQueryPropertyX;
	}

	@Override
	public IntQueryProperty createIntQueryProperty() {
		IntQueryPropertyImpl intQueryPropertyX = new IntQueryPropertyImpl();
		return intQueryPropertyX;
	}

	public AggregateFunctionType createAggregateFunctionTypeFromString(EDataType eDataType, String initialValue) {
		// The enumerator is looked up by its string form. A value with no match yields null, which
		// is turned into the exception below.
		AggregateFunctionType result = AggregateFunctionType.get(initialValue);
		// For an unmatched value v of data type D, the message reads: The value 'v' is not a valid
		// enumerator of 'D'.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAggregateFunctionTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null rather than the string "null". Any other value uses its
		// toString, which for EMF enumerators is the literal that the matching FromString helper
		// reads back.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AnalyticalFunctionType createAnalyticalFunctionTypeFromString(EDataType eDataType, String initialValue) {
		AnalyticalFunctionType result = AnalyticalFunctionType.get(initialValue);
		// Unmatched strings are rejected the same way as in the aggregate function parser, rather
		// than mapped to a default enumerator.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAnalyticalFunctionTypeToString(EDataType eDataType, Object instanceValue) {
		// The data type argument is not used by any of these converters; only the value matters.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ComparisonOperator createComparisonOperatorFromString(EDataType eDataType, String initialValue) {
		ComparisonOperator result = ComparisonOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertComparisonOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ConditionType createConditionTypeFromString(EDataType eDataType, String initialValue) {
		ConditionType result = ConditionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertConditionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CorrelationType createCorrelationTypeFromString(EDataType eDataType, String initialValue) {
		CorrelationType result = CorrelationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCorrelationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CustomDataType createCustomDataTypeFromString(EDataType eDataType, String initialValue) {
		CustomDataType result = CustomDataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCustomDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CustomFunctionType createCustomFunctionTypeFromString(EDataType eDataType, String initialValue) {
		CustomFunctionType result = CustomFunctionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCustomFunctionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CustomObjectType createCustomObjectTypeFromString(EDataType eDataType, String initialValue) {
		CustomObjectType result = CustomObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCustomObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LogicalOperator createLogicalOperatorFromString(EDataType eDataType, String initialValue) {
		LogicalOperator result = LogicalOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLogicalOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PeriodType createPeriodTypeFromString(EDataType eDataType, String initialValue) {
		PeriodType result = PeriodType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPeriodTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public QueryOperator createQueryOperatorFromString(EDataType eDataType, String initialValue) {
		// Query operator values go through the same lookup-then-reject pattern, so callers parsing
		// serialized trees must catch IllegalArgumentException for unknown text.
		QueryOperator result = QueryOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertQueryOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public QuerySetType createQuerySetTypeFromString(EDataType eDataType, String initialValue) {
		QuerySetType result = QuerySetType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertQuerySetTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public QueryType createQueryTypeFromString(EDataType eDataType, String initialValue) {
		QueryType result = QueryType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertQueryTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SamplingMode createSamplingModeFromString(EDataType eDataType, String initialValue) {
		SamplingMode result = SamplingMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSamplingModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SetOperator createSetOperatorFromString(EDataType eDataType, String initialValue) {
		SetOperator result = SetOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSetOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SortType createSortTypeFromString(EDataType eDataType, String initialValue) {
		// Sort type parsing has no default either: an unknown string throws rather than falling
		// back to a value.
		SortType result = SortType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSortTypeToString(EDataType eDataType, Object instanceValue) {
		// A null sort type converts to null, so an unset value stays absent when written out.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public QueryspecPackage getQueryspecPackage() {
		// The factory's package is cast to the query spec package interface so callers get typed
		// access to its literals.
		return (QueryspecPackage)getEPackage();
	}
}
