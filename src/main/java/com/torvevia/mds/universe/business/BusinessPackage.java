/*
 * Describes the business layer of an EMF metamodel as constants and accessors. It gives the
 * package identity, one shared instance built by BusinessPackageImpl.init(), integer ids for each
 * classifier and structural feature, and accessors that return the matching metaobjects. A nested
 * Literals view holds those metaobjects as fields read from that instance. Every class except
 * NAVIGATION_PATH repeats the business item feature ids 0 to 10 with the same numbers, so
 * reflective code can use one index across concrete classes. Feature ids in each class run without
 * gaps from 0 up to one below that class's FEATURE_COUNT.
 */
package com.torvevia.mds.universe.business;

import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package metaobject itself. The int constants describe layout only, and reading them never
 * touches eINSTANCE, because Java inlines compile-time constants into the calling code.
 */
public interface BusinessPackage extends EPackage {

	/**
	 * The simple package name. eNS_PREFIX below holds the same text, and EMF XML serialization
	 * uses that prefix for elements of this namespace.
	 */
	String eNAME = "business";

	/**
	 * The namespace URI identifies this package in EMF's package registry and in serialized model
	 * files. If it changes, files saved with the old value no longer resolve to this package.
	 */
	String eNS_URI = "http://com.torvevia.mds.universe.business";

	String eNS_PREFIX = "business";

	/**
	 * Assigned once, during initialization of this interface, to whatever init() returns. Each
	 * Literals field is read from this instance, so the first access to Literals makes sure the
	 * package is built.
	 */
	BusinessPackage eINSTANCE = BusinessPackageImpl
			.init();

	/**
	 * Classifier ids: classes take 0 to 13 and enums take 14 to 25. Each value is fixed by its
	 * constant, not by where the constant appears in this file.
	 */
	int BUSINESS_ITEM = 0;
	/**
	 * Ids 0 to 10 are the shared prefix used by every class except NAVIGATION_PATH. For example,
	 * id 7 means parent folder whether the object is a folder, a measure or a level. This
	 * interface has accessors only for ids 7 to 10. Ids 0 to 6 have no getter and no Literals
	 * entry.
	 */
	int BUSINESS_ITEM__IDENTIFIER = 0;
	int BUSINESS_ITEM__CORE_REFERENCE = 1;
	int BUSINESS_ITEM__CORE_ITEM_IDENTIFIER = 2;
	int BUSINESS_ITEM__OVERRIDABLE_PROPERTIES = 3;
	int BUSINESS_ITEM__BUSINESS_NAME = 4;
	int BUSINESS_ITEM__DESCRIPTION = 5;
	int BUSINESS_ITEM__PROPERTY_BAG = 6;
	int BUSINESS_ITEM__PARENT_FOLDER = 7;
	int BUSINESS_ITEM__STATE = 8;
	int BUSINESS_ITEM__BINDINGS = 9;
	int BUSINESS_ITEM__POSITION = 10;

	/**
	 * Count is the highest id plus one, 10 + 1 = 11. A class that adds features begins numbering
	 * at this value, as FOLDER__BUSINESS_ITEMS = 11 does.
	 */
	int BUSINESS_ITEM_FEATURE_COUNT = 11;

	/**
	 * The folder layout keeps the eleven shared ids unchanged and adds its list of business items
	 * at 11, giving a count of 12.
	 */
	int FOLDER = 1;
	int FOLDER__IDENTIFIER = 0;
	int FOLDER__CORE_REFERENCE = 1;
	int FOLDER__CORE_ITEM_IDENTIFIER = 2;
	int FOLDER__OVERRIDABLE_PROPERTIES = 3;
	int FOLDER__BUSINESS_NAME = 4;
	int FOLDER__DESCRIPTION = 5;
	int FOLDER__PROPERTY_BAG = 6;
	int FOLDER__PARENT_FOLDER = 7;
	int FOLDER__STATE = 8;
	int FOLDER__BINDINGS = 9;
	int FOLDER__POSITION = 10;
	int FOLDER__BUSINESS_ITEMS = 11;

	int FOLDER_FEATURE_COUNT = 12;

	/**
	 * A business object keeps ids 0 to 10 and adds nineteen features at 11 to 29. DIMENSION,
	 * MEASURE, ATTRIBUTE, HIERARCHY, LEVEL and AGGREGATION_ATTRIBUTE each repeat this whole block
	 * of 0 to 29 before their own ids.
	 */
	int BUSINESS_OBJECT = 2;
	int BUSINESS_OBJECT__IDENTIFIER = 0;
	int BUSINESS_OBJECT__CORE_REFERENCE = 1;
	int BUSINESS_OBJECT__CORE_ITEM_IDENTIFIER = 2;
	int BUSINESS_OBJECT__OVERRIDABLE_PROPERTIES = 3;
	int BUSINESS_OBJECT__BUSINESS_NAME = 4;
	int BUSINESS_OBJECT__DESCRIPTION = 5;
	int BUSINESS_OBJECT__PROPERTY_BAG = 6;
	int BUSINESS_OBJECT__PARENT_FOLDER = 7;
	int BUSINESS_OBJECT__STATE = 8;
	int BUSINESS_OBJECT__BINDINGS = 9;
	int BUSINESS_OBJECT__POSITION = 10;
	int BUSINESS_OBJECT__ATTRIBUTES = 11;
	int BUSINESS_OBJECT__DATA_TYPE = 12;
	int BUSINESS_OBJECT__ACCESS = 13;
	int BUSINESS_OBJECT__FOR_RESULT = 14;
	int BUSINESS_OBJECT__FOR_FILTER = 15;
	int BUSINESS_OBJECT__FOR_SORT = 16;
	int BUSINESS_OBJECT__FORMAT = 17;
	int BUSINESS_OBJECT__DISPLAY_HINT = 18;
	int BUSINESS_OBJECT__DATABASE_FORMAT = 19;
	int BUSINESS_OBJECT__LINEAGE = 20;
	int BUSINESS_OBJECT__MAPPING = 21;
	int BUSINESS_OBJECT__TECHNICAL_INFORMATION = 22;
	int BUSINESS_OBJECT__WITH_LIST_OF_VALUES = 23;
	int BUSINESS_OBJECT__LIST_OF_VALUES = 24;
	/**
	 * The list-of-values group covers 23 to 29. The accessor return types below show that
	 * LIST_OF_VALUES is a reference, while the mapping index and the four flags are attributes.
	 */
	int BUSINESS_OBJECT__LOV_MAPPING_INDEX = 25;
	int BUSINESS_OBJECT__LOV_EDITABLE = 26;
	int BUSINESS_OBJECT__LOV_REFRESHABLE = 27;
	int BUSINESS_OBJECT__LOV_SEARCHABLE = 28;
	int BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE = 29;

