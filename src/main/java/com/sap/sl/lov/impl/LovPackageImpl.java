/*
 * Builds the Ecore metamodel for the Lov model, made of seven EClasses and three EEnums, and
 * registers it in the global EPackage.Registry. init() is the entry point: it gets or creates this
 * package and every package it depends on, then runs createPackageContents on all of them and
 * afterwards initializePackageContents on all of them. Finally it freezes this package and stores
 * it under eNS_URI. The two phases let features here use types from other packages, such as
 * CommonPackage's sort-order enum, because every package's classifiers exist before any package
 * wires types. The feature getters fetch features by position, so they depend on the creation
 * order in createPackageContents.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.impl.CommonPackageImpl;
import com.sap.sl.dataprovider.DataproviderPackage;
import com.sap.sl.dataprovider.impl.DataproviderPackageImpl;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.impl.DatasourcePackageImpl;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.impl.DictionaryPackageImpl;
import com.sap.sl.linkgroup.LinkgroupPackage;
import com.sap.sl.linkgroup.impl.LinkgroupPackageImpl;
import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.DataFilterType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.impl.MemberPackageImpl;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.impl.OlapPackageImpl;
import com.sap.sl.olap.regular.RegularPackage;
import com.sap.sl.olap.regular.impl.RegularPackageImpl;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.olap.sapbw.impl.SapbwPackageImpl;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.impl.ParameterPackageImpl;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.impl.QueryexecutionplanPackageImpl;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.impl.QueryspecPackageImpl;
import com.sap.sl.relational.RelationalPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl;
import com.sap.sl.relational.impl.RelationalPackageImpl;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.impl.RepoitemPackageImpl;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.impl.InfoPackageImpl;
import com.sap.sl.resultset.ResultsetPackage;
import com.sap.sl.resultset.impl.ResultsetPackageImpl;
import com.sap.sl.workspace.WorkspacePackage;
import com.sap.sl.workspace.impl.WorkspacePackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class LovPackageImpl extends EPackageImpl implements LovPackage {
	/**
	 * These handles stay null until createPackageContents fills them. Before that, the EClass
	 * getters return null and the feature getters throw NullPointerException on the null handle.
	 */
	private EClass lovProviderSettingsEClass = null;
	private EClass searchSettingsEClass = null;
	private EClass sortSettingsEClass = null;
	private EClass lovInfoEClass = null;
	private EClass lovPropertiesEClass = null;
	private EClass dataFilterSettingEClass = null;
	private EClass dataFilterSettingsEClass = null;
	/**
	 * The enum handles are created empty in createPackageContents and receive their literals only
	 * at the end of initializePackageContents.
	 */
	private EEnum dataFilterTypeEEnum = null;
	private EEnum lovSourceTypeEEnum = null;
	private EEnum lovTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private LovPackageImpl() {
		// The constructor is private so that only init() builds the package. Handing it
		// LovFactory.eINSTANCE makes that factory the package's factory, which getLovFactory
		// returns later.
		super(eNS_URI, LovFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller of this class. Once true, init() skips all building
	 * and returns whatever the registry holds under eNS_URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static LovPackage init() {
		// Returns the registry entry rather than a field, so a caller after a complete init gets
		// the frozen instance that the end of this method puts into the registry.
		if (isInited) return (LovPackage)EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI);

		// Obtain or create and register package
		LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new LovPackageImpl());

		// The flag is raised before any dependent package is touched. If loading a dependency
		// calls init() again, that nested call returns at the first line instead of building a
		// second LovPackageImpl.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency is taken from the registry when an implementation object is already
		// registered there, otherwise from the interface's eINSTANCE. The result is cast to its
		// Impl class because the two build phases below are called on Impl references. The
		// CommonPackage line above follows the same pattern.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) : DatasourcePackage.eINSTANCE);
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) : DatasourceinfoPackage.eINSTANCE);
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) : DictionaryPackage.eINSTANCE);
		LinkgroupPackageImpl theLinkgroupPackage = (LinkgroupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) instanceof LinkgroupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) : LinkgroupPackage.eINSTANCE);
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) : MemberPackage.eINSTANCE);
		OlapPackageImpl theOlapPackage = (OlapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) instanceof OlapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) : OlapPackage.eINSTANCE);
		RegularPackageImpl theRegularPackage = (RegularPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI) instanceof RegularPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI) : RegularPackage.eINSTANCE);
		SapbwPackageImpl theSapbwPackage = (SapbwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI) instanceof SapbwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI) : SapbwPackage.eINSTANCE);
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) : ParameterPackage.eINSTANCE);
		QueryexecutionplanPackageImpl theQueryexecutionplanPackage = (QueryexecutionplanPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) instanceof QueryexecutionplanPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) : QueryexecutionplanPackage.eINSTANCE);
		QueryspecPackageImpl theQueryspecPackage = (QueryspecPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) instanceof QueryspecPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) : QueryspecPackage.eINSTANCE);
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) : RelationalPackage.eINSTANCE);
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) : RelationalBrowsingPackage.eINSTANCE);
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theLovPackage.createPackageContents();
		// Phase one: every package creates its bare classifiers and features before any of them
		// initializes. This package's initializePackageContents looks up CommonPackage in the
		// registry and reads its sort-order type, which must already exist. For this package, the
		// isCreated guard makes a repeated call do nothing.
		theCommonPackage.createPackageContents();
		theDataproviderPackage.createPackageContents();
		theDatasourcePackage.createPackageContents();
		theDatasourceinfoPackage.createPackageContents();
		theDictionaryPackage.createPackageContents();
		theLinkgroupPackage.createPackageContents();
		theMemberPackage.createPackageContents();
		theOlapPackage.createPackageContents();
		theRegularPackage.createPackageContents();
		theSapbwPackage.createPackageContents();
		theParameterPackage.createPackageContents();
		theQueryexecutionplanPackage.createPackageContents();
		theQueryspecPackage.createPackageContents();
		theRelationalPackage.createPackageContents();
		theRelationalBrowsingPackage.createPackageContents();
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theLovPackage.initializePackageContents();
		// Phase two: names, types, bounds, defaults and enum literals are filled in now that all
		// classifiers of all packages exist, with this package handled first.
		theCommonPackage.initializePackageContents();
		theDataproviderPackage.initializePackageContents();
		theDatasourcePackage.initializePackageContents();
		theDatasourceinfoPackage.initializePackageContents();
		theDictionaryPackage.initializePackageContents();
		theLinkgroupPackage.initializePackageContents();
		theMemberPackage.initializePackageContents();
		theOlapPackage.initializePackageContents();
		theRegularPackage.initializePackageContents();
		theSapbwPackage.initializePackageContents();
		theParameterPackage.initializePackageContents();
		theQueryexecutionplanPackage.initializePackageContents();
		theQueryspecPackage.initializePackageContents();
		theRelationalPackage.initializePackageContents();
		theRelationalBrowsingPackage.initializePackageContents();
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theLovPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(LovPackage.eNS_URI, theLovPackage);
		// Before this return the package is frozen and the registry entry for eNS_URI is
		// overwritten with it, so later init() calls that take the early return get this same
		// built object.
		return theLovPackage;
	}

	/**
	 * Returns the handle filled by createPackageContents, or null if that has not run.
	 */
	@Override
	public EClass getLovProviderSettings() {
		return lovProviderSettingsEClass;
	}

	/**
	 * Feature getters read the EClass feature list by position, and each position is the order of
	 * the createEAttribute and createEReference calls in createPackageContents. forceRefresh is
	 * index 0 because it is created first for this class.
	 */
	@Override
	public EAttribute getLovProviderSettings_ForceRefresh() {
		return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLovProviderSettings_FilterContextID() {
		return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLovProviderSettings_ObjectID() {
		return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLovProviderSettings_LovType() {
		return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLovProviderSettings_SourceID() {
		return (EAttribute)lovProviderSettingsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * References come after the five attributes, so searchSettings is index 5, sortSettings 6 and
	 * filterSettings 7. The cast to EReference matches the fact that these three were made with
	 * createEReference.
	 */
	@Override
	public EReference getLovProviderSettings_SearchSettings() {
		return (EReference)lovProviderSettingsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getLovProviderSettings_SortSettings() {
		return (EReference)lovProviderSettingsEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getLovProviderSettings_FilterSettings() {
		return (EReference)lovProviderSettingsEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getSearchSettings() {
		return searchSettingsEClass;
	}

	/**
	 * Indices 0 to 5 follow the six createEAttribute calls for SearchSettings, from searchPattern
	 * to searchOnKey.
	 */
	@Override
	public EAttribute getSearchSettings_SearchPattern() {
		return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSearchSettings_DelegatedSearch() {
		return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSearchSettings_SearchInKey() {
		return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSearchSettings_MatchCase() {
		return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * SearchSettings has both matchCase (index 3) and caseSensitive (index 4) as separate
	 * attributes, so each getter must read its own index.
	 */
	@Override
	public EAttribute getSearchSettings_CaseSensitive() {
		return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSearchSettings_SearchOnKey() {
		return (EAttribute)searchSettingsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getSortSettings() {
		return sortSettingsEClass;
	}

	/**
	 * SortSettings has three attributes: sortOrder at 0, sortedColumnIndex at 1 and caseSensitive
	 * at 2.
	 */
	@Override
	public EAttribute getSortSettings_SortOrder() {
		return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSortSettings_SortedColumnIndex() {
		return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * This caseSensitive belongs to SortSettings and is a different EAttribute from the
	 * SearchSettings one, even though both carry the name caseSensitive.
	 */
	@Override
	public EAttribute getSortSettings_CaseSensitive() {
		return (EAttribute)sortSettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLovInfo() {
		return lovInfoEClass;
	}

	/**
	 * The nine LovInfo indices, 0 for lovType through 8 for withParameters, follow the creation
	 * order in createPackageContents. That is also the order in which LovInfoImpl's reflective
	 * switches list the features.
	 */
	@Override
	public EAttribute getLovInfo_LovType() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLovInfo_SourceID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLovInfo_ObjectID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLovInfo_LovSourceType() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLovInfo_ReportID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getLovInfo_BlockID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getLovInfo_LovID() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * hierarchical and withParameters sit at the end of LovInfo, at indices 7 and 8, while in
	 * LovProperties the attributes of the same names are indices 0 and 1.
	 */
	@Override
	public EAttribute getLovInfo_Hierarchical() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getLovInfo_WithParameters() {
		return (EAttribute)lovInfoEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getLovProperties() {
		return lovPropertiesEClass;
	}

	/**
	 * LovProperties holds eleven attributes, so these getters read indices 0 to 10.
	 * levelMappingIndex is index 10 because it is the eleventh createEAttribute call for this
	 * class.
	 */
	@Override
	public EAttribute getLovProperties_Hierarchical() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLovProperties_WithParameters() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLovProperties_WithKeyValues() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLovProperties_DelegatedSearchMandatory() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLovProperties_UserDelegatedSearchAllowed() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getLovProperties_ColumnMappingIndex() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * levelCount is index 6, between columnMappingIndex (5) and userSearchOnKeyAllowed (7).
	 */
	@Override
	public EAttribute getLovProperties_LevelCount() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getLovProperties_UserSearchOnKeyAllowed() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getLovProperties_Refreshable() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getLovProperties_AnyLevelSelectionSupported() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getLovProperties_LevelMappingIndex() {
		return (EAttribute)lovPropertiesEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getDataFilterSetting() {
		return dataFilterSettingEClass;
	}

	/**
	 * type is created first (index 0) and identifiers second (index 1).
	 */
	@Override
	public EAttribute getDataFilterSetting_Type() {
		return (EAttribute)dataFilterSettingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataFilterSetting_Identifiers() {
		return (EAttribute)dataFilterSettingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDataFilterSettings() {
		return dataFilterSettingsEClass;
	}

	/**
	 * filters is the only feature of DataFilterSettings, hence index 0.
	 */
	@Override
	public EReference getDataFilterSettings_Filters() {
		return (EReference)dataFilterSettingsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Enum getters return the handle directly; the literals are present only after
	 * initializePackageContents.
	 */
	@Override
	public EEnum getDataFilterType() {
		return dataFilterTypeEEnum;
	}

	/**
	 * LovSourceType and LovType are enums owned by this package, used as attribute types in
	 * LovInfo and LovProviderSettings during initializePackageContents.
	 */
	@Override
	public EEnum getLovSourceType() {
		return lovSourceTypeEEnum;
	}

	@Override
	public EEnum getLovType() {
		return lovTypeEEnum;
	}

	/**
	 * getEFactoryInstance returns the package's factory, which the constructor set from
	 * LovFactory.eINSTANCE; the cast succeeds only while that factory is a LovFactory.
	 */
	@Override
	public LovFactory getLovFactory() {
		return (LovFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for createPackageContents, separate from the static isInited flag used by
	 * init().
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before any classifier is built, so a second call, whether repeated or
		// nested, returns immediately and never creates duplicate EClasses.
		if (isCreated) return;
		isCreated = true;

		// createEClass takes the class ID constant, and each following createEAttribute or
		// createEReference appends a feature to that class in call order. The positional getters
		// above read those positions, so reordering or inserting a call here shifts every later
		// index and makes those getters return a different feature. Names, types and bounds are
		// not set yet.
		lovProviderSettingsEClass = createEClass(LOV_PROVIDER_SETTINGS);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__FORCE_REFRESH);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__OBJECT_ID);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__LOV_TYPE);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__SOURCE_ID);
		// The three references are created after the five attributes, which is why their indices
		// start at 5.
		createEReference(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS);
		createEReference(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__SORT_SETTINGS);
		createEReference(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__FILTER_SETTINGS);

		// SearchSettings gets six attributes, indices 0 to 5.
		searchSettingsEClass = createEClass(SEARCH_SETTINGS);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__SEARCH_PATTERN);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__DELEGATED_SEARCH);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__SEARCH_IN_KEY);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__MATCH_CASE);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__CASE_SENSITIVE);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__SEARCH_ON_KEY);

		// SortSettings gets three attributes, indices 0 to 2.
		sortSettingsEClass = createEClass(SORT_SETTINGS);
		createEAttribute(sortSettingsEClass, SORT_SETTINGS__SORT_ORDER);
		createEAttribute(sortSettingsEClass, SORT_SETTINGS__SORTED_COLUMN_INDEX);
		createEAttribute(sortSettingsEClass, SORT_SETTINGS__CASE_SENSITIVE);

		// LovInfo gets its nine attributes in the same order LovInfoImpl uses for its fields and
		// switches.
		lovInfoEClass = createEClass(LOV_INFO);
		createEAttribute(lovInfoEClass, LOV_INFO__LOV_TYPE);
		createEAttribute(lovInfoEClass, LOV_INFO__SOURCE_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__OBJECT_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__LOV_SOURCE_TYPE);
		createEAttribute(lovInfoEClass, LOV_INFO__REPORT_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__BLOCK_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__LOV_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__HIERARCHICAL);
		createEAttribute(lovInfoEClass, LOV_INFO__WITH_PARAMETERS);

		// LovProperties gets eleven attributes, indices 0 to 10.
		lovPropertiesEClass = createEClass(LOV_PROPERTIES);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__HIERARCHICAL);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__WITH_PARAMETERS);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__WITH_KEY_VALUES);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__COLUMN_MAPPING_INDEX);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__LEVEL_COUNT);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__REFRESHABLE);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__LEVEL_MAPPING_INDEX);

		// DataFilterSetting gets two attributes, and DataFilterSettings below gets one reference.
		dataFilterSettingEClass = createEClass(DATA_FILTER_SETTING);
		createEAttribute(dataFilterSettingEClass, DATA_FILTER_SETTING__TYPE);
		createEAttribute(dataFilterSettingEClass, DATA_FILTER_SETTING__IDENTIFIERS);

		dataFilterSettingsEClass = createEClass(DATA_FILTER_SETTINGS);
		createEReference(dataFilterSettingsEClass, DATA_FILTER_SETTINGS__FILTERS);

		// The three enums are created with no literals; initializePackageContents adds them.
		dataFilterTypeEEnum = createEEnum(DATA_FILTER_TYPE);
		lovSourceTypeEEnum = createEEnum(LOV_SOURCE_TYPE);
		lovTypeEEnum = createEEnum(LOV_TYPE);
	}

	/**
	 * Per-instance guard for initializePackageContents.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Set before any work, so a repeated or nested call returns without re-adding features or
		// literals.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);

		// Add supertypes to classes

		// Initialize classes and features; add operations and parameters
		initEClass(lovProviderSettingsEClass, LovProviderSettings.class, "LovProviderSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each initEAttribute takes the feature, its type, its name and its default literal (null
		// for none). Lower bound 0 and upper bound 1 make the attribute optional and
		// single-valued. Then come the owning Java interface and the flags: persisted, not
		// volatile, changeable, not unsettable, not an ID, unique, not derived, ordered.
		initEAttribute(getLovProviderSettings_ForceRefresh(), ecorePackage.getEBoolean(), "forceRefresh", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProviderSettings_FilterContextID(), ecorePackage.getEString(), "filterContextID", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProviderSettings_ObjectID(), ecorePackage.getEString(), "objectID", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by this package's own LovType enum. Its default literal "DATASOURCE" is the same
		// default LovInfoImpl uses for its lovType field.
		initEAttribute(getLovProviderSettings_LovType(), this.getLovType(), "lovType", "DATASOURCE", 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProviderSettings_SourceID(), ecorePackage.getEString(), "sourceID", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_COMPOSITE makes this a containment reference, so the SearchSettings object is owned
		// by its LovProviderSettings. The null opposite means there is no inverse reference, and
		// !IS_RESOLVE_PROXIES means the contained object is not resolved as a proxy. The next
		// reference follows the same pattern.
		initEReference(getLovProviderSettings_SearchSettings(), this.getSearchSettings(), null, "searchSettings", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLovProviderSettings_SortSettings(), this.getSortSettings(), null, "sortSettings", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// filterSettings contains a DataFilterSettings object, which in turn contains the
		// DataFilterSetting list declared further down, giving a two-level ownership chain.
		initEReference(getLovProviderSettings_FilterSettings(), this.getDataFilterSettings(), null, "filterSettings", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(searchSettingsEClass, SearchSettings.class, "SearchSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// SearchSettings has one string attribute, searchPattern, and five booleans, none with a
		// default literal.
		initEAttribute(getSearchSettings_SearchPattern(), ecorePackage.getEString(), "searchPattern", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_DelegatedSearch(), ecorePackage.getEBoolean(), "delegatedSearch", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_SearchInKey(), ecorePackage.getEBoolean(), "searchInKey", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_MatchCase(), ecorePackage.getEBoolean(), "matchCase", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_CaseSensitive(), ecorePackage.getEBoolean(), "caseSensitive", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_SearchOnKey(), ecorePackage.getEBoolean(), "searchOnKey", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sortSettingsEClass, SortSettings.class, "SortSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The type comes from CommonPackage, looked up in the registry above. init() created that
		// package's contents in phase one, so this call can read its sort-order enum; the default
		// literal is "NONE".
		initEAttribute(getSortSettings_SortOrder(), theCommonPackage.getSortOrder(), "sortOrder", "NONE", 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSortSettings_SortedColumnIndex(), ecorePackage.getEInt(), "sortedColumnIndex", null, 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSortSettings_CaseSensitive(), ecorePackage.getEBoolean(), "caseSensitive", null, 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// LovInfo's two enum attributes default to DATASOURCE and STANDARD, matching
		// LOV_TYPE_EDEFAULT and LOV_SOURCE_TYPE_EDEFAULT in LovInfoImpl; the other seven have no
		// default literal.
		initEClass(lovInfoEClass, LovInfo.class, "LovInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovInfo_LovType(), this.getLovType(), "lovType", "DATASOURCE", 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInfo_SourceID(), ecorePackage.getEString(), "sourceID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInfo_ObjectID(), ecorePackage.getEString(), "objectID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInfo_LovSourceType(), this.getLovSourceType(), "lovSourceType", "STANDARD", 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInfo_ReportID(), ecorePackage.getEString(), "reportID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInfo_BlockID(), ecorePackage.getEString(), "blockID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInfo_LovID(), ecorePackage.getEString(), "lovID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInfo_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInfo_WithParameters(), ecorePackage.getEBoolean(), "withParameters", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// All eleven LovProperties attributes are optional single values: eight EBoolean and three
		// EInt (columnMappingIndex, levelCount, levelMappingIndex).
		initEClass(lovPropertiesEClass, LovProperties.class, "LovProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovProperties_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_WithParameters(), ecorePackage.getEBoolean(), "withParameters", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_DelegatedSearchMandatory(), ecorePackage.getEBoolean(), "delegatedSearchMandatory", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_UserDelegatedSearchAllowed(), ecorePackage.getEBoolean(), "userDelegatedSearchAllowed", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_ColumnMappingIndex(), ecorePackage.getEInt(), "columnMappingIndex", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_LevelCount(), ecorePackage.getEInt(), "levelCount", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_UserSearchOnKeyAllowed(), ecorePackage.getEBoolean(), "userSearchOnKeyAllowed", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_Refreshable(), ecorePackage.getEBoolean(), "refreshable", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_AnyLevelSelectionSupported(), ecorePackage.getEBoolean(), "anyLevelSelectionSupported", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovProperties_LevelMappingIndex(), ecorePackage.getEInt(), "levelMappingIndex", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataFilterSettingEClass, DataFilterSetting.class, "DataFilterSetting", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal INPUTFORM is the only literal added to DataFilterType at the end of
		// this method.
		initEAttribute(getDataFilterSetting_Type(), this.getDataFilterType(), "type", "INPUTFORM", 0, 1, DataFilterSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes identifiers unbounded, so this attribute holds an ordered list of
		// unique strings rather than one value.
		initEAttribute(getDataFilterSetting_Identifiers(), ecorePackage.getEString(), "identifiers", null, 0, -1, DataFilterSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataFilterSettingsEClass, DataFilterSettings.class, "DataFilterSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// filters is an unbounded containment list, so each DataFilterSetting in it is owned by
		// one DataFilterSettings.
		initEReference(getDataFilterSettings_Filters(), this.getDataFilterSetting(), null, "filters", null, 0, -1, DataFilterSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dataFilterTypeEEnum, DataFilterType.class, "DataFilterType");
		// Literals are added after all features, and the enum defaults above are given as literal
		// strings; DataFilterType gets only INPUTFORM.
		addEEnumLiteral(dataFilterTypeEEnum, DataFilterType.INPUTFORM);

		initEEnum(lovSourceTypeEEnum, LovSourceType.class, "LovSourceType");
		// LovSourceType gets three literals, added with STANDARD first, then HIERARCHY, then the
		// third literal; STANDARD is the default that LovInfo uses.
		addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.STANDARD);
		addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.HIERARCHY);
		addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.SAP_BW_VARIABLE);

		initEEnum(lovTypeEEnum, LovType.class, "LovType");
		// LovType gets DATASOURCE, DATA_PROVIDER and DRILL_OBJECT in that order. After the enums,
		// createResource(eNS_URI) puts the finished package into a resource with that URI as the
		// last step of initialization.
		addEEnumLiteral(lovTypeEEnum, LovType.DATASOURCE);
		addEEnumLiteral(lovTypeEEnum, LovType.DATA_PROVIDER);
		addEEnumLiteral(lovTypeEEnum, LovType.DRILL_OBJECT);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
