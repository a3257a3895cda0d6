/*
 * Builds and registers the Ecore metamodel for data source descriptions: eight classes with their
 * attributes and references, a supertype hierarchy rooted at DataSourceInfo, and the
 * DataSourceType enum. init drives setup in two guarded phases across this package and nineteen
 * dependent packages. Every package first creates its bare classifiers and features. Only then are
 * names, types, bounds and supertypes filled in, because these point at classifiers owned by other
 * packages. The typed accessors read the EClass fields set during creation and pick features by
 * their position in creation order. Finally the package is frozen and stored in the global
 * EPackage.Registry under its namespace URI.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.impl.CommonPackageImpl;
import com.sap.sl.dataprovider.DataproviderPackage;
import com.sap.sl.dataprovider.impl.DataproviderPackageImpl;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.impl.DatasourcePackageImpl;
import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.impl.DictionaryPackageImpl;
import com.sap.sl.linkgroup.LinkgroupPackage;
import com.sap.sl.linkgroup.impl.LinkgroupPackageImpl;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.impl.LovPackageImpl;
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
public class DatasourceinfoPackageImpl extends EPackageImpl implements DatasourceinfoPackage {
	/**
	 * Metaobjects for each classifier, all null until createPackageContents runs; the getters
	 * return these fields directly, so calling them before creation yields null.
	 */
	private EClass dataSourceInfoEClass = null;
	private EClass repositoryDataSourceInfoEClass = null;
	private EClass universeDataSourceInfoEClass = null;
	private EClass dslUniverseDataSourceInfoEClass = null;
	private EClass pQueryDataSourceInfoEClass = null;
	private EClass openDataSourceInfoEClass = null;
	private EClass directOlapAccessDataSourceInfoEClass = null;
	private EClass dataConnectorEClass = null;
	private EEnum dataSourceTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private DatasourceinfoPackageImpl() {
		// Passing the factory here binds it to this package, which is what lets the factory's
		// getDatasourceinfoPackage cast getEPackage().
		super(eNS_URI, DatasourceinfoFactory.eINSTANCE);
	}

	/**
	 * Static, unlike isCreated and isInitialized, so it is shared by the whole class: once set,
	 * init no longer builds anything and only looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static DatasourceinfoPackage init() {
		// A repeat call, or one made while dependent packages are still being set up, returns
		// whatever the registry holds for the namespace URI instead of building a second package.
		if (isInited) return (DatasourceinfoPackage)EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI);

		// Obtain or create and register package
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new DatasourceinfoPackageImpl());

		// The flag is raised before any dependent package is touched, so a call back into this
		// init during their setup takes the early return above rather than recursing.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency is reused from the registry when it is already the concrete
		// implementation class, and otherwise taken from its package interface's eINSTANCE; the
		// cast to the Impl type is needed because the two setup methods called below are public
		// methods of the implementation classes, not of the interfaces.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) : DatasourcePackage.eINSTANCE);
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) : DictionaryPackage.eINSTANCE);
		LinkgroupPackageImpl theLinkgroupPackage = (LinkgroupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) instanceof LinkgroupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) : LinkgroupPackage.eINSTANCE);
		LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) : LovPackage.eINSTANCE);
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
		theDatasourceinfoPackage.createPackageContents();
		// All twenty packages create their classifiers before any is initialized, so lookups in
		// the next phase, such as theInfoPackage.getRepositoryItemInfo(), find existing objects;
		// this package's isCreated guard makes any repeat call on it a no-op.
		theCommonPackage.createPackageContents();
		theDataproviderPackage.createPackageContents();
		theDatasourcePackage.createPackageContents();
		theDictionaryPackage.createPackageContents();
		theLinkgroupPackage.createPackageContents();
		theLovPackage.createPackageContents();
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
		theDatasourceinfoPackage.initializePackageContents();
		// Only this package is frozen and put into the registry below; the dependent packages are
		// initialized here but left as they are.
		theCommonPackage.initializePackageContents();
		theDataproviderPackage.initializePackageContents();
		theDatasourcePackage.initializePackageContents();
		theDictionaryPackage.initializePackageContents();
		theLinkgroupPackage.initializePackageContents();
		theLovPackage.initializePackageContents();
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
		theDatasourceinfoPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(DatasourceinfoPackage.eNS_URI, theDatasourceinfoPackage);
		// The returned package is now the registry entry for the namespace URI, so later init
		// calls return this same object through the early exit.
		return theDatasourceinfoPackage;
	}

	@Override
	public EClass getDataSourceInfo() {
		return dataSourceInfoEClass;
	}

	@Override
	public EAttribute getDataSourceInfo_DataSourceType() {
		// Index 0 is the first feature created for this class in createPackageContents;
		// getEStructuralFeatures holds only the class's own features, so inherited features never
		// shift these indices, but reordering the create calls would.
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSourceInfo_DataSourceSubType() {
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataSourceInfo_Caption() {
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getRepositoryDataSourceInfo() {
		return repositoryDataSourceInfoEClass;
	}

	@Override
	public EReference getRepositoryDataSourceInfo_ResourceInfo() {
		// RepositoryDataSourceInfo and DirectOlapAccessDataSourceInfo each declare their own
		// resourceInfo, both at index 0 of their class, because DirectOlapAccessDataSourceInfo
		// descends from OpenDataSourceInfo rather than RepositoryDataSourceInfo.
		return (EReference)repositoryDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getUniverseDataSourceInfo() {
		// UniverseDataSourceInfo and DslUniverseDataSourceInfo declare no features of their own,
		// so they have no feature accessors; everything they carry comes from their supertypes.
		return universeDataSourceInfoEClass;
	}

	@Override
	public EClass getDslUniverseDataSourceInfo() {
		return dslUniverseDataSourceInfoEClass;
	}

	@Override
	public EClass getPQueryDataSourceInfo() {
		return pQueryDataSourceInfoEClass;
	}

	@Override
	public EReference getPQueryDataSourceInfo_InlinePQuery() {
		return (EReference)pQueryDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getOpenDataSourceInfo() {
		return openDataSourceInfoEClass;
	}

	@Override
	public EReference getOpenDataSourceInfo_PropertyBag() {
		return (EReference)openDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOpenDataSourceInfo_DataConnectors() {
		return (EReference)openDataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDirectOlapAccessDataSourceInfo() {
		return directOlapAccessDataSourceInfoEClass;
	}

	@Override
	public EReference getDirectOlapAccessDataSourceInfo_ResourceInfo() {
		// Indices 0 to 3 follow the four create calls for this class, two references then two
		// attributes, so the attribute accessors use 2 and 3.
		return (EReference)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDirectOlapAccessDataSourceInfo_InlineConnection() {
		return (EReference)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDirectOlapAccessDataSourceInfo_CatalogNameOverride() {
		return (EAttribute)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDirectOlapAccessDataSourceInfo_CubeNameOverride() {
		return (EAttribute)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getDataConnector() {
		return dataConnectorEClass;
	}

	@Override
	public EAttribute getDataConnector_TechnicalIdentifier() {
		// For DataConnector the attribute was created first, so technicalIdentifier is index 0 and
		// propertyBag index 1.
		return (EAttribute)dataConnectorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataConnector_PropertyBag() {
		return (EReference)dataConnectorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getDataSourceType() {
		return dataSourceTypeEEnum;
	}

	@Override
	public DatasourceinfoFactory getDatasourceinfoFactory() {
		// This is the factory handed to the constructor, DatasourceinfoFactory.eINSTANCE.
		return (DatasourceinfoFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance flag behind the guard in createPackageContents.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before anything is created, so a nested call during creation also
		// returns at once.
		if (isCreated) return;
		isCreated = true;

		// Creation order fixes each feature's index in its class, which the accessors above read
		// by position: dataSourceType, dataSourceSubType and caption are created in that order, so
		// getDataSourceInfo_Caption reads index 2.
		dataSourceInfoEClass = createEClass(DATA_SOURCE_INFO);
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__DATA_SOURCE_TYPE);
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE);
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__CAPTION);

		repositoryDataSourceInfoEClass = createEClass(REPOSITORY_DATA_SOURCE_INFO);
		createEReference(repositoryDataSourceInfoEClass, REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO);

		universeDataSourceInfoEClass = createEClass(UNIVERSE_DATA_SOURCE_INFO);

		dslUniverseDataSourceInfoEClass = createEClass(DSL_UNIVERSE_DATA_SOURCE_INFO);

		pQueryDataSourceInfoEClass = createEClass(P_QUERY_DATA_SOURCE_INFO);
		createEReference(pQueryDataSourceInfoEClass, P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY);

		openDataSourceInfoEClass = createEClass(OPEN_DATA_SOURCE_INFO);
		createEReference(openDataSourceInfoEClass, OPEN_DATA_SOURCE_INFO__PROPERTY_BAG);
		createEReference(openDataSourceInfoEClass, OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS);

		// Features are created in the same order that their accessors index them: resourceInfo 0,
		// inlineConnection 1, catalogNameOverride 2, cubeNameOverride 3.
		directOlapAccessDataSourceInfoEClass = createEClass(DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO);
		createEReference(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO);
		createEReference(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION);
		createEAttribute(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE);
		createEAttribute(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE);

		dataConnectorEClass = createEClass(DATA_CONNECTOR);
		createEAttribute(dataConnectorEClass, DATA_CONNECTOR__TECHNICAL_IDENTIFIER);
		createEReference(dataConnectorEClass, DATA_CONNECTOR__PROPERTY_BAG);

		// The enum is created empty; its four literals are added during initialization.
		dataSourceTypeEEnum = createEEnum(DATA_SOURCE_TYPE);
	}

	/**
	 * Per-instance guard for initializePackageContents, raised before any work is done, as
	 * isCreated is.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Setting the flag first means a nested call during initialization returns immediately
		// instead of adding supertypes or literals twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The namespace URI set here is the same constant init uses as the registry key; the
		// dependent packages fetched next are read directly from the registry by URI, without the
		// fallback used in init.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);
		// Obtain other dependent packages
		OlapPackage theOlapPackage = (OlapPackage)EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI);
		// Obtain other dependent packages
		SapbwPackage theSapbwPackage = (SapbwPackage)EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI);
		// Obtain other dependent packages
		InfoPackage theInfoPackage = (InfoPackage)EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI);

		// Add supertypes to classes
		repositoryDataSourceInfoEClass.getESuperTypes().add(this.getDataSourceInfo());
		// Resulting hierarchy: RepositoryDataSourceInfo and OpenDataSourceInfo extend
		// DataSourceInfo, UniverseDataSourceInfo and PQueryDataSourceInfo extend
		// RepositoryDataSourceInfo, DslUniverseDataSourceInfo extends UniverseDataSourceInfo, and
		// DirectOlapAccessDataSourceInfo extends OpenDataSourceInfo; so a
		// DslUniverseDataSourceInfo carries dataSourceType, dataSourceSubType, caption and
		// resourceInfo.
		universeDataSourceInfoEClass.getESuperTypes().add(this.getRepositoryDataSourceInfo());
		dslUniverseDataSourceInfoEClass.getESuperTypes().add(this.getUniverseDataSourceInfo());
		pQueryDataSourceInfoEClass.getESuperTypes().add(this.getRepositoryDataSourceInfo());
		openDataSourceInfoEClass.getESuperTypes().add(this.getDataSourceInfo());
		directOlapAccessDataSourceInfoEClass.getESuperTypes().add(this.getOpenDataSourceInfo());

		// Initialize classes and features; add operations and parameters
		initEClass(dataSourceInfoEClass, DataSourceInfo.class, "DataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal "DSL" must agree with DATA_SOURCE_TYPE_EDEFAULT in
		// DataSourceInfoImpl; bounds 0..1 make the attribute single-valued, and because it is not
		// unsettable, eIsSet reports any value equal to the default as not set.
		initEAttribute(getDataSourceInfo_DataSourceType(), this.getDataSourceType(), "dataSourceType", "DSL", 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Subtype and caption are optional EString attributes with a null default, matching the
		// null EDEFAULT constants in DataSourceInfoImpl.
		initEAttribute(getDataSourceInfo_DataSourceSubType(), ecorePackage.getEString(), "dataSourceSubType", null, 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceInfo_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryDataSourceInfoEClass, RepositoryDataSourceInfo.class, "RepositoryDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IS_COMPOSITE makes this a containment: the RepositoryItemInfo belongs to the data source
		// info, and assigning it to another container removes it from this one.
		initEReference(getRepositoryDataSourceInfo_ResourceInfo(), theInfoPackage.getRepositoryItemInfo(), null, "resourceInfo", null, 0, 1, RepositoryDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(universeDataSourceInfoEClass, UniverseDataSourceInfo.class, "UniverseDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dslUniverseDataSourceInfoEClass, DslUniverseDataSourceInfo.class, "DslUniverseDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(pQueryDataSourceInfoEClass, PQueryDataSourceInfo.class, "PQueryDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The inline query is a contained, optional object typed by the PQuerySpecification class
		// of the Sapbw package.
		initEReference(getPQueryDataSourceInfo_InlinePQuery(), theSapbwPackage.getPQuerySpecification(), null, "inlinePQuery", null, 0, 1, PQueryDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(openDataSourceInfoEClass, OpenDataSourceInfo.class, "OpenDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOpenDataSourceInfo_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, OpenDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 is Ecore's unbounded marker, so dataConnectors is a contained,
		// ordered list of DataConnector in which, being unique, an object appears at most once.
		initEReference(getOpenDataSourceInfo_DataConnectors(), this.getDataConnector(), null, "dataConnectors", null, 0, -1, OpenDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(directOlapAccessDataSourceInfoEClass, DirectOlapAccessDataSourceInfo.class, "DirectOlapAccessDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This class declares both a contained repository item reference and a contained inline
		// connection specification from the Olap package, each optional.
		initEReference(getDirectOlapAccessDataSourceInfo_ResourceInfo(), theInfoPackage.getRepositoryItemInfo(), null, "resourceInfo", null, 0, 1, DirectOlapAccessDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDirectOlapAccessDataSourceInfo_InlineConnection(), theOlapPackage.getConnectionSpecification(), null, "inlineConnection", null, 0, 1, DirectOlapAccessDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two override names are optional strings with a null default, declared the same way
		// as caption.
		initEAttribute(getDirectOlapAccessDataSourceInfo_CatalogNameOverride(), ecorePackage.getEString(), "catalogNameOverride", null, 0, 1, DirectOlapAccessDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDirectOlapAccessDataSourceInfo_CubeNameOverride(), ecorePackage.getEString(), "cubeNameOverride", null, 0, 1, DirectOlapAccessDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataConnectorEClass, DataConnector.class, "DataConnector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataConnector_TechnicalIdentifier(), ecorePackage.getEString(), "technicalIdentifier", null, 0, 1, DataConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// DataConnector's property bag uses the same PropertyBag type from the common package as
		// OpenDataSourceInfo's, and is contained as well.
		initEReference(getDataConnector_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, DataConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dataSourceTypeEEnum, DataSourceType.class, "DataSourceType");
		// The literals are added in this order, which fixes their position in the EEnum: DSL,
		// PQUERY, OPEN, DIRECT_ACCESS.
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DSL);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.PQUERY);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.OPEN);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DIRECT_ACCESS);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