	/**
	 * 30 = 11 shared + 19 own. Each class built on this block numbers its first own feature 30.
	 */
	int BUSINESS_OBJECT_FEATURE_COUNT = 30;

	/**
	 * A dimension keeps 0 to 29 and then puts hierarchies, type and default hierarchy at 30, 31
	 * and 32, so its count is 33.
	 */
	int DIMENSION = 3;
	int DIMENSION__IDENTIFIER = 0;
	int DIMENSION__CORE_REFERENCE = 1;
	int DIMENSION__CORE_ITEM_IDENTIFIER = 2;
	int DIMENSION__OVERRIDABLE_PROPERTIES = 3;
	int DIMENSION__BUSINESS_NAME = 4;
	int DIMENSION__DESCRIPTION = 5;
	int DIMENSION__PROPERTY_BAG = 6;
	int DIMENSION__PARENT_FOLDER = 7;
	int DIMENSION__STATE = 8;
	int DIMENSION__BINDINGS = 9;
	int DIMENSION__POSITION = 10;
	int DIMENSION__ATTRIBUTES = 11;
	int DIMENSION__DATA_TYPE = 12;
	int DIMENSION__ACCESS = 13;
	int DIMENSION__FOR_RESULT = 14;
	int DIMENSION__FOR_FILTER = 15;
	int DIMENSION__FOR_SORT = 16;
	int DIMENSION__FORMAT = 17;
	int DIMENSION__DISPLAY_HINT = 18;
	int DIMENSION__DATABASE_FORMAT = 19;
	int DIMENSION__LINEAGE = 20;
	int DIMENSION__MAPPING = 21;
	int DIMENSION__TECHNICAL_INFORMATION = 22;
	int DIMENSION__WITH_LIST_OF_VALUES = 23;
	int DIMENSION__LIST_OF_VALUES = 24;
	int DIMENSION__LOV_MAPPING_INDEX = 25;
	int DIMENSION__LOV_EDITABLE = 26;
	int DIMENSION__LOV_REFRESHABLE = 27;
	int DIMENSION__LOV_SEARCHABLE = 28;
	int DIMENSION__LOV_FILTER_BEFORE_USE = 29;
	int DIMENSION__HIERARCHIES = 30;
	int DIMENSION__TYPE = 31;
	int DIMENSION__DEFAULT_HIERARCHY = 32;

	int DIMENSION_FEATURE_COUNT = 33;

	/**
	 * ATTRIBUTE takes 5 although it is declared before MEASURE, which takes 4. Consumers get the
	 * value in the constant, not a position.
	 */
	int ATTRIBUTE = 5;

	/**
	 * A measure adds four features at 30 to 33. MEASURE__BUSINESS_ITEMS is 30 but
	 * FOLDER__BUSINESS_ITEMS is 11, so a feature name can map to different ids in different
	 * classes. Reflective access must use the constant of the concrete class.
	 */
	int MEASURE = 4;
	int MEASURE__IDENTIFIER = 0;
	int MEASURE__CORE_REFERENCE = 1;
	int MEASURE__CORE_ITEM_IDENTIFIER = 2;
	int MEASURE__OVERRIDABLE_PROPERTIES = 3;
	int MEASURE__BUSINESS_NAME = 4;
	int MEASURE__DESCRIPTION = 5;
	int MEASURE__PROPERTY_BAG = 6;
	int MEASURE__PARENT_FOLDER = 7;
	int MEASURE__STATE = 8;
	int MEASURE__BINDINGS = 9;
	int MEASURE__POSITION = 10;
	int MEASURE__ATTRIBUTES = 11;
	int MEASURE__DATA_TYPE = 12;
	int MEASURE__ACCESS = 13;
	int MEASURE__FOR_RESULT = 14;
	int MEASURE__FOR_FILTER = 15;
	int MEASURE__FOR_SORT = 16;
	int MEASURE__FORMAT = 17;
	int MEASURE__DISPLAY_HINT = 18;
	int MEASURE__DATABASE_FORMAT = 19;
	int MEASURE__LINEAGE = 20;
	int MEASURE__MAPPING = 21;
	int MEASURE__TECHNICAL_INFORMATION = 22;
	int MEASURE__WITH_LIST_OF_VALUES = 23;
	int MEASURE__LIST_OF_VALUES = 24;
	int MEASURE__LOV_MAPPING_INDEX = 25;
	int MEASURE__LOV_EDITABLE = 26;
	int MEASURE__LOV_REFRESHABLE = 27;
	int MEASURE__LOV_SEARCHABLE = 28;
	int MEASURE__LOV_FILTER_BEFORE_USE = 29;
	int MEASURE__BUSINESS_ITEMS = 30;
	int MEASURE__AGGREGATION_FUNCTION = 31;
	int MEASURE__AGGREGATION_ATTRIBUTES = 32;
	int MEASURE__HIGH_PRECISION = 33;

	int MEASURE_FEATURE_COUNT = 34;

