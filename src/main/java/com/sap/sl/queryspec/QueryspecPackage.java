/*
 * Defines the Ecore metadata of the query-specification model as int ids and typed accessors. Each
 * model class gets a classifier id from 0 to 47, each of its structural features gets a position
 * within that class, and a FEATURE_COUNT closes each class's list. Enums take classifier ids 48 to
 * 63. The abstract accessors hand out the EClass, EAttribute, EReference and EEnum objects of the
 * package instance eINSTANCE, and the nested Literals interface reads each of them once into a
 * constant. Where one class extends another, as QueryPromptOperand extends PromptOperand, its list
 * repeats the parent's positions first and appends its own, so related constants must stay
 * aligned.
 */
package com.sap.sl.queryspec;

import com.sap.sl.queryspec.impl.QueryspecPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each enum, and each data type.
 *
 * @see com.sap.sl.queryspec.QueryspecFactory
 * @model kind="package"
 */
public interface QueryspecPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "queryspec";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.queryspec";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "queryspec";

	/**
	 * The singleton instance of the package.
	 */
	QueryspecPackage eINSTANCE = QueryspecPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.QuerySpec <em>QuerySpec</em>}' class.
	 */
	int QUERY_SPEC = 0;
	/**
	 * QuerySpec positions follow the order of the getters in the QuerySpec interface: name,
	 * version, queries tree, grouping sets, parameters, then the flags and strings. A feature id
	 * is an index within one class only. To add a feature, append it after 10 and raise
	 * QUERY_SPEC_FEATURE_COUNT; renumbering existing entries would shift every id after the
	 * change.
	 */
	int QUERY_SPEC__NAME = 0;
	/**
	 * The version is a plain int. The version checks in QuerySpecVersionFeatures also take an int
	 * and report legacy hierarchy and level naming for any value below 1, so a stored 0 counts as
	 * legacy and CURRENT_VERSION, 1, does not.
	 */
	int QUERY_SPEC__VERSION = 1;
	/**
	 * A reference to a single QueryTreeNode, the root of the query tree. Both QueryDataNode, which
	 * holds one BOQuery, and QueryOperatorNode, which holds child QueryTreeNodes, extend
	 * QueryTreeNode. So a UNION of two queries is an operator node with two data-node children,
	 * three nodes in all.
	 */
	int QUERY_SPEC__QUERIES_TREE = 2;
	/**
	 * The only list-valued feature of QuerySpec; getGroupingSets returns an EList of GroupingSet
	 * and has no setter, unlike the single-valued references next to it.
	 */
	int QUERY_SPEC__GROUPING_SETS = 3;
	int QUERY_SPEC__QUERY_PARAMETERS = 4;
	int QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET = 5;
	int QUERY_SPEC__ONE_NODE_PER_GROUPING_SET = 6;
	int QUERY_SPEC__DATA_PROVIDER_ID = 7;
	int QUERY_SPEC__QUERY_LOV = 8;
	int QUERY_SPEC__ADD_QUALIFIER = 9;
	int QUERY_SPEC__CUSTOM_SCRIPT = 10;
	/**
	 * Equals the last position plus one, 10 + 1. A class that extends another starts its own
	 * features at the parent's count. For example, QUERY_PROMPT_OPERAND__QUESTION is 4 because
	 * PROMPT_OPERAND_FEATURE_COUNT is 4.
	 */
	int QUERY_SPEC_FEATURE_COUNT = 11;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.QueryTreeNode <em>QueryTreeNode</em>}' class.
	 */
	int QUERY_TREE_NODE = 1;
	/**
	 * QueryTreeNode is abstract and has no features of its own. That is why both node classes
	 * below start their own features at 0.
	 */
	int QUERY_TREE_NODE_FEATURE_COUNT = 0;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.QueryDataNode <em>QueryDataNode</em>}' class.
	 */
	int QUERY_DATA_NODE = 2;
	/**
	 * QueryDataNode's only feature, the contained BOQuery. It is 0 because the parent count above
	 * is 0.
	 */
	int QUERY_DATA_NODE__BO_QUERY = 0;
	int QUERY_DATA_NODE_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.QueryOperatorNode <em>QueryOperatorNode</em>}' class.
	 */
	int QUERY_OPERATOR_NODE = 3;
	/**
	 * The set operator applied to the children, a QueryOperator value such as UNION, stored with
	 * its literal value 0 to 4.
	 */
	int QUERY_OPERATOR_NODE__QUERY_OPERATOR = 0;
	/**
	 * Children are QueryTreeNodes, so an operator node may contain other operator nodes and trees
	 * of any depth can be built.
	 */
	int QUERY_OPERATOR_NODE__CHILDREN = 1;
	int QUERY_OPERATOR_NODE_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.BOQuery <em>BOQuery</em>}' class.
	 */
	int BO_QUERY = 4;
	/**
	 * BOQuery has ten positions. BO_SUB_QUERY below repeats the same names at the same numbers, so
	 * changing one of these values means changing its BO_SUB_QUERY twin as well.
	 */
	int BO_QUERY__IDENTIFIER = 0;
	int BO_QUERY__NAME = 1;
	int BO_QUERY__REQUEST_TYPE = 2;
	int BO_QUERY__RESULT_OBJECTS = 3;
	int BO_QUERY__DRILL_SCOPE_OBJECTS = 4;
	int BO_QUERY__SORT_OBJECTS = 5;
	/**
	 * The contained BOReqConditionPart, which in turn holds the root of the condition tree through
	 * BO_REQ_CONDITION_PART__CONDITION_TREE.
	 */
	int BO_QUERY__CONDITION_PART = 6;
	/**
	 * Context is kept twice: this is a list of identifier strings (an EAttribute in the accessor
	 * list), and the next position is a reference to ContextObject elements.
	 */
	int BO_QUERY__CONTEXT_IDENTIFIERS = 7;
	int BO_QUERY__CONTEXT_OBJECTS = 8;
	/**
	 * BOQuery's own reset-context attribute, separate from the BooleanQueryProperty of a similar
	 * name at position 10 of QUERY_PARAMETERS.
	 */
	int BO_QUERY__RESET_CONTEXT_ON_REFRESH = 9;
	int BO_QUERY_FEATURE_COUNT = 10;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.BOSubQuery <em>BOSubQuery</em>}' class.
	 */
	int BO_SUB_QUERY = 5;
	/**
	 * Positions 0 to 9 copy BO_QUERY's names and values one for one, which keeps a sub-query's
	 * shared features at the same indexes as a main query's.
	 */
	int BO_SUB_QUERY__IDENTIFIER = 0;
	int BO_SUB_QUERY__NAME = 1;
	int BO_SUB_QUERY__REQUEST_TYPE = 2;
	int BO_SUB_QUERY__RESULT_OBJECTS = 3;
	int BO_SUB_QUERY__DRILL_SCOPE_OBJECTS = 4;
	int BO_SUB_QUERY__SORT_OBJECTS = 5;
	int BO_SUB_QUERY__CONDITION_PART = 6;
	int BO_SUB_QUERY__CONTEXT_IDENTIFIERS = 7;
	int BO_SUB_QUERY__CONTEXT_OBJECTS = 8;
	int BO_SUB_QUERY__RESET_CONTEXT_ON_REFRESH = 9;
	/**
	 * The three sub-query features start at 10, BO_QUERY_FEATURE_COUNT. They are the only
	 * BO_SUB_QUERY features with accessors of their own.
	 */
	int BO_SUB_QUERY__CORRELATION_TYPE = 10;
	int BO_SUB_QUERY__CORRELATED_AXIS = 11;
	int BO_SUB_QUERY__AGGREGATION_LEVELS = 12;
	/**
	 * 13 = 10 shared + 3 own.
	 */
	int BO_SUB_QUERY_FEATURE_COUNT = 13;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.BOReqConditionPart <em>BOReqConditionPart</em>}' class.
	 */
	int BO_REQ_CONDITION_PART = 6;
	/**
	 * The condition part has one feature, the root ConditionTreeNode of its filter tree.
	 */
	int BO_REQ_CONDITION_PART__CONDITION_TREE = 0;
	int BO_REQ_CONDITION_PART_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.ConditionTreeNode <em>ConditionTreeNode</em>}' class.
	 */
	int CONDITION_TREE_NODE = 7;
	/**
	 * Each condition tree node carries a logical operator, a list of child nodes and a condition;
	 * the accessor list types the last two as references.
	 */
	int CONDITION_TREE_NODE__LOGICAL_OPERATOR = 0;
	int CONDITION_TREE_NODE__CHILDREN = 1;
	int CONDITION_TREE_NODE__CONDITION = 2;
	int CONDITION_TREE_NODE_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.ConditionDataNode <em>ConditionDataNode</em>}' class.
	 */
	int CONDITION_DATA_NODE = 8;
	/**
	 * Repeats CONDITION_TREE_NODE's three positions and adds none, so the count stays 3 and
	 * getConditionDataNode has no feature accessors.
	 */
	int CONDITION_DATA_NODE__LOGICAL_OPERATOR = 0;
	int CONDITION_DATA_NODE__CHILDREN = 1;
	int CONDITION_DATA_NODE__CONDITION = 2;
	int CONDITION_DATA_NODE_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.ConditionOperatorNode <em>ConditionOperatorNode</em>}' class.
	 */
	int CONDITION_OPERATOR_NODE = 9;
	/**
	 * Same layout as the data node: the three tree-node positions with no additions.
	 */
	int CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR = 0;
	int CONDITION_OPERATOR_NODE__CHILDREN = 1;
	int CONDITION_OPERATOR_NODE__CONDITION = 2;
	int CONDITION_OPERATOR_NODE_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.Condition <em>Condition</em>}' class.
	 */
	int CONDITION = 10;
	/**
	 * Condition's ten positions open the lists of the comparison, predefined, rank and
	 * set-comparison conditions below. An insertion here would shift the matching entries in all
	 * four.
	 */
	int CONDITION__CONDITION_TYPE = 0;
	int CONDITION__ITEM_IDENTIFIER = 1;
	int CONDITION__ITEM_NAME = 2;
	int CONDITION__NOT = 3;
	int CONDITION__AGGREGATE_FUNCTION_TYPE = 4;
	int CONDITION__AGGREGATION_LEVELS = 5;
	int CONDITION__CORRELATION_TYPE = 6;
	int CONDITION__CORRELATED_AXIS = 7;
	int CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int CONDITION__INDEX_AWARE = 9;
	/**
	 * 10 features. For example, COMPARISON_CONDITION adds its operator at this number.
	 */
	int CONDITION_FEATURE_COUNT = 10;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.ComparisonCondition <em>ComparisonCondition</em>}' class.
	 */
	int COMPARISON_CONDITION = 11;
	/**
	 * Positions 0 to 9 copy CONDITION's, one for one.
	 */
	int COMPARISON_CONDITION__CONDITION_TYPE = 0;
	int COMPARISON_CONDITION__ITEM_IDENTIFIER = 1;
	int COMPARISON_CONDITION__ITEM_NAME = 2;
	int COMPARISON_CONDITION__NOT = 3;
	int COMPARISON_CONDITION__AGGREGATE_FUNCTION_TYPE = 4;
	int COMPARISON_CONDITION__AGGREGATION_LEVELS = 5;
	int COMPARISON_CONDITION__CORRELATION_TYPE = 6;
	int COMPARISON_CONDITION__CORRELATED_AXIS = 7;
	int COMPARISON_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int COMPARISON_CONDITION__INDEX_AWARE = 9;
	/**
	 * The comparison condition's own two features, the operator attribute and the operand list,
	 * start at 10.
	 */
	int COMPARISON_CONDITION__COMPARISON_OPERATOR = 10;
	int COMPARISON_CONDITION__OPERANDS = 11;
	int COMPARISON_CONDITION_FEATURE_COUNT = 12;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.PredefinedCondition <em>PredefinedCondition</em>}' class.
	 */
	int PREDEFINED_CONDITION = 12;
	/**
	 * PredefinedCondition extends Condition with an empty body, so its list is CONDITION's ten
	 * unchanged and its count is also 10.
	 */
	int PREDEFINED_CONDITION__CONDITION_TYPE = 0;
	int PREDEFINED_CONDITION__ITEM_IDENTIFIER = 1;
	int PREDEFINED_CONDITION__ITEM_NAME = 2;
	int PREDEFINED_CONDITION__NOT = 3;
	int PREDEFINED_CONDITION__AGGREGATE_FUNCTION_TYPE = 4;
	int PREDEFINED_CONDITION__AGGREGATION_LEVELS = 5;
	int PREDEFINED_CONDITION__CORRELATION_TYPE = 6;
	int PREDEFINED_CONDITION__CORRELATED_AXIS = 7;
	int PREDEFINED_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int PREDEFINED_CONDITION__INDEX_AWARE = 9;
	int PREDEFINED_CONDITION_FEATURE_COUNT = 10;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.RankCondition <em>RankCondition</em>}' class.
	 */
	int RANK_CONDITION = 13;
	/**
	 * Copies COMPARISON_CONDITION's twelve positions, 0 to 11, then appends the analytical
	 * function and the request at 12 and 13.
	 */
	int RANK_CONDITION__CONDITION_TYPE = 0;
	int RANK_CONDITION__ITEM_IDENTIFIER = 1;
	int RANK_CONDITION__ITEM_NAME = 2;
	int RANK_CONDITION__NOT = 3;
	int RANK_CONDITION__AGGREGATE_FUNCTION_TYPE = 4;
	int RANK_CONDITION__AGGREGATION_LEVELS = 5;
	int RANK_CONDITION__CORRELATION_TYPE = 6;
	int RANK_CONDITION__CORRELATED_AXIS = 7;
	int RANK_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int RANK_CONDITION__INDEX_AWARE = 9;
	int RANK_CONDITION__COMPARISON_OPERATOR = 10;
	int RANK_CONDITION__OPERANDS = 11;
	/**
	 * A reference to an AnalyticalFunction, whose own list below starts at 0.
	 */
	int RANK_CONDITION__ANALYTICAL_FUNCTION = 12;
	int RANK_CONDITION__REQUEST = 13;
	int RANK_CONDITION_FEATURE_COUNT = 14;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.SetComparisonCondition <em>SetComparisonCondition</em>}' class.
	 */
	int SET_COMPARISON_CONDITION = 14;
	/**
	 * Also copies the twelve comparison-condition positions. Its one addition,
	 * BUSINESS_SET_ALIAS_IDENTIFIER, is 12, the same number as
	 * RANK_CONDITION__ANALYTICAL_FUNCTION. Ids only mean something together with their class.
	 */
	int SET_COMPARISON_CONDITION__CONDITION_TYPE = 0;
	int SET_COMPARISON_CONDITION__ITEM_IDENTIFIER = 1;
	int SET_COMPARISON_CONDITION__ITEM_NAME = 2;
	int SET_COMPARISON_CONDITION__NOT = 3;
	int SET_COMPARISON_CONDITION__AGGREGATE_FUNCTION_TYPE = 4;
	int SET_COMPARISON_CONDITION__AGGREGATION_LEVELS = 5;
	int SET_COMPARISON_CONDITION__CORRELATION_TYPE = 6;
	int SET_COMPARISON_CONDITION__CORRELATED_AXIS = 7;
	int SET_COMPARISON_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int SET_COMPARISON_CONDITION__INDEX_AWARE = 9;
	int SET_COMPARISON_CONDITION__COMPARISON_OPERATOR = 10;
	int SET_COMPARISON_CONDITION__OPERANDS = 11;
	int SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER = 12;
	int SET_COMPARISON_CONDITION_FEATURE_COUNT = 13;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.AnalyticalFunction <em>AnalyticalFunction</em>}' class.
	 */
	int ANALYTICAL_FUNCTION = 15;
	/**
	 * A standalone list: function type, one order-by identifier, a list of partition-by
	 * identifiers and an alias.
	 */
	int ANALYTICAL_FUNCTION__FUNCTION_TYPE = 0;
	int ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER = 1;
	int ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS = 2;
	int ANALYTICAL_FUNCTION__ALIAS = 3;
	int ANALYTICAL_FUNCTION_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.Operand <em>Operand</em>}' class.
	 */
	int OPERAND = 16;
	/**
	 * Operand has no features, so every operand class below numbers its own features from 0.
	 */
	int OPERAND_FEATURE_COUNT = 0;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.ConstantOperand <em>ConstantOperand</em>}' class.
	 */
	int CONSTANT_OPERAND = 17;
	/**
	 * MEMBERS is a reference (an EReference in the accessor list), while SEARCH_PATTERN and
	 * VALUES_FROM_LOV are attributes.
	 */
	int CONSTANT_OPERAND__MEMBERS = 0;
	int CONSTANT_OPERAND__SEARCH_PATTERN = 1;
	int CONSTANT_OPERAND__VALUES_FROM_LOV = 2;
	int CONSTANT_OPERAND_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.HierarchicalConstantOperand <em>HierarchicalConstantOperand</em>}' class.
	 */
	int HIERARCHICAL_CONSTANT_OPERAND = 18;
	/**
	 * A single reference holding the answer values of a hierarchical constant.
	 */
	int HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES = 0;
	int HIERARCHICAL_CONSTANT_OPERAND_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.ObjectOperand <em>ObjectOperand</em>}' class.
	 */
	int OBJECT_OPERAND = 19;
	/**
	 * An object operand is just an identifier and a name.
	 */
	int OBJECT_OPERAND__OBJECT_IDENTIFIER = 0;
	int OBJECT_OPERAND__NAME = 1;
	int OBJECT_OPERAND_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.PromptOperand <em>PromptOperand</em>}' class.
	 */
	int PROMPT_OPERAND = 20;
	/**
	 * PromptOperand is abstract. Its four attributes are in the interface's order: optional, free,
	 * free key and user position, an int.
	 */
	int PROMPT_OPERAND__OPTIONAL = 0;
	int PROMPT_OPERAND__FREE = 1;
	int PROMPT_OPERAND__FREE_KEY = 2;
	int PROMPT_OPERAND__USER_POSITION = 3;
	int PROMPT_OPERAND_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.UniversePromptOperand <em>UniversePromptOperand</em>}' class.
	 */
	int UNIVERSE_PROMPT_OPERAND = 21;
	/**
	 * Repeats the four prompt positions and appends the universe prompt identifier at 4.
	 */
	int UNIVERSE_PROMPT_OPERAND__OPTIONAL = 0;
	int UNIVERSE_PROMPT_OPERAND__FREE = 1;
	int UNIVERSE_PROMPT_OPERAND__FREE_KEY = 2;
	int UNIVERSE_PROMPT_OPERAND__USER_POSITION = 3;
	int UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER = 4;
	int UNIVERSE_PROMPT_OPERAND_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.QueryPromptOperand <em>QueryPromptOperand</em>}' class.
	 */
	int QUERY_PROMPT_OPERAND = 22;
	/**
	 * QueryPromptOperand extends PromptOperand, so positions 0 to 3 copy PROMPT_OPERAND's.
	 */
	int QUERY_PROMPT_OPERAND__OPTIONAL = 0;
	int QUERY_PROMPT_OPERAND__FREE = 1;
	int QUERY_PROMPT_OPERAND__FREE_KEY = 2;
	int QUERY_PROMPT_OPERAND__USER_POSITION = 3;
	/**
	 * Its own seven features run from 4 to 10 in the order of the QueryPromptOperand getters,
	 * beginning with the question text.
	 */
	int QUERY_PROMPT_OPERAND__QUESTION = 4;
	int QUERY_PROMPT_OPERAND__PERSISTENT = 5;
	int QUERY_PROMPT_OPERAND__WITH_LOV = 6;
	int QUERY_PROMPT_OPERAND__LOV_IDENTIFIER = 7;
	int QUERY_PROMPT_OPERAND__SEARCH_PATTERN = 8;
	/**
	 * Default values are AnswerValue objects and localized questions are LocalizedQuestion
	 * objects. Both are contained lists without setters.
	 */
	int QUERY_PROMPT_OPERAND__DEFAULT_VALUES = 9;
	int QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = 10;
	/**
	 * 11 = 4 inherited + 7 own.
	 */
	int QUERY_PROMPT_OPERAND_FEATURE_COUNT = 11;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.PeriodQueryPromptOperand <em>PeriodQueryPromptOperand</em>}' class.
	 */
	int PERIOD_QUERY_PROMPT_OPERAND = 23;
	/**
	 * Repeats all eleven query-prompt positions, then appends the period type and the business set
	 * identifier at 11 and 12.
	 */
	int PERIOD_QUERY_PROMPT_OPERAND__OPTIONAL = 0;
	int PERIOD_QUERY_PROMPT_OPERAND__FREE = 1;
	int PERIOD_QUERY_PROMPT_OPERAND__FREE_KEY = 2;
	int PERIOD_QUERY_PROMPT_OPERAND__USER_POSITION = 3;
	int PERIOD_QUERY_PROMPT_OPERAND__QUESTION = 4;
	int PERIOD_QUERY_PROMPT_OPERAND__PERSISTENT = 5;
	int PERIOD_QUERY_PROMPT_OPERAND__WITH_LOV = 6;
	int PERIOD_QUERY_PROMPT_OPERAND__LOV_IDENTIFIER = 7;
	int PERIOD_QUERY_PROMPT_OPERAND__SEARCH_PATTERN = 8;
	int PERIOD_QUERY_PROMPT_OPERAND__DEFAULT_VALUES = 9;
	int PERIOD_QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = 10;
	int PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE = 11;
	int PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER = 12;
	int PERIOD_QUERY_PROMPT_OPERAND_FEATURE_COUNT = 13;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.SubQueryOperand <em>SubQueryOperand</em>}' class.
	 */
	int SUB_QUERY_OPERAND = 24;
	/**
	 * A single reference to the contained sub-query.
	 */
	int SUB_QUERY_OPERAND__SUB_QUERY = 0;
	int SUB_QUERY_OPERAND_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.DataProviderOperand <em>DataProviderOperand</em>}' class.
	 */
	int DATA_PROVIDER_OPERAND = 25;
	/**
	 * An attribute naming the referenced data-provider object, not a reference to a model object.
	 */
	int DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT = 0;
	int DATA_PROVIDER_OPERAND_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.SetOperand <em>SetOperand</em>}' class.
	 */
	int SET_OPERAND = 26;
	/**
	 * Eight features. The two date pairs are attributes, and the two prompt periods at 6 and 7 are
	 * references (see the accessors near the end).
	 */
	int SET_OPERAND__SET_OPERATOR = 0;
	int SET_OPERAND__COMPARISON_OPERATOR = 1;
	int SET_OPERAND__CONSTANT_FIRST_DATE = 2;
	int SET_OPERAND__CONSTANT_SECOND_DATE = 3;
	int SET_OPERAND__PERIOD_FIRST_DATES = 4;
	int SET_OPERAND__PERIOD_SECOND_DATES = 5;
	int SET_OPERAND__FIRST_PROMPT_PERIOD = 6;
	int SET_OPERAND__SECOND_PROMPT_PERIOD = 7;
	int SET_OPERAND_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.LocalizedQuestion <em>LocalizedQuestion</em>}' class.
	 */
	int LOCALIZED_QUESTION = 27;
	/**
	 * One locale-and-text pair. QueryPromptOperand keeps a list of these beside its plain
	 * question.
	 */
	int LOCALIZED_QUESTION__LOCALE = 0;
	int LOCALIZED_QUESTION__QUESTION = 1;
	int LOCALIZED_QUESTION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.ResultObject <em>ResultObject</em>}' class.
	 */
	int RESULT_OBJECT = 28;
	/**
	 * ResultObject has eight positions. CUSTOM_CONSTANT and CUSTOM_FUNCTION below both start by
	 * copying them.
	 */
	int RESULT_OBJECT__IDENTIFIER = 0;
	int RESULT_OBJECT__NAME = 1;
	int RESULT_OBJECT__ALIAS_NAME = 2;
	int RESULT_OBJECT__UNIQUE_NAME = 3;
	int RESULT_OBJECT__VISIBLE = 4;
	int RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE = 5;
	int RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER = 6;
	/**
	 * The contained member selection of a result object, the last shared position.
	 */
	int RESULT_OBJECT__MEMBER_SELECTION = 7;
	int RESULT_OBJECT_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.CustomConstant <em>CustomConstant</em>}' class.
	 */
	int CUSTOM_CONSTANT = 29;
	/**
	 * Copies RESULT_OBJECT's 0 to 7 and adds the constant value and an identifier at 8 and 9.
	 */
	int CUSTOM_CONSTANT__IDENTIFIER = 0;
	int CUSTOM_CONSTANT__NAME = 1;
	int CUSTOM_CONSTANT__ALIAS_NAME = 2;
	int CUSTOM_CONSTANT__UNIQUE_NAME = 3;
	int CUSTOM_CONSTANT__VISIBLE = 4;
	int CUSTOM_CONSTANT__QUERY_STRIPPING_CANDIDATE = 5;
	int CUSTOM_CONSTANT__ACTIVE_HIERARCHY_IDENTIFIER = 6;
	int CUSTOM_CONSTANT__MEMBER_SELECTION = 7;
	int CUSTOM_CONSTANT__CONSTANT_VALUE = 8;
	int CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES = 9;
	int CUSTOM_CONSTANT_FEATURE_COUNT = 10;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.CustomFunction <em>CustomFunction</em>}' class.
	 */
	int CUSTOM_FUNCTION = 30;
	/**
	 * Copies RESULT_OBJECT's 0 to 7 and adds four features at 8 to 11. These four are the only
	 * CUSTOM_FUNCTION features with their own accessors.
	 */
	int CUSTOM_FUNCTION__IDENTIFIER = 0;
	int CUSTOM_FUNCTION__NAME = 1;
	int CUSTOM_FUNCTION__ALIAS_NAME = 2;
	int CUSTOM_FUNCTION__UNIQUE_NAME = 3;
	int CUSTOM_FUNCTION__VISIBLE = 4;
	int CUSTOM_FUNCTION__QUERY_STRIPPING_CANDIDATE = 5;
	int CUSTOM_FUNCTION__ACTIVE_HIERARCHY_IDENTIFIER = 6;
	int CUSTOM_FUNCTION__MEMBER_SELECTION = 7;
	int CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES = 8;
	int CUSTOM_FUNCTION__TYPE = 9;
	int CUSTOM_FUNCTION__DATATYPE = 10;
	int CUSTOM_FUNCTION__OBJECT_TYPE = 11;
	int CUSTOM_FUNCTION_FEATURE_COUNT = 12;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.DrillScopeObject <em>DrillScopeObject</em>}' class.
	 */
	int DRILL_SCOPE_OBJECT = 31;
	/**
	 * A separate list that shares names with RESULT_OBJECT but not positions:
	 * QUERY_STRIPPING_CANDIDATE is 3 here and 5 there. Never reuse one class's id for the other.
	 */
	int DRILL_SCOPE_OBJECT__IDENTIFIER = 0;
	int DRILL_SCOPE_OBJECT__NAME = 1;
	int DRILL_SCOPE_OBJECT__ALIAS_NAME = 2;
	int DRILL_SCOPE_OBJECT__QUERY_STRIPPING_CANDIDATE = 3;
	int DRILL_SCOPE_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER = 4;
	int DRILL_SCOPE_OBJECT_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.SortObject <em>SortObject</em>}' class.
	 */
	int SORT_OBJECT = 32;
	/**
	 * Identifier, name and sort type, the last being an attribute whose type is the SORT_TYPE
	 * enum.
	 */
	int SORT_OBJECT__IDENTIFIER = 0;
	int SORT_OBJECT__NAME = 1;
	int SORT_OBJECT__SORT_TYPE = 2;
	int SORT_OBJECT_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.ContextObject <em>ContextObject</em>}' class.
	 */
	int CONTEXT_OBJECT = 33;
	/**
	 * The elements behind BO_QUERY__CONTEXT_OBJECTS, each just an identifier and a name.
	 */
	int CONTEXT_OBJECT__IDENTIFIER = 0;
	int CONTEXT_OBJECT__NAME = 1;
	int CONTEXT_OBJECT_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.GroupingSet <em>GroupingSet</em>}' class.
	 */
	int GROUPING_SET = 34;
	/**
	 * A grouping set holds identifier lists for measures and group-by objects, plus a flag marking
	 * it as the initial set.
	 */
	int GROUPING_SET__IDENTIFIER = 0;
	int GROUPING_SET__MEASURES_IDENTIFIERS = 1;
	int GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS = 2;
	int GROUPING_SET__INITIAL_GROUPING_SET = 3;
	int GROUPING_SET_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.MemberSelection <em>MemberSelection</em>}' class.
	 */
	int MEMBER_SELECTION = 35;
	/**
	 * Identifies a dimension and hierarchy, then holds a list of set expressions and an optional
	 * completion.
	 */
	int MEMBER_SELECTION__IDENTIFIER = 0;
	int MEMBER_SELECTION__DIMENSION_IDENTIFIER = 1;
	int MEMBER_SELECTION__HIERARCHY_IDENTIFIER = 2;
	int MEMBER_SELECTION__SET_EXPRESSIONS = 3;
	int MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION = 4;
	int MEMBER_SELECTION_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.MemberSelectionCompletion <em>MemberSelectionCompletion</em>}' class.
	 */
	int MEMBER_SELECTION_COMPLETION = 36;
	/**
	 * The completion's only feature, a relative depth.
	 */
	int MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH = 0;
	int MEMBER_SELECTION_COMPLETION_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.SetExpression <em>SetExpression</em>}' class.
	 */
	int SET_EXPRESSION = 37;
	/**
	 * Every set-expression class below puts EXCLUDED at 0, then numbers its own features from 1.
	 */
	int SET_EXPRESSION__EXCLUDED = 0;
	int SET_EXPRESSION_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.MemberSetExpression <em>MemberSetExpression</em>}' class.
	 */
	int MEMBER_SET_EXPRESSION = 38;
	/**
	 * Seven own features at 1 to 7 follow the shared EXCLUDED flag.
	 */
	int MEMBER_SET_EXPRESSION__EXCLUDED = 0;
	int MEMBER_SET_EXPRESSION__TYPE = 1;
	int MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER = 2;
	int MEMBER_SET_EXPRESSION__DISTANCE = 3;
	int MEMBER_SET_EXPRESSION__MEMBER_DEPTH = 4;
	int MEMBER_SET_EXPRESSION__MEMBER_PATHS = 5;
	int MEMBER_SET_EXPRESSION__MEMBER_CAPTION = 6;
	int MEMBER_SET_EXPRESSION__MEMBER_KEY = 7;
	int MEMBER_SET_EXPRESSION_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.LevelSetExpression <em>LevelSetExpression</em>}' class.
	 */
	int LEVEL_SET_EXPRESSION = 39;
	int LEVEL_SET_EXPRESSION__EXCLUDED = 0;
	int LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER = 1;
	int LEVEL_SET_EXPRESSION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.NamedSetSetExpression <em>NamedSetSetExpression</em>}' class.
	 */
	int NAMED_SET_SET_EXPRESSION = 40;
	int NAMED_SET_SET_EXPRESSION__EXCLUDED = 0;
	int NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER = 1;
	int NAMED_SET_SET_EXPRESSION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.CalculatedMemberSetExpression <em>CalculatedMemberSetExpression</em>}' class.
	 */
	int CALCULATED_MEMBER_SET_EXPRESSION = 41;
	int CALCULATED_MEMBER_SET_EXPRESSION__EXCLUDED = 0;
	int CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER = 1;
	int CALCULATED_MEMBER_SET_EXPRESSION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.DepthSetExpression <em>DepthSetExpression</em>}' class.
	 */
	int DEPTH_SET_EXPRESSION = 42;
	int DEPTH_SET_EXPRESSION__EXCLUDED = 0;
	int DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL = 1;
	int DEPTH_SET_EXPRESSION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.PromptSetExpression <em>PromptSetExpression</em>}' class.
	 */
	int PROMPT_SET_EXPRESSION = 43;
	/**
	 * PromptSetExpression extends SetExpression, so EXCLUDED stays 0. Its four own features follow
	 * at 1 to 4 in the getter order: question, persistent, user position and default values.
	 */
	int PROMPT_SET_EXPRESSION__EXCLUDED = 0;
	int PROMPT_SET_EXPRESSION__QUESTION = 1;
	int PROMPT_SET_EXPRESSION__PERSISTENT = 2;
	int PROMPT_SET_EXPRESSION__USER_POSITION = 3;
	int PROMPT_SET_EXPRESSION__DEFAULT_VALUES = 4;
	int PROMPT_SET_EXPRESSION_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.IntervalSetExpression <em>IntervalSetExpression</em>}' class.
	 */
	int INTERVAL_SET_EXPRESSION = 44;
	/**
	 * Nine own features at 1 to 9: a granularity level, start and end texts, keys and captions,
	 * and two flags.
	 */
	int INTERVAL_SET_EXPRESSION__EXCLUDED = 0;
	int INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER = 1;
	int INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS = 2;
	int INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS = 3;
	int INTERVAL_SET_EXPRESSION__MEMBER_START_KEY = 4;
	int INTERVAL_SET_EXPRESSION__MEMBER_END_KEY = 5;
	int INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION = 6;
	int INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION = 7;
	int INTERVAL_SET_EXPRESSION__WITH_ANCESTORS = 8;
	int INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS = 9;
	int INTERVAL_SET_EXPRESSION_FEATURE_COUNT = 10;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.QueryParameters <em>QueryParameters</em>}' class.
	 */
	int QUERY_PARAMETERS = 45;
	/**
	 * These positions follow the order of the QueryParameters getters. Most settings are
	 * references to BooleanQueryProperty or IntQueryProperty objects, which bundle a value with an
	 * activated flag.
	 */
	int QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY = 0;
	int QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY = 1;
	int QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY = 2;
	int QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY = 3;
	/**
	 * The sample size, the sampling mode and the display string are plain attributes, not wrapped
	 * properties; the sampling mode's type is the SAMPLING_MODE enum.
	 */
	int QUERY_PARAMETERS__SAMPLE_SIZE = 4;
	int QUERY_PARAMETERS__SAMPLING_MODE = 5;
	int QUERY_PARAMETERS__DISPLAY = 6;
	int QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY = 7;
	int QUERY_PARAMETERS__STRIP_QUERY_PROPERTY = 8;
	int QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY = 9;
	int QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY = 10;
	int QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE = 11;
	/**
	 * 12 = positions 0 to 11.
	 */
	int QUERY_PARAMETERS_FEATURE_COUNT = 12;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.BooleanQueryProperty <em>BooleanQueryProperty</em>}' class.
	 */
	int BOOLEAN_QUERY_PROPERTY = 46;
	/**
	 * Each boolean setting is stored as two attributes, ACTIVATED and VALUE, so a value can be
	 * present without being applied.
	 */
	int BOOLEAN_QUERY_PROPERTY__ACTIVATED = 0;
	int BOOLEAN_QUERY_PROPERTY__VALUE = 1;
	int BOOLEAN_QUERY_PROPERTY_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryspec.IntQueryProperty <em>IntQueryProperty</em>}' class.
	 */
	int INT_QUERY_PROPERTY = 47;
	/**
	 * Same two-slot layout as the boolean property, with an int value.
	 */
	int INT_QUERY_PROPERTY__ACTIVATED = 0;
	int INT_QUERY_PROPERTY__VALUE = 1;
	int INT_QUERY_PROPERTY_FEATURE_COUNT = 2;
	/**
	 * Enum classifier ids continue after the last class id, 47, and run in alphabetical order of
	 * the enum names up to 63.
	 */
	int AGGREGATE_FUNCTION_TYPE = 48;
	int ANALYTICAL_FUNCTION_TYPE = 49;
	int COMPARISON_OPERATOR = 50;
	int CONDITION_TYPE = 51;
	int CORRELATION_TYPE = 52;
	int CUSTOM_DATA_TYPE = 53;
	int CUSTOM_FUNCTION_TYPE = 54;
	int CUSTOM_OBJECT_TYPE = 55;
	int LOGICAL_OPERATOR = 56;
	int PERIOD_TYPE = 57;
	/**
	 * 58 identifies the QueryOperator enum itself. It is unrelated to the literal values stored in
	 * a model, which are 0 to 4 (UNION_VALUE to UNFLATTEN_VALUE).
	 */
	int QUERY_OPERATOR = 58;
	/**
	 * The QuerySetType enum, whose literals carry values 0 to 11.
	 */
	int QUERY_SET_TYPE = 59;
	/**
	 * The QueryType enum, whose literals carry values 0 to 3, MAIN_QUERY being 0.
	 */
	int QUERY_TYPE = 60;
	int SAMPLING_MODE = 61;
	int SET_OPERATOR = 62;
	int SORT_TYPE = 63;

	/**
	 * The accessors follow the id order: each class getter comes first, followed by getters for
	 * that class's own features only. Features repeated from a parent, such as BO_SUB_QUERY's
	 * first ten, have no getter of their own.
	 */
	EClass getQuerySpec();
	EAttribute getQuerySpec_Name();
	EAttribute getQuerySpec_Version();
	EReference getQuerySpec_QueriesTree();
	EReference getQuerySpec_GroupingSets();
	EReference getQuerySpec_QueryParameters();
	EAttribute getQuerySpec_WithoutInitialGroupingSet();
	EAttribute getQuerySpec_OneNodePerGroupingSet();
	EAttribute getQuerySpec_DataProviderId();
	EAttribute getQuerySpec_QueryLOV();
	EAttribute getQuerySpec_AddQualifier();
	EAttribute getQuerySpec_CustomScript();
	EClass getQueryTreeNode();
	EClass getQueryDataNode();
	/**
	 * Spelled BoQuery, while the QueryDataNode interface spells its getter getBOQuery; search both
	 * spellings when renaming.
	 */
	EReference getQueryDataNode_BoQuery();
	EClass getQueryOperatorNode();
	EAttribute getQueryOperatorNode_QueryOperator();
	EReference getQueryOperatorNode_Children();
	EClass getBOQuery();
	EAttribute getBOQuery_Identifier();
	EAttribute getBOQuery_Name();
	EAttribute getBOQuery_RequestType();
	EReference getBOQuery_ResultObjects();
	EReference getBOQuery_DrillScopeObjects();
	EReference getBOQuery_SortObjects();
	EReference getBOQuery_ConditionPart();
	EAttribute getBOQuery_ContextIdentifiers();
	EReference getBOQuery_ContextObjects();
	EAttribute getBOQuery_ResetContextOnRefresh();
	/**
	 * Only the three features that BO_SUB_QUERY adds at 10 to 12 have getters here.
	 */
	EClass getBOSubQuery();
	EAttribute getBOSubQuery_CorrelationType();
	EAttribute getBOSubQuery_CorrelatedAxis();
	EAttribute getBOSubQuery_AggregationLevels();
	EClass getBOReqConditionPart();
	EReference getBOReqConditionPart_ConditionTree();
	EClass getConditionTreeNode();
	EAttribute getConditionTreeNode_LogicalOperator();
	EReference getConditionTreeNode_Children();
	EReference getConditionTreeNode_Condition();
	/**
	 * The data and operator condition nodes add no features, so only their classes are exposed.
	 */
	EClass getConditionDataNode();
	EClass getConditionOperatorNode();
	EClass getCondition();
	EAttribute getCondition_ConditionType();
	EAttribute getCondition_ItemIdentifier();
	EAttribute getCondition_ItemName();
	EAttribute getCondition_Not();
	EAttribute getCondition_AggregateFunctionType();
	EAttribute getCondition_AggregationLevels();
	EAttribute getCondition_CorrelationType();
	EAttribute getCondition_CorrelatedAxis();
	EAttribute getCondition_SecondaryItemsIdentifiers();
	EAttribute getCondition_IndexAware();
	EClass getComparisonCondition();
	EAttribute getComparisonCondition_ComparisonOperator();
	EReference getComparisonCondition_Operands();
	/**
	 * PredefinedCondition has a class getter and no feature getters, since its feature list is
	 * CONDITION's.
	 */
	EClass getPredefinedCondition();
	EClass getRankCondition();
	EReference getRankCondition_AnalyticalFunction();
	EReference getRankCondition_Request();
	EClass getSetComparisonCondition();
	EAttribute getSetComparisonCondition_BusinessSetAliasIdentifier();
	EClass getAnalyticalFunction();
	EAttribute getAnalyticalFunction_FunctionType();
	EAttribute getAnalyticalFunction_OrderByIdentifier();
	EAttribute getAnalyticalFunction_PartitionByIdentifiers();
	EAttribute getAnalyticalFunction_Alias();
	EClass getOperand();
	EClass getConstantOperand();
	EReference getConstantOperand_Members();
	EAttribute getConstantOperand_SearchPattern();
	EAttribute getConstantOperand_ValuesFromLov();
	EClass getHierarchicalConstantOperand();
	EReference getHierarchicalConstantOperand_AnswerValues();
	EClass getObjectOperand();
	EAttribute getObjectOperand_ObjectIdentifier();
	EAttribute getObjectOperand_Name();
	EClass getPromptOperand();
	EAttribute getPromptOperand_Optional();
	EAttribute getPromptOperand_Free();
	EAttribute getPromptOperand_FreeKey();
	EAttribute getPromptOperand_UserPosition();
	EClass getUniversePromptOperand();
	EAttribute getUniversePromptOperand_PromptIdentifier();
	EClass getQueryPromptOperand();
	EAttribute getQueryPromptOperand_Question();
	EAttribute getQueryPromptOperand_Persistent();
	EAttribute getQueryPromptOperand_WithLov();
	EAttribute getQueryPromptOperand_LovIdentifier();
	EAttribute getQueryPromptOperand_SearchPattern();
	EReference getQueryPromptOperand_DefaultValues();
	EReference getQueryPromptOperand_LocalizedQuestions();
	EClass getPeriodQueryPromptOperand();
	EAttribute getPeriodQueryPromptOperand_PeriodType();
	EAttribute getPeriodQueryPromptOperand_BusinessSetIdentifier();
	EClass getSubQueryOperand();
	EReference getSubQueryOperand_SubQuery();
	EClass getDataProviderOperand();
	EAttribute getDataProviderOperand_ReferencedDPObject();
	EClass getSetOperand();
	EAttribute getSetOperand_SetOperator();
	EAttribute getSetOperand_ComparisonOperator();
	EAttribute getSetOperand_ConstantFirstDate();
	EAttribute getSetOperand_ConstantSecondDate();
	EAttribute getSetOperand_PeriodFirstDates();
	EAttribute getSetOperand_PeriodSecondDates();
	EReference getSetOperand_FirstPromptPeriod();
	EReference getSetOperand_SecondPromptPeriod();
	EClass getLocalizedQuestion();
	EAttribute getLocalizedQuestion_Locale();
	EAttribute getLocalizedQuestion_Question();
	EClass getResultObject();
	EAttribute getResultObject_Identifier();
	EAttribute getResultObject_Name();
	EAttribute getResultObject_AliasName();
	EAttribute getResultObject_UniqueName();
	EAttribute getResultObject_Visible();
	EAttribute getResultObject_QueryStrippingCandidate();
	EAttribute getResultObject_ActiveHierarchyIdentifier();
	EReference getResultObject_MemberSelection();
	EClass getCustomConstant();
	EAttribute getCustomConstant_ConstantValue();
	EAttribute getCustomConstant_IdentifierForExtraTables();
	EClass getCustomFunction();
	EAttribute getCustomFunction_IdentifierFoxExtraTables();
	EAttribute getCustomFunction_Type();
	EAttribute getCustomFunction_Datatype();
	EAttribute getCustomFunction_ObjectType();
	/**
	 * DrillScopeObject lists its shared-looking features again because its positions differ from
	 * ResultObject's.
	 */
	EClass getDrillScopeObject();
	EAttribute getDrillScopeObject_Identifier();
	EAttribute getDrillScopeObject_Name();
	EAttribute getDrillScopeObject_AliasName();
	EAttribute getDrillScopeObject_QueryStrippingCandidate();
	EAttribute getDrillScopeObject_ActiveHierarchyIdentifier();
	EClass getSortObject();
	EAttribute getSortObject_Identifier();
	EAttribute getSortObject_Name();
	EAttribute getSortObject_SortType();
	EClass getContextObject();
	EAttribute getContextObject_Identifier();
	EAttribute getContextObject_Name();
	EClass getGroupingSet();
	EAttribute getGroupingSet_Identifier();
	EAttribute getGroupingSet_MeasuresIdentifiers();
	EAttribute getGroupingSet_GroupByObjectsIdentifiers();
	EAttribute getGroupingSet_InitialGroupingSet();
	EClass getMemberSelection();
	EAttribute getMemberSelection_Identifier();
	EAttribute getMemberSelection_DimensionIdentifier();
	EAttribute getMemberSelection_HierarchyIdentifier();
	EReference getMemberSelection_SetExpressions();
	EReference getMemberSelection_MemberSelectionCompletion();
	EClass getMemberSelectionCompletion();
	EAttribute getMemberSelectionCompletion_RelativeDepth();
	EClass getSetExpression();
	EAttribute getSetExpression_Excluded();
	EClass getMemberSetExpression();
	EAttribute getMemberSetExpression_Type();
	EAttribute getMemberSetExpression_LevelIdentifier();
	EAttribute getMemberSetExpression_Distance();
	EAttribute getMemberSetExpression_MemberDepth();
	EAttribute getMemberSetExpression_MemberPaths();
	EAttribute getMemberSetExpression_MemberCaption();
	EAttribute getMemberSetExpression_MemberKey();
	EClass getLevelSetExpression();
	EAttribute getLevelSetExpression_LevelIdentifier();
	EClass getNamedSetSetExpression();
	EAttribute getNamedSetSetExpression_NamedSetIdentifier();
	EClass getCalculatedMemberSetExpression();
	EAttribute getCalculatedMemberSetExpression_CalculatedMemberIdentifier();
	EClass getDepthSetExpression();
	EAttribute getDepthSetExpression_MaxLevelOrdinal();
	EClass getPromptSetExpression();
	EAttribute getPromptSetExpression_Question();
	EAttribute getPromptSetExpression_Persistent();
	EAttribute getPromptSetExpression_UserPosition();
	EReference getPromptSetExpression_DefaultValues();
	EClass getIntervalSetExpression();
	EAttribute getIntervalSetExpression_GranularityLevelIdentifier();
	EAttribute getIntervalSetExpression_MemberStartTexts();
	EAttribute getIntervalSetExpression_MemberEndTexts();
	EAttribute getIntervalSetExpression_MemberStartKey();
	EAttribute getIntervalSetExpression_MemberEndKey();
	EAttribute getIntervalSetExpression_MemberStartCaption();
	EAttribute getIntervalSetExpression_MemberEndCaption();
	EAttribute getIntervalSetExpression_WithAncestors();
	EAttribute getIntervalSetExpression_WithMissingPeriods();
	/**
	 * Getters typed EReference point at wrapped BooleanQueryProperty or IntQueryProperty settings,
	 * and EAttribute getters at plain values, matching the split in the id list above.
	 */
	EClass getQueryParameters();
	EReference getQueryParameters_DuplicatedRowsProperty();
	EReference getQueryParameters_RemoveEmptyRowsProperty();
	EReference getQueryParameters_MaxRowsRetrievedProperty();
	EReference getQueryParameters_MaxRetrievalTimeInSecondsProperty();
	EAttribute getQueryParameters_SampleSize();
	EAttribute getQueryParameters_SamplingMode();
	EAttribute getQueryParameters_Display();
	EReference getQueryParameters_AddAlwaysGroupBy();
	EReference getQueryParameters_StripQueryProperty();
	EReference getQueryParameters_AllowOtherUserToEditQueryProperty();
	EReference getQueryParameters_ResetContextOnRefreshProperty();
	EReference getQueryParameters_UseBexQueryDefaultValue();
	EClass getBooleanQueryProperty();
	EAttribute getBooleanQueryProperty_Activated();
	EAttribute getBooleanQueryProperty_Value();
	EClass getIntQueryProperty();
	EAttribute getIntQueryProperty_Activated();
	EAttribute getIntQueryProperty_Value();
	/**
	 * These return the EEnum descriptions. Lookups by value go through the Java enums, such as
	 * QueryOperator.get(int), get(String) and getByName, which return null for an unknown value or
	 * name.
	 */
	EEnum getAggregateFunctionType();
	EEnum getAnalyticalFunctionType();
	EEnum getComparisonOperator();
	EEnum getConditionType();
	EEnum getCorrelationType();
	EEnum getCustomDataType();
	EEnum getCustomFunctionType();
	EEnum getCustomObjectType();
	EEnum getLogicalOperator();
	EEnum getPeriodType();
	EEnum getQueryOperator();
	EEnum getQuerySetType();
	EEnum getQueryType();
	EEnum getSamplingMode();
	EEnum getSetOperator();
	EEnum getSortType();
	/**
	 * Returns the factory for this model. QueryspecFactory.getQueryspecPackage leads back to this
	 * package.
	 */
	QueryspecFactory getQueryspecFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		/**
		 * Literals fields are set when the nested interface is first used, each by one call on
		 * eINSTANCE, so touching any of them also initializes the package. The outer int ids,
		 * being compile-time constants, are copied into calling classes, and changing one requires
		 * recompiling its users.
		 */
		EClass QUERY_SPEC = eINSTANCE.getQuerySpec();
		EAttribute QUERY_SPEC__NAME = eINSTANCE.getQuerySpec_Name();
		EAttribute QUERY_SPEC__VERSION = eINSTANCE.getQuerySpec_Version();
		EReference QUERY_SPEC__QUERIES_TREE = eINSTANCE.getQuerySpec_QueriesTree();
		EReference QUERY_SPEC__GROUPING_SETS = eINSTANCE.getQuerySpec_GroupingSets();
		EReference QUERY_SPEC__QUERY_PARAMETERS = eINSTANCE.getQuerySpec_QueryParameters();
		EAttribute QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET = eINSTANCE.getQuerySpec_WithoutInitialGroupingSet();
		EAttribute QUERY_SPEC__ONE_NODE_PER_GROUPING_SET = eINSTANCE.getQuerySpec_OneNodePerGroupingSet();
		EAttribute QUERY_SPEC__DATA_PROVIDER_ID = eINSTANCE.getQuerySpec_DataProviderId();
		EAttribute QUERY_SPEC__QUERY_LOV = eINSTANCE.getQuerySpec_QueryLOV();
		EAttribute QUERY_SPEC__ADD_QUALIFIER = eINSTANCE.getQuerySpec_AddQualifier();
		EAttribute QUERY_SPEC__CUSTOM_SCRIPT = eINSTANCE.getQuerySpec_CustomScript();
		EClass QUERY_TREE_NODE = eINSTANCE.getQueryTreeNode();
		EClass QUERY_DATA_NODE = eINSTANCE.getQueryDataNode();
		EReference QUERY_DATA_NODE__BO_QUERY = eINSTANCE.getQueryDataNode_BoQuery();
		EClass QUERY_OPERATOR_NODE = eINSTANCE.getQueryOperatorNode();
		EAttribute QUERY_OPERATOR_NODE__QUERY_OPERATOR = eINSTANCE.getQueryOperatorNode_QueryOperator();
		EReference QUERY_OPERATOR_NODE__CHILDREN = eINSTANCE.getQueryOperatorNode_Children();
		EClass BO_QUERY = eINSTANCE.getBOQuery();
		EAttribute BO_QUERY__IDENTIFIER = eINSTANCE.getBOQuery_Identifier();
		EAttribute BO_QUERY__NAME = eINSTANCE.getBOQuery_Name();
		EAttribute BO_QUERY__REQUEST_TYPE = eINSTANCE.getBOQuery_RequestType();
		EReference BO_QUERY__RESULT_OBJECTS = eINSTANCE.getBOQuery_ResultObjects();
		EReference BO_QUERY__DRILL_SCOPE_OBJECTS = eINSTANCE.getBOQuery_DrillScopeObjects();
		EReference BO_QUERY__SORT_OBJECTS = eINSTANCE.getBOQuery_SortObjects();
		EReference BO_QUERY__CONDITION_PART = eINSTANCE.getBOQuery_ConditionPart();
		EAttribute BO_QUERY__CONTEXT_IDENTIFIERS = eINSTANCE.getBOQuery_ContextIdentifiers();
		EReference BO_QUERY__CONTEXT_OBJECTS = eINSTANCE.getBOQuery_ContextObjects();
		EAttribute BO_QUERY__RESET_CONTEXT_ON_REFRESH = eINSTANCE.getBOQuery_ResetContextOnRefresh();
		/**
		 * Only the sub-query's own three features appear here; its shared features are reached
		 * through the BO_QUERY literals.
		 */
		EClass BO_SUB_QUERY = eINSTANCE.getBOSubQuery();
		EAttribute BO_SUB_QUERY__CORRELATION_TYPE = eINSTANCE.getBOSubQuery_CorrelationType();
		EAttribute BO_SUB_QUERY__CORRELATED_AXIS = eINSTANCE.getBOSubQuery_CorrelatedAxis();
		EAttribute BO_SUB_QUERY__AGGREGATION_LEVELS = eINSTANCE.getBOSubQuery_AggregationLevels();
		EClass BO_REQ_CONDITION_PART = eINSTANCE.getBOReqConditionPart();
		EReference BO_REQ_CONDITION_PART__CONDITION_TREE = eINSTANCE.getBOReqConditionPart_ConditionTree();
		EClass CONDITION_TREE_NODE = eINSTANCE.getConditionTreeNode();
		EAttribute CONDITION_TREE_NODE__LOGICAL_OPERATOR = eINSTANCE.getConditionTreeNode_LogicalOperator();
		EReference CONDITION_TREE_NODE__CHILDREN = eINSTANCE.getConditionTreeNode_Children();
		EReference CONDITION_TREE_NODE__CONDITION = eINSTANCE.getConditionTreeNode_Condition();
		EClass CONDITION_DATA_NODE = eINSTANCE.getConditionDataNode();
		EClass CONDITION_OPERATOR_NODE = eINSTANCE.getConditionOperatorNode();
		EClass CONDITION = eINSTANCE.getCondition();
		EAttribute CONDITION__CONDITION_TYPE = eINSTANCE.getCondition_ConditionType();
		EAttribute CONDITION__ITEM_IDENTIFIER = eINSTANCE.getCondition_ItemIdentifier();
		EAttribute CONDITION__ITEM_NAME = eINSTANCE.getCondition_ItemName();
		EAttribute CONDITION__NOT = eINSTANCE.getCondition_Not();
		EAttribute CONDITION__AGGREGATE_FUNCTION_TYPE = eINSTANCE.getCondition_AggregateFunctionType();
		EAttribute CONDITION__AGGREGATION_LEVELS = eINSTANCE.getCondition_AggregationLevels();
		EAttribute CONDITION__CORRELATION_TYPE = eINSTANCE.getCondition_CorrelationType();
		EAttribute CONDITION__CORRELATED_AXIS = eINSTANCE.getCondition_CorrelatedAxis();
		EAttribute CONDITION__SECONDARY_ITEMS_IDENTIFIERS = eINSTANCE.getCondition_SecondaryItemsIdentifiers();
		EAttribute CONDITION__INDEX_AWARE = eINSTANCE.getCondition_IndexAware();
		EClass COMPARISON_CONDITION = eINSTANCE.getComparisonCondition();
		EAttribute COMPARISON_CONDITION__COMPARISON_OPERATOR = eINSTANCE.getComparisonCondition_ComparisonOperator();
		EReference COMPARISON_CONDITION__OPERANDS = eINSTANCE.getComparisonCondition_Operands();
		/**
		 * No feature literals follow, because the predefined condition declares no features of its
		 * own.
		 */
		EClass PREDEFINED_CONDITION = eINSTANCE.getPredefinedCondition();
		EClass RANK_CONDITION = eINSTANCE.getRankCondition();
		EReference RANK_CONDITION__ANALYTICAL_FUNCTION = eINSTANCE.getRankCondition_AnalyticalFunction();
		EReference RANK_CONDITION__REQUEST = eINSTANCE.getRankCondition_Request();
		EClass SET_COMPARISON_CONDITION = eINSTANCE.getSetComparisonCondition();
		EAttribute SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER = eINSTANCE.getSetComparisonCondition_BusinessSetAliasIdentifier();
		EClass ANALYTICAL_FUNCTION = eINSTANCE.getAnalyticalFunction();
		EAttribute ANALYTICAL_FUNCTION__FUNCTION_TYPE = eINSTANCE.getAnalyticalFunction_FunctionType();
		EAttribute ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER = eINSTANCE.getAnalyticalFunction_OrderByIdentifier();
		EAttribute ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS = eINSTANCE.getAnalyticalFunction_PartitionByIdentifiers();
		EAttribute ANALYTICAL_FUNCTION__ALIAS = eINSTANCE.getAnalyticalFunction_Alias();
		EClass OPERAND = eINSTANCE.getOperand();
		EClass CONSTANT_OPERAND = eINSTANCE.getConstantOperand();
		EReference CONSTANT_OPERAND__MEMBERS = eINSTANCE.getConstantOperand_Members();
		EAttribute CONSTANT_OPERAND__SEARCH_PATTERN = eINSTANCE.getConstantOperand_SearchPattern();
		EAttribute CONSTANT_OPERAND__VALUES_FROM_LOV = eINSTANCE.getConstantOperand_ValuesFromLov();
		EClass HIERARCHICAL_CONSTANT_OPERAND = eINSTANCE.getHierarchicalConstantOperand();
		EReference HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES = eINSTANCE.getHierarchicalConstantOperand_AnswerValues();
		EClass OBJECT_OPERAND = eINSTANCE.getObjectOperand();
		EAttribute OBJECT_OPERAND__OBJECT_IDENTIFIER = eINSTANCE.getObjectOperand_ObjectIdentifier();
		EAttribute OBJECT_OPERAND__NAME = eINSTANCE.getObjectOperand_Name();
		EClass PROMPT_OPERAND = eINSTANCE.getPromptOperand();
		EAttribute PROMPT_OPERAND__OPTIONAL = eINSTANCE.getPromptOperand_Optional();
		EAttribute PROMPT_OPERAND__FREE = eINSTANCE.getPromptOperand_Free();
		EAttribute PROMPT_OPERAND__FREE_KEY = eINSTANCE.getPromptOperand_FreeKey();
		EAttribute PROMPT_OPERAND__USER_POSITION = eINSTANCE.getPromptOperand_UserPosition();
		EClass UNIVERSE_PROMPT_OPERAND = eINSTANCE.getUniversePromptOperand();
		EAttribute UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER = eINSTANCE.getUniversePromptOperand_PromptIdentifier();
		EClass QUERY_PROMPT_OPERAND = eINSTANCE.getQueryPromptOperand();
		EAttribute QUERY_PROMPT_OPERAND__QUESTION = eINSTANCE.getQueryPromptOperand_Question();
		EAttribute QUERY_PROMPT_OPERAND__PERSISTENT = eINSTANCE.getQueryPromptOperand_Persistent();
		EAttribute QUERY_PROMPT_OPERAND__WITH_LOV = eINSTANCE.getQueryPromptOperand_WithLov();
		EAttribute QUERY_PROMPT_OPERAND__LOV_IDENTIFIER = eINSTANCE.getQueryPromptOperand_LovIdentifier();
		EAttribute QUERY_PROMPT_OPERAND__SEARCH_PATTERN = eINSTANCE.getQueryPromptOperand_SearchPattern();
		EReference QUERY_PROMPT_OPERAND__DEFAULT_VALUES = eINSTANCE.getQueryPromptOperand_DefaultValues();
		EReference QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = eINSTANCE.getQueryPromptOperand_LocalizedQuestions();
		EClass PERIOD_QUERY_PROMPT_OPERAND = eINSTANCE.getPeriodQueryPromptOperand();
		EAttribute PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE = eINSTANCE.getPeriodQueryPromptOperand_PeriodType();
		EAttribute PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER = eINSTANCE.getPeriodQueryPromptOperand_BusinessSetIdentifier();
		EClass SUB_QUERY_OPERAND = eINSTANCE.getSubQueryOperand();
		EReference SUB_QUERY_OPERAND__SUB_QUERY = eINSTANCE.getSubQueryOperand_SubQuery();
		EClass DATA_PROVIDER_OPERAND = eINSTANCE.getDataProviderOperand();
		EAttribute DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT = eINSTANCE.getDataProviderOperand_ReferencedDPObject();
		EClass SET_OPERAND = eINSTANCE.getSetOperand();
		EAttribute SET_OPERAND__SET_OPERATOR = eINSTANCE.getSetOperand_SetOperator();
		EAttribute SET_OPERAND__COMPARISON_OPERATOR = eINSTANCE.getSetOperand_ComparisonOperator();
		EAttribute SET_OPERAND__CONSTANT_FIRST_DATE = eINSTANCE.getSetOperand_ConstantFirstDate();
		EAttribute SET_OPERAND__CONSTANT_SECOND_DATE = eINSTANCE.getSetOperand_ConstantSecondDate();
		EAttribute SET_OPERAND__PERIOD_FIRST_DATES = eINSTANCE.getSetOperand_PeriodFirstDates();
		EAttribute SET_OPERAND__PERIOD_SECOND_DATES = eINSTANCE.getSetOperand_PeriodSecondDates();
		EReference SET_OPERAND__FIRST_PROMPT_PERIOD = eINSTANCE.getSetOperand_FirstPromptPeriod();
		EReference SET_OPERAND__SECOND_PROMPT_PERIOD = eINSTANCE.getSetOperand_SecondPromptPeriod();
		EClass LOCALIZED_QUESTION = eINSTANCE.getLocalizedQuestion();
		EAttribute LOCALIZED_QUESTION__LOCALE = eINSTANCE.getLocalizedQuestion_Locale();
		EAttribute LOCALIZED_QUESTION__QUESTION = eINSTANCE.getLocalizedQuestion_Question();
		EClass RESULT_OBJECT = eINSTANCE.getResultObject();
		EAttribute RESULT_OBJECT__IDENTIFIER = eINSTANCE.getResultObject_Identifier();
		EAttribute RESULT_OBJECT__NAME = eINSTANCE.getResultObject_Name();
		EAttribute RESULT_OBJECT__ALIAS_NAME = eINSTANCE.getResultObject_AliasName();
		EAttribute RESULT_OBJECT__UNIQUE_NAME = eINSTANCE.getResultObject_UniqueName();
		EAttribute RESULT_OBJECT__VISIBLE = eINSTANCE.getResultObject_Visible();
		EAttribute RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE = eINSTANCE.getResultObject_QueryStrippingCandidate();
		EAttribute RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER = eINSTANCE.getResultObject_ActiveHierarchyIdentifier();
		EReference RESULT_OBJECT__MEMBER_SELECTION = eINSTANCE.getResultObject_MemberSelection();
		EClass CUSTOM_CONSTANT = eINSTANCE.getCustomConstant();
		EAttribute CUSTOM_CONSTANT__CONSTANT_VALUE = eINSTANCE.getCustomConstant_ConstantValue();
		EAttribute CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES = eINSTANCE.getCustomConstant_IdentifierForExtraTables();
		EClass CUSTOM_FUNCTION = eINSTANCE.getCustomFunction();
		EAttribute CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES = eINSTANCE.getCustomFunction_IdentifierFoxExtraTables();
		EAttribute CUSTOM_FUNCTION__TYPE = eINSTANCE.getCustomFunction_Type();
		EAttribute CUSTOM_FUNCTION__DATATYPE = eINSTANCE.getCustomFunction_Datatype();
		EAttribute CUSTOM_FUNCTION__OBJECT_TYPE = eINSTANCE.getCustomFunction_ObjectType();
		EClass DRILL_SCOPE_OBJECT = eINSTANCE.getDrillScopeObject();
		EAttribute DRILL_SCOPE_OBJECT__IDENTIFIER = eINSTANCE.getDrillScopeObject_Identifier();
		EAttribute DRILL_SCOPE_OBJECT__NAME = eINSTANCE.getDrillScopeObject_Name();
		EAttribute DRILL_SCOPE_OBJECT__ALIAS_NAME = eINSTANCE.getDrillScopeObject_AliasName();
		EAttribute DRILL_SCOPE_OBJECT__QUERY_STRIPPING_CANDIDATE = eINSTANCE.getDrillScopeObject_QueryStrippingCandidate();
		EAttribute DRILL_SCOPE_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER = eINSTANCE.getDrillScopeObject_ActiveHierarchyIdentifier();
		EClass SORT_OBJECT = eINSTANCE.getSortObject();
		EAttribute SORT_OBJECT__IDENTIFIER = eINSTANCE.getSortObject_Identifier();
		EAttribute SORT_OBJECT__NAME = eINSTANCE.getSortObject_Name();
		EAttribute SORT_OBJECT__SORT_TYPE = eINSTANCE.getSortObject_SortType();
		EClass CONTEXT_OBJECT = eINSTANCE.getContextObject();
		EAttribute CONTEXT_OBJECT__IDENTIFIER = eINSTANCE.getContextObject_Identifier();
		EAttribute CONTEXT_OBJECT__NAME = eINSTANCE.getContextObject_Name();
		EClass GROUPING_SET = eINSTANCE.getGroupingSet();
		EAttribute GROUPING_SET__IDENTIFIER = eINSTANCE.getGroupingSet_Identifier();
		EAttribute GROUPING_SET__MEASURES_IDENTIFIERS = eINSTANCE.getGroupingSet_MeasuresIdentifiers();
		EAttribute GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS = eINSTANCE.getGroupingSet_GroupByObjectsIdentifiers();
		EAttribute GROUPING_SET__INITIAL_GROUPING_SET = eINSTANCE.getGroupingSet_InitialGroupingSet();
		EClass MEMBER_SELECTION = eINSTANCE.getMemberSelection();
		EAttribute MEMBER_SELECTION__IDENTIFIER = eINSTANCE.getMemberSelection_Identifier();
		EAttribute MEMBER_SELECTION__DIMENSION_IDENTIFIER = eINSTANCE.getMemberSelection_DimensionIdentifier();
		EAttribute MEMBER_SELECTION__HIERARCHY_IDENTIFIER = eINSTANCE.getMemberSelection_HierarchyIdentifier();
		EReference MEMBER_SELECTION__SET_EXPRESSIONS = eINSTANCE.getMemberSelection_SetExpressions();
		EReference MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION = eINSTANCE.getMemberSelection_MemberSelectionCompletion();
		EClass MEMBER_SELECTION_COMPLETION = eINSTANCE.getMemberSelectionCompletion();
		EAttribute MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH = eINSTANCE.getMemberSelectionCompletion_RelativeDepth();
		EClass SET_EXPRESSION = eINSTANCE.getSetExpression();
		EAttribute SET_EXPRESSION__EXCLUDED = eINSTANCE.getSetExpression_Excluded();
		EClass MEMBER_SET_EXPRESSION = eINSTANCE.getMemberSetExpression();
		EAttribute MEMBER_SET_EXPRESSION__TYPE = eINSTANCE.getMemberSetExpression_Type();
		EAttribute MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER = eINSTANCE.getMemberSetExpression_LevelIdentifier();
		EAttribute MEMBER_SET_EXPRESSION__DISTANCE = eINSTANCE.getMemberSetExpression_Distance();
		EAttribute MEMBER_SET_EXPRESSION__MEMBER_DEPTH = eINSTANCE.getMemberSetExpression_MemberDepth();
		EAttribute MEMBER_SET_EXPRESSION__MEMBER_PATHS = eINSTANCE.getMemberSetExpression_MemberPaths();
		EAttribute MEMBER_SET_EXPRESSION__MEMBER_CAPTION = eINSTANCE.getMemberSetExpression_MemberCaption();
		EAttribute MEMBER_SET_EXPRESSION__MEMBER_KEY = eINSTANCE.getMemberSetExpression_MemberKey();
		EClass LEVEL_SET_EXPRESSION = eINSTANCE.getLevelSetExpression();
		EAttribute LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER = eINSTANCE.getLevelSetExpression_LevelIdentifier();
		EClass NAMED_SET_SET_EXPRESSION = eINSTANCE.getNamedSetSetExpression();
		EAttribute NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER = eINSTANCE.getNamedSetSetExpression_NamedSetIdentifier();
		EClass CALCULATED_MEMBER_SET_EXPRESSION = eINSTANCE.getCalculatedMemberSetExpression();
		EAttribute CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER = eINSTANCE.getCalculatedMemberSetExpression_CalculatedMemberIdentifier();
		EClass DEPTH_SET_EXPRESSION = eINSTANCE.getDepthSetExpression();
		EAttribute DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL = eINSTANCE.getDepthSetExpression_MaxLevelOrdinal();
		EClass PROMPT_SET_EXPRESSION = eINSTANCE.getPromptSetExpression();
		EAttribute PROMPT_SET_EXPRESSION__QUESTION = eINSTANCE.getPromptSetExpression_Question();
		EAttribute PROMPT_SET_EXPRESSION__PERSISTENT = eINSTANCE.getPromptSetExpression_Persistent();
		EAttribute PROMPT_SET_EXPRESSION__USER_POSITION = eINSTANCE.getPromptSetExpression_UserPosition();
		EReference PROMPT_SET_EXPRESSION__DEFAULT_VALUES = eINSTANCE.getPromptSetExpression_DefaultValues();
		EClass INTERVAL_SET_EXPRESSION = eINSTANCE.getIntervalSetExpression();
		EAttribute INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER = eINSTANCE.getIntervalSetExpression_GranularityLevelIdentifier();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS = eINSTANCE.getIntervalSetExpression_MemberStartTexts();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS = eINSTANCE.getIntervalSetExpression_MemberEndTexts();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_KEY = eINSTANCE.getIntervalSetExpression_MemberStartKey();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_KEY = eINSTANCE.getIntervalSetExpression_MemberEndKey();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION = eINSTANCE.getIntervalSetExpression_MemberStartCaption();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION = eINSTANCE.getIntervalSetExpression_MemberEndCaption();
		EAttribute INTERVAL_SET_EXPRESSION__WITH_ANCESTORS = eINSTANCE.getIntervalSetExpression_WithAncestors();
		EAttribute INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS = eINSTANCE.getIntervalSetExpression_WithMissingPeriods();
		/**
		 * The query parameter literals mirror the accessor types: references for wrapped settings,
		 * attributes for sample size, sampling mode and display.
		 */
		EClass QUERY_PARAMETERS = eINSTANCE.getQueryParameters();
		EReference QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY = eINSTANCE.getQueryParameters_DuplicatedRowsProperty();
		EReference QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY = eINSTANCE.getQueryParameters_RemoveEmptyRowsProperty();
		EReference QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY = eINSTANCE.getQueryParameters_MaxRowsRetrievedProperty();
		EReference QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY = eINSTANCE.getQueryParameters_MaxRetrievalTimeInSecondsProperty();
		EAttribute QUERY_PARAMETERS__SAMPLE_SIZE = eINSTANCE.getQueryParameters_SampleSize();
		EAttribute QUERY_PARAMETERS__SAMPLING_MODE = eINSTANCE.getQueryParameters_SamplingMode();
		EAttribute QUERY_PARAMETERS__DISPLAY = eINSTANCE.getQueryParameters_Display();
		EReference QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY = eINSTANCE.getQueryParameters_AddAlwaysGroupBy();
		EReference QUERY_PARAMETERS__STRIP_QUERY_PROPERTY = eINSTANCE.getQueryParameters_StripQueryProperty();
		EReference QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY = eINSTANCE.getQueryParameters_AllowOtherUserToEditQueryProperty();
		EReference QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY = eINSTANCE.getQueryParameters_ResetContextOnRefreshProperty();
		EReference QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE = eINSTANCE.getQueryParameters_UseBexQueryDefaultValue();
		EClass BOOLEAN_QUERY_PROPERTY = eINSTANCE.getBooleanQueryProperty();
		EAttribute BOOLEAN_QUERY_PROPERTY__ACTIVATED = eINSTANCE.getBooleanQueryProperty_Activated();
		EAttribute BOOLEAN_QUERY_PROPERTY__VALUE = eINSTANCE.getBooleanQueryProperty_Value();
		EClass INT_QUERY_PROPERTY = eINSTANCE.getIntQueryProperty();
		EAttribute INT_QUERY_PROPERTY__ACTIVATED = eINSTANCE.getIntQueryProperty_Activated();
		EAttribute INT_QUERY_PROPERTY__VALUE = eINSTANCE.getIntQueryProperty_Value();
		/**
		 * Enum literals hold the EEnum metadata; the model values are the Java enum constants such
		 * as QueryOperator.UNION.
		 */
		EEnum AGGREGATE_FUNCTION_TYPE = eINSTANCE.getAggregateFunctionType();
		EEnum ANALYTICAL_FUNCTION_TYPE = eINSTANCE.getAnalyticalFunctionType();
		EEnum COMPARISON_OPERATOR = eINSTANCE.getComparisonOperator();
		EEnum CONDITION_TYPE = eINSTANCE.getConditionType();
		EEnum CORRELATION_TYPE = eINSTANCE.getCorrelationType();
		EEnum CUSTOM_DATA_TYPE = eINSTANCE.getCustomDataType();
		EEnum CUSTOM_FUNCTION_TYPE = eINSTANCE.getCustomFunctionType();
		EEnum CUSTOM_OBJECT_TYPE = eINSTANCE.getCustomObjectType();
		EEnum LOGICAL_OPERATOR = eINSTANCE.getLogicalOperator();
		EEnum PERIOD_TYPE = eINSTANCE.getPeriodType();
		EEnum QUERY_OPERATOR = eINSTANCE.getQueryOperator();
		EEnum QUERY_SET_TYPE = eINSTANCE.getQuerySetType();
		EEnum QUERY_TYPE = eINSTANCE.getQueryType();
		EEnum SAMPLING_MODE = eINSTANCE.getSamplingMode();
		EEnum SET_OPERATOR = eINSTANCE.getSetOperator();
		/**
		 * The last literal. A new enum needs an int classifier id after 63, an accessor and an
		 * entry here, all in matching order.
		 */
		EEnum SORT_TYPE = eINSTANCE.getSortType();
	}
}
