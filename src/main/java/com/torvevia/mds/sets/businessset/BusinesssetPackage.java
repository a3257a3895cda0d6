/*
 * Defines the metadata for an EMF model of business sets, folders, processing groups, steps,
 * visual-data filters, history rows, subjects and consumption records. Integer constants give each
 * classifier a unique ID from 0 to 42 and each structural feature an ID within its class. A class
 * built on another keeps the parent's feature IDs by alias and numbers its own features from the
 * parent's feature count. Getter methods return the EClass, EAttribute, EReference and EEnum
 * objects held by the singleton eINSTANCE, and the nested Literals interface caches those same
 * objects in fields. Loading this interface runs the implementation's init method once, so every
 * use of eINSTANCE or Literals depends on that step succeeding.
 */
package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.sets.businessset.impl.BusinesssetPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets callers use the instance as an ordinary Ecore package as well as through
 * the typed getters below. The int constants here are compile-time constants, so Java copies their
 * values into the classes that read them, and reading one does not initialize this interface or
 * run init. It also means a changed number only reaches callers once they are recompiled.
 */
public interface BusinesssetPackage
   extends EPackage
{
   /**
    * Simple package name; the NON-NLS markers tell Eclipse tooling that these strings are
    * identifiers and not text for translation.
    */
   String eNAME = "businessset"; //$NON-NLS-1$
   /**
    * Namespace URI by which EMF tells this package apart from others in the package registry and
    * in serialized models, so documents saved with one value stay tied to it.
    */
   String eNS_URI = "http://com.torvevia.mds.sets.businessset"; //$NON-NLS-1$
   /**
    * Namespace prefix that XML-based serializations can use for elements of this package.
    */
   String eNS_PREFIX = "businessset"; //$NON-NLS-1$

   /**
    * Singleton built by BusinesssetPackageImpl.init when the JVM initializes this interface, which
    * happens once, on first access to this field or to Literals; reading the int constants does
    * not trigger it. If init throws, initialization fails with ExceptionInInitializerError and
    * later accesses raise NoClassDefFoundError.
    */
   BusinesssetPackage eINSTANCE = BusinesssetPackageImpl.init();

   /**
    * SetEntity has classifier ID 24, yet its feature block comes first. SetNode and
    * ProcessingGroup build their IDs from these constants by simple name, and Java rejects a field
    * initializer that names a field declared further down, so this block must stay ahead of them.
    */
   int SET_ENTITY = 24;

   /**
    * SetEntity's nine features take IDs 0 to 8 in this order. SetNode, SetContainer, SetFolder,
    * ProcessingGroup, SetRootFolder, BusinessSet and XIBusinessSet all reach these numbers through
    * aliases, so renumbering here shifts every one of them at once.
    */
   int SET_ENTITY__BUSINESS_NAME = 0;

   int SET_ENTITY__DESCRIPTION = 1;

   int SET_ENTITY__IDENTIFIER = 2;

   int SET_ENTITY__INITIAL_SIGNATURE = 3;

   int SET_ENTITY__CURRENT_SIGNATURE = 4;

   int SET_ENTITY__DELETED = 5;

   int SET_ENTITY__DEPENDENCIES = 6;

   int SET_ENTITY__VERSION = 7;

   int SET_ENTITY__LAST_MODIFIER = 8;

   /**
    * Number of SetEntity features, and so the first free ID for any layout built on it. The value
    * 9 becomes both SET_NODE__PARENT and PROCESSING_GROUP__CONTAINED_SETS, because each of those
    * classes extends this layout on its own.
    */
   int SET_ENTITY_FEATURE_COUNT = 9;

   /**
    * SetNode keeps IDs 0 to 8 by aliasing the SetEntity constants rather than restating the
    * numbers, so the two layouts cannot drift apart.
    */
   int SET_NODE = 0;

   int SET_NODE__BUSINESS_NAME = SET_ENTITY__BUSINESS_NAME;

   int SET_NODE__DESCRIPTION = SET_ENTITY__DESCRIPTION;

   int SET_NODE__IDENTIFIER = SET_ENTITY__IDENTIFIER;

   int SET_NODE__INITIAL_SIGNATURE = SET_ENTITY__INITIAL_SIGNATURE;

   int SET_NODE__CURRENT_SIGNATURE = SET_ENTITY__CURRENT_SIGNATURE;

   int SET_NODE__DELETED = SET_ENTITY__DELETED;

   int SET_NODE__DEPENDENCIES = SET_ENTITY__DEPENDENCIES;

   int SET_NODE__VERSION = SET_ENTITY__VERSION;

   int SET_NODE__LAST_MODIFIER = SET_ENTITY__LAST_MODIFIER;

   /**
    * First feature SetNode adds, at 9 plus 0, which is 9.
    */
   int SET_NODE__PARENT = SET_ENTITY_FEATURE_COUNT + 0;

   /**
    * 10 features: nine taken from SetEntity plus parent. SetContainer and BusinessSet both start
    * numbering their own features here.
    */
   int SET_NODE_FEATURE_COUNT = SET_ENTITY_FEATURE_COUNT + 1;

   /**
    * SetContainer aliases every SetNode ID, parent at 9 included, so a container carries the
    * parent feature too.
    */
   int SET_CONTAINER = 1;

   int SET_CONTAINER__BUSINESS_NAME = SET_NODE__BUSINESS_NAME;

   int SET_CONTAINER__DESCRIPTION = SET_NODE__DESCRIPTION;

   int SET_CONTAINER__IDENTIFIER = SET_NODE__IDENTIFIER;

   int SET_CONTAINER__INITIAL_SIGNATURE = SET_NODE__INITIAL_SIGNATURE;

   int SET_CONTAINER__CURRENT_SIGNATURE = SET_NODE__CURRENT_SIGNATURE;

   int SET_CONTAINER__DELETED = SET_NODE__DELETED;

   int SET_CONTAINER__DEPENDENCIES = SET_NODE__DEPENDENCIES;

   int SET_CONTAINER__VERSION = SET_NODE__VERSION;

   int SET_CONTAINER__LAST_MODIFIER = SET_NODE__LAST_MODIFIER;

   int SET_CONTAINER__PARENT = SET_NODE__PARENT;

   /**
    * Children gets 10 plus 0, which is 10, and the container's feature count becomes 11.
    */
   int SET_CONTAINER__CHILDREN = SET_NODE_FEATURE_COUNT + 0;

   int SET_CONTAINER_FEATURE_COUNT = SET_NODE_FEATURE_COUNT + 1;

   /**
    * SetFolder adds no features: every ID aliases SetContainer's, and its count is 11 plus 0,
    * which is 11.
    */
   int SET_FOLDER = 2;

   int SET_FOLDER__BUSINESS_NAME = SET_CONTAINER__BUSINESS_NAME;

   int SET_FOLDER__DESCRIPTION = SET_CONTAINER__DESCRIPTION;

   int SET_FOLDER__IDENTIFIER = SET_CONTAINER__IDENTIFIER;

   int SET_FOLDER__INITIAL_SIGNATURE = SET_CONTAINER__INITIAL_SIGNATURE;

   int SET_FOLDER__CURRENT_SIGNATURE = SET_CONTAINER__CURRENT_SIGNATURE;

   int SET_FOLDER__DELETED = SET_CONTAINER__DELETED;

   int SET_FOLDER__DEPENDENCIES = SET_CONTAINER__DEPENDENCIES;

   int SET_FOLDER__VERSION = SET_CONTAINER__VERSION;

   int SET_FOLDER__LAST_MODIFIER = SET_CONTAINER__LAST_MODIFIER;

   int SET_FOLDER__PARENT = SET_CONTAINER__PARENT;

   int SET_FOLDER__CHILDREN = SET_CONTAINER__CHILDREN;

   int SET_FOLDER_FEATURE_COUNT = SET_CONTAINER_FEATURE_COUNT + 0;

   /**
    * ProcessingGroup builds on SetEntity directly and not on SetNode. It has no parent feature,
    * and ID 9 here means containedSets. Code that switches on a feature ID must know which class
    * it holds before it can read the number.
    */
   int PROCESSING_GROUP = 3;

   int PROCESSING_GROUP__BUSINESS_NAME = SET_ENTITY__BUSINESS_NAME;

   int PROCESSING_GROUP__DESCRIPTION = SET_ENTITY__DESCRIPTION;

   int PROCESSING_GROUP__IDENTIFIER = SET_ENTITY__IDENTIFIER;

   int PROCESSING_GROUP__INITIAL_SIGNATURE = SET_ENTITY__INITIAL_SIGNATURE;

   int PROCESSING_GROUP__CURRENT_SIGNATURE = SET_ENTITY__CURRENT_SIGNATURE;

   int PROCESSING_GROUP__DELETED = SET_ENTITY__DELETED;

   int PROCESSING_GROUP__DEPENDENCIES = SET_ENTITY__DEPENDENCIES;

   int PROCESSING_GROUP__VERSION = SET_ENTITY__VERSION;

   int PROCESSING_GROUP__LAST_MODIFIER = SET_ENTITY__LAST_MODIFIER;

   int PROCESSING_GROUP__CONTAINED_SETS = SET_ENTITY_FEATURE_COUNT + 0;

   /**
    * 10 features: nine from SetEntity plus containedSets.
    */
   int PROCESSING_GROUP_FEATURE_COUNT = SET_ENTITY_FEATURE_COUNT + 1;

   /**
    * SetRootFolder has the same layout as SetFolder: IDs 0 to 10 aliased from SetContainer and a
    * count of 11.
    */
   int SET_ROOT_FOLDER = 4;

   int SET_ROOT_FOLDER__BUSINESS_NAME = SET_CONTAINER__BUSINESS_NAME;

   int SET_ROOT_FOLDER__DESCRIPTION = SET_CONTAINER__DESCRIPTION;

   int SET_ROOT_FOLDER__IDENTIFIER = SET_CONTAINER__IDENTIFIER;

   int SET_ROOT_FOLDER__INITIAL_SIGNATURE = SET_CONTAINER__INITIAL_SIGNATURE;

   int SET_ROOT_FOLDER__CURRENT_SIGNATURE = SET_CONTAINER__CURRENT_SIGNATURE;

   int SET_ROOT_FOLDER__DELETED = SET_CONTAINER__DELETED;

   int SET_ROOT_FOLDER__DEPENDENCIES = SET_CONTAINER__DEPENDENCIES;

   int SET_ROOT_FOLDER__VERSION = SET_CONTAINER__VERSION;

   int SET_ROOT_FOLDER__LAST_MODIFIER = SET_CONTAINER__LAST_MODIFIER;

   int SET_ROOT_FOLDER__PARENT = SET_CONTAINER__PARENT;

   int SET_ROOT_FOLDER__CHILDREN = SET_CONTAINER__CHILDREN;

   int SET_ROOT_FOLDER_FEATURE_COUNT = SET_CONTAINER_FEATURE_COUNT + 0;

   /**
    * BusinessSet builds on SetNode, so its own features run from 10 upward: steps is 10, count 11,
    * noOfRebuilds 12, and so on to consumptionInfo at 10 plus 14, which is 24.
    */
   int BUSINESS_SET = 5;

   int BUSINESS_SET__BUSINESS_NAME = SET_NODE__BUSINESS_NAME;

   int BUSINESS_SET__DESCRIPTION = SET_NODE__DESCRIPTION;

   int BUSINESS_SET__IDENTIFIER = SET_NODE__IDENTIFIER;

   int BUSINESS_SET__INITIAL_SIGNATURE = SET_NODE__INITIAL_SIGNATURE;

   int BUSINESS_SET__CURRENT_SIGNATURE = SET_NODE__CURRENT_SIGNATURE;

   int BUSINESS_SET__DELETED = SET_NODE__DELETED;

   int BUSINESS_SET__DEPENDENCIES = SET_NODE__DEPENDENCIES;

   int BUSINESS_SET__VERSION = SET_NODE__VERSION;

   int BUSINESS_SET__LAST_MODIFIER = SET_NODE__LAST_MODIFIER;

   int BUSINESS_SET__PARENT = SET_NODE__PARENT;

   int BUSINESS_SET__STEPS = SET_NODE_FEATURE_COUNT + 0;

   int BUSINESS_SET__COUNT = SET_NODE_FEATURE_COUNT + 1;

   int BUSINESS_SET__NO_OF_REBUILDS = SET_NODE_FEATURE_COUNT + 2;

   int BUSINESS_SET__LAST_REBUILD_DATE = SET_NODE_FEATURE_COUNT + 3;

   int BUSINESS_SET__LAST_REFRESH_PERIOD = SET_NODE_FEATURE_COUNT + 4;

   int BUSINESS_SET__TYPE = SET_NODE_FEATURE_COUNT + 5;

   int BUSINESS_SET__TEMPORAL_TYPE = SET_NODE_FEATURE_COUNT + 6;

   int BUSINESS_SET__LIMITED_HISTORY_PERIODS = SET_NODE_FEATURE_COUNT + 7;

   /**
    * History is declared as an EReference, not an attribute, as getBusinessSet_History below
    * shows, at ID 10 plus 8, which is 18.
    */
   int BUSINESS_SET__HISTORY = SET_NODE_FEATURE_COUNT + 8;

   int BUSINESS_SET__IS_AUTO_FILL = SET_NODE_FEATURE_COUNT + 9;

   int BUSINESS_SET__MODEL_VERSION = SET_NODE_FEATURE_COUNT + 10;

   int BUSINESS_SET__COPY_OF = SET_NODE_FEATURE_COUNT + 11;

   int BUSINESS_SET__SUBJECT_IDENTIFIER = SET_NODE_FEATURE_COUNT + 12;

   int BUSINESS_SET__CALENDAR_IDENTIFIER = SET_NODE_FEATURE_COUNT + 13;

   int BUSINESS_SET__CONSUMPTION_INFO = SET_NODE_FEATURE_COUNT + 14;

   /**
    * 25 features: ten from SetNode plus fifteen added by BusinessSet. XIBusinessSet numbers its
    * own additions from here.
    */
   int BUSINESS_SET_FEATURE_COUNT = SET_NODE_FEATURE_COUNT + 15;

   /**
    * XIBusinessSet repeats all 25 BusinessSet IDs by alias, so any BusinessSet feature ID is valid
    * for an XIBusinessSet as well.
    */
   int XI_BUSINESS_SET = 6;

   int XI_BUSINESS_SET__BUSINESS_NAME = BUSINESS_SET__BUSINESS_NAME;

   int XI_BUSINESS_SET__DESCRIPTION = BUSINESS_SET__DESCRIPTION;

   int XI_BUSINESS_SET__IDENTIFIER = BUSINESS_SET__IDENTIFIER;

   int XI_BUSINESS_SET__INITIAL_SIGNATURE = BUSINESS_SET__INITIAL_SIGNATURE;

   int XI_BUSINESS_SET__CURRENT_SIGNATURE = BUSINESS_SET__CURRENT_SIGNATURE;

   int XI_BUSINESS_SET__DELETED = BUSINESS_SET__DELETED;

   int XI_BUSINESS_SET__DEPENDENCIES = BUSINESS_SET__DEPENDENCIES;

   int XI_BUSINESS_SET__VERSION = BUSINESS_SET__VERSION;

   int XI_BUSINESS_SET__LAST_MODIFIER = BUSINESS_SET__LAST_MODIFIER;

   int XI_BUSINESS_SET__PARENT = BUSINESS_SET__PARENT;

   int XI_BUSINESS_SET__STEPS = BUSINESS_SET__STEPS;

   int XI_BUSINESS_SET__COUNT = BUSINESS_SET__COUNT;

   int XI_BUSINESS_SET__NO_OF_REBUILDS = BUSINESS_SET__NO_OF_REBUILDS;

   int XI_BUSINESS_SET__LAST_REBUILD_DATE = BUSINESS_SET__LAST_REBUILD_DATE;

   int XI_BUSINESS_SET__LAST_REFRESH_PERIOD = BUSINESS_SET__LAST_REFRESH_PERIOD;

   int XI_BUSINESS_SET__TYPE = BUSINESS_SET__TYPE;

   int XI_BUSINESS_SET__TEMPORAL_TYPE = BUSINESS_SET__TEMPORAL_TYPE;

   int XI_BUSINESS_SET__LIMITED_HISTORY_PERIODS = BUSINESS_SET__LIMITED_HISTORY_PERIODS;

   int XI_BUSINESS_SET__HISTORY = BUSINESS_SET__HISTORY;

   int XI_BUSINESS_SET__IS_AUTO_FILL = BUSINESS_SET__IS_AUTO_FILL;

   int XI_BUSINESS_SET__MODEL_VERSION = BUSINESS_SET__MODEL_VERSION;

   int XI_BUSINESS_SET__COPY_OF = BUSINESS_SET__COPY_OF;

   int XI_BUSINESS_SET__SUBJECT_IDENTIFIER = BUSINESS_SET__SUBJECT_IDENTIFIER;

   int XI_BUSINESS_SET__CALENDAR_IDENTIFIER = BUSINESS_SET__CALENDAR_IDENTIFIER;

   int XI_BUSINESS_SET__CONSUMPTION_INFO = BUSINESS_SET__CONSUMPTION_INFO;

   /**
    * XIBusinessSet's additions run setId 25, setVersion 26, subjectId 27 and membershipTable 28.
    */
   int XI_BUSINESS_SET__SET_ID = BUSINESS_SET_FEATURE_COUNT + 0;

   int XI_BUSINESS_SET__SET_VERSION = BUSINESS_SET_FEATURE_COUNT + 1;

   int XI_BUSINESS_SET__SUBJECT_ID = BUSINESS_SET_FEATURE_COUNT + 2;

   int XI_BUSINESS_SET__MEMBERSHIP_TABLE = BUSINESS_SET_FEATURE_COUNT + 3;

   /**
    * 29 features in all: 9 from SetEntity, 1 from SetNode, 15 from BusinessSet and 4 of its own.
    */
   int XI_BUSINESS_SET_FEATURE_COUNT = BUSINESS_SET_FEATURE_COUNT + 4;

   /**
    * BusinessStep numbers its features from 0 without aliasing SetEntity, and in a different
    * order. Here identifier is 0 and businessName is 1, while SetEntity has businessName at 0 and
    * identifier at 2, so the SetEntity constants give wrong results when used for steps.
    */
   int BUSINESS_STEP = 7;

   int BUSINESS_STEP__IDENTIFIER = 0;

   int BUSINESS_STEP__BUSINESS_NAME = 1;

   int BUSINESS_STEP__DESCRIPTION = 2;

   int BUSINESS_STEP__INITIAL_SIGNATURE = 3;

   int BUSINESS_STEP__CURRENT_SIGNATURE = 4;

   int BUSINESS_STEP__STEP_TYPE = 5;

   int BUSINESS_STEP__COUNT = 6;

   int BUSINESS_STEP__DETAILS = 7;

   int BUSINESS_STEP__SEQUENCE = 8;

   int BUSINESS_STEP__STEP_ACTION = 9;

   int BUSINESS_STEP__REFRESH_DATE = 10;

   /**
    * 11 features, covering IDs 0 to 10 inclusive.
    */
   int BUSINESS_STEP_FEATURE_COUNT = 11;

   /**
    * StepDetails holds four features at 0 to 3, and VisualDataObject and QueryPanelStep both alias
    * them.
    */
   int STEP_DETAILS = 8;

   int STEP_DETAILS__BUSINESS_NAME = 0;

   int STEP_DETAILS__DESCRIPTION = 1;

   int STEP_DETAILS__INITIAL_SIGNATURE = 2;

   int STEP_DETAILS__CURRENT_SIGNATURE = 3;

   /**
    * 4, the first ID that each subclass layout uses for its own features.
    */
   int STEP_DETAILS_FEATURE_COUNT = 4;

   /**
    * VisualDataObject adds eight features: vdObjectValues 4, vdType 5, businessObjectUuid 6, yesNo
    * 7, businessObjectReference 8, contexts 9, answers 10 and limit 11.
    */
   int VISUAL_DATA_OBJECT = 9;

   int VISUAL_DATA_OBJECT__BUSINESS_NAME = STEP_DETAILS__BUSINESS_NAME;

   int VISUAL_DATA_OBJECT__DESCRIPTION = STEP_DETAILS__DESCRIPTION;

   int VISUAL_DATA_OBJECT__INITIAL_SIGNATURE = STEP_DETAILS__INITIAL_SIGNATURE;

   int VISUAL_DATA_OBJECT__CURRENT_SIGNATURE = STEP_DETAILS__CURRENT_SIGNATURE;

   int VISUAL_DATA_OBJECT__VD_OBJECT_VALUES = STEP_DETAILS_FEATURE_COUNT + 0;

   int VISUAL_DATA_OBJECT__VD_TYPE = STEP_DETAILS_FEATURE_COUNT + 1;

   int VISUAL_DATA_OBJECT__BUSINESS_OBJECT_UUID = STEP_DETAILS_FEATURE_COUNT + 2;

   int VISUAL_DATA_OBJECT__YES_NO = STEP_DETAILS_FEATURE_COUNT + 3;

   int VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE = STEP_DETAILS_FEATURE_COUNT + 4;

   int VISUAL_DATA_OBJECT__CONTEXTS = STEP_DETAILS_FEATURE_COUNT + 5;

   /**
    * Answers is 10 here, but QUERY_PANEL_STEP__ANSWERS is 5 and VISUAL_SET_UNIVERSE_SET__ANSWERS
    * is 2. Features that share a name are not interchangeable by number across these classes.
    */
   int VISUAL_DATA_OBJECT__ANSWERS = STEP_DETAILS_FEATURE_COUNT + 6;

   int VISUAL_DATA_OBJECT__LIMIT = STEP_DETAILS_FEATURE_COUNT + 7;

   /**
    * 12, which is 4 plus 8.
    */
   int VISUAL_DATA_OBJECT_FEATURE_COUNT = STEP_DETAILS_FEATURE_COUNT + 8;

   /**
    * QueryPanelStep keeps StepDetails' four IDs and adds querySpec at 4 and answers at 5, for a
    * count of 6.
    */
   int QUERY_PANEL_STEP = 10;

   int QUERY_PANEL_STEP__BUSINESS_NAME = STEP_DETAILS__BUSINESS_NAME;

   int QUERY_PANEL_STEP__DESCRIPTION = STEP_DETAILS__DESCRIPTION;

   int QUERY_PANEL_STEP__INITIAL_SIGNATURE = STEP_DETAILS__INITIAL_SIGNATURE;

   int QUERY_PANEL_STEP__CURRENT_SIGNATURE = STEP_DETAILS__CURRENT_SIGNATURE;

   int QUERY_PANEL_STEP__QUERY_SPEC = STEP_DETAILS_FEATURE_COUNT + 0;

   int QUERY_PANEL_STEP__ANSWERS = STEP_DETAILS_FEATURE_COUNT + 1;

   int QUERY_PANEL_STEP_FEATURE_COUNT = STEP_DETAILS_FEATURE_COUNT + 2;

   /**
    * VisualDataObjectValue aliases no other layout; sequence, value, count and isCustom take 0 to
    * 3.
    */
   int VISUAL_DATA_OBJECT_VALUE = 11;

   int VISUAL_DATA_OBJECT_VALUE__SEQUENCE = 0;

   int VISUAL_DATA_OBJECT_VALUE__VALUE = 1;

   int VISUAL_DATA_OBJECT_VALUE__COUNT = 2;

   int VISUAL_DATA_OBJECT_VALUE__IS_CUSTOM = 3;

   int VISUAL_DATA_OBJECT_VALUE_FEATURE_COUNT = 4;

   /**
    * VisualSetParentUniverse writes its IDs as literals: four descriptive features at 0 to 3, then
    * vsUniverses at 4 and vsSegmentSelections at 5. The getters below declare both of those as
    * EReferences.
    */
   int VISUAL_SET_PARENT_UNIVERSE = 12;

   int VISUAL_SET_PARENT_UNIVERSE__BUSINESS_NAME = 0;

   int VISUAL_SET_PARENT_UNIVERSE__DESCRIPTION = 1;

   int VISUAL_SET_PARENT_UNIVERSE__INITIAL_SIGNATURE = 2;

   int VISUAL_SET_PARENT_UNIVERSE__CURRENT_SIGNATURE = 3;

   int VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES = 4;

   int VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS = 5;

   int VISUAL_SET_PARENT_UNIVERSE_FEATURE_COUNT = 6;

   /**
    * VisualSetUniverse has five features and no signature IDs, so subjectUuid sits at 2, where
    * other layouts put a signature.
    */
   int VISUAL_SET_UNIVERSE = 13;

   int VISUAL_SET_UNIVERSE__BUSINESS_NAME = 0;

   int VISUAL_SET_UNIVERSE__DESCRIPTION = 1;

   int VISUAL_SET_UNIVERSE__SUBJECT_UUID = 2;

   int VISUAL_SET_UNIVERSE__VS_UNIVERSE_SETS = 3;

   int VISUAL_SET_UNIVERSE__UNIVERSE_TYPE = 4;

   int VISUAL_SET_UNIVERSE_FEATURE_COUNT = 5;

   /**
    * VisualSetUniverseSet: setUuid 0, querySpec 1, answers 2, sql 3, giving a count of 4.
    */
   int VISUAL_SET_UNIVERSE_SET = 14;

   int VISUAL_SET_UNIVERSE_SET__SET_UUID = 0;

   int VISUAL_SET_UNIVERSE_SET__QUERY_SPEC = 1;

   int VISUAL_SET_UNIVERSE_SET__ANSWERS = 2;

   int VISUAL_SET_UNIVERSE_SET__SQL = 3;

   int VISUAL_SET_UNIVERSE_SET_FEATURE_COUNT = 4;

   /**
    * Two attributes: the segment selection at 0 and its index at 1.
    */
   int VISUAL_SET_SEGMENT_SELECTION = 15;

   int VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION = 0;

   int VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION_INDEX = 1;

   int VISUAL_SET_SEGMENT_SELECTION_FEATURE_COUNT = 2;

   /**
    * VisualDataYesNo holds businessName at 0 and description at 1. The three Business*YesNo
    * classes that follow alias both and append from 2.
    */
   int VISUAL_DATA_YES_NO = 16;

   int VISUAL_DATA_YES_NO__BUSINESS_NAME = 0;

   int VISUAL_DATA_YES_NO__DESCRIPTION = 1;

   int VISUAL_DATA_YES_NO_FEATURE_COUNT = 2;

   /**
    * BusinessDateYesNo appends dateFilter 2, dateAggregationType 3, startDateCondition 4 and
    * endDateCondition 5, for a count of 6. The getters below declare the two conditions as
    * EReferences.
    */
   int BUSINESS_DATE_YES_NO = 17;

   int BUSINESS_DATE_YES_NO__BUSINESS_NAME = VISUAL_DATA_YES_NO__BUSINESS_NAME;

   int BUSINESS_DATE_YES_NO__DESCRIPTION = VISUAL_DATA_YES_NO__DESCRIPTION;

   int BUSINESS_DATE_YES_NO__DATE_FILTER = VISUAL_DATA_YES_NO_FEATURE_COUNT + 0;

   int BUSINESS_DATE_YES_NO__DATE_AGGREGATION_TYPE = VISUAL_DATA_YES_NO_FEATURE_COUNT + 1;

   int BUSINESS_DATE_YES_NO__START_DATE_CONDITION = VISUAL_DATA_YES_NO_FEATURE_COUNT + 2;

   int BUSINESS_DATE_YES_NO__END_DATE_CONDITION = VISUAL_DATA_YES_NO_FEATURE_COUNT + 3;

   int BUSINESS_DATE_YES_NO_FEATURE_COUNT = VISUAL_DATA_YES_NO_FEATURE_COUNT + 4;

   /**
    * BusinessNumericYesNo reuses slots 2 to 5 for startValue, endValue, numericFilter and
    * numericAggregationType. Slot 2 is therefore a date filter or a start value depending on the
    * class.
    */
   int BUSINESS_NUMERIC_YES_NO = 18;

   int BUSINESS_NUMERIC_YES_NO__BUSINESS_NAME = VISUAL_DATA_YES_NO__BUSINESS_NAME;

   int BUSINESS_NUMERIC_YES_NO__DESCRIPTION = VISUAL_DATA_YES_NO__DESCRIPTION;

   int BUSINESS_NUMERIC_YES_NO__START_VALUE = VISUAL_DATA_YES_NO_FEATURE_COUNT + 0;

   int BUSINESS_NUMERIC_YES_NO__END_VALUE = VISUAL_DATA_YES_NO_FEATURE_COUNT + 1;

   int BUSINESS_NUMERIC_YES_NO__NUMERIC_FILTER = VISUAL_DATA_YES_NO_FEATURE_COUNT + 2;

   int BUSINESS_NUMERIC_YES_NO__NUMERIC_AGGREGATION_TYPE = VISUAL_DATA_YES_NO_FEATURE_COUNT + 3;

   int BUSINESS_NUMERIC_YES_NO_FEATURE_COUNT = VISUAL_DATA_YES_NO_FEATURE_COUNT + 4;

   /**
    * BusinessStringYesNo adds three features, value 2, stringFilter 3 and stringAggregationFilter
    * 4, so its count is 5 rather than 6.
    */
   int BUSINESS_STRING_YES_NO = 19;

   int BUSINESS_STRING_YES_NO__BUSINESS_NAME = VISUAL_DATA_YES_NO__BUSINESS_NAME;

   int BUSINESS_STRING_YES_NO__DESCRIPTION = VISUAL_DATA_YES_NO__DESCRIPTION;

   int BUSINESS_STRING_YES_NO__VALUE = VISUAL_DATA_YES_NO_FEATURE_COUNT + 0;

   int BUSINESS_STRING_YES_NO__STRING_FILTER = VISUAL_DATA_YES_NO_FEATURE_COUNT + 1;

   int BUSINESS_STRING_YES_NO__STRING_AGGREGATION_FILTER = VISUAL_DATA_YES_NO_FEATURE_COUNT + 2;

   int BUSINESS_STRING_YES_NO_FEATURE_COUNT = VISUAL_DATA_YES_NO_FEATURE_COUNT + 3;

   /**
    * DateYesNoCondition stands alone, with seven attributes at 0 to 6.
    */
   int DATE_YES_NO_CONDITION = 20;

   int DATE_YES_NO_CONDITION__DATE_FILTER_TYPE = 0;

   int DATE_YES_NO_CONDITION__DATE_VALUE = 1;

   int DATE_YES_NO_CONDITION__DATE_FIXED_FLOATING = 2;

   int DATE_YES_NO_CONDITION__DATE_CONDITION_TYPE = 3;

   int DATE_YES_NO_CONDITION__NO_OF_PERIODS = 4;

   int DATE_YES_NO_CONDITION__DATE_BEFORE_AFTER = 5;

   int DATE_YES_NO_CONDITION__DATE_CONDITION_GRAIN = 6;

   int DATE_YES_NO_CONDITION_FEATURE_COUNT = 7;

   /**
    * BusinessSetHistory: eight attributes at 0 to 7, from periodSequence to endDate.
    */
   int BUSINESS_SET_HISTORY = 21;

   int BUSINESS_SET_HISTORY__PERIOD_SEQUENCE = 0;

   int BUSINESS_SET_HISTORY__TOTAL_RECORDS = 1;

   int BUSINESS_SET_HISTORY__CURRENT_RECORDS = 2;

   int BUSINESS_SET_HISTORY__JOINERS = 3;

   int BUSINESS_SET_HISTORY__LEAVERS = 4;

   /**
    * This 5 is written as a literal and is not derived from SET_ENTITY__DELETED, so changing one
    * value does not move the other.
    */
   int BUSINESS_SET_HISTORY__DELETED = 5;

   int BUSINESS_SET_HISTORY__BUILD_START = 6;

   int BUSINESS_SET_HISTORY__END_DATE = 7;

   int BUSINESS_SET_HISTORY_FEATURE_COUNT = 8;

   /**
    * Subject has seven features; the getters below declare businessItemReferences (3) and
    * membershipTable (4) as EReferences.
    */
   int SUBJECT = 22;

   int SUBJECT__IDENTIFIER = 0;

   int SUBJECT__BUSINESS_NAME = 1;

   int SUBJECT__DESCRIPTION = 2;

   int SUBJECT__BUSINESS_ITEM_REFERENCES = 3;

   int SUBJECT__MEMBERSHIP_TABLE = 4;

   int SUBJECT__ADMIN_NAME = 5;

   int SUBJECT__INTEGRITY_STATUS = 6;

   int SUBJECT_FEATURE_COUNT = 7;

   /**
    * ConsumptionInfo has seven features. The getters below declare set (0) and positions (6) as
    * EReferences, and state, access, compulsory, scope and applyOnListOfValues as EAttributes.
    */
   int CONSUMPTION_INFO = 23;

   int CONSUMPTION_INFO__SET = 0;

   int CONSUMPTION_INFO__STATE = 1;

   int CONSUMPTION_INFO__ACCESS = 2;

   int CONSUMPTION_INFO__COMPULSORY = 3;

   int CONSUMPTION_INFO__SCOPE = 4;

   int CONSUMPTION_INFO__APPLY_ON_LIST_OF_VALUES = 5;

   int CONSUMPTION_INFO__POSITIONS = 6;

   int CONSUMPTION_INFO_FEATURE_COUNT = 7;

   /**
    * GroupMember takes classifier ID 25, right after SetEntity; its four features run 0 to 3.
    */
   int GROUP_MEMBER = 25;

   int GROUP_MEMBER__INITIAL_SIGNATURE = 0;

   int GROUP_MEMBER__CURRENT_SIGNATURE = 1;

   int GROUP_MEMBER__DEPENDENT = 2;

   int GROUP_MEMBER__IDENTIFIER = 3;

   int GROUP_MEMBER_FEATURE_COUNT = 4;

   /**
    * IDs 26 to 42 belong to the seventeen EEnum classifiers. Enumerations carry literals rather
    * than structural features, so none of them has feature constants.
    */
   int STEP_TYPE = 26;

   int VISUAL_DATA_TYPE = 27;

   int STEP_ACTION = 28;

   int VISUAL_SET_UNIVERSE_TYPE = 29;

   int SET_TYPE = 30;

   int TEMPORAL_TYPE = 31;

   int STRING_FILTER = 32;

   int NUMERIC_DATE_FILTER = 33;

   int DATE_FILTER_TYPE = 34;

   int STRING_AGGREGATION_TYPE = 35;

   int DATE_AGGREGATION_TYPE = 36;

   int NUMERIC_AGGREGATION_TYPE = 37;

   int DATE_FIXED_FLOATING_TYPE = 38;

   int DATE_CONDITION_TYPE = 39;

   int DATE_CONDITION_GRAIN_TYPE = 40;

   int DATE_BEFORE_AFTER_TYPE = 41;

   /**
    * 42 is the highest classifier ID, and each ID from 0 to 42 is used exactly once.
    */
   int INTEGRITY_STATUS = 42;

   /**
    * Each getter returns, from this package instance, the metadata object for the matching
    * constant above; the return type shows whether a feature is an attribute or a reference.
    */
   EClass getSetNode();

   /**
    * Parent is an EReference. SetContainer, SetFolder, SetRootFolder, BusinessSet and
    * XIBusinessSet reach it through the aliased ID 9 and have no getter of their own.
    */
   EReference getSetNode_Parent();

   EClass getSetContainer();

   EReference getSetContainer_Children();

   EClass getSetFolder();

   EClass getProcessingGroup();

   EReference getProcessingGroup_ContainedSets();

   EClass getSetRootFolder();

   EClass getBusinessSet();

   EReference getBusinessSet_Steps();

   EAttribute getBusinessSet_Count();

   EAttribute getBusinessSet_NoOfRebuilds();

   EAttribute getBusinessSet_LastRebuildDate();

   EAttribute getBusinessSet_LastRefreshPeriod();

   EAttribute getBusinessSet_Type();

   EAttribute getBusinessSet_TemporalType();

   EAttribute getBusinessSet_LimitedHistoryPeriods();

   EReference getBusinessSet_History();

   EAttribute getBusinessSet_IsAutoFill();

   EAttribute getBusinessSet_ModelVersion();

   EReference getBusinessSet_CopyOf();

   EAttribute getBusinessSet_SubjectIdentifier();

   EAttribute getBusinessSet_CalendarIdentifier();

   EReference getBusinessSet_ConsumptionInfo();

   /**
    * XIBusinessSet's getters cover only its four additions; its inherited features come from the
    * BusinessSet and SetNode getters.
    */
   EClass getXIBusinessSet();

   EAttribute getXIBusinessSet_SetId();

   EAttribute getXIBusinessSet_SetVersion();

   EAttribute getXIBusinessSet_SubjectId();

   EReference getXIBusinessSet_MembershipTable();

   EClass getBusinessStep();

   EAttribute getBusinessStep_StepType();

   EAttribute getBusinessStep_Count();

   EReference getBusinessStep_Details();

   EAttribute getBusinessStep_Sequence();

   EAttribute getBusinessStep_StepAction();

   EAttribute getBusinessStep_RefreshDate();

   /**
    * StepDetails exposes only its EClass here, as do SetFolder, SetRootFolder and VisualDataYesNo.
    */
   EClass getStepDetails();

   EClass getVisualDataObject();

   EReference getVisualDataObject_VdObjectValues();

   EAttribute getVisualDataObject_VdType();

   EAttribute getVisualDataObject_BusinessObjectUuid();

   EReference getVisualDataObject_YesNo();

   EReference getVisualDataObject_BusinessObjectReference();

   EAttribute getVisualDataObject_Contexts();

   EReference getVisualDataObject_Answers();

   EAttribute getVisualDataObject_Limit();

   EClass getQueryPanelStep();

   EAttribute getQueryPanelStep_QuerySpec();

   EReference getQueryPanelStep_Answers();

   EClass getVisualDataObjectValue();

   EAttribute getVisualDataObjectValue_Sequence();

   EAttribute getVisualDataObjectValue_Value();

   EAttribute getVisualDataObjectValue_Count();

   EAttribute getVisualDataObjectValue_IsCustom();

   EClass getVisualSetParentUniverse();

   EReference getVisualSetParentUniverse_VsUniverses();

   EReference getVisualSetParentUniverse_VsSegmentSelections();

   EClass getVisualSetUniverse();

   EAttribute getVisualSetUniverse_SubjectUuid();

   EReference getVisualSetUniverse_VsUniverseSets();

   EAttribute getVisualSetUniverse_UniverseType();

   EClass getVisualSetUniverseSet();

   EAttribute getVisualSetUniverseSet_SetUuid();

   EAttribute getVisualSetUniverseSet_QuerySpec();

   EReference getVisualSetUniverseSet_Answers();

   EAttribute getVisualSetUniverseSet_Sql();

   EClass getVisualSetSegmentSelection();

   EAttribute getVisualSetSegmentSelection_SegmentSelection();

   EAttribute getVisualSetSegmentSelection_SegmentSelectionIndex();

   EClass getVisualDataYesNo();

   EClass getBusinessDateYesNo();

   EAttribute getBusinessDateYesNo_DateFilter();

   EAttribute getBusinessDateYesNo_DateAggregationType();

   EReference getBusinessDateYesNo_StartDateCondition();

   EReference getBusinessDateYesNo_EndDateCondition();

   EClass getBusinessNumericYesNo();

   EAttribute getBusinessNumericYesNo_StartValue();

   EAttribute getBusinessNumericYesNo_EndValue();

   EAttribute getBusinessNumericYesNo_NumericFilter();

   EAttribute getBusinessNumericYesNo_NumericAggregationType();

   EClass getBusinessStringYesNo();

   EAttribute getBusinessStringYesNo_Value();

   EAttribute getBusinessStringYesNo_StringFilter();

   EAttribute getBusinessStringYesNo_StringAggregationFilter();

   EClass getDateYesNoCondition();

   EAttribute getDateYesNoCondition_DateFilterType();

   EAttribute getDateYesNoCondition_DateValue();

   EAttribute getDateYesNoCondition_DateFixedFloating();

   EAttribute getDateYesNoCondition_DateConditionType();

   EAttribute getDateYesNoCondition_NoOfPeriods();

   EAttribute getDateYesNoCondition_DateBeforeAfter();

   EAttribute getDateYesNoCondition_DateConditionGrain();

   EClass getBusinessSetHistory();

   EAttribute getBusinessSetHistory_PeriodSequence();

   EAttribute getBusinessSetHistory_TotalRecords();

   EAttribute getBusinessSetHistory_CurrentRecords();

   EAttribute getBusinessSetHistory_Joiners();

   EAttribute getBusinessSetHistory_Leavers();

   EAttribute getBusinessSetHistory_Deleted();

   EAttribute getBusinessSetHistory_BuildStart();

   EAttribute getBusinessSetHistory_EndDate();

   EClass getSubject();

   EReference getSubject_BusinessItemReferences();

   EReference getSubject_MembershipTable();

   EAttribute getSubject_AdminName();

   EAttribute getSubject_IntegrityStatus();

   EClass getConsumptionInfo();

   EReference getConsumptionInfo_Set();

   EAttribute getConsumptionInfo_State();

   EAttribute getConsumptionInfo_Access();

   EAttribute getConsumptionInfo_Compulsory();

   EAttribute getConsumptionInfo_Scope();

   EAttribute getConsumptionInfo_ApplyOnListOfValues();

   EReference getConsumptionInfo_Positions();

   /**
    * Listed after ConsumptionInfo, in classifier-ID order at 24, even though SetEntity's feature
    * constants open the interface.
    */
   EClass getSetEntity();

   EClass getGroupMember();

   EAttribute getGroupMember_Dependent();

   EAttribute getGroupMember_Identifier();

   /**
    * The seventeen enumeration getters follow classifier IDs 26 to 42 in the same order as the
    * constants.
    */
   EEnum getStepType();

   EEnum getVisualDataType();

   EEnum getStepAction();

   EEnum getVisualSetUniverseType();

   EEnum getSetType();

   EEnum getTemporalType();

   EEnum getStringFilter();

   EEnum getNumericDateFilter();

   EEnum getDateFilterType();

   EEnum getStringAggregationType();

   EEnum getDateAggregationType();

   EEnum getNumericAggregationType();

   EEnum getDateFixedFloatingType();

   EEnum getDateConditionType();

   EEnum getDateConditionGrainType();

   EEnum getDateBeforeAfterType();

   EEnum getIntegrityStatus();

   /**
    * Returns the BusinesssetFactory associated with this package.
    */
   BusinesssetFactory getBusinesssetFactory();

   /**
    * Holds the same metadata objects as the getters, fetched once when Literals is initialized.
    * Touching any field here first initializes BusinesssetPackage and so runs init. After that the
    * fields stay fixed for the life of the class loader.
    */
   public interface Literals
   {
      /**
       * Each field is a single call on eINSTANCE, so it stores whatever that getter returns at
       * initialization, null included.
       */
      EClass SET_NODE = BusinesssetPackage.eINSTANCE.getSetNode();

      EReference SET_NODE__PARENT = BusinesssetPackage.eINSTANCE.getSetNode_Parent();

      EClass SET_CONTAINER = BusinesssetPackage.eINSTANCE.getSetContainer();

      EReference SET_CONTAINER__CHILDREN = BusinesssetPackage.eINSTANCE.getSetContainer_Children();

      EClass SET_FOLDER = BusinesssetPackage.eINSTANCE.getSetFolder();

      EClass PROCESSING_GROUP = BusinesssetPackage.eINSTANCE.getProcessingGroup();

      EReference PROCESSING_GROUP__CONTAINED_SETS = BusinesssetPackage.eINSTANCE.getProcessingGroup_ContainedSets();

      EClass SET_ROOT_FOLDER = BusinesssetPackage.eINSTANCE.getSetRootFolder();

      EClass BUSINESS_SET = BusinesssetPackage.eINSTANCE.getBusinessSet();

      EReference BUSINESS_SET__STEPS = BusinesssetPackage.eINSTANCE.getBusinessSet_Steps();

      EAttribute BUSINESS_SET__COUNT = BusinesssetPackage.eINSTANCE.getBusinessSet_Count();

      EAttribute BUSINESS_SET__NO_OF_REBUILDS = BusinesssetPackage.eINSTANCE.getBusinessSet_NoOfRebuilds();

      EAttribute BUSINESS_SET__LAST_REBUILD_DATE = BusinesssetPackage.eINSTANCE.getBusinessSet_LastRebuildDate();

      EAttribute BUSINESS_SET__LAST_REFRESH_PERIOD = BusinesssetPackage.eINSTANCE.getBusinessSet_LastRefreshPeriod();

      EAttribute BUSINESS_SET__TYPE = BusinesssetPackage.eINSTANCE.getBusinessSet_Type();

      EAttribute BUSINESS_SET__TEMPORAL_TYPE = BusinesssetPackage.eINSTANCE.getBusinessSet_TemporalType();

      EAttribute BUSINESS_SET__LIMITED_HISTORY_PERIODS = BusinesssetPackage.eINSTANCE.getBusinessSet_LimitedHistoryPeriods();

      EReference BUSINESS_SET__HISTORY = BusinesssetPackage.eINSTANCE.getBusinessSet_History();

      EAttribute BUSINESS_SET__IS_AUTO_FILL = BusinesssetPackage.eINSTANCE.getBusinessSet_IsAutoFill();

      EAttribute BUSINESS_SET__MODEL_VERSION = BusinesssetPackage.eINSTANCE.getBusinessSet_ModelVersion();

      EReference BUSINESS_SET__COPY_OF = BusinesssetPackage.eINSTANCE.getBusinessSet_CopyOf();

      EAttribute BUSINESS_SET__SUBJECT_IDENTIFIER = BusinesssetPackage.eINSTANCE.getBusinessSet_SubjectIdentifier();

      EAttribute BUSINESS_SET__CALENDAR_IDENTIFIER = BusinesssetPackage.eINSTANCE.getBusinessSet_CalendarIdentifier();

      EReference BUSINESS_SET__CONSUMPTION_INFO = BusinesssetPackage.eINSTANCE.getBusinessSet_ConsumptionInfo();

      EClass XI_BUSINESS_SET = BusinesssetPackage.eINSTANCE.getXIBusinessSet();

      EAttribute XI_BUSINESS_SET__SET_ID = BusinesssetPackage.eINSTANCE.getXIBusinessSet_SetId();

      EAttribute XI_BUSINESS_SET__SET_VERSION = BusinesssetPackage.eINSTANCE.getXIBusinessSet_SetVersion();

      EAttribute XI_BUSINESS_SET__SUBJECT_ID = BusinesssetPackage.eINSTANCE.getXIBusinessSet_SubjectId();

      EReference XI_BUSINESS_SET__MEMBERSHIP_TABLE = BusinesssetPackage.eINSTANCE.getXIBusinessSet_MembershipTable();

      EClass BUSINESS_STEP = BusinesssetPackage.eINSTANCE.getBusinessStep();

      EAttribute BUSINESS_STEP__STEP_TYPE = BusinesssetPackage.eINSTANCE.getBusinessStep_StepType();

      EAttribute BUSINESS_STEP__COUNT = BusinesssetPackage.eINSTANCE.getBusinessStep_Count();

      EReference BUSINESS_STEP__DETAILS = BusinesssetPackage.eINSTANCE.getBusinessStep_Details();

      EAttribute BUSINESS_STEP__SEQUENCE = BusinesssetPackage.eINSTANCE.getBusinessStep_Sequence();

      EAttribute BUSINESS_STEP__STEP_ACTION = BusinesssetPackage.eINSTANCE.getBusinessStep_StepAction();

      EAttribute BUSINESS_STEP__REFRESH_DATE = BusinesssetPackage.eINSTANCE.getBusinessStep_RefreshDate();

      EClass STEP_DETAILS = BusinesssetPackage.eINSTANCE.getStepDetails();

      EClass VISUAL_DATA_OBJECT = BusinesssetPackage.eINSTANCE.getVisualDataObject();

      EReference VISUAL_DATA_OBJECT__VD_OBJECT_VALUES = BusinesssetPackage.eINSTANCE.getVisualDataObject_VdObjectValues();

      EAttribute VISUAL_DATA_OBJECT__VD_TYPE = BusinesssetPackage.eINSTANCE.getVisualDataObject_VdType();

      EAttribute VISUAL_DATA_OBJECT__BUSINESS_OBJECT_UUID = BusinesssetPackage.eINSTANCE.getVisualDataObject_BusinessObjectUuid();

      EReference VISUAL_DATA_OBJECT__YES_NO = BusinesssetPackage.eINSTANCE.getVisualDataObject_YesNo();

      EReference VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE = BusinesssetPackage.eINSTANCE.getVisualDataObject_BusinessObjectReference();

      EAttribute VISUAL_DATA_OBJECT__CONTEXTS = BusinesssetPackage.eINSTANCE.getVisualDataObject_Contexts();

      EReference VISUAL_DATA_OBJECT__ANSWERS = BusinesssetPackage.eINSTANCE.getVisualDataObject_Answers();

      EAttribute VISUAL_DATA_OBJECT__LIMIT = BusinesssetPackage.eINSTANCE.getVisualDataObject_Limit();

      EClass QUERY_PANEL_STEP = BusinesssetPackage.eINSTANCE.getQueryPanelStep();

      EAttribute QUERY_PANEL_STEP__QUERY_SPEC = BusinesssetPackage.eINSTANCE.getQueryPanelStep_QuerySpec();

      EReference QUERY_PANEL_STEP__ANSWERS = BusinesssetPackage.eINSTANCE.getQueryPanelStep_Answers();

      EClass VISUAL_DATA_OBJECT_VALUE = BusinesssetPackage.eINSTANCE.getVisualDataObjectValue();

      EAttribute VISUAL_DATA_OBJECT_VALUE__SEQUENCE = BusinesssetPackage.eINSTANCE.getVisualDataObjectValue_Sequence();

      EAttribute VISUAL_DATA_OBJECT_VALUE__VALUE = BusinesssetPackage.eINSTANCE.getVisualDataObjectValue_Value();

      EAttribute VISUAL_DATA_OBJECT_VALUE__COUNT = BusinesssetPackage.eINSTANCE.getVisualDataObjectValue_Count();

      EAttribute VISUAL_DATA_OBJECT_VALUE__IS_CUSTOM = BusinesssetPackage.eINSTANCE.getVisualDataObjectValue_IsCustom();

      EClass VISUAL_SET_PARENT_UNIVERSE = BusinesssetPackage.eINSTANCE.getVisualSetParentUniverse();

      EReference VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES = BusinesssetPackage.eINSTANCE.getVisualSetParentUniverse_VsUniverses();

      EReference VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS = BusinesssetPackage.eINSTANCE.getVisualSetParentUniverse_VsSegmentSelections();

      EClass VISUAL_SET_UNIVERSE = BusinesssetPackage.eINSTANCE.getVisualSetUniverse();

      EAttribute VISUAL_SET_UNIVERSE__SUBJECT_UUID = BusinesssetPackage.eINSTANCE.getVisualSetUniverse_SubjectUuid();

      EReference VISUAL_SET_UNIVERSE__VS_UNIVERSE_SETS = BusinesssetPackage.eINSTANCE.getVisualSetUniverse_VsUniverseSets();

      EAttribute VISUAL_SET_UNIVERSE__UNIVERSE_TYPE = BusinesssetPackage.eINSTANCE.getVisualSetUniverse_UniverseType();

      EClass VISUAL_SET_UNIVERSE_SET = BusinesssetPackage.eINSTANCE.getVisualSetUniverseSet();

      EAttribute VISUAL_SET_UNIVERSE_SET__SET_UUID = BusinesssetPackage.eINSTANCE.getVisualSetUniverseSet_SetUuid();

      EAttribute VISUAL_SET_UNIVERSE_SET__QUERY_SPEC = BusinesssetPackage.eINSTANCE.getVisualSetUniverseSet_QuerySpec();

      EReference VISUAL_SET_UNIVERSE_SET__ANSWERS = BusinesssetPackage.eINSTANCE.getVisualSetUniverseSet_Answers();

      EAttribute VISUAL_SET_UNIVERSE_SET__SQL = BusinesssetPackage.eINSTANCE.getVisualSetUniverseSet_Sql();

      EClass VISUAL_SET_SEGMENT_SELECTION = BusinesssetPackage.eINSTANCE.getVisualSetSegmentSelection();

      EAttribute VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION = BusinesssetPackage.eINSTANCE.getVisualSetSegmentSelection_SegmentSelection();

      EAttribute VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION_INDEX = BusinesssetPackage.eINSTANCE.getVisualSetSegmentSelection_SegmentSelectionIndex();

      EClass VISUAL_DATA_YES_NO = BusinesssetPackage.eINSTANCE.getVisualDataYesNo();

      EClass BUSINESS_DATE_YES_NO = BusinesssetPackage.eINSTANCE.getBusinessDateYesNo();

      EAttribute BUSINESS_DATE_YES_NO__DATE_FILTER = BusinesssetPackage.eINSTANCE.getBusinessDateYesNo_DateFilter();

      EAttribute BUSINESS_DATE_YES_NO__DATE_AGGREGATION_TYPE = BusinesssetPackage.eINSTANCE.getBusinessDateYesNo_DateAggregationType();

      EReference BUSINESS_DATE_YES_NO__START_DATE_CONDITION = BusinesssetPackage.eINSTANCE.getBusinessDateYesNo_StartDateCondition();

      EReference BUSINESS_DATE_YES_NO__END_DATE_CONDITION = BusinesssetPackage.eINSTANCE.getBusinessDateYesNo_EndDateCondition();

      EClass BUSINESS_NUMERIC_YES_NO = BusinesssetPackage.eINSTANCE.getBusinessNumericYesNo();

      EAttribute BUSINESS_NUMERIC_YES_NO__START_VALUE = BusinesssetPackage.eINSTANCE.getBusinessNumericYesNo_StartValue();

      EAttribute BUSINESS_NUMERIC_YES_NO__END_VALUE = BusinesssetPackage.eINSTANCE.getBusinessNumericYesNo_EndValue();

      EAttribute BUSINESS_NUMERIC_YES_NO__NUMERIC_FILTER = BusinesssetPackage.eINSTANCE.getBusinessNumericYesNo_NumericFilter();

      EAttribute BUSINESS_NUMERIC_YES_NO__NUMERIC_AGGREGATION_TYPE = BusinesssetPackage.eINSTANCE.getBusinessNumericYesNo_NumericAggregationType();

      EClass BUSINESS_STRING_YES_NO = BusinesssetPackage.eINSTANCE.getBusinessStringYesNo();

      EAttribute BUSINESS_STRING_YES_NO__VALUE = BusinesssetPackage.eINSTANCE.getBusinessStringYesNo_Value();

      EAttribute BUSINESS_STRING_YES_NO__STRING_FILTER = BusinesssetPackage.eINSTANCE.getBusinessStringYesNo_StringFilter();

      EAttribute BUSINESS_STRING_YES_NO__STRING_AGGREGATION_FILTER = BusinesssetPackage.eINSTANCE.getBusinessStringYesNo_StringAggregationFilter();

      EClass DATE_YES_NO_CONDITION = BusinesssetPackage.eINSTANCE.getDateYesNoCondition();

      EAttribute DATE_YES_NO_CONDITION__DATE_FILTER_TYPE = BusinesssetPackage.eINSTANCE.getDateYesNoCondition_DateFilterType();

      EAttribute DATE_YES_NO_CONDITION__DATE_VALUE = BusinesssetPackage.eINSTANCE.getDateYesNoCondition_DateValue();

      EAttribute DATE_YES_NO_CONDITION__DATE_FIXED_FLOATING = BusinesssetPackage.eINSTANCE.getDateYesNoCondition_DateFixedFloating();

      EAttribute DATE_YES_NO_CONDITION__DATE_CONDITION_TYPE = BusinesssetPackage.eINSTANCE.getDateYesNoCondition_DateConditionType();

      EAttribute DATE_YES_NO_CONDITION__NO_OF_PERIODS = BusinesssetPackage.eINSTANCE.getDateYesNoCondition_NoOfPeriods();

      EAttribute DATE_YES_NO_CONDITION__DATE_BEFORE_AFTER = BusinesssetPackage.eINSTANCE.getDateYesNoCondition_DateBeforeAfter();

      EAttribute DATE_YES_NO_CONDITION__DATE_CONDITION_GRAIN = BusinesssetPackage.eINSTANCE.getDateYesNoCondition_DateConditionGrain();

      EClass BUSINESS_SET_HISTORY = BusinesssetPackage.eINSTANCE.getBusinessSetHistory();

      EAttribute BUSINESS_SET_HISTORY__PERIOD_SEQUENCE = BusinesssetPackage.eINSTANCE.getBusinessSetHistory_PeriodSequence();

      EAttribute BUSINESS_SET_HISTORY__TOTAL_RECORDS = BusinesssetPackage.eINSTANCE.getBusinessSetHistory_TotalRecords();

      EAttribute BUSINESS_SET_HISTORY__CURRENT_RECORDS = BusinesssetPackage.eINSTANCE.getBusinessSetHistory_CurrentRecords();

      EAttribute BUSINESS_SET_HISTORY__JOINERS = BusinesssetPackage.eINSTANCE.getBusinessSetHistory_Joiners();

      EAttribute BUSINESS_SET_HISTORY__LEAVERS = BusinesssetPackage.eINSTANCE.getBusinessSetHistory_Leavers();

      EAttribute BUSINESS_SET_HISTORY__DELETED = BusinesssetPackage.eINSTANCE.getBusinessSetHistory_Deleted();

      EAttribute BUSINESS_SET_HISTORY__BUILD_START = BusinesssetPackage.eINSTANCE.getBusinessSetHistory_BuildStart();

      EAttribute BUSINESS_SET_HISTORY__END_DATE = BusinesssetPackage.eINSTANCE.getBusinessSetHistory_EndDate();

      EClass SUBJECT = BusinesssetPackage.eINSTANCE.getSubject();

      EReference SUBJECT__BUSINESS_ITEM_REFERENCES = BusinesssetPackage.eINSTANCE.getSubject_BusinessItemReferences();

      EReference SUBJECT__MEMBERSHIP_TABLE = BusinesssetPackage.eINSTANCE.getSubject_MembershipTable();

      EAttribute SUBJECT__ADMIN_NAME = BusinesssetPackage.eINSTANCE.getSubject_AdminName();

      EAttribute SUBJECT__INTEGRITY_STATUS = BusinesssetPackage.eINSTANCE.getSubject_IntegrityStatus();

      EClass CONSUMPTION_INFO = BusinesssetPackage.eINSTANCE.getConsumptionInfo();

      EReference CONSUMPTION_INFO__SET = BusinesssetPackage.eINSTANCE.getConsumptionInfo_Set();

      EAttribute CONSUMPTION_INFO__STATE = BusinesssetPackage.eINSTANCE.getConsumptionInfo_State();

      EAttribute CONSUMPTION_INFO__ACCESS = BusinesssetPackage.eINSTANCE.getConsumptionInfo_Access();

      EAttribute CONSUMPTION_INFO__COMPULSORY = BusinesssetPackage.eINSTANCE.getConsumptionInfo_Compulsory();

      EAttribute CONSUMPTION_INFO__SCOPE = BusinesssetPackage.eINSTANCE.getConsumptionInfo_Scope();

      EAttribute CONSUMPTION_INFO__APPLY_ON_LIST_OF_VALUES = BusinesssetPackage.eINSTANCE.getConsumptionInfo_ApplyOnListOfValues();

      EReference CONSUMPTION_INFO__POSITIONS = BusinesssetPackage.eINSTANCE.getConsumptionInfo_Positions();

      /**
       * SET_ENTITY appears near the end, in the same place as its getter.
       */
      EClass SET_ENTITY = BusinesssetPackage.eINSTANCE.getSetEntity();

      EClass GROUP_MEMBER = BusinesssetPackage.eINSTANCE.getGroupMember();

      EAttribute GROUP_MEMBER__DEPENDENT = BusinesssetPackage.eINSTANCE.getGroupMember_Dependent();

      EAttribute GROUP_MEMBER__IDENTIFIER = BusinesssetPackage.eINSTANCE.getGroupMember_Identifier();

      /**
       * The enumeration fields mirror getStepType through getIntegrityStatus in the same order.
       */
      EEnum STEP_TYPE = BusinesssetPackage.eINSTANCE.getStepType();

      EEnum VISUAL_DATA_TYPE = BusinesssetPackage.eINSTANCE.getVisualDataType();

      EEnum STEP_ACTION = BusinesssetPackage.eINSTANCE.getStepAction();

      EEnum VISUAL_SET_UNIVERSE_TYPE = BusinesssetPackage.eINSTANCE.getVisualSetUniverseType();

      EEnum SET_TYPE = BusinesssetPackage.eINSTANCE.getSetType();

      EEnum TEMPORAL_TYPE = BusinesssetPackage.eINSTANCE.getTemporalType();

      EEnum STRING_FILTER = BusinesssetPackage.eINSTANCE.getStringFilter();

      EEnum NUMERIC_DATE_FILTER = BusinesssetPackage.eINSTANCE.getNumericDateFilter();

      EEnum DATE_FILTER_TYPE = BusinesssetPackage.eINSTANCE.getDateFilterType();

      EEnum STRING_AGGREGATION_TYPE = BusinesssetPackage.eINSTANCE.getStringAggregationType();

      EEnum DATE_AGGREGATION_TYPE = BusinesssetPackage.eINSTANCE.getDateAggregationType();

      EEnum NUMERIC_AGGREGATION_TYPE = BusinesssetPackage.eINSTANCE.getNumericAggregationType();

      EEnum DATE_FIXED_FLOATING_TYPE = BusinesssetPackage.eINSTANCE.getDateFixedFloatingType();

      EEnum DATE_CONDITION_TYPE = BusinesssetPackage.eINSTANCE.getDateConditionType();

      EEnum DATE_CONDITION_GRAIN_TYPE = BusinesssetPackage.eINSTANCE.getDateConditionGrainType();

      EEnum DATE_BEFORE_AFTER_TYPE = BusinesssetPackage.eINSTANCE.getDateBeforeAfterType();

      /**
       * Last field. A new classifier needs its ID constant, a getter and a field here to stay in
       * step.
       */
      EEnum INTEGRITY_STATUS = BusinesssetPackage.eINSTANCE.getIntegrityStatus();

   }

}