	/**
	 * These ATTRIBUTE constants follow MEASURE's block even though ATTRIBUTE has the lower class
	 * id. Its own features are type, dimension and aggregatable at 30 to 32.
	 */
	int ATTRIBUTE__IDENTIFIER = 0;
	int ATTRIBUTE__CORE_REFERENCE = 1;
	int ATTRIBUTE__CORE_ITEM_IDENTIFIER = 2;
	int ATTRIBUTE__OVERRIDABLE_PROPERTIES = 3;
	int ATTRIBUTE__BUSINESS_NAME = 4;
	int ATTRIBUTE__DESCRIPTION = 5;
	int ATTRIBUTE__PROPERTY_BAG = 6;
	int ATTRIBUTE__PARENT_FOLDER = 7;
	int ATTRIBUTE__STATE = 8;
	int ATTRIBUTE__BINDINGS = 9;
	int ATTRIBUTE__POSITION = 10;
	int ATTRIBUTE__ATTRIBUTES = 11;
	int ATTRIBUTE__DATA_TYPE = 12;
	int ATTRIBUTE__ACCESS = 13;
	int ATTRIBUTE__FOR_RESULT = 14;
	int ATTRIBUTE__FOR_FILTER = 15;
	int ATTRIBUTE__FOR_SORT = 16;
	int ATTRIBUTE__FORMAT = 17;
	int ATTRIBUTE__DISPLAY_HINT = 18;
	int ATTRIBUTE__DATABASE_FORMAT = 19;
	int ATTRIBUTE__LINEAGE = 20;
	int ATTRIBUTE__MAPPING = 21;
	int ATTRIBUTE__TECHNICAL_INFORMATION = 22;
	int ATTRIBUTE__WITH_LIST_OF_VALUES = 23;
	int ATTRIBUTE__LIST_OF_VALUES = 24;
	int ATTRIBUTE__LOV_MAPPING_INDEX = 25;
	int ATTRIBUTE__LOV_EDITABLE = 26;
	int ATTRIBUTE__LOV_REFRESHABLE = 27;
	int ATTRIBUTE__LOV_SEARCHABLE = 28;
	int ATTRIBUTE__LOV_FILTER_BEFORE_USE = 29;
	int ATTRIBUTE__TYPE = 30;
	/**
	 * ATTRIBUTE__DIMENSION, LEVEL__DIMENSION and AGGREGATION_ATTRIBUTE__DIMENSION all use id 31
	 * within their own classes.
	 */
	int ATTRIBUTE__DIMENSION = 31;
	int ATTRIBUTE__AGGREGATABLE = 32;

	int ATTRIBUTE_FEATURE_COUNT = 33;

	/**
	 * A filter keeps the shared 0 to 10 but not the business object block, so its five own
	 * features start at 11. As a result, FILTER__FILTER_TYPE and BUSINESS_OBJECT__ATTRIBUTES both
	 * use id 11 for different features.
	 */
	int FILTER = 6;
	int FILTER__IDENTIFIER = 0;
	int FILTER__CORE_REFERENCE = 1;
	int FILTER__CORE_ITEM_IDENTIFIER = 2;
	int FILTER__OVERRIDABLE_PROPERTIES = 3;
	int FILTER__BUSINESS_NAME = 4;
	int FILTER__DESCRIPTION = 5;
	int FILTER__PROPERTY_BAG = 6;
	int FILTER__PARENT_FOLDER = 7;
	int FILTER__STATE = 8;
	int FILTER__BINDINGS = 9;
	int FILTER__POSITION = 10;
	int FILTER__FILTER_TYPE = 11;
	int FILTER__QUERY_DEFINITION = 12;
	int FILTER__COMPULSORY = 13;
	int FILTER__FILTER_SCOPE = 14;
	int FILTER__APPLY_ON_LIST_OF_VALUES = 15;

	/**
	 * 16 = 11 + 5. BUSINESS_SET_ALIAS takes this count as its next free id.
	 */
	int FILTER_FEATURE_COUNT = 16;

	/**
	 * A hierarchy has the largest layout: 0 to 29 from the business object block plus eleven
	 * features of its own at 30 to 40, so its count is 41.
	 */
	int HIERARCHY = 7;
	int HIERARCHY__IDENTIFIER = 0;
	int HIERARCHY__CORE_REFERENCE = 1;
	int HIERARCHY__CORE_ITEM_IDENTIFIER = 2;
	int HIERARCHY__OVERRIDABLE_PROPERTIES = 3;
	int HIERARCHY__BUSINESS_NAME = 4;
	int HIERARCHY__DESCRIPTION = 5;
	int HIERARCHY__PROPERTY_BAG = 6;
	int HIERARCHY__PARENT_FOLDER = 7;
	int HIERARCHY__STATE = 8;
	int HIERARCHY__BINDINGS = 9;
	int HIERARCHY__POSITION = 10;
	int HIERARCHY__ATTRIBUTES = 11;
	int HIERARCHY__DATA_TYPE = 12;
	int HIERARCHY__ACCESS = 13;
	int HIERARCHY__FOR_RESULT = 14;
	int HIERARCHY__FOR_FILTER = 15;
	int HIERARCHY__FOR_SORT = 16;
	int HIERARCHY__FORMAT = 17;
	int HIERARCHY__DISPLAY_HINT = 18;
	int HIERARCHY__DATABASE_FORMAT = 19;
	int HIERARCHY__LINEAGE = 20;
	int HIERARCHY__MAPPING = 21;
	int HIERARCHY__TECHNICAL_INFORMATION = 22;
	int HIERARCHY__WITH_LIST_OF_VALUES = 23;
	int HIERARCHY__LIST_OF_VALUES = 24;
	int HIERARCHY__LOV_MAPPING_INDEX = 25;
	int HIERARCHY__LOV_EDITABLE = 26;
	int HIERARCHY__LOV_REFRESHABLE = 27;
	int HIERARCHY__LOV_SEARCHABLE = 28;
	int HIERARCHY__LOV_FILTER_BEFORE_USE = 29;
	int HIERARCHY__TYPE = 30;
	int HIERARCHY__LEVELS = 31;
	int HIERARCHY__CALCULATED_MEMBERS = 32;
	int HIERARCHY__KEY_DIMENSION = 33;
	int HIERARCHY__PARENT_KEY_DIMENSION = 34;
	int HIERARCHY__WITH_TOTAL_LEVEL = 35;
	int HIERARCHY__TOTAL_LEVEL_CAPTION = 36;
	int HIERARCHY__DEFAULT_MEMBER = 37;
	int HIERARCHY__MAX_DEPTH = 38;
	int HIERARCHY__ALLOWS_MEMBER_SELECTION = 39;
	int HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION = 40;

