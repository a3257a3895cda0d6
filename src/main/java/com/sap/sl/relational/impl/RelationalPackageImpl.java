/*
 * Builds and registers the Ecore metadata for the relational model: one class,
 * ConnectionSpecification, with eight attributes and one containment reference, plus the
 * DatabaseType enum. init() is the entry point. It reuses a package already in the global registry
 * or constructs one, then obtains every package this one depends on. It runs createPackageContents
 * on all of them before any initializePackageContents, then freezes this package and stores it
 * under its namespace URI. The feature getters look up features by their position in the class, so
 * they depend on the order in which createPackageContents adds them. A static flag and two
 * instance flags turn repeated calls into no-ops.
 */
package com.sap.sl.relational.impl;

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
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.RelationalFactory;
import com.sap.sl.relational.RelationalPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl;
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
public class RelationalPackageImpl extends EPackageImpl implements RelationalPackage {
	/**
	 * Both fields stay null until createPackageContents runs, so getters called before then return
	 * null.
	 */
	private EClass connectionSpecificationEClass = null;
	private EEnum databaseTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private RelationalPackageImpl() {
		// The factory argument comes from RelationalFactory.eINSTANCE. getRelationalFactory later
		// returns that same factory.
		super(eNS_URI, RelationalFactory.eINSTANCE);
	}

	/**
	 * Static and set once per class loader. After that, init() only hands back whatever the
	 * registry holds for this namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static RelationalPackage init() {
		// If the registry entry was replaced or removed after the first call, this returns that
		// entry or null, not necessarily the package built earlier.
		if (isInited) return (RelationalPackage)EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI);

		// Obtain or create and register package
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RelationalPackageImpl());

		// The flag is set before the dependent packages are obtained and initialized. Any call to
		// init() made while the rest of this method is still running therefore returns at the
		// guard above instead of starting a second build.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency uses the same pattern: take the registered entry if it is already the
		// implementation class, otherwise fall back to the interface's eINSTANCE, then cast to the
		// implementation so its create and initialize methods can be called here.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) : DatasourcePackage.eINSTANCE);
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) : DatasourceinfoPackage.eINSTANCE);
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
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) : RelationalBrowsingPackage.eINSTANCE);
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theRelationalPackage.createPackageContents();
		theCommonPackage.createPackageContents();
		theDataproviderPackage.createPackageContents();
		theDatasourcePackage.createPackageContents();
		theDatasourceinfoPackage.createPackageContents();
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
		theRelationalBrowsingPackage.createPackageContents();
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theRelationalPackage.initializePackageContents();
		// This second pass wires types, supertypes and literals across packages, now that every
		// package's classes and enums exist. Calls on packages that were already initialized
		// return immediately.
		theCommonPackage.initializePackageContents();
		theDataproviderPackage.initializePackageContents();
		theDatasourcePackage.initializePackageContents();
		theDatasourceinfoPackage.initializePackageContents();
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
		theRelationalBrowsingPackage.initializePackageContents();
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRelationalPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(RelationalPackage.eNS_URI, theRelationalPackage);
		// The stored package is the frozen, fully initialized instance. Any earlier entry under
		// the same URI has been overwritten.
		return theRelationalPackage;
	}

	@Override
	public EClass getConnectionSpecification() {
		// This is the same object that createPackageContents built with CONNECTION_SPECIFICATION
		// as its classifier ID.
		return connectionSpecificationEClass;
	}

	@Override
	public EAttribute getConnectionSpecification_Database() {
		// Position 0 is the first feature added in createPackageContents. Positions 0 to 7 are
		// attributes, in the order database, connectionString, connectionUri, networkLayer,
		// parameterString, userName, userPassword, connectionAvailable. Reordering those calls
		// silently changes what each getter returns.
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConnectionSpecification_ConnectionString() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConnectionSpecification_ConnectionUri() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getConnectionSpecification_NetworkLayer() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getConnectionSpecification_ParameterString() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getConnectionSpecification_UserName() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getConnectionSpecification_UserPassword() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getConnectionSpecification_ConnectionAvailable() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getConnectionSpecification_ClientParams() {
		// Position 8 holds the only reference, so it is the only index cast to EReference. Casting
		// any of the attribute positions this way would throw ClassCastException.
		return (EReference)connectionSpecificationEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EEnum getDatabaseType() {
		// Holds no literals until initializePackageContents adds UNKNOWN and SAP_HANA1X.
		return databaseTypeEEnum;
	}

	@Override
	public RelationalFactory getRelationalFactory() {
		// Returns the factory given to the constructor, cast back to the relational interface.
		return (RelationalFactory)getEFactoryInstance();
	}

	/**
	 * This is an instance flag, separate from the static isInited, so building the contents is
	 * guarded even when a package is created outside init().
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before anything is built, so a re-entrant call during creation also
		// returns at once.
		if (isCreated) return;
		isCreated = true;

		// The feature ID constants passed below, together with the order of these calls, fix
		// positions 0 to 8 in the class's feature list. The getters above depend on exactly this
		// sequence.
		connectionSpecificationEClass = createEClass(CONNECTION_SPECIFICATION);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__DATABASE);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CONNECTION_STRING);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CONNECTION_URI);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__NETWORK_LAYER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__PARAMETER_STRING);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_NAME);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_PASSWORD);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE);
		createEReference(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CLIENT_PARAMS);

		// The enum is created empty here. Its literals are added during initialization so that
		// both passes follow the same create-then-initialize split.
		databaseTypeEEnum = createEEnum(DATABASE_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Like isCreated, the flag is set before any work, so repeated or re-entrant calls return
		// without initializing twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and URI come from constants on the package interface. They are set here
		// during initialization, not in the constructor.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);

		// Add supertypes to classes

		// Initialize classes and features; add operations and parameters
		initEClass(connectionSpecificationEClass, ConnectionSpecification.class, "ConnectionSpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The database attribute is typed by this package's own DatabaseType enum and has a
		// default literal of "UNKNOWN". With bounds 0..1 it holds at most one value.
		initEAttribute(getConnectionSpecification_Database(), this.getDatabaseType(), "database", "UNKNOWN", 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The string attributes on this and the following lines have no default literal. Each is
		// optional, single-valued, changeable and not an ID.
		initEAttribute(getConnectionSpecification_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_ConnectionUri(), ecorePackage.getEString(), "connectionUri", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_ParameterString(), ecorePackage.getEString(), "parameterString", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_UserName(), ecorePackage.getEString(), "userName", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_UserPassword(), ecorePackage.getEString(), "userPassword", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// connectionAvailable uses Ecore's EBoolean type and declares no default literal.
		initEAttribute(getConnectionSpecification_ConnectionAvailable(), ecorePackage.getEBoolean(), "connectionAvailable", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConnectionSpecification_ClientParams(), theCommonPackage.getPropertyBag(), null, "clientParams", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(databaseTypeEEnum, DatabaseType.class, "DatabaseType");
		// The literals are added in the order UNKNOWN, then SAP_HANA1X, which sets their order in
		// the enum's literal list.
		addEEnumLiteral(databaseTypeEEnum, DatabaseType.UNKNOWN);
		addEEnumLiteral(databaseTypeEEnum, DatabaseType.SAP_HANA1X);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
