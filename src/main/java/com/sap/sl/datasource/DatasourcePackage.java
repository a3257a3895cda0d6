/*
 * Declares the datasource metamodel as an EMF EPackage: name and namespace strings, a singleton
 * eINSTANCE set from DatasourcePackageImpl.init() when the interface is first initialized, and
 * integer IDs for 38 classes (0 to 37) followed by 19 enums (38 to 56). Under each class ID come
 * that class's feature IDs, numbered from 0, and a FEATURE_COUNT one past the last index. The
 * accessor methods return the matching EClass, EReference, EAttribute and EEnum objects, and the
 * nested Literals interface caches each of them once in a constant. Adding a feature therefore
 * means touching its ID, the count, an accessor and a Literals constant together.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasource.impl.DatasourcePackageImpl;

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
 * @see com.sap.sl.datasource.DatasourceFactory
 * @model kind="package"
 */
public interface DatasourcePackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "datasource";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.datasource";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "datasource";

	/**
	 * The singleton instance of the package.
	 */
	DatasourcePackage eINSTANCE = DatasourcePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.DataSource <em>DataSource</em>}' class.
	 */
	int DATA_SOURCE = 0;
	/**
	 * Feature IDs are per class and restart at 0, so DATA_SOURCE__HEADER has the same value as the
	 * class ID DATA_SOURCE (both 0) without meaning the same thing; class IDs and feature IDs are
	 * separate number spaces and should not be compared or mixed.
	 */
	int DATA_SOURCE__HEADER = 0;
	int DATA_SOURCE__BUSINESS_LAYER = 1;
	int DATA_SOURCE__PERSPECTIVES = 2;
	int DATA_SOURCE__MASTER_PERSPECTIVE = 3;
	int DATA_SOURCE__BUSINESS_SETS = 4;
	int DATA_SOURCE__CALENDARS = 5;
	int DATA_SOURCE__CONTEXTS = 6;
	int DATA_SOURCE__PROMPTS = 7;
	int DATA_SOURCE__LISTS_OF_VALUES = 8;
	int DATA_SOURCE__QUERIES = 9;
	int DATA_SOURCE__DRILL_PATHS = 10;
	int DATA_SOURCE__PROPERTY_BAG = 11;
	int DATA_SOURCE__QUERY_CAPABILITY = 12;
	int DATA_SOURCE__DATA_SOURCE_CAPABILITY = 13;
	int DATA_SOURCE__MAX_RETRIEVAL_TIME = 14;
	int DATA_SOURCE__MAX_ROWS_RETRIEVED = 15;
	int DATA_SOURCE__COST_ESTIMATE = 16;
	/**
	 * The count is one past the highest feature index: DataSource features run 0 to 16, so the
	 * count is 17. A new DataSource feature would take index 17 and raise this count to 18.
	 */
	int DATA_SOURCE_FEATURE_COUNT = 17;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.DataSourceIdentifier <em>DataSourceIdentifier</em>}' class.
	 */
	int DATA_SOURCE_IDENTIFIER = 1;
	/**
	 * DataSourceIdentifier does not open with the NAME, DESCRIPTION, IDENTIFIER, CUSTOM_PROPERTIES
	 * layout; its block starts with ANSWERS at 0, so element-style indexes do not apply to it.
	 */
	int DATA_SOURCE_IDENTIFIER__ANSWERS = 0;
	int DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO = 1;
	int DATA_SOURCE_IDENTIFIER_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.DataSourceHeader <em>DataSourceHeader</em>}' class.
	 */
	int DATA_SOURCE_HEADER = 2;
	/**
	 * The header puts KEY at 0, so its NAME is 1 and DESCRIPTION is 3, unlike DATA_SOURCE_ELEMENT
	 * where NAME is 0 and DESCRIPTION is 1. Code that addresses features by number has to use the
	 * constant of the exact class.
	 */
	int DATA_SOURCE_HEADER__KEY = 0;
	int DATA_SOURCE_HEADER__NAME = 1;
	int DATA_SOURCE_HEADER__LONG_NAME = 2;
	int DATA_SOURCE_HEADER__DESCRIPTION = 3;
	int DATA_SOURCE_HEADER__IDENTIFIER = 4;
	int DATA_SOURCE_HEADER__LAST_DS_UPDATE = 5;
	int DATA_SOURCE_HEADER__PARAMETERS = 6;
	int DATA_SOURCE_HEADER__CAPABILITY = 7;
	int DATA_SOURCE_HEADER__DATA_SOURCE_INFO = 8;
	int DATA_SOURCE_HEADER_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.DataSourceElement <em>DataSourceElement</em>}' class.
	 */
	int DATA_SOURCE_ELEMENT = 3;
	/**
	 * These four indexes, NAME 0, DESCRIPTION 1, IDENTIFIER 2 and CUSTOM_PROPERTIES 3, recur at
	 * the same positions in BusinessLayer, BusinessLayerItem, BusinessObject, Filter,
	 * BusinessSetAlias, BusinessSet, XIBusinessSet, Calendar, Period, AnalysisDimension,
	 * Hierarchy, Level, Dimension, Attribute, Measure, AggregationAttribute, NamedSet,
	 * CalculatedMember, Query, Perspective, Prompt, Lov and Context, so one index names the same
	 * feature across all of them.
	 */
	int DATA_SOURCE_ELEMENT__NAME = 0;
	int DATA_SOURCE_ELEMENT__DESCRIPTION = 1;
	int DATA_SOURCE_ELEMENT__IDENTIFIER = 2;
	int DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES = 3;
	/**
	 * The count of 4 is also the first free index for every class that repeats these four, which
	 * is why BUSINESS_LAYER__DATA_SOURCE, BUSINESS_LAYER_ITEM__PATH and CALENDAR__PERIODS all sit
	 * at 4.
	 */
	int DATA_SOURCE_ELEMENT_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.BusinessLayer <em>BusinessLayer</em>}' class.
	 */
	int BUSINESS_LAYER = 4;
	int BUSINESS_LAYER__NAME = 0;
	int BUSINESS_LAYER__DESCRIPTION = 1;
	int BUSINESS_LAYER__IDENTIFIER = 2;
	int BUSINESS_LAYER__CUSTOM_PROPERTIES = 3;
	/**
	 * BusinessLayer's own references begin at 4, right after the four repeated element features;
	 * its count of 10 is 4 repeated plus 6 own, DATA_SOURCE through MEASURES.
	 */
	int BUSINESS_LAYER__DATA_SOURCE = 4;
	int BUSINESS_LAYER__ANALYSIS_DIMENSIONS = 5;
	int BUSINESS_LAYER__HIERARCHIES = 6;
	int BUSINESS_LAYER__FILTERS = 7;
	int BUSINESS_LAYER__DIMENSIONS = 8;
	int BUSINESS_LAYER__MEASURES = 9;
	int BUSINESS_LAYER_FEATURE_COUNT = 10;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.BusinessLayerItem <em>BusinessLayerItem</em>}' class.
	 */
	int BUSINESS_LAYER_ITEM = 5;
	int BUSINESS_LAYER_ITEM__NAME = 0;
	int BUSINESS_LAYER_ITEM__DESCRIPTION = 1;
	int BUSINESS_LAYER_ITEM__IDENTIFIER = 2;
	int BUSINESS_LAYER_ITEM__CUSTOM_PROPERTIES = 3;
	/**
	 * PATH, FULL_PATH and HIDDEN at 4 to 6 form a second repeated layer: Filter, BusinessSetAlias,
	 * BusinessObject, AnalysisDimension, Hierarchy, Level, Dimension, Attribute, Measure,
	 * AggregationAttribute, NamedSet and CalculatedMember reuse indexes 0 to 6 exactly as they are
	 * here.
	 */
	int BUSINESS_LAYER_ITEM__PATH = 4;
	int BUSINESS_LAYER_ITEM__FULL_PATH = 5;
	int BUSINESS_LAYER_ITEM__HIDDEN = 6;
	/**
	 * Seven features at 0 to 6 give a count of 7, and each class that repeats this layout starts
	 * its own features at index 7, as BUSINESS_OBJECT__FOR_SORT, FILTER__BUSINESS_LAYER and
	 * ANALYSIS_DIMENSION__TYPE do.
	 */
	int BUSINESS_LAYER_ITEM_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.BusinessObject <em>BusinessObject</em>}' class.
	 */
	int BUSINESS_OBJECT = 6;
	int BUSINESS_OBJECT__NAME = 0;
	int BUSINESS_OBJECT__DESCRIPTION = 1;
	int BUSINESS_OBJECT__IDENTIFIER = 2;
	int BUSINESS_OBJECT__CUSTOM_PROPERTIES = 3;
	int BUSINESS_OBJECT__PATH = 4;
	int BUSINESS_OBJECT__FULL_PATH = 5;
	int BUSINESS_OBJECT__HIDDEN = 6;
	/**
	 * BusinessObject adds eleven features at 7 to 17 on top of the seven item indexes; Hierarchy,
	 * Level, Dimension, Attribute, Measure and AggregationAttribute repeat all eighteen positions
	 * 0 to 17 with the same names.
	 */
	int BUSINESS_OBJECT__FOR_SORT = 7;
	int BUSINESS_OBJECT__FOR_RESULT = 8;
	int BUSINESS_OBJECT__FOR_FILTER = 9;
	/**
	 * This DATA_TYPE is a feature index, 10, not the enum classifier ID DATA_TYPE, which is 45;
	 * the two constants differ only by the BUSINESS_OBJECT__ prefix.
	 */
	int BUSINESS_OBJECT__DATA_TYPE = 10;
	int BUSINESS_OBJECT__WITH_LIST_OF_VALUES = 11;
	int BUSINESS_OBJECT__LOV_TYPE = 12;
	int BUSINESS_OBJECT__FORMAT = 13;
	int BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED = 14;
	int BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED = 15;
	int BUSINESS_OBJECT__DISPLAY_HINT = 16;
	int BUSINESS_OBJECT__INDEX_AWARE = 17;
	/**
	 * 18 is 7 repeated item indexes plus 11 own features, so a class repeating this block, such as
	 * Hierarchy or Level, numbers its first own feature 18.
	 */
	int BUSINESS_OBJECT_FEATURE_COUNT = 18;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Filter <em>Filter</em>}' class.
	 */
	int FILTER = 7;
	int FILTER__NAME = 0;
	int FILTER__DESCRIPTION = 1;
	int FILTER__IDENTIFIER = 2;
	int FILTER__CUSTOM_PROPERTIES = 3;
	int FILTER__PATH = 4;
	int FILTER__FULL_PATH = 5;
	int FILTER__HIDDEN = 6;
	/**
	 * Filter adds a single reference at 7, giving a count of 8; BusinessSetAlias uses index 7 for
	 * a feature of the same name and then adds BUSINESS_SET at 8.
	 */
	int FILTER__BUSINESS_LAYER = 7;
	int FILTER_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.BusinessSetAlias <em>BusinessSetAlias</em>}' class.
	 */
	int BUSINESS_SET_ALIAS = 8;
	int BUSINESS_SET_ALIAS__NAME = 0;
	int BUSINESS_SET_ALIAS__DESCRIPTION = 1;
	int BUSINESS_SET_ALIAS__IDENTIFIER = 2;
	int BUSINESS_SET_ALIAS__CUSTOM_PROPERTIES = 3;
	int BUSINESS_SET_ALIAS__PATH = 4;
	int BUSINESS_SET_ALIAS__FULL_PATH = 5;
	int BUSINESS_SET_ALIAS__HIDDEN = 6;
	int BUSINESS_SET_ALIAS__BUSINESS_LAYER = 7;
	/**
	 * This BUSINESS_SET is feature index 8 of BusinessSetAlias, while the class ID BUSINESS_SET is
	 * 9. DatasourceFactory declares a createBusinessSetAlias overload that takes a BusinessSet
	 * alongside the no-argument one.
	 */
	int BUSINESS_SET_ALIAS__BUSINESS_SET = 8;
	int BUSINESS_SET_ALIAS_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.BusinessSet <em>BusinessSet</em>}' class.
	 */
	int BUSINESS_SET = 9;
	int BUSINESS_SET__NAME = 0;
	int BUSINESS_SET__DESCRIPTION = 1;
	int BUSINESS_SET__IDENTIFIER = 2;
	int BUSINESS_SET__CUSTOM_PROPERTIES = 3;
	/**
	 * BusinessSet does not repeat the PATH, FULL_PATH, HIDDEN layer: after the four element
	 * indexes it puts SET_TYPE at 4, so item-style constants from other classes do not fit it.
	 */
	int BUSINESS_SET__SET_TYPE = 4;
	int BUSINESS_SET__COUNT = 5;
	int BUSINESS_SET__TABLENAME = 6;
	int BUSINESS_SET__TABLE_OWNER = 7;
	int BUSINESS_SET__TABLE_QUALIFIER = 8;
	int BUSINESS_SET__LAST_REFRESH_PERIOD = 9;
	int BUSINESS_SET__DATA_SOURCE = 10;
	int BUSINESS_SET__CALENDAR = 11;
	int BUSINESS_SET__SUBJECT_BUSINESS_OBJECT = 12;
	/**
	 * Thirteen features at 0 to 12; XIBusinessSet repeats every one of them at the same position
	 * and adds SET_ID at 13 and SET_VERSION at 14, for a count of 15.
	 */
	int BUSINESS_SET_FEATURE_COUNT = 13;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.XIBusinessSet <em>XIBusinessSet</em>}' class.
	 */
	int XI_BUSINESS_SET = 10;
	int XI_BUSINESS_SET__NAME = 0;
	int XI_BUSINESS_SET__DESCRIPTION = 1;
	int XI_BUSINESS_SET__IDENTIFIER = 2;
	int XI_BUSINESS_SET__CUSTOM_PROPERTIES = 3;
	int XI_BUSINESS_SET__SET_TYPE = 4;
	int XI_BUSINESS_SET__COUNT = 5;
	int XI_BUSINESS_SET__TABLENAME = 6;
	int XI_BUSINESS_SET__TABLE_OWNER = 7;
	int XI_BUSINESS_SET__TABLE_QUALIFIER = 8;
	int XI_BUSINESS_SET__LAST_REFRESH_PERIOD = 9;
	int XI_BUSINESS_SET__DATA_SOURCE = 10;
	int XI_BUSINESS_SET__CALENDAR = 11;
	int XI_BUSINESS_SET__SUBJECT_BUSINESS_OBJECT = 12;
	/**
	 * Only these two indexes are new to XIBusinessSet, which is why the accessor list below has
	 * just getXIBusinessSet_SetId and getXIBusinessSet_SetVersion after getXIBusinessSet.
	 */
	int XI_BUSINESS_SET__SET_ID = 13;
	int XI_BUSINESS_SET__SET_VERSION = 14;
	int XI_BUSINESS_SET_FEATURE_COUNT = 15;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Calendar <em>Calendar</em>}' class.
	 */
	int CALENDAR = 11;
	int CALENDAR__NAME = 0;
	int CALENDAR__DESCRIPTION = 1;
	int CALENDAR__IDENTIFIER = 2;
	int CALENDAR__CUSTOM_PROPERTIES = 3;
	/**
	 * Calendar and Period name each other through CALENDAR__PERIODS at 4 and PERIOD__CALENDAR at
	 * 7; calendars are also reached from DATA_SOURCE__CALENDARS (5) and BUSINESS_SET__CALENDAR
	 * (11).
	 */
	int CALENDAR__PERIODS = 4;
	int CALENDAR__DATA_SOURCE = 5;
	int CALENDAR_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Period <em>Period</em>}' class.
	 */
	int PERIOD = 12;
	int PERIOD__NAME = 0;
	int PERIOD__DESCRIPTION = 1;
	int PERIOD__IDENTIFIER = 2;
	int PERIOD__CUSTOM_PROPERTIES = 3;
	int PERIOD__START_DATE = 4;
	int PERIOD__END_DATE = 5;
	/**
	 * SEQUENCE follows START_DATE and END_DATE at 4 and 5, so Period's own features occupy 4 to 7
	 * and its count is 8.
	 */
	int PERIOD__SEQUENCE = 6;
	int PERIOD__CALENDAR = 7;
	int PERIOD_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.AnalysisDimension <em>AnalysisDimension</em>}' class.
	 */
	int ANALYSIS_DIMENSION = 13;
	int ANALYSIS_DIMENSION__NAME = 0;
	int ANALYSIS_DIMENSION__DESCRIPTION = 1;
	int ANALYSIS_DIMENSION__IDENTIFIER = 2;
	int ANALYSIS_DIMENSION__CUSTOM_PROPERTIES = 3;
	int ANALYSIS_DIMENSION__PATH = 4;
	int ANALYSIS_DIMENSION__FULL_PATH = 5;
	int ANALYSIS_DIMENSION__HIDDEN = 6;
	/**
	 * AnalysisDimension repeats the item layout 0 to 6 and starts its own features at 7 with TYPE;
	 * that index is not the same as HIERARCHY__TYPE (18) or ATTRIBUTE__TYPE (18), so TYPE
	 * constants are not interchangeable across classes.
	 */
	int ANALYSIS_DIMENSION__TYPE = 7;
	int ANALYSIS_DIMENSION__HIERARCHIES = 8;
	int ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = 9;
	int ANALYSIS_DIMENSION__BUSINESS_LAYER = 10;
	int ANALYSIS_DIMENSION__DIMENSIONS = 11;
	int ANALYSIS_DIMENSION_FEATURE_COUNT = 12;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Hierarchy <em>Hierarchy</em>}' class.
	 */
	int HIERARCHY = 14;
	int HIERARCHY__NAME = 0;
	int HIERARCHY__DESCRIPTION = 1;
	int HIERARCHY__IDENTIFIER = 2;
	int HIERARCHY__CUSTOM_PROPERTIES = 3;
	int HIERARCHY__PATH = 4;
	int HIERARCHY__FULL_PATH = 5;
	int HIERARCHY__HIDDEN = 6;
	int HIERARCHY__FOR_SORT = 7;
	int HIERARCHY__FOR_RESULT = 8;
	int HIERARCHY__FOR_FILTER = 9;
	int HIERARCHY__DATA_TYPE = 10;
	int HIERARCHY__WITH_LIST_OF_VALUES = 11;
	int HIERARCHY__LOV_TYPE = 12;
	int HIERARCHY__FORMAT = 13;
	int HIERARCHY__DELEGATED_SEARCH_FORCED = 14;
	int HIERARCHY__USER_DELEGATED_SEARCH_ALLOWED = 15;
	int HIERARCHY__DISPLAY_HINT = 16;
	int HIERARCHY__INDEX_AWARE = 17;
	/**
	 * Hierarchy's own features start at 18, after the eighteen BusinessObject positions, and run
	 * to 25, so its count is 26.
	 */
	int HIERARCHY__TYPE = 18;
	int HIERARCHY__ALLOWS_MEMBER_SELECTION = 19;
	int HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION = 20;
	int HIERARCHY__MAX_DEPTH = 21;
	/**
	 * LEVELS, CALCULATED_MEMBERS, NAMED_SETS and ATTRIBUTES at 22 to 25 are the list-shaped
	 * references of Hierarchy; Level, CalculatedMember and NamedSet each carry a feature named
	 * HIERARCHY, at 20, 7 and 7 respectively.
	 */
	int HIERARCHY__LEVELS = 22;
	int HIERARCHY__CALCULATED_MEMBERS = 23;
	int HIERARCHY__NAMED_SETS = 24;
	int HIERARCHY__ATTRIBUTES = 25;
	int HIERARCHY_FEATURE_COUNT = 26;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Level <em>Level</em>}' class.
	 */
	int LEVEL = 15;
	int LEVEL__NAME = 0;
	int LEVEL__DESCRIPTION = 1;
	int LEVEL__IDENTIFIER = 2;
	int LEVEL__CUSTOM_PROPERTIES = 3;
	int LEVEL__PATH = 4;
	int LEVEL__FULL_PATH = 5;
	int LEVEL__HIDDEN = 6;
	int LEVEL__FOR_SORT = 7;
	int LEVEL__FOR_RESULT = 8;
	int LEVEL__FOR_FILTER = 9;
	int LEVEL__DATA_TYPE = 10;
	int LEVEL__WITH_LIST_OF_VALUES = 11;
	int LEVEL__LOV_TYPE = 12;
	int LEVEL__FORMAT = 13;
	int LEVEL__DELEGATED_SEARCH_FORCED = 14;
	int LEVEL__USER_DELEGATED_SEARCH_ALLOWED = 15;
	int LEVEL__DISPLAY_HINT = 16;
	int LEVEL__INDEX_AWARE = 17;
	/**
	 * Level adds five features at 18 to 22; ALL_LEVEL and ORDINAL are attributes while HIERARCHY,
	 * ATTRIBUTES and DIMENSION are references, matching the return types of the Level accessors
	 * below.
	 */
	int LEVEL__ALL_LEVEL = 18;
	int LEVEL__ORDINAL = 19;
	int LEVEL__HIERARCHY = 20;
	int LEVEL__ATTRIBUTES = 21;
	int LEVEL__DIMENSION = 22;
	/**
	 * 23 is 18 repeated BusinessObject positions plus Level's five own features.
	 */
	int LEVEL_FEATURE_COUNT = 23;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Dimension <em>Dimension</em>}' class.
	 */
	int DIMENSION = 16;
	int DIMENSION__NAME = 0;
	int DIMENSION__DESCRIPTION = 1;
	int DIMENSION__IDENTIFIER = 2;
	int DIMENSION__CUSTOM_PROPERTIES = 3;
	int DIMENSION__PATH = 4;
	int DIMENSION__FULL_PATH = 5;
	int DIMENSION__HIDDEN = 6;
	int DIMENSION__FOR_SORT = 7;
	int DIMENSION__FOR_RESULT = 8;
	int DIMENSION__FOR_FILTER = 9;
	int DIMENSION__DATA_TYPE = 10;
	int DIMENSION__WITH_LIST_OF_VALUES = 11;
	int DIMENSION__LOV_TYPE = 12;
	int DIMENSION__FORMAT = 13;
	int DIMENSION__DELEGATED_SEARCH_FORCED = 14;
	int DIMENSION__USER_DELEGATED_SEARCH_ALLOWED = 15;
	int DIMENSION__DISPLAY_HINT = 16;
	int DIMENSION__INDEX_AWARE = 17;
	/**
	 * Dimension's own references occupy 18 to 21 for a count of 22; ACTIVE_HIERARCHY at 21 is a
	 * separate feature from the HIERARCHIES list at 20.
	 */
	int DIMENSION__BUSINESS_LAYER = 18;
	int DIMENSION__ATTRIBUTES = 19;
	int DIMENSION__HIERARCHIES = 20;
	int DIMENSION__ACTIVE_HIERARCHY = 21;
	int DIMENSION_FEATURE_COUNT = 22;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Attribute <em>Attribute</em>}' class.
	 */
	int ATTRIBUTE = 17;
	int ATTRIBUTE__NAME = 0;
	int ATTRIBUTE__DESCRIPTION = 1;
	int ATTRIBUTE__IDENTIFIER = 2;
	int ATTRIBUTE__CUSTOM_PROPERTIES = 3;
	int ATTRIBUTE__PATH = 4;
	int ATTRIBUTE__FULL_PATH = 5;
	int ATTRIBUTE__HIDDEN = 6;
	int ATTRIBUTE__FOR_SORT = 7;
	int ATTRIBUTE__FOR_RESULT = 8;
	int ATTRIBUTE__FOR_FILTER = 9;
	int ATTRIBUTE__DATA_TYPE = 10;
	int ATTRIBUTE__WITH_LIST_OF_VALUES = 11;
	int ATTRIBUTE__LOV_TYPE = 12;
	int ATTRIBUTE__FORMAT = 13;
	int ATTRIBUTE__DELEGATED_SEARCH_FORCED = 14;
	int ATTRIBUTE__USER_DELEGATED_SEARCH_ALLOWED = 15;
	int ATTRIBUTE__DISPLAY_HINT = 16;
	int ATTRIBUTE__INDEX_AWARE = 17;
	/**
	 * Attribute adds TYPE at 18 and DIMENSION at 19 for a count of 20; AggregationAttribute has
	 * the same count but puts AGGREGATION_FUNCTION at 18, so index 18 names different features in
	 * the two classes.
	 */
	int ATTRIBUTE__TYPE = 18;
	int ATTRIBUTE__DIMENSION = 19;
	int ATTRIBUTE_FEATURE_COUNT = 20;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Measure <em>Measure</em>}' class.
	 */
	int MEASURE = 18;
	int MEASURE__NAME = 0;
	int MEASURE__DESCRIPTION = 1;
	int MEASURE__IDENTIFIER = 2;
	int MEASURE__CUSTOM_PROPERTIES = 3;
	int MEASURE__PATH = 4;
	int MEASURE__FULL_PATH = 5;
	int MEASURE__HIDDEN = 6;
	int MEASURE__FOR_SORT = 7;
	int MEASURE__FOR_RESULT = 8;
	int MEASURE__FOR_FILTER = 9;
	int MEASURE__DATA_TYPE = 10;
	int MEASURE__WITH_LIST_OF_VALUES = 11;
	int MEASURE__LOV_TYPE = 12;
	int MEASURE__FORMAT = 13;
	int MEASURE__DELEGATED_SEARCH_FORCED = 14;
	int MEASURE__USER_DELEGATED_SEARCH_ALLOWED = 15;
	int MEASURE__DISPLAY_HINT = 16;
	int MEASURE__INDEX_AWARE = 17;
	/**
	 * Measure adds five features at 18 to 22, two attributes (DEFAULT_AGGREGATION, HIGH_PRECISION)
	 * and three references, for a count of 23.
	 */
	int MEASURE__DEFAULT_AGGREGATION = 18;
	int MEASURE__HIGH_PRECISION = 19;
	int MEASURE__BUSINESS_LAYER = 20;
	int MEASURE__ATTRIBUTES = 21;
	int MEASURE__AGGREGATION_ATTRIBUTES = 22;
	int MEASURE_FEATURE_COUNT = 23;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.AggregationAttribute <em>AggregationAttribute</em>}' class.
	 */
	int AGGREGATION_ATTRIBUTE = 19;
	int AGGREGATION_ATTRIBUTE__NAME = 0;
	int AGGREGATION_ATTRIBUTE__DESCRIPTION = 1;
	int AGGREGATION_ATTRIBUTE__IDENTIFIER = 2;
	int AGGREGATION_ATTRIBUTE__CUSTOM_PROPERTIES = 3;
	int AGGREGATION_ATTRIBUTE__PATH = 4;
	int AGGREGATION_ATTRIBUTE__FULL_PATH = 5;
	int AGGREGATION_ATTRIBUTE__HIDDEN = 6;
	int AGGREGATION_ATTRIBUTE__FOR_SORT = 7;
	int AGGREGATION_ATTRIBUTE__FOR_RESULT = 8;
	int AGGREGATION_ATTRIBUTE__FOR_FILTER = 9;
	int AGGREGATION_ATTRIBUTE__DATA_TYPE = 10;
	int AGGREGATION_ATTRIBUTE__WITH_LIST_OF_VALUES = 11;
	int AGGREGATION_ATTRIBUTE__LOV_TYPE = 12;
	int AGGREGATION_ATTRIBUTE__FORMAT = 13;
	int AGGREGATION_ATTRIBUTE__DELEGATED_SEARCH_FORCED = 14;
	int AGGREGATION_ATTRIBUTE__USER_DELEGATED_SEARCH_ALLOWED = 15;
	int AGGREGATION_ATTRIBUTE__DISPLAY_HINT = 16;
	int AGGREGATION_ATTRIBUTE__INDEX_AWARE = 17;
	int AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = 18;
	int AGGREGATION_ATTRIBUTE__DIMENSION = 19;
	int AGGREGATION_ATTRIBUTE_FEATURE_COUNT = 20;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.NamedSet <em>NamedSet</em>}' class.
	 */
	int NAMED_SET = 20;
	int NAMED_SET__NAME = 0;
	int NAMED_SET__DESCRIPTION = 1;
	int NAMED_SET__IDENTIFIER = 2;
	int NAMED_SET__CUSTOM_PROPERTIES = 3;
	int NAMED_SET__PATH = 4;
	int NAMED_SET__FULL_PATH = 5;
	int NAMED_SET__HIDDEN = 6;
	/**
	 * NamedSet and CalculatedMember have identical layouts: the seven item indexes plus HIERARCHY
	 * at 7, count 8.
	 */
	int NAMED_SET__HIERARCHY = 7;
	int NAMED_SET_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.CalculatedMember <em>CalculatedMember</em>}' class.
	 */
	int CALCULATED_MEMBER = 21;
	int CALCULATED_MEMBER__NAME = 0;
	int CALCULATED_MEMBER__DESCRIPTION = 1;
	int CALCULATED_MEMBER__IDENTIFIER = 2;
	int CALCULATED_MEMBER__CUSTOM_PROPERTIES = 3;
	int CALCULATED_MEMBER__PATH = 4;
	int CALCULATED_MEMBER__FULL_PATH = 5;
	int CALCULATED_MEMBER__HIDDEN = 6;
	int CALCULATED_MEMBER__HIERARCHY = 7;
	int CALCULATED_MEMBER_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Query <em>Query</em>}' class.
	 */
	int QUERY = 22;
	int QUERY__NAME = 0;
	int QUERY__DESCRIPTION = 1;
	int QUERY__IDENTIFIER = 2;
	int QUERY__CUSTOM_PROPERTIES = 3;
	/**
	 * Query keeps the four element indexes and adds QUERY_DEFINITION at 4 and DATA_SOURCE at 5,
	 * count 6. Query, Perspective, Prompt, Lov and Context all have a DATA_SOURCE feature, at 5,
	 * 4, 7, 4 and 4 respectively, so that index is not fixed across them.
	 */
	int QUERY__QUERY_DEFINITION = 4;
	int QUERY__DATA_SOURCE = 5;
	int QUERY_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Perspective <em>Perspective</em>}' class.
	 */
	int PERSPECTIVE = 23;
	int PERSPECTIVE__NAME = 0;
	int PERSPECTIVE__DESCRIPTION = 1;
	int PERSPECTIVE__IDENTIFIER = 2;
	int PERSPECTIVE__CUSTOM_PROPERTIES = 3;
	int PERSPECTIVE__DATA_SOURCE = 4;
	/**
	 * ROOT_NODES at 5 is the last Perspective feature; the TreeNode, ItemNode and FolderNode
	 * blocks that follow describe the node classes.
	 */
	int PERSPECTIVE__ROOT_NODES = 5;
	int PERSPECTIVE_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.TreeNode <em>TreeNode</em>}' class.
	 */
	int TREE_NODE = 24;
	/**
	 * TreeNode does not use the element layout: CHILDREN is 0, HIDDEN 1 and PARENT 2. ItemNode and
	 * FolderNode repeat these three indexes and add their own from 3.
	 */
	int TREE_NODE__CHILDREN = 0;
	int TREE_NODE__HIDDEN = 1;
	int TREE_NODE__PARENT = 2;
	int TREE_NODE_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.ItemNode <em>ItemNode</em>}' class.
	 */
	int ITEM_NODE = 25;
	int ITEM_NODE__CHILDREN = 0;
	int ITEM_NODE__HIDDEN = 1;
	int ITEM_NODE__PARENT = 2;
	/**
	 * ITEM at 3 is ItemNode's only own feature, giving it a count of 4.
	 */
	int ITEM_NODE__ITEM = 3;
	int ITEM_NODE_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.FolderNode <em>FolderNode</em>}' class.
	 */
	int FOLDER_NODE = 26;
	int FOLDER_NODE__CHILDREN = 0;
	int FOLDER_NODE__HIDDEN = 1;
	int FOLDER_NODE__PARENT = 2;
	/**
	 * FolderNode's NAME is 3, IDENTIFIER 4 and DESCRIPTION 5, in a different order and place from
	 * DataSourceElement's NAME 0, DESCRIPTION 1, IDENTIFIER 2; indexes for folder names have to
	 * come from these FOLDER_NODE constants.
	 */
	int FOLDER_NODE__NAME = 3;
	int FOLDER_NODE__IDENTIFIER = 4;
	int FOLDER_NODE__DESCRIPTION = 5;
	int FOLDER_NODE_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Property <em>Property</em>}' class.
	 */
	int PROPERTY = 27;
	/**
	 * Property has just two features, KEY at 0 and VALUE at 1, and no element indexes, so its
	 * count is 2.
	 */
	int PROPERTY__KEY = 0;
	int PROPERTY__VALUE = 1;
	int PROPERTY_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Prompt <em>Prompt</em>}' class.
	 */
	int PROMPT = 28;
	int PROMPT__NAME = 0;
	int PROMPT__DESCRIPTION = 1;
	int PROMPT__IDENTIFIER = 2;
	int PROMPT__CUSTOM_PROPERTIES = 3;
	int PROMPT__QUESTION = 4;
	int PROMPT__DATA_TYPE = 5;
	int PROMPT__WITH_KEY_VALUES = 6;
	int PROMPT__DATA_SOURCE = 7;
	/**
	 * Prompt puts HIDDEN at 8, after DATA_SOURCE at 7, rather than at 6 as in BusinessLayerItem or
	 * at 1 as in TreeNode, so no single HIDDEN index serves every class.
	 */
	int PROMPT__HIDDEN = 8;
	int PROMPT_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Lov <em>Lov</em>}' class.
	 */
	int LOV = 29;
	int LOV__NAME = 0;
	int LOV__DESCRIPTION = 1;
	int LOV__IDENTIFIER = 2;
	int LOV__CUSTOM_PROPERTIES = 3;
	int LOV__DATA_SOURCE = 4;
	int LOV_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.Context <em>Context</em>}' class.
	 */
	int CONTEXT = 30;
	int CONTEXT__NAME = 0;
	int CONTEXT__DESCRIPTION = 1;
	int CONTEXT__IDENTIFIER = 2;
	int CONTEXT__CUSTOM_PROPERTIES = 3;
	int CONTEXT__DATA_SOURCE = 4;
	int CONTEXT_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.FilterCapability <em>FilterCapability</em>}' class.
	 */
	int FILTER_CAPABILITY = 31;
	/**
	 * FilterCapability has no element features; its ten attributes run 0 to 9. The class IDs here
	 * give FilterCapability 31 and QueryCapability 32, an order that differs from
	 * DatasourceFactory's create methods, so numbering follows these IDs only.
	 */
	int FILTER_CAPABILITY__SUPPORTED_OBJECTS = 0;
	int FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS = 1;
	int FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS = 2;
	int FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS = 3;
	int FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS = 4;
	int FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED = 5;
	int FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED = 6;
	int FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED = 7;
	int FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED = 8;
	int FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED = 9;
	int FILTER_CAPABILITY_FEATURE_COUNT = 10;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.QueryCapability <em>QueryCapability</em>}' class.
	 */
	int QUERY_CAPABILITY = 32;
	/**
	 * QueryCapability holds QUERY_EDITABLE at 0 and references at 1 to 4 to the general, filter,
	 * result-object and data-processing capability classes, grouping them under one object.
	 */
	int QUERY_CAPABILITY__QUERY_EDITABLE = 0;
	int QUERY_CAPABILITY__GENERAL_CAPABILITY = 1;
	int QUERY_CAPABILITY__FILTER_CAPABILITY = 2;
	int QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY = 3;
	int QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY = 4;
	int QUERY_CAPABILITY_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.DataSourceCapability <em>DataSourceCapability</em>}' class.
	 */
	int DATA_SOURCE_CAPABILITY = 33;
	/**
	 * DataSourceCapability's seven attributes occupy 0 to 6, count 7.
	 */
	int DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED = 0;
	int DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED = 1;
	int DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED = 2;
	int DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED = 3;
	int DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED = 4;
	int DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED = 5;
	int DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED = 6;
	int DATA_SOURCE_CAPABILITY_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.GeneralCapability <em>GeneralCapability</em>}' class.
	 */
	int GENERAL_CAPABILITY = 34;
	int GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED = 0;
	int GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE = 1;
	int GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED = 2;
	int GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED = 3;
	int GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED = 4;
	/**
	 * MAX_VALUES_FOR_IN_LIST is the last of six GeneralCapability attributes at 0 to 5, count 6.
	 */
	int GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST = 5;
	int GENERAL_CAPABILITY_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.ResultObjectCapability <em>ResultObjectCapability</em>}' class.
	 */
	int RESULT_OBJECT_CAPABILITY = 35;
	int RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE = 0;
	int RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE = 1;
	int RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE = 2;
	int RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE = 3;
	int RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE = 4;
	int RESULT_OBJECT_CAPABILITY_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.DataProcessingCapability <em>DataProcessingCapability</em>}' class.
	 */
	int DATA_PROCESSING_CAPABILITY = 36;
	int DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE = 0;
	int DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE = 1;
	int DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE = 2;
	int DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE = 3;
	int DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE = 4;
	int DATA_PROCESSING_CAPABILITY_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasource.DataProviderCapability <em>DataProviderCapability</em>}' class.
	 */
	int DATA_PROVIDER_CAPABILITY = 37;
	/**
	 * DataProviderCapability also has QUERY_EDITABLE at 0, the same index as
	 * QUERY_CAPABILITY__QUERY_EDITABLE, but the two belong to separate classes and have separate
	 * accessors and Literals constants.
	 */
	int DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE = 0;
	int DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE = 1;
	int DATA_PROVIDER_CAPABILITY_FEATURE_COUNT = 2;
	/**
	 * Enum classifier IDs continue the class numbering after DATA_PROVIDER_CAPABILITY (37) and run
	 * from 38 to 56, so classes and enums share one ID space without collisions; a class inserted
	 * before the enums would shift every ID from here on.
	 */
	int AGGREGATION_FUNCTION = 38;
	int ANALYSIS_DIMENSION_TYPE = 39;
	int ATTRIBUTE_TYPE = 40;
	int LEVEL_SELECTION_MODE = 41;
	int RANKING_TYPE = 42;
	int SAMPLING_LEVEL = 43;
	int COMPARISON_OPERATOR = 44;
	/**
	 * DATA_TYPE is the classifier ID 45 of the DataType enum, unrelated to that enum's literal
	 * values, which run from 0 for STRING to 11 for DATA_UNKNOWN.
	 */
	int DATA_TYPE = 45;
	int DISPLAY_HINT = 46;
	int HIERARCHY_TYPE = 47;
	int LOGICAL_OPERATOR = 48;
	int LOV_TYPE = 49;
	int MEMBER_SELECTION_MODE = 50;
	int OBJECT_TYPE = 51;
	int PROPERTY_NAME = 52;
	int SET_TYPE = 53;
	/**
	 * DataSourceLoadingMode has ID 54 and DataSourceType 56; each Java enum of those names has two
	 * literals with values 0 and 1, and CORRELATION_TYPE sits between them at 55.
	 */
	int DATA_SOURCE_LOADING_MODE = 54;
	int CORRELATION_TYPE = 55;
	int DATA_SOURCE_TYPE = 56;

	/**
	 * Accessors return the meta objects behind the IDs above: EClass for a class, EReference or
	 * EAttribute for a feature, EEnum for an enum. The order of this list follows the order of the
	 * ID blocks.
	 */
	EClass getDataSource();
	/**
	 * Each feature accessor pairs with one ID; getDataSource_Header matches DATA_SOURCE__HEADER
	 * (0). The return types show which DataSource features are references (0 to 13) and which are
	 * attributes (14 to 16).
	 */
	EReference getDataSource_Header();
	EReference getDataSource_BusinessLayer();
	EReference getDataSource_Perspectives();
	EReference getDataSource_MasterPerspective();
	EReference getDataSource_BusinessSets();
	EReference getDataSource_Calendars();
	EReference getDataSource_Contexts();
	EReference getDataSource_Prompts();
	EReference getDataSource_ListsOfValues();
	EReference getDataSource_Queries();
	EReference getDataSource_DrillPaths();
	EReference getDataSource_PropertyBag();
	EReference getDataSource_QueryCapability();
	EReference getDataSource_DataSourceCapability();
	EAttribute getDataSource_MaxRetrievalTime();
	EAttribute getDataSource_MaxRowsRetrieved();
	EAttribute getDataSource_CostEstimate();
	/**
	 * DataSourceIdentifier has accessors for both of its features, ANSWERS and DATA_SOURCE_INFO,
	 * and no element-style accessors.
	 */
	EClass getDataSourceIdentifier();
	EReference getDataSourceIdentifier_Answers();
	EReference getDataSourceIdentifier_DataSourceInfo();
	EClass getDataSourceHeader();
	/**
	 * The header has accessors for all nine of its features, including its own NAME and
	 * DESCRIPTION, because it does not repeat DataSourceElement's indexes.
	 */
	EAttribute getDataSourceHeader_Key();
	EAttribute getDataSourceHeader_Name();
	EAttribute getDataSourceHeader_LongName();
	EAttribute getDataSourceHeader_Description();
	EAttribute getDataSourceHeader_Identifier();
	EAttribute getDataSourceHeader_LastDSUpdate();
	EReference getDataSourceHeader_Parameters();
	EReference getDataSourceHeader_Capability();
	EReference getDataSourceHeader_DataSourceInfo();
	EClass getDataSourceElement();
	/**
	 * These four are the only accessors for the repeated NAME, DESCRIPTION, IDENTIFIER and
	 * CUSTOM_PROPERTIES features; there is no getBusinessLayer_Name or similar, so the meta object
	 * for a business layer's name comes from getDataSourceElement_Name.
	 */
	EAttribute getDataSourceElement_Name();
	EAttribute getDataSourceElement_Description();
	EAttribute getDataSourceElement_Identifier();
	EReference getDataSourceElement_CustomProperties();
	EClass getBusinessLayer();
	/**
	 * BusinessLayer's accessors begin at its index-4 reference, since indexes 0 to 3 repeat
	 * DataSourceElement's.
	 */
	EReference getBusinessLayer_DataSource();
	EReference getBusinessLayer_AnalysisDimensions();
	EReference getBusinessLayer_Hierarchies();
	EReference getBusinessLayer_Filters();
	EReference getBusinessLayer_Dimensions();
	EReference getBusinessLayer_Measures();
	EClass getBusinessLayerItem();
	/**
	 * Only PATH, FULL_PATH and HIDDEN have BusinessLayerItem accessors; indexes 0 to 3 are reached
	 * through the DataSourceElement accessors.
	 */
	EAttribute getBusinessLayerItem_Path();
	EAttribute getBusinessLayerItem_FullPath();
	EAttribute getBusinessLayerItem_Hidden();
	EClass getBusinessObject();
	/**
	 * BusinessObject's accessors start at FOR_SORT, index 7; its first seven features are reached
	 * through the DataSourceElement and BusinessLayerItem accessors.
	 */
	EAttribute getBusinessObject_ForSort();
	EAttribute getBusinessObject_ForResult();
	EAttribute getBusinessObject_ForFilter();
	EAttribute getBusinessObject_DataType();
	EAttribute getBusinessObject_WithListOfValues();
	EAttribute getBusinessObject_LovType();
	EAttribute getBusinessObject_Format();
	EAttribute getBusinessObject_DelegatedSearchForced();
	EAttribute getBusinessObject_UserDelegatedSearchAllowed();
	EAttribute getBusinessObject_DisplayHint();
	EAttribute getBusinessObject_IndexAware();
	EClass getFilter();
	EReference getFilter_BusinessLayer();
	EClass getBusinessSetAlias();
	/**
	 * BusinessSetAlias has one accessor, for BUSINESS_SET at index 8; its index-7 BUSINESS_LAYER
	 * has no accessor under the BusinessSetAlias name, while getFilter_BusinessLayer covers the
	 * same name and index in Filter.
	 */
	EReference getBusinessSetAlias_BusinessSet();
	EClass getBusinessSet();
	EAttribute getBusinessSet_SetType();
	EAttribute getBusinessSet_Count();
	EAttribute getBusinessSet_Tablename();
	EAttribute getBusinessSet_TableOwner();
	EAttribute getBusinessSet_TableQualifier();
	EAttribute getBusinessSet_LastRefreshPeriod();
	EReference getBusinessSet_DataSource();
	EReference getBusinessSet_Calendar();
	EReference getBusinessSet_SubjectBusinessObject();
	EClass getXIBusinessSet();
	/**
	 * Only the two XI-specific features have accessors; the thirteen repeated BusinessSet indexes
	 * are reached through the getBusinessSet_ and getDataSourceElement_ accessors.
	 */
	EAttribute getXIBusinessSet_SetId();
	EAttribute getXIBusinessSet_SetVersion();
	EClass getCalendar();
	/**
	 * Calendar's accessors start at PERIODS, index 4, after the repeated element features.
	 */
	EReference getCalendar_Periods();
	EReference getCalendar_DataSource();
	EClass getPeriod();
	/**
	 * Each of Period's four own features at 4 to 7 has an accessor, three attributes followed by
	 * the CALENDAR reference.
	 */
	EAttribute getPeriod_StartDate();
	EAttribute getPeriod_EndDate();
	EAttribute getPeriod_Sequence();
	EReference getPeriod_Calendar();
	EClass getAnalysisDimension();
	/**
	 * AnalysisDimension's accessors start at TYPE, index 7, after the seven repeated item
	 * features.
	 */
	EAttribute getAnalysisDimension_Type();
	EReference getAnalysisDimension_Hierarchies();
	EReference getAnalysisDimension_DefaultHierarchy();
	EReference getAnalysisDimension_BusinessLayer();
	EReference getAnalysisDimension_Dimensions();
	EClass getHierarchy();
	/**
	 * Hierarchy's accessors start at TYPE, index 18; its features 7 to 17 share names and indexes
	 * with BusinessObject and have no Hierarchy-named accessors.
	 */
	EAttribute getHierarchy_Type();
	EAttribute getHierarchy_AllowsMemberSelection();
	EAttribute getHierarchy_AllowsMemberSelectionCompletion();
	EAttribute getHierarchy_MaxDepth();
	EReference getHierarchy_Levels();
	EReference getHierarchy_CalculatedMembers();
	EReference getHierarchy_NamedSets();
	EReference getHierarchy_Attributes();
	EClass getLevel();
	/**
	 * Level's five accessors cover indexes 18 to 22; the two EAttribute ones come before the three
	 * EReference ones, as in the ID block.
	 */
	EAttribute getLevel_AllLevel();
	EAttribute getLevel_Ordinal();
	EReference getLevel_Hierarchy();
	EReference getLevel_Attributes();
	EReference getLevel_Dimension();
	EClass getDimension();
	EReference getDimension_BusinessLayer();
	EReference getDimension_Attributes();
	EReference getDimension_Hierarchies();
	EReference getDimension_ActiveHierarchy();
	EClass getAttribute();
	/**
	 * Attribute's TYPE and AggregationAttribute's AGGREGATION_FUNCTION both sit at index 18 but
	 * are reached through different accessors.
	 */
	EAttribute getAttribute_Type();
	EReference getAttribute_Dimension();
	EClass getMeasure();
	EAttribute getMeasure_DefaultAggregation();
	EAttribute getMeasure_HighPrecision();
	EReference getMeasure_BusinessLayer();
	EReference getMeasure_Attributes();
	EReference getMeasure_AggregationAttributes();
	EClass getAggregationAttribute();
	EAttribute getAggregationAttribute_AggregationFunction();
	EReference getAggregationAttribute_Dimension();
	EClass getNamedSet();
	EReference getNamedSet_Hierarchy();
	EClass getCalculatedMember();
	EReference getCalculatedMember_Hierarchy();
	EClass getQuery();
	/**
	 * Query's own features are QUERY_DEFINITION, an attribute, and DATA_SOURCE, a reference,
	 * matching indexes 4 and 5.
	 */
	EAttribute getQuery_QueryDefinition();
	EReference getQuery_DataSource();
	EClass getPerspective();
	EReference getPerspective_DataSource();
	EReference getPerspective_RootNodes();
	EClass getTreeNode();
	/**
	 * TreeNode's accessors cover CHILDREN, HIDDEN and PARENT; ItemNode and FolderNode repeat
	 * indexes 0 to 2 and have accessors only for their features from 3.
	 */
	EReference getTreeNode_Children();
	EAttribute getTreeNode_Hidden();
	EReference getTreeNode_Parent();
	EClass getItemNode();
	EReference getItemNode_Item();
	EClass getFolderNode();
	/**
	 * FolderNode has its own name, identifier and description accessors rather than sharing the
	 * getDataSourceElement_ ones, matching its separate index layout at 3 to 5.
	 */
	EAttribute getFolderNode_Name();
	EAttribute getFolderNode_Identifier();
	EAttribute getFolderNode_Description();
	EClass getProperty();
	EAttribute getProperty_Key();
	EAttribute getProperty_Value();
	EClass getPrompt();
	EAttribute getPrompt_Question();
	EAttribute getPrompt_DataType();
	EAttribute getPrompt_WithKeyValues();
	EReference getPrompt_DataSource();
	/**
	 * getPrompt_Hidden returns the attribute at index 8, distinct from getBusinessLayerItem_Hidden
	 * at 6 and getTreeNode_Hidden at 1.
	 */
	EAttribute getPrompt_Hidden();
	EClass getLov();
	EReference getLov_DataSource();
	EClass getContext();
	EReference getContext_DataSource();
	EClass getFilterCapability();
	EAttribute getFilterCapability_SupportedObjects();
	EAttribute getFilterCapability_SupportedComparisonOperators();
	EAttribute getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators();
	EAttribute getFilterCapability_SupportedValueBasedHierarchyComparisonOperators();
	EAttribute getFilterCapability_SupportedLogicalOperators();
	EAttribute getFilterCapability_ConstantComparisonSupported();
	EAttribute getFilterCapability_ObjectComparisonSupported();
	EAttribute getFilterCapability_FreeValuesForMultiValuesPromptSupported();
	EAttribute getFilterCapability_HierarchyConstantOperandSupported();
	EAttribute getFilterCapability_ResultHierarchyInFilterSupported();
	EClass getQueryCapability();
	/**
	 * QueryCapability has one attribute accessor followed by four reference accessors, one for
	 * each capability class it groups.
	 */
	EAttribute getQueryCapability_QueryEditable();
	EReference getQueryCapability_GeneralCapability();
	EReference getQueryCapability_FilterCapability();
	EReference getQueryCapability_ResultObjectCapability();
	EReference getQueryCapability_DataProcessingCapability();
	EClass getDataSourceCapability();
	EAttribute getDataSourceCapability_ContextsSupported();
	EAttribute getDataSourceCapability_ParametersSupported();
	EAttribute getDataSourceCapability_TechnicalNameSupported();
	EAttribute getDataSourceCapability_MemberCodeSupported();
	EAttribute getDataSourceCapability_HierarchyVersionSupported();
	EAttribute getDataSourceCapability_OutlineServiceSupported();
	EAttribute getDataSourceCapability_ParameterizedDataSourceSupported();
	EClass getGeneralCapability();
	EAttribute getGeneralCapability_CombinedQueriesSupported();
	EAttribute getGeneralCapability_ViewQueryScriptAvailable();
	EAttribute getGeneralCapability_CustomQueryScriptSupported();
	EAttribute getGeneralCapability_ContextMultipleSelectionSupported();
	EAttribute getGeneralCapability_ShowHideScopeSupported();
	EAttribute getGeneralCapability_MaxValuesForInList();
	EClass getResultObjectCapability();
	EAttribute getResultObjectCapability_SortObjectsAvailable();
	EAttribute getResultObjectCapability_SortNonResultObjectsAvailable();
	EAttribute getResultObjectCapability_UseAttributeSeparatelyAvailable();
	EAttribute getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable();
	EAttribute getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable();
	EClass getDataProcessingCapability();
	EAttribute getDataProcessingCapability_MaxRetrievalTimeAvailable();
	EAttribute getDataProcessingCapability_MaxRowRetrievedAvailable();
	EAttribute getDataProcessingCapability_QueryStrippingAvailable();
	EAttribute getDataProcessingCapability_RemoveDuplicateRowsAvailable();
	EAttribute getDataProcessingCapability_RemoveEmptyRowsAvailable();
	EClass getDataProviderCapability();
	/**
	 * Two features are named QueryEditable, one reached through getQueryCapability_QueryEditable
	 * and one through getDataProviderCapability_QueryEditable, each belonging to its own class.
	 */
	EAttribute getDataProviderCapability_QueryEditable();
	EAttribute getDataProviderCapability_LovSelectionMode();
	/**
	 * One EEnum accessor for each enum ID 38 to 56, in the same order; getDataType matches
	 * DATA_TYPE (45), getDataSourceLoadingMode matches 54 and getDataSourceType matches 56.
	 */
	EEnum getAggregationFunction();
	EEnum getAnalysisDimensionType();
	EEnum getAttributeType();
	EEnum getLevelSelectionMode();
	EEnum getRankingType();
	EEnum getSamplingLevel();
	EEnum getComparisonOperator();
	EEnum getDataType();
	EEnum getDisplayHint();
	EEnum getHierarchyType();
	EEnum getLogicalOperator();
	EEnum getLovType();
	EEnum getMemberSelectionMode();
	EEnum getObjectType();
	EEnum getPropertyName();
	EEnum getSetType();
	EEnum getDataSourceLoadingMode();
	EEnum getCorrelationType();
	EEnum getDataSourceType();
	/**
	 * Returns the DatasourceFactory tied to this package, the interface that declares a create
	 * method for each of the 38 classes and a getDatasourcePackage accessor back to this package.
	 */
	DatasourceFactory getDatasourceFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		/**
		 * Each Literals constant is set by calling the matching accessor on eINSTANCE once, when
		 * Literals is first used; reading any of them first initializes DatasourcePackage and so
		 * runs DatasourcePackageImpl.init(). Inside Literals, names such as DATA_SOURCE resolve to
		 * these meta objects and hide the outer int IDs of the same name.
		 */
		EClass DATA_SOURCE = eINSTANCE.getDataSource();
		/**
		 * Constants run in declaration order, each class followed by its features, and each
		 * constant's declared type, EReference or EAttribute, has to match its accessor's return
		 * type for the interface to compile.
		 */
		EReference DATA_SOURCE__HEADER = eINSTANCE.getDataSource_Header();
		EReference DATA_SOURCE__BUSINESS_LAYER = eINSTANCE.getDataSource_BusinessLayer();
		EReference DATA_SOURCE__PERSPECTIVES = eINSTANCE.getDataSource_Perspectives();
		EReference DATA_SOURCE__MASTER_PERSPECTIVE = eINSTANCE.getDataSource_MasterPerspective();
		EReference DATA_SOURCE__BUSINESS_SETS = eINSTANCE.getDataSource_BusinessSets();
		EReference DATA_SOURCE__CALENDARS = eINSTANCE.getDataSource_Calendars();
		EReference DATA_SOURCE__CONTEXTS = eINSTANCE.getDataSource_Contexts();
		EReference DATA_SOURCE__PROMPTS = eINSTANCE.getDataSource_Prompts();
		EReference DATA_SOURCE__LISTS_OF_VALUES = eINSTANCE.getDataSource_ListsOfValues();
		EReference DATA_SOURCE__QUERIES = eINSTANCE.getDataSource_Queries();
		EReference DATA_SOURCE__DRILL_PATHS = eINSTANCE.getDataSource_DrillPaths();
		EReference DATA_SOURCE__PROPERTY_BAG = eINSTANCE.getDataSource_PropertyBag();
		EReference DATA_SOURCE__QUERY_CAPABILITY = eINSTANCE.getDataSource_QueryCapability();
		EReference DATA_SOURCE__DATA_SOURCE_CAPABILITY = eINSTANCE.getDataSource_DataSourceCapability();
		/**
		 * Only three DataSource literals are EAttributes, MAX_RETRIEVAL_TIME, MAX_ROWS_RETRIEVED
		 * and COST_ESTIMATE, the same features that hold indexes 14 to 16 in the ID block.
		 */
		EAttribute DATA_SOURCE__MAX_RETRIEVAL_TIME = eINSTANCE.getDataSource_MaxRetrievalTime();
		EAttribute DATA_SOURCE__MAX_ROWS_RETRIEVED = eINSTANCE.getDataSource_MaxRowsRetrieved();
		EAttribute DATA_SOURCE__COST_ESTIMATE = eINSTANCE.getDataSource_CostEstimate();
		EClass DATA_SOURCE_IDENTIFIER = eINSTANCE.getDataSourceIdentifier();
		EReference DATA_SOURCE_IDENTIFIER__ANSWERS = eINSTANCE.getDataSourceIdentifier_Answers();
		EReference DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO = eINSTANCE.getDataSourceIdentifier_DataSourceInfo();
		EClass DATA_SOURCE_HEADER = eINSTANCE.getDataSourceHeader();
		EAttribute DATA_SOURCE_HEADER__KEY = eINSTANCE.getDataSourceHeader_Key();
		EAttribute DATA_SOURCE_HEADER__NAME = eINSTANCE.getDataSourceHeader_Name();
		EAttribute DATA_SOURCE_HEADER__LONG_NAME = eINSTANCE.getDataSourceHeader_LongName();
		EAttribute DATA_SOURCE_HEADER__DESCRIPTION = eINSTANCE.getDataSourceHeader_Description();
		EAttribute DATA_SOURCE_HEADER__IDENTIFIER = eINSTANCE.getDataSourceHeader_Identifier();
		EAttribute DATA_SOURCE_HEADER__LAST_DS_UPDATE = eINSTANCE.getDataSourceHeader_LastDSUpdate();
		EReference DATA_SOURCE_HEADER__PARAMETERS = eINSTANCE.getDataSourceHeader_Parameters();
		EReference DATA_SOURCE_HEADER__CAPABILITY = eINSTANCE.getDataSourceHeader_Capability();
		EReference DATA_SOURCE_HEADER__DATA_SOURCE_INFO = eINSTANCE.getDataSourceHeader_DataSourceInfo();
		EClass DATA_SOURCE_ELEMENT = eINSTANCE.getDataSourceElement();
		/**
		 * The repeated NAME, DESCRIPTION, IDENTIFIER and CUSTOM_PROPERTIES literals exist only
		 * under DATA_SOURCE_ELEMENT; there is no BUSINESS_OBJECT__NAME literal, so code needing
		 * that feature uses DATA_SOURCE_ELEMENT__NAME.
		 */
		EAttribute DATA_SOURCE_ELEMENT__NAME = eINSTANCE.getDataSourceElement_Name();
		EAttribute DATA_SOURCE_ELEMENT__DESCRIPTION = eINSTANCE.getDataSourceElement_Description();
		EAttribute DATA_SOURCE_ELEMENT__IDENTIFIER = eINSTANCE.getDataSourceElement_Identifier();
		EReference DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES = eINSTANCE.getDataSourceElement_CustomProperties();
		EClass BUSINESS_LAYER = eINSTANCE.getBusinessLayer();
		EReference BUSINESS_LAYER__DATA_SOURCE = eINSTANCE.getBusinessLayer_DataSource();
		EReference BUSINESS_LAYER__ANALYSIS_DIMENSIONS = eINSTANCE.getBusinessLayer_AnalysisDimensions();
		EReference BUSINESS_LAYER__HIERARCHIES = eINSTANCE.getBusinessLayer_Hierarchies();
		EReference BUSINESS_LAYER__FILTERS = eINSTANCE.getBusinessLayer_Filters();
		EReference BUSINESS_LAYER__DIMENSIONS = eINSTANCE.getBusinessLayer_Dimensions();
		EReference BUSINESS_LAYER__MEASURES = eINSTANCE.getBusinessLayer_Measures();
		EClass BUSINESS_LAYER_ITEM = eINSTANCE.getBusinessLayerItem();
		EAttribute BUSINESS_LAYER_ITEM__PATH = eINSTANCE.getBusinessLayerItem_Path();
		EAttribute BUSINESS_LAYER_ITEM__FULL_PATH = eINSTANCE.getBusinessLayerItem_FullPath();
		EAttribute BUSINESS_LAYER_ITEM__HIDDEN = eINSTANCE.getBusinessLayerItem_Hidden();
		EClass BUSINESS_OBJECT = eINSTANCE.getBusinessObject();
		/**
		 * BUSINESS_OBJECT literals start at FOR_SORT; PATH, FULL_PATH and HIDDEN come from the
		 * BUSINESS_LAYER_ITEM literals above.
		 */
		EAttribute BUSINESS_OBJECT__FOR_SORT = eINSTANCE.getBusinessObject_ForSort();
		EAttribute BUSINESS_OBJECT__FOR_RESULT = eINSTANCE.getBusinessObject_ForResult();
		EAttribute BUSINESS_OBJECT__FOR_FILTER = eINSTANCE.getBusinessObject_ForFilter();
		EAttribute BUSINESS_OBJECT__DATA_TYPE = eINSTANCE.getBusinessObject_DataType();
		EAttribute BUSINESS_OBJECT__WITH_LIST_OF_VALUES = eINSTANCE.getBusinessObject_WithListOfValues();
		EAttribute BUSINESS_OBJECT__LOV_TYPE = eINSTANCE.getBusinessObject_LovType();
		EAttribute BUSINESS_OBJECT__FORMAT = eINSTANCE.getBusinessObject_Format();
		EAttribute BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED = eINSTANCE.getBusinessObject_DelegatedSearchForced();
		EAttribute BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED = eINSTANCE.getBusinessObject_UserDelegatedSearchAllowed();
		EAttribute BUSINESS_OBJECT__DISPLAY_HINT = eINSTANCE.getBusinessObject_DisplayHint();
		EAttribute BUSINESS_OBJECT__INDEX_AWARE = eINSTANCE.getBusinessObject_IndexAware();
		EClass FILTER = eINSTANCE.getFilter();
		EReference FILTER__BUSINESS_LAYER = eINSTANCE.getFilter_BusinessLayer();
		EClass BUSINESS_SET_ALIAS = eINSTANCE.getBusinessSetAlias();
		EReference BUSINESS_SET_ALIAS__BUSINESS_SET = eINSTANCE.getBusinessSetAlias_BusinessSet();
		EClass BUSINESS_SET = eINSTANCE.getBusinessSet();
		EAttribute BUSINESS_SET__SET_TYPE = eINSTANCE.getBusinessSet_SetType();
		EAttribute BUSINESS_SET__COUNT = eINSTANCE.getBusinessSet_Count();
		EAttribute BUSINESS_SET__TABLENAME = eINSTANCE.getBusinessSet_Tablename();
		EAttribute BUSINESS_SET__TABLE_OWNER = eINSTANCE.getBusinessSet_TableOwner();
		EAttribute BUSINESS_SET__TABLE_QUALIFIER = eINSTANCE.getBusinessSet_TableQualifier();
		EAttribute BUSINESS_SET__LAST_REFRESH_PERIOD = eINSTANCE.getBusinessSet_LastRefreshPeriod();
		EReference BUSINESS_SET__DATA_SOURCE = eINSTANCE.getBusinessSet_DataSource();
		EReference BUSINESS_SET__CALENDAR = eINSTANCE.getBusinessSet_Calendar();
		EReference BUSINESS_SET__SUBJECT_BUSINESS_OBJECT = eINSTANCE.getBusinessSet_SubjectBusinessObject();
		/**
		 * XI_BUSINESS_SET has just the literals for its two own features, like its accessors.
		 */
		EClass XI_BUSINESS_SET = eINSTANCE.getXIBusinessSet();
		EAttribute XI_BUSINESS_SET__SET_ID = eINSTANCE.getXIBusinessSet_SetId();
		EAttribute XI_BUSINESS_SET__SET_VERSION = eINSTANCE.getXIBusinessSet_SetVersion();
		EClass CALENDAR = eINSTANCE.getCalendar();
		EReference CALENDAR__PERIODS = eINSTANCE.getCalendar_Periods();
		EReference CALENDAR__DATA_SOURCE = eINSTANCE.getCalendar_DataSource();
		EClass PERIOD = eINSTANCE.getPeriod();
		EAttribute PERIOD__START_DATE = eINSTANCE.getPeriod_StartDate();
		EAttribute PERIOD__END_DATE = eINSTANCE.getPeriod_EndDate();
		EAttribute PERIOD__SEQUENCE = eINSTANCE.getPeriod_Sequence();
		EReference PERIOD__CALENDAR = eINSTANCE.getPeriod_Calendar();
		EClass ANALYSIS_DIMENSION = eINSTANCE.getAnalysisDimension();
		EAttribute ANALYSIS_DIMENSION__TYPE = eINSTANCE.getAnalysisDimension_Type();
		EReference ANALYSIS_DIMENSION__HIERARCHIES = eINSTANCE.getAnalysisDimension_Hierarchies();
		EReference ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = eINSTANCE.getAnalysisDimension_DefaultHierarchy();
		EReference ANALYSIS_DIMENSION__BUSINESS_LAYER = eINSTANCE.getAnalysisDimension_BusinessLayer();
		EReference ANALYSIS_DIMENSION__DIMENSIONS = eINSTANCE.getAnalysisDimension_Dimensions();
		EClass HIERARCHY = eINSTANCE.getHierarchy();
		/**
		 * Literals.HIERARCHY__TYPE is an EAttribute meta object, while
		 * DatasourcePackage.HIERARCHY__TYPE is the int 18; the shared name hides two different
		 * kinds of value.
		 */
		EAttribute HIERARCHY__TYPE = eINSTANCE.getHierarchy_Type();
		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION = eINSTANCE.getHierarchy_AllowsMemberSelection();
		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION = eINSTANCE.getHierarchy_AllowsMemberSelectionCompletion();
		EAttribute HIERARCHY__MAX_DEPTH = eINSTANCE.getHierarchy_MaxDepth();
		EReference HIERARCHY__LEVELS = eINSTANCE.getHierarchy_Levels();
		EReference HIERARCHY__CALCULATED_MEMBERS = eINSTANCE.getHierarchy_CalculatedMembers();
		EReference HIERARCHY__NAMED_SETS = eINSTANCE.getHierarchy_NamedSets();
		EReference HIERARCHY__ATTRIBUTES = eINSTANCE.getHierarchy_Attributes();
		EClass LEVEL = eINSTANCE.getLevel();
		EAttribute LEVEL__ALL_LEVEL = eINSTANCE.getLevel_AllLevel();
		EAttribute LEVEL__ORDINAL = eINSTANCE.getLevel_Ordinal();
		EReference LEVEL__HIERARCHY = eINSTANCE.getLevel_Hierarchy();
		EReference LEVEL__ATTRIBUTES = eINSTANCE.getLevel_Attributes();
		EReference LEVEL__DIMENSION = eINSTANCE.getLevel_Dimension();
		EClass DIMENSION = eINSTANCE.getDimension();
		EReference DIMENSION__BUSINESS_LAYER = eINSTANCE.getDimension_BusinessLayer();
		EReference DIMENSION__ATTRIBUTES = eINSTANCE.getDimension_Attributes();
		EReference DIMENSION__HIERARCHIES = eINSTANCE.getDimension_Hierarchies();
		EReference DIMENSION__ACTIVE_HIERARCHY = eINSTANCE.getDimension_ActiveHierarchy();
		EClass ATTRIBUTE = eINSTANCE.getAttribute();
		EAttribute ATTRIBUTE__TYPE = eINSTANCE.getAttribute_Type();
		EReference ATTRIBUTE__DIMENSION = eINSTANCE.getAttribute_Dimension();
		EClass MEASURE = eINSTANCE.getMeasure();
		EAttribute MEASURE__DEFAULT_AGGREGATION = eINSTANCE.getMeasure_DefaultAggregation();
		EAttribute MEASURE__HIGH_PRECISION = eINSTANCE.getMeasure_HighPrecision();
		EReference MEASURE__BUSINESS_LAYER = eINSTANCE.getMeasure_BusinessLayer();
		EReference MEASURE__ATTRIBUTES = eINSTANCE.getMeasure_Attributes();
		EReference MEASURE__AGGREGATION_ATTRIBUTES = eINSTANCE.getMeasure_AggregationAttributes();
		EClass AGGREGATION_ATTRIBUTE = eINSTANCE.getAggregationAttribute();
		EAttribute AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = eINSTANCE.getAggregationAttribute_AggregationFunction();
		EReference AGGREGATION_ATTRIBUTE__DIMENSION = eINSTANCE.getAggregationAttribute_Dimension();
		EClass NAMED_SET = eINSTANCE.getNamedSet();
		EReference NAMED_SET__HIERARCHY = eINSTANCE.getNamedSet_Hierarchy();
		EClass CALCULATED_MEMBER = eINSTANCE.getCalculatedMember();
		EReference CALCULATED_MEMBER__HIERARCHY = eINSTANCE.getCalculatedMember_Hierarchy();
		EClass QUERY = eINSTANCE.getQuery();
		EAttribute QUERY__QUERY_DEFINITION = eINSTANCE.getQuery_QueryDefinition();
		EReference QUERY__DATA_SOURCE = eINSTANCE.getQuery_DataSource();
		EClass PERSPECTIVE = eINSTANCE.getPerspective();
		EReference PERSPECTIVE__DATA_SOURCE = eINSTANCE.getPerspective_DataSource();
		EReference PERSPECTIVE__ROOT_NODES = eINSTANCE.getPerspective_RootNodes();
		/**
		 * TREE_NODE literals carry CHILDREN, HIDDEN and PARENT; ITEM_NODE and FOLDER_NODE list
		 * only the features they add.
		 */
		EClass TREE_NODE = eINSTANCE.getTreeNode();
		EReference TREE_NODE__CHILDREN = eINSTANCE.getTreeNode_Children();
		EAttribute TREE_NODE__HIDDEN = eINSTANCE.getTreeNode_Hidden();
		EReference TREE_NODE__PARENT = eINSTANCE.getTreeNode_Parent();
		EClass ITEM_NODE = eINSTANCE.getItemNode();
		EReference ITEM_NODE__ITEM = eINSTANCE.getItemNode_Item();
		EClass FOLDER_NODE = eINSTANCE.getFolderNode();
		EAttribute FOLDER_NODE__NAME = eINSTANCE.getFolderNode_Name();
		EAttribute FOLDER_NODE__IDENTIFIER = eINSTANCE.getFolderNode_Identifier();
		EAttribute FOLDER_NODE__DESCRIPTION = eINSTANCE.getFolderNode_Description();
		EClass PROPERTY = eINSTANCE.getProperty();
		EAttribute PROPERTY__KEY = eINSTANCE.getProperty_Key();
		EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();
		EClass PROMPT = eINSTANCE.getPrompt();
		EAttribute PROMPT__QUESTION = eINSTANCE.getPrompt_Question();
		EAttribute PROMPT__DATA_TYPE = eINSTANCE.getPrompt_DataType();
		EAttribute PROMPT__WITH_KEY_VALUES = eINSTANCE.getPrompt_WithKeyValues();
		EReference PROMPT__DATA_SOURCE = eINSTANCE.getPrompt_DataSource();
		/**
		 * PROMPT__HIDDEN comes last here, as it does at index 8 in the ID block.
		 */
		EAttribute PROMPT__HIDDEN = eINSTANCE.getPrompt_Hidden();
		EClass LOV = eINSTANCE.getLov();
		EReference LOV__DATA_SOURCE = eINSTANCE.getLov_DataSource();
		EClass CONTEXT = eINSTANCE.getContext();
		EReference CONTEXT__DATA_SOURCE = eINSTANCE.getContext_DataSource();
		EClass FILTER_CAPABILITY = eINSTANCE.getFilterCapability();
		EAttribute FILTER_CAPABILITY__SUPPORTED_OBJECTS = eINSTANCE.getFilterCapability_SupportedObjects();
		EAttribute FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS = eINSTANCE.getFilterCapability_SupportedComparisonOperators();
		EAttribute FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS = eINSTANCE.getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators();
		EAttribute FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS = eINSTANCE.getFilterCapability_SupportedValueBasedHierarchyComparisonOperators();
		EAttribute FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS = eINSTANCE.getFilterCapability_SupportedLogicalOperators();
		EAttribute FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED = eINSTANCE.getFilterCapability_ConstantComparisonSupported();
		EAttribute FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED = eINSTANCE.getFilterCapability_ObjectComparisonSupported();
		EAttribute FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED = eINSTANCE.getFilterCapability_FreeValuesForMultiValuesPromptSupported();
		EAttribute FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED = eINSTANCE.getFilterCapability_HierarchyConstantOperandSupported();
		EAttribute FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED = eINSTANCE.getFilterCapability_ResultHierarchyInFilterSupported();
		EClass QUERY_CAPABILITY = eINSTANCE.getQueryCapability();
		/**
		 * QUERY_CAPABILITY__QUERY_EDITABLE and DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE are
		 * separate EAttribute constants filled from separate accessors.
		 */
		EAttribute QUERY_CAPABILITY__QUERY_EDITABLE = eINSTANCE.getQueryCapability_QueryEditable();
		EReference QUERY_CAPABILITY__GENERAL_CAPABILITY = eINSTANCE.getQueryCapability_GeneralCapability();
		EReference QUERY_CAPABILITY__FILTER_CAPABILITY = eINSTANCE.getQueryCapability_FilterCapability();
		EReference QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY = eINSTANCE.getQueryCapability_ResultObjectCapability();
		EReference QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY = eINSTANCE.getQueryCapability_DataProcessingCapability();
		EClass DATA_SOURCE_CAPABILITY = eINSTANCE.getDataSourceCapability();
		EAttribute DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED = eINSTANCE.getDataSourceCapability_ContextsSupported();
		EAttribute DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED = eINSTANCE.getDataSourceCapability_ParametersSupported();
		EAttribute DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED = eINSTANCE.getDataSourceCapability_TechnicalNameSupported();
		EAttribute DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED = eINSTANCE.getDataSourceCapability_MemberCodeSupported();
		EAttribute DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED = eINSTANCE.getDataSourceCapability_HierarchyVersionSupported();
		EAttribute DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED = eINSTANCE.getDataSourceCapability_OutlineServiceSupported();
		EAttribute DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED = eINSTANCE.getDataSourceCapability_ParameterizedDataSourceSupported();
		EClass GENERAL_CAPABILITY = eINSTANCE.getGeneralCapability();
		EAttribute GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED = eINSTANCE.getGeneralCapability_CombinedQueriesSupported();
		EAttribute GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE = eINSTANCE.getGeneralCapability_ViewQueryScriptAvailable();
		EAttribute GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED = eINSTANCE.getGeneralCapability_CustomQueryScriptSupported();
		EAttribute GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED = eINSTANCE.getGeneralCapability_ContextMultipleSelectionSupported();
		EAttribute GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED = eINSTANCE.getGeneralCapability_ShowHideScopeSupported();
		EAttribute GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST = eINSTANCE.getGeneralCapability_MaxValuesForInList();
		EClass RESULT_OBJECT_CAPABILITY = eINSTANCE.getResultObjectCapability();
		EAttribute RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE = eINSTANCE.getResultObjectCapability_SortObjectsAvailable();
		EAttribute RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE = eINSTANCE.getResultObjectCapability_SortNonResultObjectsAvailable();
		EAttribute RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE = eINSTANCE.getResultObjectCapability_UseAttributeSeparatelyAvailable();
		EAttribute RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE = eINSTANCE.getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable();
		EAttribute RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE = eINSTANCE.getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable();
		EClass DATA_PROCESSING_CAPABILITY = eINSTANCE.getDataProcessingCapability();
		EAttribute DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE = eINSTANCE.getDataProcessingCapability_MaxRetrievalTimeAvailable();
		EAttribute DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE = eINSTANCE.getDataProcessingCapability_MaxRowRetrievedAvailable();
		EAttribute DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE = eINSTANCE.getDataProcessingCapability_QueryStrippingAvailable();
		EAttribute DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE = eINSTANCE.getDataProcessingCapability_RemoveDuplicateRowsAvailable();
		EAttribute DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE = eINSTANCE.getDataProcessingCapability_RemoveEmptyRowsAvailable();
		EClass DATA_PROVIDER_CAPABILITY = eINSTANCE.getDataProviderCapability();
		EAttribute DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE = eINSTANCE.getDataProviderCapability_QueryEditable();
		EAttribute DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE = eINSTANCE.getDataProviderCapability_LovSelectionMode();
		/**
		 * The enum literals are typed EEnum and follow the ID order 38 to 56; Literals.DATA_TYPE
		 * here is the EEnum for DataType, whereas DatasourcePackage.DATA_TYPE is the int 45.
		 */
		EEnum AGGREGATION_FUNCTION = eINSTANCE.getAggregationFunction();
		EEnum ANALYSIS_DIMENSION_TYPE = eINSTANCE.getAnalysisDimensionType();
		EEnum ATTRIBUTE_TYPE = eINSTANCE.getAttributeType();
		EEnum LEVEL_SELECTION_MODE = eINSTANCE.getLevelSelectionMode();
		EEnum RANKING_TYPE = eINSTANCE.getRankingType();
		EEnum SAMPLING_LEVEL = eINSTANCE.getSamplingLevel();
		EEnum COMPARISON_OPERATOR = eINSTANCE.getComparisonOperator();
		EEnum DATA_TYPE = eINSTANCE.getDataType();
		EEnum DISPLAY_HINT = eINSTANCE.getDisplayHint();
		EEnum HIERARCHY_TYPE = eINSTANCE.getHierarchyType();
		EEnum LOGICAL_OPERATOR = eINSTANCE.getLogicalOperator();
		EEnum LOV_TYPE = eINSTANCE.getLovType();
		EEnum MEMBER_SELECTION_MODE = eINSTANCE.getMemberSelectionMode();
		EEnum OBJECT_TYPE = eINSTANCE.getObjectType();
		EEnum PROPERTY_NAME = eINSTANCE.getPropertyName();
		EEnum SET_TYPE = eINSTANCE.getSetType();
		EEnum DATA_SOURCE_LOADING_MODE = eINSTANCE.getDataSourceLoadingMode();
		EEnum CORRELATION_TYPE = eINSTANCE.getCorrelationType();
		/**
		 * Last Literals constant, matching the last EEnum accessor getDataSourceType and the
		 * highest classifier ID, 56.
		 */
		EEnum DATA_SOURCE_TYPE = eINSTANCE.getDataSourceType();
	}
}