	int HIERARCHY_FEATURE_COUNT = 41;

	/**
	 * A level follows the business object block and then adds hierarchy, dimension, type and the
	 * all-level flag at 30 to 33.
	 */
	int LEVEL = 8;
	int LEVEL__IDENTIFIER = 0;
	int LEVEL__CORE_REFERENCE = 1;
	int LEVEL__CORE_ITEM_IDENTIFIER = 2;
	int LEVEL__OVERRIDABLE_PROPERTIES = 3;
	int LEVEL__BUSINESS_NAME = 4;
	int LEVEL__DESCRIPTION = 5;
	int LEVEL__PROPERTY_BAG = 6;
	int LEVEL__PARENT_FOLDER = 7;
	int LEVEL__STATE = 8;
	int LEVEL__BINDINGS = 9;
	int LEVEL__POSITION = 10;
	int LEVEL__ATTRIBUTES = 11;
	int LEVEL__DATA_TYPE = 12;
	int LEVEL__ACCESS = 13;
	int LEVEL__FOR_RESULT = 14;
	int LEVEL__FOR_FILTER = 15;
	int LEVEL__FOR_SORT = 16;
	int LEVEL__FORMAT = 17;
	int LEVEL__DISPLAY_HINT = 18;
	int LEVEL__DATABASE_FORMAT = 19;
	int LEVEL__LINEAGE = 20;
	int LEVEL__MAPPING = 21;
	int LEVEL__TECHNICAL_INFORMATION = 22;
	int LEVEL__WITH_LIST_OF_VALUES = 23;
	int LEVEL__LIST_OF_VALUES = 24;
	int LEVEL__LOV_MAPPING_INDEX = 25;
	int LEVEL__LOV_EDITABLE = 26;
	int LEVEL__LOV_REFRESHABLE = 27;
	int LEVEL__LOV_SEARCHABLE = 28;
	int LEVEL__LOV_FILTER_BEFORE_USE = 29;
	int LEVEL__HIERARCHY = 30;
	int LEVEL__DIMENSION = 31;
	int LEVEL__TYPE = 32;
	int LEVEL__ALL_LEVEL = 33;

	int LEVEL_FEATURE_COUNT = 34;

	/**
	 * ANALYSIS_DIMENSION takes 10, while CALCULATED_MEMBER, declared after it, takes 9. Its
	 * feature constants are declared further down, after CALCULATED_MEMBER's.
	 */
	int ANALYSIS_DIMENSION = 10;

	/**
	 * A calculated member keeps the shared 0 to 10 and adds hierarchy and two parent-member names
	 * at 11 to 13.
	 */
	int CALCULATED_MEMBER = 9;
	int CALCULATED_MEMBER__IDENTIFIER = 0;
	int CALCULATED_MEMBER__CORE_REFERENCE = 1;
	int CALCULATED_MEMBER__CORE_ITEM_IDENTIFIER = 2;
	int CALCULATED_MEMBER__OVERRIDABLE_PROPERTIES = 3;
	int CALCULATED_MEMBER__BUSINESS_NAME = 4;
	int CALCULATED_MEMBER__DESCRIPTION = 5;
	int CALCULATED_MEMBER__PROPERTY_BAG = 6;
	int CALCULATED_MEMBER__PARENT_FOLDER = 7;
	int CALCULATED_MEMBER__STATE = 8;
	int CALCULATED_MEMBER__BINDINGS = 9;
	int CALCULATED_MEMBER__POSITION = 10;
	int CALCULATED_MEMBER__HIERARCHY = 11;
	int CALCULATED_MEMBER__PARENT_MEMBER_NAME = 12;
	int CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME = 13;

	int CALCULATED_MEMBER_FEATURE_COUNT = 14;

	/**
	 * An analysis dimension repeats FOLDER's twelve ids, including BUSINESS_ITEMS at 11, rather
	 * than the business object block. It then adds type, key dimension and default hierarchy at 12
	 * to 14, so its DEFAULT_HIERARCHY is 14 while DIMENSION__DEFAULT_HIERARCHY is 32.
	 */
	int ANALYSIS_DIMENSION__IDENTIFIER = 0;
	int ANALYSIS_DIMENSION__CORE_REFERENCE = 1;
	int ANALYSIS_DIMENSION__CORE_ITEM_IDENTIFIER = 2;
	int ANALYSIS_DIMENSION__OVERRIDABLE_PROPERTIES = 3;
	int ANALYSIS_DIMENSION__BUSINESS_NAME = 4;
	int ANALYSIS_DIMENSION__DESCRIPTION = 5;
	int ANALYSIS_DIMENSION__PROPERTY_BAG = 6;
	int ANALYSIS_DIMENSION__PARENT_FOLDER = 7;
	int ANALYSIS_DIMENSION__STATE = 8;
	int ANALYSIS_DIMENSION__BINDINGS = 9;
	int ANALYSIS_DIMENSION__POSITION = 10;
	int ANALYSIS_DIMENSION__BUSINESS_ITEMS = 11;
	int ANALYSIS_DIMENSION__TYPE = 12;
	int ANALYSIS_DIMENSION__KEY_DIMENSION = 13;
	int ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = 14;

	int ANALYSIS_DIMENSION_FEATURE_COUNT = 15;

