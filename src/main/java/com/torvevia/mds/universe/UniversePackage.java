/*
 * Describes the universe model to the EMF runtime: fixed integer IDs for six classes and their
 * features, accessors for the matching EClass, EAttribute and EReference objects, and a nested
 * Literals view of those same objects. Both the accessors and Literals go through the single
 * eINSTANCE. It is built by UniversePackageImpl.init() when this interface is first initialized,
 * so the package exists before any literal is read. The integer IDs and the meta-object accessors
 * describe the same features and must be kept in step. When a feature is added or moved, the IDs
 * after it and the class's FEATURE_COUNT shift too.
 */
package com.torvevia.mds.universe;

import com.torvevia.mds.universe.impl.UniversePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets the EMF runtime and tools treat this interface as the package metadata,
 * for lookup, reflection and serialization.
 */
public interface UniversePackage
    extends EPackage
{

    /**
     * eNAME and eNS_PREFIX name the package, and the prefix is used for the namespace in
     * serialized models.
     */
    String eNAME = "universe";
    /**
     * EMF registers a package by its namespace URI and uses it to match saved documents to this
     * package, so changing it stops models saved under the old URI from resolving here.
     */
    String eNS_URI = "http://com.torvevia.mds.universe";
    String eNS_PREFIX = "universe";

    /**
     * The singleton instance of this package
     */
    UniversePackage eINSTANCE =
        UniversePackageImpl.init();

    /**
     * Classifier IDs run 0 to 5 in the order UNIVERSE, UNIVERSE_PARAMETERS, ANSI92_JOIN_OPTIONS,
     * PERSPECTIVE, QUERY, INCOMPATIBLE_ITEMS, each the position of that class in the package.
     */
    int UNIVERSE = 0;
    /**
     * Feature IDs 0 to 3 are the identifier, business name, description and property bag slots
     * that come before the Universe's own features, which start at CMS_LOCATION = 4.
     */
    int UNIVERSE__IDENTIFIER = 0;
    int UNIVERSE__BUSINESS_NAME = 1;
    int UNIVERSE__DESCRIPTION = 2;
    int UNIVERSE__PROPERTY_BAG = 3;
    int UNIVERSE__CMS_LOCATION = 4;
    int UNIVERSE__ROOT_FOLDER = 5;
    int UNIVERSE__BINDING_SETS = 6;
    int UNIVERSE__PERSPECTIVES = 7;
    int UNIVERSE__PROMPTS = 8;
    int UNIVERSE__HANA_VARIABLES = 9;
    int UNIVERSE__DATA_SOURCE_PROMPTS = 10;
    int UNIVERSE__LISTS_OF_VALUES = 11;
    int UNIVERSE__QUERIES = 12;
    int UNIVERSE__DYNAMIC_PARAMETERS = 13;
    int UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS = 14;
    int UNIVERSE__CUSTOM_NAVIGATION_PATHS = 15;
    int UNIVERSE__MASTER_PERSPECTIVE_VISIBLE = 16;
    int UNIVERSE__ANSI92_JOIN_OPTIONS = 17;
    int UNIVERSE__SECURITY_INFO = 18;
    int UNIVERSE__INCOMPATIBLE_ITEMS = 19;
    int UNIVERSE__EXCLUDED_ITEMS = 20;
    int UNIVERSE__BUSINESS_SEGMENTATIONS = 21;
    /**
     * One past the highest Universe feature ID (21), so 22 features in all; it must grow whenever
     * a Universe feature is appended.
     */
    int UNIVERSE_FEATURE_COUNT = 22;
    /**
     * This 1 is a classifier ID, not a feature ID; the entries below it number the features of
     * UniverseParameters from 0.
     */
    int UNIVERSE_PARAMETERS = 1;
    int UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES = 0;
    int UNIVERSE_PARAMETERS__ALLOW_OPERATORS = 1;
    int UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS = 2;
    int UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO = 3;
    int UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING = 4;
    int UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY = 5;
    int UNIVERSE_PARAMETERS__FORCE_SORTED_LOV = 6;
    int UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE = 7;
    int UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED = 8;
    int UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME = 9;
    int UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED = 10;
    int UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH = 11;
    int UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED = 12;
    int UNIVERSE_PARAMETERS__COST_ESTIMATE = 13;
    int UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED = 14;
    int UNIVERSE_PARAMETERS__THOROUGH_PARSE = 15;
    /**
     * Feature IDs place DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION at 16 and MULTIPLE_SQL_FOR_MEASURE
     * at 17. Their accessors come last in the method list further down. The feature order follows
     * these numbers, not the order of the methods.
     */
    int UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION = 16;
    int UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE = 17;
    int UNIVERSE_PARAMETERS__PARAMETERS = 18;
    int UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT = 19;
    int UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = 20;
    int UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT = 21;
    int UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = 22;
    int UNIVERSE_PARAMETERS__COMMENTS = 23;
    int UNIVERSE_PARAMETERS__INTERACTIVE_VIEWING = 24;
    int UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES = 25;
    /**
     * One past PARAMETERS_CORE_UNIVERSES_REFERENCES (25), giving 26 UniverseParameters features.
     */
    int UNIVERSE_PARAMETERS_FEATURE_COUNT = 26;
    int ANSI92_JOIN_OPTIONS = 2;
    /**
     * A feature count of 0 means the ANSI 92 join options class carries no attributes or
     * references.
     */
    int ANSI92_JOIN_OPTIONS_FEATURE_COUNT = 0;
    /**
     * Perspective repeats the identifier, business name and description slots 0 to 2, then adds
     * its included items at 3.
     */
    int PERSPECTIVE = 3;
    int PERSPECTIVE__IDENTIFIER = 0;
    int PERSPECTIVE__BUSINESS_NAME = 1;
    int PERSPECTIVE__DESCRIPTION = 2;
    int PERSPECTIVE__INCLUDED_ITEMS = 3;
    int PERSPECTIVE_FEATURE_COUNT = 4;
    int QUERY = 4;
    int QUERY__IDENTIFIER = 0;
    int QUERY__BUSINESS_NAME = 1;
    int QUERY__DESCRIPTION = 2;
    int QUERY__HIDDEN = 3;
    /**
     * Query adds HIDDEN, the owning UNIVERSE and the QUERY_DEFINITION after the three shared
     * naming slots, for 6 features.
     */
    int QUERY__UNIVERSE = 4;
    int QUERY__QUERY_DEFINITION = 5;
    int QUERY_FEATURE_COUNT = 6;
    /**
     * Incompatible items has no naming slots: its TABLE reference is feature 0 and its ITEMS
     * reference is feature 1.
     */
    int INCOMPATIBLE_ITEMS = 5;
    int INCOMPATIBLE_ITEMS__TABLE = 0;
    int INCOMPATIBLE_ITEMS__ITEMS = 1;
    int INCOMPATIBLE_ITEMS_FEATURE_COUNT = 2;

    /**
     * Each getter returns the live meta object from the package instance; the Literals interface
     * below caches the same objects.
     */
    EClass getUniverse();

    /**
     * References link to other model objects; EAttribute is used instead where a feature holds
     * plain values, as for the two booleans and the excluded item names.
     */
    EReference getUniverse_CmsLocation();
    EReference getUniverse_RootFolder();
    EReference getUniverse_BindingSets();

    EReference getUniverse_Perspectives();
    EReference getUniverse_Prompts();


    EReference getUniverse_HanaVariables();
    EReference getUniverse_DataSourcePrompts();
    EReference getUniverse_ListsOfValues();

    EReference getUniverse_Queries();

    EReference getUniverse_DynamicParameters();
    EAttribute getUniverse_UseCustomNavigationPaths();
    EReference getUniverse_CustomNavigationPaths();
    EAttribute getUniverse_MasterPerspectiveVisible();
    EReference getUniverse_Ansi92JoinOptions();
    EReference getUniverse_SecurityInfo();
    EReference getUniverse_IncompatibleItems();
    /**
     * ExcludedItems is an attribute because Universe.getExcludedItems holds plain strings, not
     * model objects.
     */
    EAttribute getUniverse_ExcludedItems();
    EReference getUniverse_BusinessSegmentations();

    /**
     * Meta object for the parameter settings that a Universe holds through its dynamic parameters
     * reference.
     */
    EClass getUniverseParameters();

    EAttribute getUniverseParameters_AllowSubQueries();
    EAttribute getUniverseParameters_AllowOperators();
    EAttribute getUniverseParameters_AllowComplexOperands();
    EAttribute getUniverseParameters_AllowCombinedQueriesUnderSynchro();
    EAttribute getUniverseParameters_AllowQueryStripping();
    EAttribute getUniverseParameters_AutoUpdateQuery();
    EAttribute getUniverseParameters_ForceSortedLov();
    EAttribute getUniverseParameters_MaxResultSetSize();
    EAttribute getUniverseParameters_MaxResultSetSizeEnabled();
    EAttribute getUniverseParameters_MaxExecutionTime();
    EAttribute getUniverseParameters_MaxExecutionTimeEnabled();
    EAttribute getUniverseParameters_MaxItemLength();
    EAttribute getUniverseParameters_MaxItemLengthEnabled();
    EAttribute getUniverseParameters_CostEstimate();
    EAttribute getUniverseParameters_CostEstimateEnabled();
    EAttribute getUniverseParameters_ThoroughParse();
    /**
     * Parameters is a reference, not an attribute, because the EMap of string keys and values
     * returned by UniverseParameters.getParameters is stored as a list of map-entry objects.
     */
    EReference getUniverseParameters_Parameters();
    EAttribute getUniverseParameters_PreventCartesianProduct();
    EAttribute getUniverseParameters_PreventCartesianProductOverloaded();
    EAttribute getUniverseParameters_MultipleSQLForContext();
    EAttribute getUniverseParameters_MultipleSQLForContextOverloaded();
    EAttribute getUniverseParameters_Comments();
    EAttribute getUniverseParameters_InteractiveViewing();
    EReference getUniverseParameters_CoreUniversesReferences();
    /**
     * These two accessors are listed last although their feature IDs are 16 and 17.
     */
    EAttribute getUniverseParameters_DisableArrayFetchSizeOptimization();
    EAttribute getUniverseParameters_MultipleSQLForMeasure();

    /**
     * No feature accessors follow, matching its feature count of 0.
     */
    EClass getAnsi92JoinOptions();

    EClass getPerspective();

    EReference getPerspective_IncludedItems();

    /**
     * Query exposes only its two own features here; the shared naming features are reached through
     * their own types.
     */
    EClass getQuery();
    EReference getQuery_Universe();
    /**
     * The query definition is held as an attribute value on the Query, not as a contained object.
     */
    EAttribute getQuery_QueryDefinition();

    /**
     * Both features of IncompatibleItems are references, to the table and to the items tied to it.
     */
    EClass getIncompatibleItems();
    EReference getIncompatibleItems_Table();
    EReference getIncompatibleItems_Items();

    /**
     * Factory paired with this package, used to create instances of the classes described above.
     */
    UniverseFactory getUniverseFactory();

    /**
     * Every constant here is read once from eINSTANCE when Literals is first used. Reading it
     * therefore first initializes UniversePackage, and each constant is the same object the
     * matching getter returns.
     */
    interface Literals {

        /**
         * Represents the meta object for the universe intermediate model
         */
        EClass UNIVERSE = eINSTANCE.getUniverse();

        /**
         * Feature literals follow the order of the Universe accessors and reuse the names of the
         * integer IDs, but hold meta objects, not numbers.
         */
        EReference UNIVERSE__CMS_LOCATION = eINSTANCE.getUniverse_CmsLocation();

        EReference UNIVERSE__ROOT_FOLDER = eINSTANCE.getUniverse_RootFolder();

        EReference UNIVERSE__BINDING_SETS = eINSTANCE.getUniverse_BindingSets();

        EReference UNIVERSE__PERSPECTIVES = eINSTANCE.getUniverse_Perspectives();

        EReference UNIVERSE__PROMPTS = eINSTANCE.getUniverse_Prompts();

        EReference UNIVERSE__HANA_VARIABLES = eINSTANCE.getUniverse_HanaVariables();

        EReference UNIVERSE__DATA_SOURCE_PROMPTS = eINSTANCE.getUniverse_DataSourcePrompts();

        EReference UNIVERSE__LISTS_OF_VALUES = eINSTANCE.getUniverse_ListsOfValues();

        EReference UNIVERSE__QUERIES = eINSTANCE.getUniverse_Queries();

        EReference UNIVERSE__DYNAMIC_PARAMETERS = eINSTANCE.getUniverse_DynamicParameters();

        EAttribute UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS = eINSTANCE.getUniverse_UseCustomNavigationPaths();

        EReference UNIVERSE__CUSTOM_NAVIGATION_PATHS = eINSTANCE.getUniverse_CustomNavigationPaths();

        EAttribute UNIVERSE__MASTER_PERSPECTIVE_VISIBLE = eINSTANCE.getUniverse_MasterPerspectiveVisible();

        EReference UNIVERSE__ANSI92_JOIN_OPTIONS = eINSTANCE.getUniverse_Ansi92JoinOptions();

        EReference UNIVERSE__SECURITY_INFO = eINSTANCE.getUniverse_SecurityInfo();

        EReference UNIVERSE__INCOMPATIBLE_ITEMS = eINSTANCE.getUniverse_IncompatibleItems();

        /**
         * Typed as an attribute, matching the accessor that returns the excluded names as plain
         * strings.
         */
        EAttribute UNIVERSE__EXCLUDED_ITEMS = eINSTANCE.getUniverse_ExcludedItems();

        EReference UNIVERSE__BUSINESS_SEGMENTATIONS = eINSTANCE.getUniverse_BusinessSegmentations();

        /**
         * Represents the meta object for the universe parameters
         */
        EClass UNIVERSE_PARAMETERS = eINSTANCE.getUniverseParameters();

        /**
         * Literals for every UniverseParameters feature, usable where a feature object is needed,
         * for example to read or set a value reflectively on a UniverseParameters instance.
         */
        EAttribute UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES = eINSTANCE.getUniverseParameters_AllowSubQueries();

        EAttribute UNIVERSE_PARAMETERS__ALLOW_OPERATORS = eINSTANCE.getUniverseParameters_AllowOperators();

        EAttribute UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS = eINSTANCE.getUniverseParameters_AllowComplexOperands();

        EAttribute UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO =
            eINSTANCE.getUniverseParameters_AllowCombinedQueriesUnderSynchro();

        EAttribute UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING = eINSTANCE.getUniverseParameters_AllowQueryStripping();

        EAttribute UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY = eINSTANCE.getUniverseParameters_AutoUpdateQuery();

        EAttribute UNIVERSE_PARAMETERS__FORCE_SORTED_LOV = eINSTANCE.getUniverseParameters_ForceSortedLov();

        EAttribute UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE = eINSTANCE.getUniverseParameters_MaxResultSetSize();

        EAttribute UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED =
            eINSTANCE.getUniverseParameters_MaxResultSetSizeEnabled();

        EAttribute UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME = eINSTANCE.getUniverseParameters_MaxExecutionTime();

        EAttribute UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED =
            eINSTANCE.getUniverseParameters_MaxExecutionTimeEnabled();

        EAttribute UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH = eINSTANCE.getUniverseParameters_MaxItemLength();

        EAttribute UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED = eINSTANCE.getUniverseParameters_MaxItemLengthEnabled();

        EAttribute UNIVERSE_PARAMETERS__COST_ESTIMATE = eINSTANCE.getUniverseParameters_CostEstimate();

        EAttribute UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED = eINSTANCE.getUniverseParameters_CostEstimateEnabled();

        EAttribute UNIVERSE_PARAMETERS__THOROUGH_PARSE = eINSTANCE.getUniverseParameters_ThoroughParse();

        /**
         * The one reference among the parameter literals besides core universe references; it
         * points at the map entries behind getParameters.
         */
        EReference UNIVERSE_PARAMETERS__PARAMETERS = eINSTANCE.getUniverseParameters_Parameters();

        EAttribute UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT =
            eINSTANCE.getUniverseParameters_PreventCartesianProduct();

        EAttribute UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED =
            eINSTANCE.getUniverseParameters_PreventCartesianProductOverloaded();

        EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT =
            eINSTANCE.getUniverseParameters_MultipleSQLForContext();

        EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED =
            eINSTANCE.getUniverseParameters_MultipleSQLForContextOverloaded();

        EAttribute UNIVERSE_PARAMETERS__COMMENTS = eINSTANCE.getUniverseParameters_Comments();

        EAttribute UNIVERSE_PARAMETERS__INTERACTIVE_VIEWING = eINSTANCE.getUniverseParameters_InteractiveViewing();

        EReference UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES =
            eINSTANCE.getUniverseParameters_CoreUniversesReferences();

        /**
         * Listed here in accessor order, after core universe references, not in feature ID order.
         */
        EAttribute UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION =
            eINSTANCE.getUniverseParameters_DisableArrayFetchSizeOptimization();

        EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE =
            eINSTANCE.getUniverseParameters_MultipleSQLForMeasure();

        /**
         * Represents the meta object for the ANSI 92 join model
         */
        EClass ANSI92_JOIN_OPTIONS = eINSTANCE.getAnsi92JoinOptions();

        /**
         * Represents the meta object for a perspective
         */
        EClass PERSPECTIVE = eINSTANCE.getPerspective();

        /**
         * The only Perspective feature given a literal; the naming features are not repeated.
         */
        EReference PERSPECTIVE__INCLUDED_ITEMS = eINSTANCE.getPerspective_IncludedItems();

        /**
         * Query literals cover its owning universe reference and its definition attribute.
         */
        EClass QUERY = eINSTANCE.getQuery();
        EReference QUERY__UNIVERSE = eINSTANCE.getQuery_Universe();
        EAttribute QUERY__QUERY_DEFINITION = eINSTANCE.getQuery_QueryDefinition();

        /**
         * Literals for the table reference and the item list of an incompatibility set.
         */
        EClass INCOMPATIBLE_ITEMS = eINSTANCE.getIncompatibleItems();
        EReference INCOMPATIBLE_ITEMS__TABLE = eINSTANCE.getIncompatibleItems_Table();
        EReference INCOMPATIBLE_ITEMS__ITEMS = eINSTANCE.getIncompatibleItems_Items();
    }
}
