/*
 * Declares the constants and accessors for the lov model's Ecore metadata. Classifier IDs 0 to 6
 * are the seven classes and 7 to 9 the three enums. Each class numbers its own features from 0 and
 * ends with a FEATURE_COUNT. Getters return the meta objects, and the nested Literals interface
 * keeps them as constants. eINSTANCE is built by LovPackageImpl.init(), so first access to this
 * interface or to Literals starts package initialization.
 */
package com.sap.sl.lov;

import com.sap.sl.lov.impl.LovPackageImpl;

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
 * @see com.sap.sl.lov.LovFactory
 * @model kind="package"
 */
public interface LovPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "lov";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.lov";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "lov";

	/**
	 * The singleton instance of the package.
	 */
	LovPackage eINSTANCE = LovPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.lov.LovProviderSettings <em>LovProviderSettings</em>}' class.
	 */
	int LOV_PROVIDER_SETTINGS = 0;
	/**
	 * Feature IDs restart at 0 in every class, so LOV_PROVIDER_SETTINGS__FORCE_REFRESH and
	 * SEARCH_SETTINGS__SEARCH_PATTERN are both 0. An ID has meaning only together with its class.
	 */
	int LOV_PROVIDER_SETTINGS__FORCE_REFRESH = 0;
	int LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID = 1;
	int LOV_PROVIDER_SETTINGS__OBJECT_ID = 2;
	int LOV_PROVIDER_SETTINGS__LOV_TYPE = 3;
	int LOV_PROVIDER_SETTINGS__SOURCE_ID = 4;
	/**
	 * Features 5 to 7 are references, matching the EReference getters below; features 0 to 4 are
	 * attributes.
	 */
	int LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS = 5;
	int LOV_PROVIDER_SETTINGS__SORT_SETTINGS = 6;
	int LOV_PROVIDER_SETTINGS__FILTER_SETTINGS = 7;
	/**
	 * The IDs run from 0 to 7, so the count is 8. Adding a feature means renumbering and raising
	 * this count.
	 */
	int LOV_PROVIDER_SETTINGS_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.lov.SearchSettings <em>SearchSettings</em>}' class.
	 */
	int SEARCH_SETTINGS = 1;
	/**
	 * SearchSettings numbers its six features from 0 to 5.
	 */
	int SEARCH_SETTINGS__SEARCH_PATTERN = 0;
	int SEARCH_SETTINGS__DELEGATED_SEARCH = 1;
	int SEARCH_SETTINGS__SEARCH_IN_KEY = 2;
	int SEARCH_SETTINGS__MATCH_CASE = 3;
	/**
	 * CASE_SENSITIVE here has ID 4, while SortSettings has its own CASE_SENSITIVE with ID 2. Two
	 * features with the same name in different classes do not share an ID.
	 */
	int SEARCH_SETTINGS__CASE_SENSITIVE = 4;
	int SEARCH_SETTINGS__SEARCH_ON_KEY = 5;
	/**
	 * One past the last search feature ID, 5.
	 */
	int SEARCH_SETTINGS_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.lov.SortSettings <em>SortSettings</em>}' class.
	 */
	int SORT_SETTINGS = 2;
	/**
	 * SortSettings has three features, numbered 0 to 2.
	 */
	int SORT_SETTINGS__SORT_ORDER = 0;
	int SORT_SETTINGS__SORTED_COLUMN_INDEX = 1;
	int SORT_SETTINGS__CASE_SENSITIVE = 2;
	int SORT_SETTINGS_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.lov.LovInfo <em>LovInfo</em>}' class.
	 */
	int LOV_INFO = 3;
	/**
	 * The nine LovInfo features, numbered 0 to 8, each pair with a getter and setter on the
	 * LovInfo interface.
	 */
	int LOV_INFO__LOV_TYPE = 0;
	int LOV_INFO__SOURCE_ID = 1;
	int LOV_INFO__OBJECT_ID = 2;
	int LOV_INFO__LOV_SOURCE_TYPE = 3;
	int LOV_INFO__REPORT_ID = 4;
	int LOV_INFO__BLOCK_ID = 5;
	int LOV_INFO__LOV_ID = 6;
	int LOV_INFO__HIERARCHICAL = 7;
	int LOV_INFO__WITH_PARAMETERS = 8;
	/**
	 * Equals LOV_INFO__WITH_PARAMETERS plus one: 8 + 1 = 9.
	 */
	int LOV_INFO_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.lov.LovProperties <em>LovProperties</em>}' class.
	 */
	int LOV_PROPERTIES = 4;
	/**
	 * LovProperties has eleven features, numbered 0 to 10.
	 */
	int LOV_PROPERTIES__HIERARCHICAL = 0;
	int LOV_PROPERTIES__WITH_PARAMETERS = 1;
	int LOV_PROPERTIES__WITH_KEY_VALUES = 2;
	int LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY = 3;
	int LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED = 4;
	int LOV_PROPERTIES__COLUMN_MAPPING_INDEX = 5;
	int LOV_PROPERTIES__LEVEL_COUNT = 6;
	int LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED = 7;
	int LOV_PROPERTIES__REFRESHABLE = 8;
	int LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED = 9;
	int LOV_PROPERTIES__LEVEL_MAPPING_INDEX = 10;
	/**
	 * One past LEVEL_MAPPING_INDEX, 10, giving 11.
	 */
	int LOV_PROPERTIES_FEATURE_COUNT = 11;
	/**
	 * The meta object id for the '{@link com.sap.sl.lov.DataFilterSetting <em>DataFilterSetting</em>}' class.
	 */
	int DATA_FILTER_SETTING = 5;
	/**
	 * TYPE holds a single DataFilterType value.
	 */
	int DATA_FILTER_SETTING__TYPE = 0;
	/**
	 * IDENTIFIERS is a list of strings, matching getIdentifiers on DataFilterSetting.
	 */
	int DATA_FILTER_SETTING__IDENTIFIERS = 1;
	int DATA_FILTER_SETTING_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.lov.DataFilterSettings <em>DataFilterSettings</em>}' class.
	 */
	int DATA_FILTER_SETTINGS = 6;
	/**
	 * FILTERS is the containment list of DataFilterSetting objects exposed by getFilters.
	 */
	int DATA_FILTER_SETTINGS__FILTERS = 0;
	int DATA_FILTER_SETTINGS_FEATURE_COUNT = 1;
	/**
	 * The enums continue the same classifier numbering after the classes: 7, 8 and 9.
	 */
	int DATA_FILTER_TYPE = 7;
	int LOV_SOURCE_TYPE = 8;
	int LOV_TYPE = 9;

	/**
	 * Each accessor returns the meta object for the class or feature that the matching int
	 * constant above identifies.
	 */
	EClass getLovProviderSettings();
	EAttribute getLovProviderSettings_ForceRefresh();
	EAttribute getLovProviderSettings_FilterContextID();
	EAttribute getLovProviderSettings_ObjectID();
	EAttribute getLovProviderSettings_LovType();
	EAttribute getLovProviderSettings_SourceID();
	/**
	 * These three and getDataFilterSettings_Filters return EReference, because those features
	 * point to other model objects instead of holding plain values.
	 */
	EReference getLovProviderSettings_SearchSettings();
	EReference getLovProviderSettings_SortSettings();
	EReference getLovProviderSettings_FilterSettings();
	EClass getSearchSettings();
	EAttribute getSearchSettings_SearchPattern();
	EAttribute getSearchSettings_DelegatedSearch();
	EAttribute getSearchSettings_SearchInKey();
	EAttribute getSearchSettings_MatchCase();
	EAttribute getSearchSettings_CaseSensitive();
	EAttribute getSearchSettings_SearchOnKey();
	EClass getSortSettings();
	EAttribute getSortSettings_SortOrder();
	EAttribute getSortSettings_SortedColumnIndex();
	EAttribute getSortSettings_CaseSensitive();
	EClass getLovInfo();
	EAttribute getLovInfo_LovType();
	EAttribute getLovInfo_SourceID();
	EAttribute getLovInfo_ObjectID();
	EAttribute getLovInfo_LovSourceType();
	EAttribute getLovInfo_ReportID();
	EAttribute getLovInfo_BlockID();
	EAttribute getLovInfo_LovID();
	EAttribute getLovInfo_Hierarchical();
	EAttribute getLovInfo_WithParameters();
	EClass getLovProperties();
	EAttribute getLovProperties_Hierarchical();
	EAttribute getLovProperties_WithParameters();
	EAttribute getLovProperties_WithKeyValues();
	EAttribute getLovProperties_DelegatedSearchMandatory();
	EAttribute getLovProperties_UserDelegatedSearchAllowed();
	EAttribute getLovProperties_ColumnMappingIndex();
	EAttribute getLovProperties_LevelCount();
	EAttribute getLovProperties_UserSearchOnKeyAllowed();
	EAttribute getLovProperties_Refreshable();
	EAttribute getLovProperties_AnyLevelSelectionSupported();
	EAttribute getLovProperties_LevelMappingIndex();
	EClass getDataFilterSetting();
	EAttribute getDataFilterSetting_Type();
	EAttribute getDataFilterSetting_Identifiers();
	EClass getDataFilterSettings();
	EReference getDataFilterSettings_Filters();
	/**
	 * The three enum accessors match classifier IDs 7, 8 and 9.
	 */
	EEnum getDataFilterType();
	EEnum getLovSourceType();
	EEnum getLovType();
	/**
	 * Returns the factory that builds the seven concrete classes of this package.
	 */
	LovFactory getLovFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		/**
		 * Each Literals field is computed once, when Literals is first used, by reading eINSTANCE.
		 * That first use forces LovPackageImpl.init() to run.
		 */
		EClass LOV_PROVIDER_SETTINGS = eINSTANCE.getLovProviderSettings();
		EAttribute LOV_PROVIDER_SETTINGS__FORCE_REFRESH = eINSTANCE.getLovProviderSettings_ForceRefresh();
		EAttribute LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID = eINSTANCE.getLovProviderSettings_FilterContextID();
		EAttribute LOV_PROVIDER_SETTINGS__OBJECT_ID = eINSTANCE.getLovProviderSettings_ObjectID();
		EAttribute LOV_PROVIDER_SETTINGS__LOV_TYPE = eINSTANCE.getLovProviderSettings_LovType();
		EAttribute LOV_PROVIDER_SETTINGS__SOURCE_ID = eINSTANCE.getLovProviderSettings_SourceID();
		EReference LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS = eINSTANCE.getLovProviderSettings_SearchSettings();
		EReference LOV_PROVIDER_SETTINGS__SORT_SETTINGS = eINSTANCE.getLovProviderSettings_SortSettings();
		EReference LOV_PROVIDER_SETTINGS__FILTER_SETTINGS = eINSTANCE.getLovProviderSettings_FilterSettings();
		EClass SEARCH_SETTINGS = eINSTANCE.getSearchSettings();
		EAttribute SEARCH_SETTINGS__SEARCH_PATTERN = eINSTANCE.getSearchSettings_SearchPattern();
		EAttribute SEARCH_SETTINGS__DELEGATED_SEARCH = eINSTANCE.getSearchSettings_DelegatedSearch();
		EAttribute SEARCH_SETTINGS__SEARCH_IN_KEY = eINSTANCE.getSearchSettings_SearchInKey();
		EAttribute SEARCH_SETTINGS__MATCH_CASE = eINSTANCE.getSearchSettings_MatchCase();
		EAttribute SEARCH_SETTINGS__CASE_SENSITIVE = eINSTANCE.getSearchSettings_CaseSensitive();
		EAttribute SEARCH_SETTINGS__SEARCH_ON_KEY = eINSTANCE.getSearchSettings_SearchOnKey();
		EClass SORT_SETTINGS = eINSTANCE.getSortSettings();
		EAttribute SORT_SETTINGS__SORT_ORDER = eINSTANCE.getSortSettings_SortOrder();
		EAttribute SORT_SETTINGS__SORTED_COLUMN_INDEX = eINSTANCE.getSortSettings_SortedColumnIndex();
		EAttribute SORT_SETTINGS__CASE_SENSITIVE = eINSTANCE.getSortSettings_CaseSensitive();
		/**
		 * LOV_INFO and its nine feature literals give the same meta objects as the matching
		 * getters, held as constants.
		 */
		EClass LOV_INFO = eINSTANCE.getLovInfo();
		EAttribute LOV_INFO__LOV_TYPE = eINSTANCE.getLovInfo_LovType();
		EAttribute LOV_INFO__SOURCE_ID = eINSTANCE.getLovInfo_SourceID();
		EAttribute LOV_INFO__OBJECT_ID = eINSTANCE.getLovInfo_ObjectID();
		EAttribute LOV_INFO__LOV_SOURCE_TYPE = eINSTANCE.getLovInfo_LovSourceType();
		EAttribute LOV_INFO__REPORT_ID = eINSTANCE.getLovInfo_ReportID();
		EAttribute LOV_INFO__BLOCK_ID = eINSTANCE.getLovInfo_BlockID();
		EAttribute LOV_INFO__LOV_ID = eINSTANCE.getLovInfo_LovID();
		EAttribute LOV_INFO__HIERARCHICAL = eINSTANCE.getLovInfo_Hierarchical();
		EAttribute LOV_INFO__WITH_PARAMETERS = eINSTANCE.getLovInfo_WithParameters();
		EClass LOV_PROPERTIES = eINSTANCE.getLovProperties();
		EAttribute LOV_PROPERTIES__HIERARCHICAL = eINSTANCE.getLovProperties_Hierarchical();
		EAttribute LOV_PROPERTIES__WITH_PARAMETERS = eINSTANCE.getLovProperties_WithParameters();
		EAttribute LOV_PROPERTIES__WITH_KEY_VALUES = eINSTANCE.getLovProperties_WithKeyValues();
		EAttribute LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY = eINSTANCE.getLovProperties_DelegatedSearchMandatory();
		EAttribute LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED = eINSTANCE.getLovProperties_UserDelegatedSearchAllowed();
		EAttribute LOV_PROPERTIES__COLUMN_MAPPING_INDEX = eINSTANCE.getLovProperties_ColumnMappingIndex();
		EAttribute LOV_PROPERTIES__LEVEL_COUNT = eINSTANCE.getLovProperties_LevelCount();
		EAttribute LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED = eINSTANCE.getLovProperties_UserSearchOnKeyAllowed();
		EAttribute LOV_PROPERTIES__REFRESHABLE = eINSTANCE.getLovProperties_Refreshable();
		EAttribute LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED = eINSTANCE.getLovProperties_AnyLevelSelectionSupported();
		EAttribute LOV_PROPERTIES__LEVEL_MAPPING_INDEX = eINSTANCE.getLovProperties_LevelMappingIndex();
		/**
		 * The DataFilterSetting and DataFilterSettings literals cover the TYPE and IDENTIFIERS
		 * attributes and the FILTERS reference.
		 */
		EClass DATA_FILTER_SETTING = eINSTANCE.getDataFilterSetting();
		EAttribute DATA_FILTER_SETTING__TYPE = eINSTANCE.getDataFilterSetting_Type();
		EAttribute DATA_FILTER_SETTING__IDENTIFIERS = eINSTANCE.getDataFilterSetting_Identifiers();
		EClass DATA_FILTER_SETTINGS = eINSTANCE.getDataFilterSettings();
		EReference DATA_FILTER_SETTINGS__FILTERS = eINSTANCE.getDataFilterSettings_Filters();
		/**
		 * The enum literals come last, in the same order as their classifier IDs.
		 */
		EEnum DATA_FILTER_TYPE = eINSTANCE.getDataFilterType();
		EEnum LOV_SOURCE_TYPE = eINSTANCE.getLovSourceType();
		EEnum LOV_TYPE = eINSTANCE.getLovType();
	}
}