	/**
	 * A navigation path does not start with the shared ids: business name is 1 here instead of 4.
	 * With a count of 4, a shared id such as BUSINESS_ITEM__PARENT_FOLDER = 7 lies outside its
	 * range.
	 */
	int NAVIGATION_PATH = 11;
	int NAVIGATION_PATH__IDENTIFIER = 0;
	int NAVIGATION_PATH__BUSINESS_NAME = 1;
	int NAVIGATION_PATH__DESCRIPTION = 2;
	int NAVIGATION_PATH__DIMENSIONS = 3;

	int NAVIGATION_PATH_FEATURE_COUNT = 4;

	/**
	 * An aggregation attribute repeats 0 to 29 and adds aggregation function and dimension at 30
	 * and 31. The same function feature on MEASURE sits at 31, not 30.
	 */
	int AGGREGATION_ATTRIBUTE = 12;
	int AGGREGATION_ATTRIBUTE__IDENTIFIER = 0;
	int AGGREGATION_ATTRIBUTE__CORE_REFERENCE = 1;
	int AGGREGATION_ATTRIBUTE__CORE_ITEM_IDENTIFIER = 2;
	int AGGREGATION_ATTRIBUTE__OVERRIDABLE_PROPERTIES = 3;
	int AGGREGATION_ATTRIBUTE__BUSINESS_NAME = 4;
	int AGGREGATION_ATTRIBUTE__DESCRIPTION = 5;
	int AGGREGATION_ATTRIBUTE__PROPERTY_BAG = 6;
	int AGGREGATION_ATTRIBUTE__PARENT_FOLDER = 7;
	int AGGREGATION_ATTRIBUTE__STATE = 8;
	int AGGREGATION_ATTRIBUTE__BINDINGS = 9;
	int AGGREGATION_ATTRIBUTE__POSITION = 10;
	int AGGREGATION_ATTRIBUTE__ATTRIBUTES = 11;
	int AGGREGATION_ATTRIBUTE__DATA_TYPE = 12;
	int AGGREGATION_ATTRIBUTE__ACCESS = 13;
	int AGGREGATION_ATTRIBUTE__FOR_RESULT = 14;
	int AGGREGATION_ATTRIBUTE__FOR_FILTER = 15;
	int AGGREGATION_ATTRIBUTE__FOR_SORT = 16;
	int AGGREGATION_ATTRIBUTE__FORMAT = 17;
	int AGGREGATION_ATTRIBUTE__DISPLAY_HINT = 18;
	int AGGREGATION_ATTRIBUTE__DATABASE_FORMAT = 19;
	int AGGREGATION_ATTRIBUTE__LINEAGE = 20;
	int AGGREGATION_ATTRIBUTE__MAPPING = 21;
	int AGGREGATION_ATTRIBUTE__TECHNICAL_INFORMATION = 22;
	int AGGREGATION_ATTRIBUTE__WITH_LIST_OF_VALUES = 23;
	int AGGREGATION_ATTRIBUTE__LIST_OF_VALUES = 24;
	int AGGREGATION_ATTRIBUTE__LOV_MAPPING_INDEX = 25;
	int AGGREGATION_ATTRIBUTE__LOV_EDITABLE = 26;
	int AGGREGATION_ATTRIBUTE__LOV_REFRESHABLE = 27;
	int AGGREGATION_ATTRIBUTE__LOV_SEARCHABLE = 28;
	int AGGREGATION_ATTRIBUTE__LOV_FILTER_BEFORE_USE = 29;
	int AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = 30;
	int AGGREGATION_ATTRIBUTE__DIMENSION = 31;

	int AGGREGATION_ATTRIBUTE_FEATURE_COUNT = 32;

	/**
	 * A business set alias repeats FILTER's whole layout, 0 to 15, and adds the business set at
	 * 16, so its count is 17 = 16 + 1.
	 */
	int BUSINESS_SET_ALIAS = 13;
	int BUSINESS_SET_ALIAS__IDENTIFIER = 0;
	int BUSINESS_SET_ALIAS__CORE_REFERENCE = 1;
	int BUSINESS_SET_ALIAS__CORE_ITEM_IDENTIFIER = 2;
	int BUSINESS_SET_ALIAS__OVERRIDABLE_PROPERTIES = 3;
	int BUSINESS_SET_ALIAS__BUSINESS_NAME = 4;
	int BUSINESS_SET_ALIAS__DESCRIPTION = 5;
	int BUSINESS_SET_ALIAS__PROPERTY_BAG = 6;
	int BUSINESS_SET_ALIAS__PARENT_FOLDER = 7;
	int BUSINESS_SET_ALIAS__STATE = 8;
	int BUSINESS_SET_ALIAS__BINDINGS = 9;
	int BUSINESS_SET_ALIAS__POSITION = 10;
	int BUSINESS_SET_ALIAS__FILTER_TYPE = 11;
	int BUSINESS_SET_ALIAS__QUERY_DEFINITION = 12;
	int BUSINESS_SET_ALIAS__COMPULSORY = 13;
	int BUSINESS_SET_ALIAS__FILTER_SCOPE = 14;
	int BUSINESS_SET_ALIAS__APPLY_ON_LIST_OF_VALUES = 15;
	int BUSINESS_SET_ALIAS__BUSINESS_SET = 16;

	int BUSINESS_SET_ALIAS_FEATURE_COUNT = 17;

	/**
	 * Enum ids continue after the last class id, 13. Enums have no feature constants.
	 */
	int QUALIFICATION_TYPE = 14;

	int ACCESS_TYPE = 15;

	int ITEM_STATE = 16;

	int AGGREGATION_FUNCTION = 17;

	int ANALYSIS_DIMENSION_TYPE = 18;

	/**
	 * HIERARCHY_TYPE, DISPLAY_HINT and PROPERTY_NAME take 23 to 25 although they are declared
	 * before the enums holding 19 to 22.
	 */
	int HIERARCHY_TYPE = 23;

	int DISPLAY_HINT = 24;

	int PROPERTY_NAME = 25;

	int DIMENSION_TYPE = 19;

