/*
 * Describes the query execution plan metamodel to EMF as numbers and meta objects: an int id per
 * classifier, an int id per structural feature within each class, a feature count per class, and
 * an accessor per classifier and per declared feature, with the Literals interface caching those
 * accessor results. Classifier ids run 0 to 17 for classes and 18 to 26 for enums. A subclass's
 * feature ids repeat the ids laid out for the class before it and then append its own, so feature
 * counts grow down a hierarchy. Literals reads eINSTANCE, so the package instance from
 * QueryexecutionplanPackageImpl.init() must exist before any literal is read.
 */
package com.sap.sl.queryexecutionplan;

import com.sap.sl.queryexecutionplan.impl.QueryexecutionplanPackageImpl;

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
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanFactory
 * @model kind="package"
 */
public interface QueryexecutionplanPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "queryexecutionplan";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.queryexecutionplan";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "queryexecutionplan";

	/**
	 * The singleton instance of the package.
	 */
	QueryexecutionplanPackage eINSTANCE = QueryexecutionplanPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.QueryExecutionPlan <em>QueryExecutionPlan</em>}' class.
	 */
	int QUERY_EXECUTION_PLAN = 0;
	/**
	 * Feature ids count positions within the owning class from 0, separately from classifier ids,
	 * so QUERY_EXECUTION_PLAN (classifier 0) and its STATUS feature (feature 0) share a number
	 * without being related. These values must keep the order in which the class's features are
	 * laid out; renumbering one side alone would make numeric feature lookups land on the wrong
	 * feature.
	 */
	int QUERY_EXECUTION_PLAN__STATUS = 0;
	int QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER = 1;
	int QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED = 2;
	int QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS = 3;
	/**
	 * Ids 0 to 3 name attributes and ids 4 to 8 name references, as the EAttribute and EReference
	 * accessors below show; both kinds share one numbering sequence.
	 */
	int QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE = 4;
	int QUERY_EXECUTION_PLAN__DATA_SOURCE = 5;
	int QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES = 6;
	int QUERY_EXECUTION_PLAN__PARAMETERS = 7;
	int QUERY_EXECUTION_PLAN__JOB_PROPERTIES = 8;
	/**
	 * Equals one past the last feature id: nine features numbered 0 to 8, so a class laid out
	 * after this one would start at 9.
	 */
	int QUERY_EXECUTION_PLAN_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.DataSource <em>DataSource</em>}' class.
	 */
	int DATA_SOURCE = 1;
	/**
	 * DataSource, classifier 1, holds five attributes numbered 0 to 4 and no references, since
	 * every getDataSource_ accessor returns EAttribute.
	 */
	int DATA_SOURCE__DATA_SOURCE_TYPE_ID = 0;
	int DATA_SOURCE__MAX_ROWS_RETRIEVED = 1;
	int DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS = 2;
	int DATA_SOURCE__BEGIN_SQL = 3;
	int DATA_SOURCE__EXECUTABLE_BEGIN_SQL = 4;
	/**
	 * Five features, ids 0 through 4.
	 */
	int DATA_SOURCE_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.DataProviderValues <em>DataProviderValues</em>}' class.
	 */
	int DATA_PROVIDER_VALUES = 2;
	/**
	 * IDENTIFIER comes last here at 5, while QUERY_OBJECT__IDENTIFIER is 0, so an identifier's
	 * feature id depends on the class and cannot be reused across unrelated classes.
	 */
	int DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE = 0;
	int DATA_PROVIDER_VALUES__LIST_TYPE = 1;
	int DATA_PROVIDER_VALUES__VALUES = 2;
	int DATA_PROVIDER_VALUES__OBJECT_TYPE = 3;
	int DATA_PROVIDER_VALUES__COMPARISON_OPERATOR = 4;
	int DATA_PROVIDER_VALUES__IDENTIFIER = 5;
	/**
	 * Six features, ids 0 through 5.
	 */
	int DATA_PROVIDER_VALUES_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.JobProperties <em>JobProperties</em>}' class.
	 */
	int JOB_PROPERTIES = 3;
	/**
	 * JobProperties holds four attributes, ids 0 to 3, and no references.
	 */
	int JOB_PROPERTIES__BO_DATE_FORMAT = 0;
	int JOB_PROPERTIES__NUMERIC_SEPARATOR = 1;
	int JOB_PROPERTIES__DB_DATE_FORMAT = 2;
	int JOB_PROPERTIES__BO_DATE_TIME_FORMAT = 3;
	int JOB_PROPERTIES_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.QueryExecutionPlanNode <em>QueryExecutionPlanNode</em>}' class.
	 */
	int QUERY_EXECUTION_PLAN_NODE = 4;
	/**
	 * OPERATOR_NODE and NATIVE_QUERY_NODE below repeat these twelve ids with the same names before
	 * appending their own, so an id from 0 to 11 names the same feature in all three classes; for
	 * example 11 is PARENT in each.
	 */
	int QUERY_EXECUTION_PLAN_NODE__IDENTIFIER = 0;
	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS = 1;
	int QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES = 2;
	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 3;
	int QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE = 4;
	int QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX = 5;
	int QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS = 6;
	int QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES = 7;
	int QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX = 8;
	int QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT = 9;
	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 10;
	/**
	 * PARENT is the only reference among the twelve node features; ids 0 to 10 are attributes.
	 */
	int QUERY_EXECUTION_PLAN_NODE__PARENT = 11;
	/**
	 * Twelve features, ids 0 through 11; subclasses start their own features at 12.
	 */
	int QUERY_EXECUTION_PLAN_NODE_FEATURE_COUNT = 12;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.OperatorNode <em>OperatorNode</em>}' class.
	 */
	int OPERATOR_NODE = 5;
	/**
	 * Ids 0 to 11 mirror QUERY_EXECUTION_PLAN_NODE exactly.
	 */
	int OPERATOR_NODE__IDENTIFIER = 0;
	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS = 1;
	int OPERATOR_NODE__RESULT_ALIAS_NAMES = 2;
	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 3;
	int OPERATOR_NODE__HIERARCHICAL_NODE = 4;
	int OPERATOR_NODE__GROUPING_OBJECT_INDEX = 5;
	int OPERATOR_NODE__GROUPING_IDS = 6;
	int OPERATOR_NODE__GROUPING_VALUES = 7;
	int OPERATOR_NODE__GROUPING_BASE_INDEX = 8;
	int OPERATOR_NODE__SPECIFIC_CONTEXT = 9;
	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 10;
	int OPERATOR_NODE__PARENT = 11;
	/**
	 * OperatorNode's own features start right after the twelve shared ones: 12 OPERATOR_TYPE, 13
	 * COMMON_COLUMNS, 14 CHILDREN.
	 */
	int OPERATOR_NODE__OPERATOR_TYPE = 12;
	int OPERATOR_NODE__COMMON_COLUMNS = 13;
	int OPERATOR_NODE__CHILDREN = 14;
	/**
	 * 15 = 12 shared node features + 3 declared here.
	 */
	int OPERATOR_NODE_FEATURE_COUNT = 15;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.NativeQueryNode <em>NativeQueryNode</em>}' class.
	 */
	int NATIVE_QUERY_NODE = 6;
	/**
	 * Ids 0 to 11 again mirror QUERY_EXECUTION_PLAN_NODE, so NativeQueryNode and OperatorNode
	 * agree on them but diverge from 12 on.
	 */
	int NATIVE_QUERY_NODE__IDENTIFIER = 0;
	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS = 1;
	int NATIVE_QUERY_NODE__RESULT_ALIAS_NAMES = 2;
	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 3;
	int NATIVE_QUERY_NODE__HIERARCHICAL_NODE = 4;
	int NATIVE_QUERY_NODE__GROUPING_OBJECT_INDEX = 5;
	int NATIVE_QUERY_NODE__GROUPING_IDS = 6;
	int NATIVE_QUERY_NODE__GROUPING_VALUES = 7;
	int NATIVE_QUERY_NODE__GROUPING_BASE_INDEX = 8;
	int NATIVE_QUERY_NODE__SPECIFIC_CONTEXT = 9;
	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 10;
	int NATIVE_QUERY_NODE__PARENT = 11;
	/**
	 * NativeQueryNode's own features occupy 12 to 16; id 12 is NATIVE_QUERY_STRING here but
	 * OPERATOR_TYPE on an operator node.
	 */
	int NATIVE_QUERY_NODE__NATIVE_QUERY_STRING = 12;
	int NATIVE_QUERY_NODE__CUSTOM = 13;
	int NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING = 14;
	int NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE = 15;
	int NATIVE_QUERY_NODE__QUERY_OBJECTS = 16;
	/**
	 * 17 = 12 shared node features + 5 declared here.
	 */
	int NATIVE_QUERY_NODE_FEATURE_COUNT = 17;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.QueryObject <em>QueryObject</em>}' class.
	 */
	int QUERY_OBJECT = 7;
	/**
	 * Every query object class below starts with these two ids, IDENTIFIER 0 and NAME 1.
	 */
	int QUERY_OBJECT__IDENTIFIER = 0;
	int QUERY_OBJECT__NAME = 1;
	/**
	 * Two features; the relational and OLAP branches append from 2.
	 */
	int QUERY_OBJECT_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.RelationalQueryObject <em>RelationalQueryObject</em>}' class.
	 */
	int RELATIONAL_QUERY_OBJECT = 8;
	/**
	 * RelationalQueryObject declares no features of its own, so its ids and its count of 2 equal
	 * QUERY_OBJECT's; accordingly getRelationalQueryObject has no feature accessors and Literals
	 * holds only its class.
	 */
	int RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;
	int RELATIONAL_QUERY_OBJECT__NAME = 1;
	int RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.FlatRelationalQueryObject <em>FlatRelationalQueryObject</em>}' class.
	 */
	int FLAT_RELATIONAL_QUERY_OBJECT = 9;
	/**
	 * Ids 0 and 1 come from the QUERY_OBJECT layout.
	 */
	int FLAT_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;
	int FLAT_RELATIONAL_QUERY_OBJECT__NAME = 1;
	/**
	 * COLUMN_INDEX is the only declared feature, appended at 2, giving a count of 3.
	 */
	int FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = 2;
	int FLAT_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject <em>HierarchicalRelationalQueryObject</em>}' class.
	 */
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT = 10;
	/**
	 * Ids 0 and 1 repeat the QUERY_OBJECT layout.
	 */
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__NAME = 1;
	/**
	 * Five declared index attributes take ids 2 through 6.
	 */
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = 2;
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = 3;
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = 4;
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = 5;
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = 6;
	/**
	 * 7 = 2 shared + 5 declared.
	 */
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject <em>CalendarRelationalQueryObject</em>}' class.
	 */
	int CALENDAR_RELATIONAL_QUERY_OBJECT = 11;
	/**
	 * Ids 0 to 6 match HIERARCHICAL_RELATIONAL_QUERY_OBJECT one for one, and no accessor exists
	 * under this class for them.
	 */
	int CALENDAR_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;
	int CALENDAR_RELATIONAL_QUERY_OBJECT__NAME = 1;
	int CALENDAR_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = 2;
	int CALENDAR_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = 3;
	int CALENDAR_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = 4;
	int CALENDAR_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = 5;
	int CALENDAR_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = 6;
	/**
	 * CALENDAR_PERIODS is the only feature declared for this class and the only reference in it,
	 * appended at 7.
	 */
	int CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS = 7;
	/**
	 * 8 = 7 shared + 1 declared.
	 */
	int CALENDAR_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.CalendarPeriod <em>CalendarPeriod</em>}' class.
	 */
	int CALENDAR_PERIOD = 12;
	/**
	 * CalendarPeriod, classifier 12, is not one of the query objects: its ids restart at 0 with
	 * START_PERIOD and END_PERIOD.
	 */
	int CALENDAR_PERIOD__START_PERIOD = 0;
	int CALENDAR_PERIOD__END_PERIOD = 1;
	/**
	 * Two features, ids 0 and 1.
	 */
	int CALENDAR_PERIOD_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.OlapQueryObject <em>OlapQueryObject</em>}' class.
	 */
	int OLAP_QUERY_OBJECT = 13;
	/**
	 * Ids 0 and 1 repeat the QUERY_OBJECT layout.
	 */
	int OLAP_QUERY_OBJECT__IDENTIFIER = 0;
	int OLAP_QUERY_OBJECT__NAME = 1;
	/**
	 * The OLAP branch appends three attributes at 2, 3 and 4; the four classes below all begin
	 * with these five ids.
	 */
	int OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;
	int OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;
	int OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;
	/**
	 * Five features; OLAP subclasses append from 5.
	 */
	int OLAP_QUERY_OBJECT_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject <em>HierarchyOlapQueryObject</em>}' class.
	 */
	int HIERARCHY_OLAP_QUERY_OBJECT = 14;
	/**
	 * Ids 0 to 4 mirror OLAP_QUERY_OBJECT.
	 */
	int HIERARCHY_OLAP_QUERY_OBJECT__IDENTIFIER = 0;
	int HIERARCHY_OLAP_QUERY_OBJECT__NAME = 1;
	int HIERARCHY_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;
	int HIERARCHY_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;
	int HIERARCHY_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;
	/**
	 * OVER_FETCH_STATEMENT is the only declared feature, at 5, for a count of 6.
	 */
	int HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT = 5;
	int HIERARCHY_OLAP_QUERY_OBJECT_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.DimensionOlapQueryObject <em>DimensionOlapQueryObject</em>}' class.
	 */
	int DIMENSION_OLAP_QUERY_OBJECT = 15;
	/**
	 * DimensionOlapQueryObject declares nothing, so its five ids and count equal
	 * OLAP_QUERY_OBJECT's and getDimensionOlapQueryObject has no feature accessors.
	 */
	int DIMENSION_OLAP_QUERY_OBJECT__IDENTIFIER = 0;
	int DIMENSION_OLAP_QUERY_OBJECT__NAME = 1;
	int DIMENSION_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;
	int DIMENSION_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;
	int DIMENSION_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;
	int DIMENSION_OLAP_QUERY_OBJECT_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.MeasureOlapQueryObject <em>MeasureOlapQueryObject</em>}' class.
	 */
	int MEASURE_OLAP_QUERY_OBJECT = 16;
	/**
	 * Ids 0 to 4 mirror OLAP_QUERY_OBJECT.
	 */
	int MEASURE_OLAP_QUERY_OBJECT__IDENTIFIER = 0;
	int MEASURE_OLAP_QUERY_OBJECT__NAME = 1;
	int MEASURE_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;
	int MEASURE_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;
	int MEASURE_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;
	/**
	 * On a measure object TUPLE_ORDINAL takes the first free id, 5.
	 */
	int MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = 5;
	/**
	 * 6 = 5 shared + 1 declared.
	 */
	int MEASURE_OLAP_QUERY_OBJECT_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.queryexecutionplan.AttributeOlapQueryObject <em>AttributeOlapQueryObject</em>}' class.
	 */
	int ATTRIBUTE_OLAP_QUERY_OBJECT = 17;
	/**
	 * Ids 0 to 4 mirror OLAP_QUERY_OBJECT.
	 */
	int ATTRIBUTE_OLAP_QUERY_OBJECT__IDENTIFIER = 0;
	int ATTRIBUTE_OLAP_QUERY_OBJECT__NAME = 1;
	int ATTRIBUTE_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;
	int ATTRIBUTE_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;
	int ATTRIBUTE_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;
	/**
	 * ATTRIBUTE_TYPE takes 5, which pushes TUPLE_ORDINAL to 6; a tuple ordinal id is 5 on a
	 * measure object but 6 on an attribute object, so these two constants are not interchangeable.
	 */
	int ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE = 5;
	int ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = 6;
	/**
	 * 7 = 5 shared + 2 declared.
	 */
	int ATTRIBUTE_OLAP_QUERY_OBJECT_FEATURE_COUNT = 7;
	/**
	 * Enum classifier ids continue the classifier sequence after the last class id 17 and run 18
	 * to 26; enums have no feature ids or feature counts.
	 */
	int ATTRIBUTE_TYPE = 18;
	int COLUMN_PROPERTY = 19;
	int COMPARISON_OPERATOR = 20;
	int DATA_PROVIDER_LIST_TYPE = 21;
	int OBJECT_TYPE = 22;
	int OPERATOR_TYPE = 23;
	int QUERY_LANGUAGE_TYPE = 24;
	int REQ_PART_TYPE = 25;
	/**
	 * STATUS here is the enum classifier id 26, not to be confused with
	 * QUERY_EXECUTION_PLAN__STATUS, which is feature id 0.
	 */
	int STATUS = 26;

	/**
	 * One accessor per classifier and one per feature a class declares itself; features a class
	 * only repeats from another layout have no accessor under its name, so an operator node's
	 * identifier is reached through getQueryExecutionPlanNode_Identifier. The return type tells
	 * whether a feature is an attribute or a reference.
	 */
	EClass getQueryExecutionPlan();
	EAttribute getQueryExecutionPlan_Status();
	EAttribute getQueryExecutionPlan_UniverseIdentifier();
	EAttribute getQueryExecutionPlan_UniverseOverloadsApplied();
	EAttribute getQueryExecutionPlan_ForbiddenObjects();
	/**
	 * First of the EReference accessors: QueryExecutionPlan's features from QUERY_EXEC_PLAN_TREE
	 * on link to other model objects instead of holding plain values.
	 */
	EReference getQueryExecutionPlan_QueryExecPlanTree();
	EReference getQueryExecutionPlan_DataSource();
	EReference getQueryExecutionPlan_DataProviderValues();
	EReference getQueryExecutionPlan_Parameters();
	EReference getQueryExecutionPlan_JobProperties();
	EClass getDataSource();
	EAttribute getDataSource_DataSourceTypeId();
	EAttribute getDataSource_MaxRowsRetrieved();
	EAttribute getDataSource_MaxRetrievalTimeInSeconds();
	EAttribute getDataSource_BeginSQL();
	EAttribute getDataSource_ExecutableBeginSQL();
	EClass getDataProviderValues();
	EAttribute getDataProviderValues_DataProviderReference();
	EAttribute getDataProviderValues_ListType();
	EAttribute getDataProviderValues_Values();
	EAttribute getDataProviderValues_ObjectType();
	EAttribute getDataProviderValues_ComparisonOperator();
	EAttribute getDataProviderValues_Identifier();
	EClass getJobProperties();
	EAttribute getJobProperties_BoDateFormat();
	EAttribute getJobProperties_NumericSeparator();
	EAttribute getJobProperties_DbDateFormat();
	EAttribute getJobProperties_BoDateTimeFormat();
	EClass getQueryExecutionPlanNode();
	EAttribute getQueryExecutionPlanNode_Identifier();
	EAttribute getQueryExecutionPlanNode_ResultBusinessObjects();
	EAttribute getQueryExecutionPlanNode_ResultAliasNames();
	EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities();
	EAttribute getQueryExecutionPlanNode_HierarchicalNode();
	EAttribute getQueryExecutionPlanNode_GroupingObjectIndex();
	EAttribute getQueryExecutionPlanNode_GroupingIds();
	EAttribute getQueryExecutionPlanNode_GroupingValues();
	EAttribute getQueryExecutionPlanNode_GroupingBaseIndex();
	EAttribute getQueryExecutionPlanNode_SpecificContext();
	EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties();
	/**
	 * The node class's single reference; OperatorNode adds its own reference, Children, below.
	 */
	EReference getQueryExecutionPlanNode_Parent();
	EClass getOperatorNode();
	EAttribute getOperatorNode_OperatorType();
	EAttribute getOperatorNode_CommonColumns();
	/**
	 * Returns the reference OperatorNode declares at feature id 14.
	 */
	EReference getOperatorNode_Children();
	EClass getNativeQueryNode();
	EAttribute getNativeQueryNode_NativeQueryString();
	EAttribute getNativeQueryNode_Custom();
	EAttribute getNativeQueryNode_ExecutableQueryString();
	EAttribute getNativeQueryNode_QueryLanguageType();
	/**
	 * NativeQueryNode's single declared reference, at feature id 16.
	 */
	EReference getNativeQueryNode_QueryObjects();
	EClass getQueryObject();
	EAttribute getQueryObject_Identifier();
	EAttribute getQueryObject_Name();
	/**
	 * No feature accessors follow, matching the count of 2 shared with QUERY_OBJECT.
	 */
	EClass getRelationalQueryObject();
	EClass getFlatRelationalQueryObject();
	EAttribute getFlatRelationalQueryObject_ColumnIndex();
	EClass getHierarchicalRelationalQueryObject();
	EAttribute getHierarchicalRelationalQueryObject_CaptionIndex();
	EAttribute getHierarchicalRelationalQueryObject_ParentUniqueNameIndex();
	EAttribute getHierarchicalRelationalQueryObject_UniqueNameIndex();
	EAttribute getHierarchicalRelationalQueryObject_DepthIndex();
	EAttribute getHierarchicalRelationalQueryObject_OrdinalIndex();
	EClass getCalendarRelationalQueryObject();
	/**
	 * An EReference, matching the reference id CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS
	 * at 7.
	 */
	EReference getCalendarRelationalQueryObject_CalendarPeriods();
	EClass getCalendarPeriod();
	EAttribute getCalendarPeriod_StartPeriod();
	EAttribute getCalendarPeriod_EndPeriod();
	EClass getOlapQueryObject();
	EAttribute getOlapQueryObject_AxisOrdinal();
	EAttribute getOlapQueryObject_HierarchyOrdinal();
	EAttribute getOlapQueryObject_NativeUniqueName();
	EClass getHierarchyOlapQueryObject();
	EAttribute getHierarchyOlapQueryObject_OverFetchStatement();
	/**
	 * No feature accessors follow, matching DIMENSION_OLAP_QUERY_OBJECT_FEATURE_COUNT equal to
	 * OLAP_QUERY_OBJECT's.
	 */
	EClass getDimensionOlapQueryObject();
	EClass getMeasureOlapQueryObject();
	/**
	 * Measure and attribute objects each get their own TupleOrdinal accessor, since the feature is
	 * declared separately on each class.
	 */
	EAttribute getMeasureOlapQueryObject_TupleOrdinal();
	EClass getAttributeOlapQueryObject();
	EAttribute getAttributeOlapQueryObject_AttributeType();
	EAttribute getAttributeOlapQueryObject_TupleOrdinal();
	/**
	 * Enum accessors return EEnum and correspond to classifier ids 18 through 26 in the same
	 * order.
	 */
	EEnum getAttributeType();
	EEnum getColumnProperty();
	EEnum getComparisonOperator();
	EEnum getDataProviderListType();
	EEnum getObjectType();
	EEnum getOperatorType();
	EEnum getQueryLanguageType();
	EEnum getReqPartType();
	EEnum getStatus();
	/**
	 * Returns the factory whose create methods build instances of the model's non-abstract
	 * classes.
	 */
	QueryexecutionplanFactory getQueryexecutionplanFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		/**
		 * Fields of a nested interface are implicitly public static final and are set the first
		 * time Literals is used, each by calling the matching accessor on eINSTANCE, so first use
		 * of Literals needs the package instance and reads each meta object once. Only declared
		 * features get a literal here: there is no OPERATOR_NODE__IDENTIFIER, and
		 * QUERY_EXECUTION_PLAN_NODE__IDENTIFIER serves for it.
		 */
		EClass QUERY_EXECUTION_PLAN = eINSTANCE.getQueryExecutionPlan();
		EAttribute QUERY_EXECUTION_PLAN__STATUS = eINSTANCE.getQueryExecutionPlan_Status();
		EAttribute QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER = eINSTANCE.getQueryExecutionPlan_UniverseIdentifier();
		EAttribute QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED = eINSTANCE.getQueryExecutionPlan_UniverseOverloadsApplied();
		EAttribute QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS = eINSTANCE.getQueryExecutionPlan_ForbiddenObjects();
		EReference QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE = eINSTANCE.getQueryExecutionPlan_QueryExecPlanTree();
		EReference QUERY_EXECUTION_PLAN__DATA_SOURCE = eINSTANCE.getQueryExecutionPlan_DataSource();
		EReference QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES = eINSTANCE.getQueryExecutionPlan_DataProviderValues();
		EReference QUERY_EXECUTION_PLAN__PARAMETERS = eINSTANCE.getQueryExecutionPlan_Parameters();
		EReference QUERY_EXECUTION_PLAN__JOB_PROPERTIES = eINSTANCE.getQueryExecutionPlan_JobProperties();
		EClass DATA_SOURCE = eINSTANCE.getDataSource();
		EAttribute DATA_SOURCE__DATA_SOURCE_TYPE_ID = eINSTANCE.getDataSource_DataSourceTypeId();
		EAttribute DATA_SOURCE__MAX_ROWS_RETRIEVED = eINSTANCE.getDataSource_MaxRowsRetrieved();
		EAttribute DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS = eINSTANCE.getDataSource_MaxRetrievalTimeInSeconds();
		EAttribute DATA_SOURCE__BEGIN_SQL = eINSTANCE.getDataSource_BeginSQL();
		EAttribute DATA_SOURCE__EXECUTABLE_BEGIN_SQL = eINSTANCE.getDataSource_ExecutableBeginSQL();
		EClass DATA_PROVIDER_VALUES = eINSTANCE.getDataProviderValues();
		EAttribute DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE = eINSTANCE.getDataProviderValues_DataProviderReference();
		EAttribute DATA_PROVIDER_VALUES__LIST_TYPE = eINSTANCE.getDataProviderValues_ListType();
		EAttribute DATA_PROVIDER_VALUES__VALUES = eINSTANCE.getDataProviderValues_Values();
		EAttribute DATA_PROVIDER_VALUES__OBJECT_TYPE = eINSTANCE.getDataProviderValues_ObjectType();
		EAttribute DATA_PROVIDER_VALUES__COMPARISON_OPERATOR = eINSTANCE.getDataProviderValues_ComparisonOperator();
		EAttribute DATA_PROVIDER_VALUES__IDENTIFIER = eINSTANCE.getDataProviderValues_Identifier();
		EClass JOB_PROPERTIES = eINSTANCE.getJobProperties();
		EAttribute JOB_PROPERTIES__BO_DATE_FORMAT = eINSTANCE.getJobProperties_BoDateFormat();
		EAttribute JOB_PROPERTIES__NUMERIC_SEPARATOR = eINSTANCE.getJobProperties_NumericSeparator();
		EAttribute JOB_PROPERTIES__DB_DATE_FORMAT = eINSTANCE.getJobProperties_DbDateFormat();
		EAttribute JOB_PROPERTIES__BO_DATE_TIME_FORMAT = eINSTANCE.getJobProperties_BoDateTimeFormat();
		EClass QUERY_EXECUTION_PLAN_NODE = eINSTANCE.getQueryExecutionPlanNode();
		EAttribute QUERY_EXECUTION_PLAN_NODE__IDENTIFIER = eINSTANCE.getQueryExecutionPlanNode_Identifier();
		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS = eINSTANCE.getQueryExecutionPlanNode_ResultBusinessObjects();
		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES = eINSTANCE.getQueryExecutionPlanNode_ResultAliasNames();
		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = eINSTANCE.getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities();
		EAttribute QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE = eINSTANCE.getQueryExecutionPlanNode_HierarchicalNode();
		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX = eINSTANCE.getQueryExecutionPlanNode_GroupingObjectIndex();
		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS = eINSTANCE.getQueryExecutionPlanNode_GroupingIds();
		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES = eINSTANCE.getQueryExecutionPlanNode_GroupingValues();
		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX = eINSTANCE.getQueryExecutionPlanNode_GroupingBaseIndex();
		EAttribute QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT = eINSTANCE.getQueryExecutionPlanNode_SpecificContext();
		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = eINSTANCE.getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties();
		EReference QUERY_EXECUTION_PLAN_NODE__PARENT = eINSTANCE.getQueryExecutionPlanNode_Parent();
		/**
		 * OperatorNode's literals cover only its three declared features; for shared ones such as
		 * Parent use QUERY_EXECUTION_PLAN_NODE__PARENT.
		 */
		EClass OPERATOR_NODE = eINSTANCE.getOperatorNode();
		EAttribute OPERATOR_NODE__OPERATOR_TYPE = eINSTANCE.getOperatorNode_OperatorType();
		EAttribute OPERATOR_NODE__COMMON_COLUMNS = eINSTANCE.getOperatorNode_CommonColumns();
		EReference OPERATOR_NODE__CHILDREN = eINSTANCE.getOperatorNode_Children();
		EClass NATIVE_QUERY_NODE = eINSTANCE.getNativeQueryNode();
		EAttribute NATIVE_QUERY_NODE__NATIVE_QUERY_STRING = eINSTANCE.getNativeQueryNode_NativeQueryString();
		EAttribute NATIVE_QUERY_NODE__CUSTOM = eINSTANCE.getNativeQueryNode_Custom();
		EAttribute NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING = eINSTANCE.getNativeQueryNode_ExecutableQueryString();
		EAttribute NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE = eINSTANCE.getNativeQueryNode_QueryLanguageType();
		EReference NATIVE_QUERY_NODE__QUERY_OBJECTS = eINSTANCE.getNativeQueryNode_QueryObjects();
		EClass QUERY_OBJECT = eINSTANCE.getQueryObject();
		EAttribute QUERY_OBJECT__IDENTIFIER = eINSTANCE.getQueryObject_Identifier();
		EAttribute QUERY_OBJECT__NAME = eINSTANCE.getQueryObject_Name();
		/**
		 * Only the class literal, since RelationalQueryObject declares no features.
		 */
		EClass RELATIONAL_QUERY_OBJECT = eINSTANCE.getRelationalQueryObject();
		EClass FLAT_RELATIONAL_QUERY_OBJECT = eINSTANCE.getFlatRelationalQueryObject();
		EAttribute FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = eINSTANCE.getFlatRelationalQueryObject_ColumnIndex();
		EClass HIERARCHICAL_RELATIONAL_QUERY_OBJECT = eINSTANCE.getHierarchicalRelationalQueryObject();
		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_CaptionIndex();
		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_ParentUniqueNameIndex();
		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_UniqueNameIndex();
		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_DepthIndex();
		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_OrdinalIndex();
		/**
		 * Only CALENDAR_PERIODS follows; the index features come from the
		 * HIERARCHICAL_RELATIONAL_QUERY_OBJECT literals.
		 */
		EClass CALENDAR_RELATIONAL_QUERY_OBJECT = eINSTANCE.getCalendarRelationalQueryObject();
		EReference CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS = eINSTANCE.getCalendarRelationalQueryObject_CalendarPeriods();
		EClass CALENDAR_PERIOD = eINSTANCE.getCalendarPeriod();
		EAttribute CALENDAR_PERIOD__START_PERIOD = eINSTANCE.getCalendarPeriod_StartPeriod();
		EAttribute CALENDAR_PERIOD__END_PERIOD = eINSTANCE.getCalendarPeriod_EndPeriod();
		EClass OLAP_QUERY_OBJECT = eINSTANCE.getOlapQueryObject();
		EAttribute OLAP_QUERY_OBJECT__AXIS_ORDINAL = eINSTANCE.getOlapQueryObject_AxisOrdinal();
		EAttribute OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = eINSTANCE.getOlapQueryObject_HierarchyOrdinal();
		EAttribute OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = eINSTANCE.getOlapQueryObject_NativeUniqueName();
		EClass HIERARCHY_OLAP_QUERY_OBJECT = eINSTANCE.getHierarchyOlapQueryObject();
		EAttribute HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT = eINSTANCE.getHierarchyOlapQueryObject_OverFetchStatement();
		EClass DIMENSION_OLAP_QUERY_OBJECT = eINSTANCE.getDimensionOlapQueryObject();
		EClass MEASURE_OLAP_QUERY_OBJECT = eINSTANCE.getMeasureOlapQueryObject();
		/**
		 * A separate meta object from ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL, whose feature id
		 * differs (5 here, 6 there).
		 */
		EAttribute MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = eINSTANCE.getMeasureOlapQueryObject_TupleOrdinal();
		EClass ATTRIBUTE_OLAP_QUERY_OBJECT = eINSTANCE.getAttributeOlapQueryObject();
		EAttribute ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE = eINSTANCE.getAttributeOlapQueryObject_AttributeType();
		EAttribute ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = eINSTANCE.getAttributeOlapQueryObject_TupleOrdinal();
		/**
		 * Enum literals, one per enum classifier 18 to 26, read from the same eINSTANCE accessors.
		 */
		EEnum ATTRIBUTE_TYPE = eINSTANCE.getAttributeType();
		EEnum COLUMN_PROPERTY = eINSTANCE.getColumnProperty();
		EEnum COMPARISON_OPERATOR = eINSTANCE.getComparisonOperator();
		EEnum DATA_PROVIDER_LIST_TYPE = eINSTANCE.getDataProviderListType();
		EEnum OBJECT_TYPE = eINSTANCE.getObjectType();
		EEnum OPERATOR_TYPE = eINSTANCE.getOperatorType();
		EEnum QUERY_LANGUAGE_TYPE = eINSTANCE.getQueryLanguageType();
		EEnum REQ_PART_TYPE = eINSTANCE.getReqPartType();
		/**
		 * The enum meta object for Status; the QueryExecutionPlan attribute of that name is
		 * QUERY_EXECUTION_PLAN__STATUS.
		 */
		EEnum STATUS = eINSTANCE.getStatus();
	}
}
