/*
 * Builds and registers the EMF metamodel for this package: one EClass with ten attributes and one
 * enum with six literals. init is the entry point: it reuses or creates the package, obtains each
 * package it depends on, runs createPackageContents on all of them before any
 * initializePackageContents, then freezes the package and puts it in the global registry. A static
 * flag guards init, and per-instance flags guard the two build steps, so repeated calls do nothing
 * further. The attribute accessors fetch features by position in the EClass's feature list, so
 * they rely on the order in which createPackageContents creates them.
 */
package com.sap.sl.olap.impl;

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
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.impl.LovPackageImpl;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.impl.MemberPackageImpl;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.ProviderType;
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
public class OlapPackageImpl extends EPackageImpl implements OlapPackage {
	/**
	 * Both stay null until createPackageContents runs; the attribute accessors dereference
	 * connectionSpecificationEClass and fail with NullPointerException if called earlier.
	 */
	private EClass connectionSpecificationEClass = null;
	private EEnum providerTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private OlapPackageImpl() {
		// The namespace URI and the factory instance are bound to the package here, at
		// construction.
		super(eNS_URI, OlapFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards init for the whole class loader rather than per instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static OlapPackage init() {
		// Later calls return whatever is registered under the URI instead of building anything
		// again.
		if (isInited) return (OlapPackage)EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI);

		// Obtain or create and register package
		OlapPackageImpl theOlapPackage = (OlapPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof OlapPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new OlapPackageImpl());

		// The flag is raised before the dependent packages are obtained and built, so a nested
		// call to init during the steps below takes the early return above instead of starting a
		// second build.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency is taken from the registry when it is already the implementation class,
		// otherwise from the interface's eINSTANCE; either way the result is cast to the
		// implementation class, which the calls below need.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) : DatasourcePackage.eINSTANCE);
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) : DatasourceinfoPackage.eINSTANCE);
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) : DictionaryPackage.eINSTANCE);
		LinkgroupPackageImpl theLinkgroupPackage = (LinkgroupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) instanceof LinkgroupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) : LinkgroupPackage.eINSTANCE);
		LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) : LovPackage.eINSTANCE);
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) : MemberPackage.eINSTANCE);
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
		theOlapPackage.createPackageContents();
		// Every package creates its contents before any package initializes them, so that when one
		// package's initialization refers to classifiers of another, those objects already exist;
		// each call is a no-op for a package already built, because of its own isCreated flag.
		theCommonPackage.createPackageContents();
		theDataproviderPackage.createPackageContents();
		theDatasourcePackage.createPackageContents();
		theDatasourceinfoPackage.createPackageContents();
		theDictionaryPackage.createPackageContents();
		theLinkgroupPackage.createPackageContents();
		theLovPackage.createPackageContents();
		theMemberPackage.createPackageContents();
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
		theOlapPackage.initializePackageContents();
		// The second phase runs over the same packages in the same order; its own isInitialized
		// guard stops a package from being initialized twice.
		theCommonPackage.initializePackageContents();
		theDataproviderPackage.initializePackageContents();
		theDatasourcePackage.initializePackageContents();
		theDatasourceinfoPackage.initializePackageContents();
		theDictionaryPackage.initializePackageContents();
		theLinkgroupPackage.initializePackageContents();
		theLovPackage.initializePackageContents();
		theMemberPackage.initializePackageContents();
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
		theOlapPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(OlapPackage.eNS_URI, theOlapPackage);
		// Returned only after freezing and registration, so callers always get the finished,
		// registered package.
		return theOlapPackage;
	}

	@Override
	public EClass getConnectionSpecification() {
		return connectionSpecificationEClass;
	}

	@Override
	public EAttribute getConnectionSpecification_ProviderType() {
		// Index 0 is the first attribute created in createPackageContents; each accessor below
		// depends on that creation order, so inserting or moving an attribute there shifts every
		// later index.
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConnectionSpecification_ConnectionString() {
		// Index 1 is the second attribute created, the connection string.
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConnectionSpecification_Catalog() {
		// Index 2 is the catalog, created third.
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getConnectionSpecification_Cube() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getConnectionSpecification_NetworkLayer() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getConnectionSpecification_TargetProvider() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getConnectionSpecification_Language() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getConnectionSpecification_Server() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getConnectionSpecification_UserName() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getConnectionSpecification_UserPassword() {
		// Index 9 is the last of the ten attributes created, the password.
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EEnum getProviderType() {
		// The enum object is created by createPackageContents and receives its literals in
		// initializePackageContents.
		return providerTypeEEnum;
	}

	@Override
	public OlapFactory getOlapFactory() {
		// Returns the factory given at construction, cast to the model's factory interface.
		return (OlapFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before any object is created, so later calls return immediately even if
		// this one is still running.
		if (isCreated) return;
		isCreated = true;

		// The classifier and feature IDs passed here are the same constants the implementation
		// class switches on in eGet and eSet.
		connectionSpecificationEClass = createEClass(CONNECTION_SPECIFICATION);
		// Creation order fixes each attribute's position in the feature list, which the
		// getConnectionSpecification_ accessors read by index.
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__PROVIDER_TYPE);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CONNECTION_STRING);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CATALOG);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CUBE);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__NETWORK_LAYER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__TARGET_PROVIDER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__LANGUAGE);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__SERVER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_NAME);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_PASSWORD);

		// Only the enum's shell is created here; its type, name and literals are filled in later
		// by initializePackageContents.
		providerTypeEEnum = createEEnum(PROVIDER_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guarded like createPackageContents: the flag is set first, so only the first call does
		// any work.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		// Add supertypes to classes

		// Initialize classes and features; add operations and parameters
		initEClass(connectionSpecificationEClass, ConnectionSpecification.class, "ConnectionSpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The provider type is typed by this package's own enum, defaults to the literal "UNKNOWN"
		// to match the default in the implementation class, and allows zero or one value.
		initEAttribute(getConnectionSpecification_ProviderType(), this.getProviderType(), "providerType", "UNKNOWN", 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each string attribute is typed by Ecore's string type, has no default value and allows
		// zero or one value, matching the null defaults in the implementation class.
		initEAttribute(getConnectionSpecification_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_TargetProvider(), ecorePackage.getEString(), "targetProvider", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Language(), ecorePackage.getEString(), "language", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Server(), ecorePackage.getEString(), "server", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_UserName(), ecorePackage.getEString(), "userName", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The password attribute is declared exactly like the other string attributes, with no
		// extra flags.
		initEAttribute(getConnectionSpecification_UserPassword(), ecorePackage.getEString(), "userPassword", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(providerTypeEEnum, ProviderType.class, "ProviderType");
		// Literals are added in the order of their integer values, 0 for UNKNOWN up to 5 for the
		// last.
		addEEnumLiteral(providerTypeEEnum, ProviderType.UNKNOWN);
		addEEnumLiteral(providerTypeEEnum, ProviderType.HANA1_0);
		addEEnumLiteral(providerTypeEEnum, ProviderType.XMLA);
		addEEnumLiteral(providerTypeEEnum, ProviderType.MSAS);
		addEEnumLiteral(providerTypeEEnum, ProviderType.ESSBASE);
		// Last literal; any new ProviderType constant also needs a matching addEEnumLiteral call
		// here.
		addEEnumLiteral(providerTypeEEnum, ProviderType.SAP_BW);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