	int ATTRIBUTE_TYPE = 20;

	int FILTER_TYPE = 21;

	int FILTER_SCOPE = 22;

	/**
	 * Each accessor returns the metaobject for one classifier or feature. An EAttribute return
	 * marks a feature typed by a data type or enum, and an EReference marks a link to another
	 * model object.
	 */
	EClass getBusinessItem();

	/**
	 * Only business item ids 7 to 10 have accessors here. ParentFolder and Bindings are
	 * references, while State and Position are attributes.
	 */
	EReference getBusinessItem_ParentFolder();

	EAttribute getBusinessItem_State();

	EReference getBusinessItem_Bindings();

	EAttribute getBusinessItem_Position();

	EClass getFolder();

	/**
	 * The folder's only own feature, matching the id FOLDER__BUSINESS_ITEMS = 11.
	 */
	EReference getFolder_BusinessItems();

	EClass getBusinessObject();

	/**
	 * Business object accessors are split across this interface. This group covers attributes,
	 * data type, access, the use flags and the list-of-values features. Format, DisplayHint,
	 * DatabaseFormat, Lineage, Mapping and TechnicalInformation are declared after the Level
	 * accessors.
	 */
	EReference getBusinessObject_Attributes();

	EAttribute getBusinessObject_DataType();

	EAttribute getBusinessObject_Access();

	EAttribute getBusinessObject_WithListOfValues();

	EAttribute getBusinessObject_ForResult();

	EAttribute getBusinessObject_ForFilter();

	EAttribute getBusinessObject_ForSort();

	EReference getBusinessObject_ListOfValues();

	EAttribute getBusinessObject_LovMappingIndex();

	EAttribute getBusinessObject_LovEditable();

	EAttribute getBusinessObject_LovRefreshable();

	EAttribute getBusinessObject_LovSearchable();

	EAttribute getBusinessObject_LovFilterBeforeUse();

	/**
	 * Dimension-specific accessors cover only ids 30 to 32. None here is named for DIMENSION for
	 * ids 0 to 29.
	 */
	EClass getDimension();

	EReference getDimension_Hierarchies();

	EAttribute getDimension_Type();

	EReference getDimension_DefaultHierarchy();

	/**
	 * Attribute accessors cover ids 30 to 32. Dimension is a reference, and Type and Aggregatable
	 * are attributes.
	 */
	EClass getAttribute();

	EAttribute getAttribute_Type();

	EReference getAttribute_Dimension();

	EAttribute getAttribute_Aggregatable();

	/**
	 * AggregationFunction (31) and HighPrecision (33) are attributes. AggregationAttributes (32)
	 * is a reference.
	 */
	EClass getMeasure();

	EAttribute getMeasure_AggregationFunction();

	EReference getMeasure_AggregationAttributes();

	EAttribute getMeasure_HighPrecision();

	/**
	 * These five accessors match filter ids 11 to 15. BUSINESS_SET_ALIAS uses the same five ids
	 * for features of the same names.
	 */
	EClass getFilter();

	EAttribute getFilter_FilterType();

	EAttribute getFilter_QueryDefinition();

	EAttribute getFilter_Compulsory();

	EAttribute getFilter_FilterScope();

	EAttribute getFilter_ApplyOnListOfValues();

	/**
	 * Hierarchy accessors are not in id order. WithTotalLevel (35), for example, is declared
	 * before KeyDimension (33).
	 */
	EClass getHierarchy();

	EAttribute getHierarchy_Type();

	EReference getHierarchy_Levels();

	EReference getHierarchy_CalculatedMembers();

	EAttribute getHierarchy_WithTotalLevel();

	EAttribute getHierarchy_TotalLevelCaption();

	EAttribute getHierarchy_DefaultMember();

	EReference getHierarchy_KeyDimension();

	EReference getHierarchy_ParentKeyDimension();

	EAttribute getHierarchy_MaxDepth();

	EAttribute getHierarchy_AllowsMemberSelection();

	EAttribute getHierarchy_AllowsMemberSelectionCompletion();

	/**
	 * Level accessors cover ids 30 to 33. Hierarchy and Dimension are references, and Type and
	 * AllLevel are attributes.
	 */
	EClass getLevel();

	EReference getLevel_Hierarchy();

	EReference getLevel_Dimension();

	EAttribute getLevel_Type();

	EAttribute getLevel_AllLevel();

	/**
	 * The remaining business object accessors, for ids 17 to 22. Format is a reference, and the
	 * other five are attributes.
	 */
	EReference getBusinessObject_Format();

	EAttribute getBusinessObject_DisplayHint();

	EAttribute getBusinessObject_DatabaseFormat();

	EAttribute getBusinessObject_Lineage();

	EAttribute getBusinessObject_Mapping();

	EAttribute getBusinessObject_TechnicalInformation();

	/**
	 * Only ids 12 to 14 of the analysis dimension have accessors here. Its business items at 11
	 * has no accessor named for this class.
	 */
	EClass getAnalysisDimension();

	EReference getAnalysisDimension_KeyDimension();

	EReference getAnalysisDimension_DefaultHierarchy();

	EAttribute getAnalysisDimension_Type();

	/**
	 * Dimensions is the navigation path's only accessor. Its name and description ids, 1 and 2,
	 * have none here.
	 */
	EClass getNavigationPath();

	EReference getNavigationPath_Dimensions();

	EClass getAggregationAttribute();

	EAttribute getAggregationAttribute_AggregationFunction();

	EReference getAggregationAttribute_Dimension();

	EClass getBusinessSetAlias();

	EReference getBusinessSetAlias_BusinessSet();

	/**
	 * QualificationType, enum id 14, is declared among the class accessors, apart from the other
	 * enum accessors further down.
	 */
	EEnum getQualificationType();

	/**
	 * Calculated member accessors match ids 11 to 13. Hierarchy is a reference, and the two
	 * parent-member names are attributes.
	 */
	EClass getCalculatedMember();

	EReference getCalculatedMember_Hierarchy();

	EAttribute getCalculatedMember_ParentMemberName();

	EAttribute getCalculatedMember_ParentMemberUniqueName();

	/**
	 * The remaining enum accessors, declared in the same order as their id constants above.
	 */
	EEnum getAccessType();

	EEnum getItemState();

	EEnum getAggregationFunction();

	EEnum getAnalysisDimensionType();

	EEnum getHierarchyType();

	EEnum getDisplayHint();

	EEnum getPropertyName();

	EEnum getDimensionType();

	EEnum getAttributeType();

	EEnum getFilterType();

	EEnum getFilterScope();

	/**
	 * In EMF, the package's factory is the object that creates instances of the classes described
	 * here.
	 */
	BusinessFactory getBusinessFactory();

	/**
	 * Holds the same metaobjects as constant fields. Java initializes this nested interface on
	 * first access to any of its fields, and each field then takes what the matching eINSTANCE
	 * accessor returns at that moment.
	 */
	public interface Literals {

		/**
		 * As with the accessors, BUSINESS_ITEM has literals only for ids 7 to 10.
		 */
		EClass BUSINESS_ITEM = eINSTANCE.getBusinessItem();

		EReference BUSINESS_ITEM__PARENT_FOLDER = eINSTANCE
				.getBusinessItem_ParentFolder();

		EAttribute BUSINESS_ITEM__STATE = eINSTANCE.getBusinessItem_State();

		EReference BUSINESS_ITEM__BINDINGS = eINSTANCE.getBusinessItem_Bindings();

		EAttribute BUSINESS_ITEM__POSITION = eINSTANCE.getBusinessItem_Position();

		EClass FOLDER = eINSTANCE.getFolder();

		/**
		 * Each literal shares its name with the int id constant in the outer interface, so
		 * FOLDER__BUSINESS_ITEMS names both the metaobject and the id 11.
		 */
		EReference FOLDER__BUSINESS_ITEMS = eINSTANCE.getFolder_BusinessItems();

		EClass BUSINESS_OBJECT = eINSTANCE.getBusinessObject();

		EReference BUSINESS_OBJECT__ATTRIBUTES = eINSTANCE
				.getBusinessObject_Attributes();

		EAttribute BUSINESS_OBJECT__DATA_TYPE = eINSTANCE
				.getBusinessObject_DataType();

		EAttribute BUSINESS_OBJECT__ACCESS = eINSTANCE
				.getBusinessObject_Access();

		EAttribute BUSINESS_OBJECT__WITH_LIST_OF_VALUES = eINSTANCE
				.getBusinessObject_WithListOfValues();

		EAttribute BUSINESS_OBJECT__FOR_RESULT = eINSTANCE
				.getBusinessObject_ForResult();

		EAttribute BUSINESS_OBJECT__FOR_FILTER = eINSTANCE
				.getBusinessObject_ForFilter();

		EAttribute BUSINESS_OBJECT__FOR_SORT = eINSTANCE
				.getBusinessObject_ForSort();

		EReference BUSINESS_OBJECT__LIST_OF_VALUES = eINSTANCE
				.getBusinessObject_ListOfValues();

		EAttribute BUSINESS_OBJECT__LOV_MAPPING_INDEX = eINSTANCE
				.getBusinessObject_LovMappingIndex();

		EAttribute BUSINESS_OBJECT__LOV_EDITABLE = eINSTANCE
				.getBusinessObject_LovEditable();

		EAttribute BUSINESS_OBJECT__LOV_REFRESHABLE = eINSTANCE
				.getBusinessObject_LovRefreshable();

		EAttribute BUSINESS_OBJECT__LOV_SEARCHABLE = eINSTANCE
				.getBusinessObject_LovSearchable();

		EAttribute BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE = eINSTANCE
				.getBusinessObject_LovFilterBeforeUse();

		/**
		 * Literals exist only for features a class declares itself. For example, there is
		 * DIMENSION__HIERARCHIES but no DIMENSION__ACCESS, whose metaobject is
		 * BUSINESS_OBJECT__ACCESS.
		 */
		EClass DIMENSION = eINSTANCE.getDimension();

		EReference DIMENSION__HIERARCHIES = eINSTANCE
				.getDimension_Hierarchies();

		EAttribute DIMENSION__TYPE = eINSTANCE.getDimension_Type();

		EReference DIMENSION__DEFAULT_HIERARCHY = eINSTANCE
				.getDimension_DefaultHierarchy();

		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		EAttribute ATTRIBUTE__TYPE = eINSTANCE.getAttribute_Type();

		EReference ATTRIBUTE__DIMENSION = eINSTANCE.getAttribute_Dimension();

		EAttribute ATTRIBUTE__AGGREGATABLE = eINSTANCE
				.getAttribute_Aggregatable();

		EClass MEASURE = eINSTANCE.getMeasure();

		EAttribute MEASURE__AGGREGATION_FUNCTION = eINSTANCE
				.getMeasure_AggregationFunction();

		EReference MEASURE__AGGREGATION_ATTRIBUTES = eINSTANCE
				.getMeasure_AggregationAttributes();

		EAttribute MEASURE__HIGH_PRECISION = eINSTANCE
				.getMeasure_HighPrecision();

		EClass FILTER = eINSTANCE.getFilter();

		EAttribute FILTER__FILTER_TYPE = eINSTANCE.getFilter_FilterType();

		EAttribute FILTER__QUERY_DEFINITION = eINSTANCE.getFilter_QueryDefinition();

		EAttribute FILTER__COMPULSORY = eINSTANCE.getFilter_Compulsory();

		EAttribute FILTER__FILTER_SCOPE = eINSTANCE.getFilter_FilterScope();

		EAttribute FILTER__APPLY_ON_LIST_OF_VALUES = eINSTANCE
				.getFilter_ApplyOnListOfValues();

		/**
		 * Hierarchy literals follow accessor order, so KEY_DIMENSION (id 33) comes after
		 * DEFAULT_MEMBER (id 37).
		 */
		EClass HIERARCHY = eINSTANCE.getHierarchy();

		EAttribute HIERARCHY__TYPE = eINSTANCE.getHierarchy_Type();

		EReference HIERARCHY__LEVELS = eINSTANCE.getHierarchy_Levels();

		EReference HIERARCHY__CALCULATED_MEMBERS = eINSTANCE
				.getHierarchy_CalculatedMembers();

		EAttribute HIERARCHY__WITH_TOTAL_LEVEL = eINSTANCE
				.getHierarchy_WithTotalLevel();

		EAttribute HIERARCHY__TOTAL_LEVEL_CAPTION = eINSTANCE
				.getHierarchy_TotalLevelCaption();

		EAttribute HIERARCHY__DEFAULT_MEMBER = eINSTANCE
				.getHierarchy_DefaultMember();

		EReference HIERARCHY__KEY_DIMENSION = eINSTANCE
				.getHierarchy_KeyDimension();

		EReference HIERARCHY__PARENT_KEY_DIMENSION = eINSTANCE
				.getHierarchy_ParentKeyDimension();

		EAttribute HIERARCHY__MAX_DEPTH = eINSTANCE.getHierarchy_MaxDepth();

		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION = eINSTANCE
				.getHierarchy_AllowsMemberSelection();

		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION = eINSTANCE
				.getHierarchy_AllowsMemberSelectionCompletion();

		EClass LEVEL = eINSTANCE.getLevel();

		EReference LEVEL__HIERARCHY = eINSTANCE.getLevel_Hierarchy();

		EReference LEVEL__DIMENSION = eINSTANCE.getLevel_Dimension();

		EAttribute LEVEL__TYPE = eINSTANCE.getLevel_Type();

		EAttribute LEVEL__ALL_LEVEL = eINSTANCE.getLevel_AllLevel();

		/**
		 * These business object literals, for ids 17 to 22, sit after LEVEL's. No field reads
		 * another, so their position does not change their values.
		 */
		EReference BUSINESS_OBJECT__FORMAT = eINSTANCE
				.getBusinessObject_Format();

		EAttribute BUSINESS_OBJECT__DISPLAY_HINT = eINSTANCE
				.getBusinessObject_DisplayHint();

		EAttribute BUSINESS_OBJECT__DATABASE_FORMAT = eINSTANCE
				.getBusinessObject_DatabaseFormat();

		EAttribute BUSINESS_OBJECT__LINEAGE = eINSTANCE
				.getBusinessObject_Lineage();

		EAttribute BUSINESS_OBJECT__MAPPING = eINSTANCE
				.getBusinessObject_Mapping();

		EAttribute BUSINESS_OBJECT__TECHNICAL_INFORMATION = eINSTANCE
				.getBusinessObject_TechnicalInformation();

		/**
		 * Analysis dimension literals cover only its own ids 12 to 14.
		 */
		EClass ANALYSIS_DIMENSION = eINSTANCE.getAnalysisDimension();

		EReference ANALYSIS_DIMENSION__KEY_DIMENSION = eINSTANCE
				.getAnalysisDimension_KeyDimension();

		EReference ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = eINSTANCE
				.getAnalysisDimension_DefaultHierarchy();

		EAttribute ANALYSIS_DIMENSION__TYPE = eINSTANCE
				.getAnalysisDimension_Type();

		EClass NAVIGATION_PATH = eINSTANCE.getNavigationPath();

		EReference NAVIGATION_PATH__DIMENSIONS = eINSTANCE
				.getNavigationPath_Dimensions();

		EClass AGGREGATION_ATTRIBUTE = eINSTANCE.getAggregationAttribute();

		EAttribute AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = eINSTANCE
				.getAggregationAttribute_AggregationFunction();

		EReference AGGREGATION_ATTRIBUTE__DIMENSION = eINSTANCE
				.getAggregationAttribute_Dimension();

		EClass BUSINESS_SET_ALIAS = eINSTANCE.getBusinessSetAlias();

		EReference BUSINESS_SET_ALIAS__BUSINESS_SET = eINSTANCE
				.getBusinessSetAlias_BusinessSet();

		/**
		 * The QUALIFICATION_TYPE literal sits among the class literals, matching where its
		 * accessor is declared.
		 */
		EEnum QUALIFICATION_TYPE = eINSTANCE.getQualificationType();

		EClass CALCULATED_MEMBER = eINSTANCE.getCalculatedMember();

		EReference CALCULATED_MEMBER__HIERARCHY = eINSTANCE
				.getCalculatedMember_Hierarchy();

		EAttribute CALCULATED_MEMBER__PARENT_MEMBER_NAME = eINSTANCE
				.getCalculatedMember_ParentMemberName();

		EAttribute CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME = eINSTANCE
				.getCalculatedMember_ParentMemberUniqueName();

		/**
		 * The enum literals share their names with the outer id constants, such as ACCESS_TYPE =
		 * 15 and ITEM_STATE = 16.
		 */
		EEnum ACCESS_TYPE = eINSTANCE.getAccessType();

		EEnum ITEM_STATE = eINSTANCE.getItemState();

		EEnum AGGREGATION_FUNCTION = eINSTANCE.getAggregationFunction();

		EEnum ANALYSIS_DIMENSION_TYPE = eINSTANCE.getAnalysisDimensionType();

		EEnum HIERARCHY_TYPE = eINSTANCE.getHierarchyType();

		EEnum DISPLAY_HINT = eINSTANCE.getDisplayHint();

		EEnum PROPERTY_NAME = eINSTANCE.getPropertyName();

		EEnum DIMENSION_TYPE = eINSTANCE.getDimensionType();

		EEnum ATTRIBUTE_TYPE = eINSTANCE.getAttributeType();

		EEnum FILTER_TYPE = eINSTANCE.getFilterType();

		EEnum FILTER_SCOPE = eINSTANCE.getFilterScope();

	}

}
