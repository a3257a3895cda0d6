/*
 * Builds, at runtime, the Ecore meta-model of the relational browsing model. It holds a session
 * class with token and state, an abstract node class with name, description and folder, schema and
 * table subclasses of node, the two request criterion classes and the session-state enumeration.
 * init is the entry point. It obtains one package instance and makes sure every linked package is
 * also obtained. It then runs all createPackageContents calls before any initializePackageContents
 * call, freezes this package and registers it. The feature getters fetch features by their
 * position in the creation order of createPackageContents, so the two must change together.
 */
package com.sap.sl.relational.browsing.impl;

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
import com.sap.sl.relational.RelationalPackage;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;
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
public class RelationalBrowsingPackageImpl extends EPackageImpl implements RelationalBrowsingPackage {
	/**
	 * Each field stays null until createPackageContents runs. The getters below return these
	 * fields directly, so calling them before creation yields null.
	 */
	private EClass relationalBrowsingSessionEClass = null;
	private EClass nodeEClass = null;
	private EClass schemaEClass = null;
	private EClass tableEClass = null;
	private EClass relationalBrowsingGetChildNodesCriterionEClass = null;
	private EClass relationalBrowsingFindCriterionEClass = null;
	private EEnum relationalBrowsingSessionStateEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private RelationalBrowsingPackageImpl() {
		// The factory obtained from RelationalBrowsingFactory.eINSTANCE becomes this package's
		// factory, which is what getRelationalBrowsingFactory later casts back.
		super(eNS_URI, RelationalBrowsingFactory.eINSTANCE);
	}

	/**
	 * The flag is static, so it guards the class as a whole: once it is set, every later init call
	 * only reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static RelationalBrowsingPackage init() {
		// A later call, including one reached again while linked packages are still initializing,
		// returns whatever is registered under the URI instead of building a second package.
		if (isInited) return (RelationalBrowsingPackage)EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI);

		// Obtain or create and register package
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RelationalBrowsingPackageImpl());

		// The flag is raised before the linked packages are touched. If their own initialization
		// calls back into this init, the call returns early instead of recursing, and it reads the
		// registry entry made when this package was constructed.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// For each linked package, an instance already registered under its URI is reused;
		// otherwise the package's eINSTANCE is taken and cast to the implementation class.
		// getEPackage resolves a registered descriptor to its package, so the instanceof test sees
		// the real object.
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
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) : RelationalPackage.eINSTANCE);
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		// The set of linked packages obtained here must match the two passes below; a package left
		// out here would be skipped by both passes.
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theRelationalBrowsingPackage.createPackageContents();
		// Every package gets its classifiers created before any is initialized. Initialization
		// links features and supertypes to classifiers, which may belong to another package and
		// must already exist.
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
		theRelationalPackage.createPackageContents();
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theRelationalBrowsingPackage.initializePackageContents();
		// Each initializePackageContents call is guarded, so a package already initialized through
		// another init path is left as it is.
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
		theRelationalPackage.initializePackageContents();
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRelationalBrowsingPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(RelationalBrowsingPackage.eNS_URI, theRelationalBrowsingPackage);
		// The instance returned is the one now held in the registry under the namespace URI, so
		// later init calls find the same object.
		return theRelationalBrowsingPackage;
	}

	@Override
	public EClass getRelationalBrowsingSession() {
		// Returns null until createPackageContents has run.
		return relationalBrowsingSessionEClass;
	}

	@Override
	public EAttribute getRelationalBrowsingSession_Token() {
		// Index 0 is the token attribute because createPackageContents adds token first and state
		// second. Reordering those calls would make this getter and
		// getRelationalBrowsingSession_State return each other's feature.
		return (EAttribute)relationalBrowsingSessionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRelationalBrowsingSession_State() {
		return (EAttribute)relationalBrowsingSessionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getNode() {
		return nodeEClass;
	}

	@Override
	public EAttribute getNode_Name() {
		// Positions 0 to 2 of the node class's own features are name, description and folder, in
		// the order they are created.
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNode_Description() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNode_Folder() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSchema() {
		return schemaEClass;
	}

	@Override
	public EAttribute getSchema_CatalogName() {
		// This list holds only features declared on the schema class itself, not those inherited
		// from node. catalogName therefore sits at index 0, even though a schema also has the
		// node's three attributes.
		return (EAttribute)schemaEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTable() {
		return tableEClass;
	}

	@Override
	public EAttribute getTable_CatalogName() {
		// The same rule applies here: catalogName is at 0 and schemaName at 1 among the table
		// class's own features.
		return (EAttribute)tableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTable_SchemaName() {
		return (EAttribute)tableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRelationalBrowsingGetChildNodesCriterion() {
		return relationalBrowsingGetChildNodesCriterionEClass;
	}

	@Override
	public EReference getRelationalBrowsingGetChildNodesCriterion_RelationalBrowsingSession() {
		// References and attributes share one feature list per class, so the cast to EReference is
		// valid only while the session reference stays first.
		return (EReference)relationalBrowsingGetChildNodesCriterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRelationalBrowsingGetChildNodesCriterion_ParentNode() {
		return (EReference)relationalBrowsingGetChildNodesCriterionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRelationalBrowsingFindCriterion() {
		return relationalBrowsingFindCriterionEClass;
	}

	@Override
	public EReference getRelationalBrowsingFindCriterion_RelationalBrowsingSession() {
		// Position 0 is the session reference, and the three attributes follow at 1, 2 and 3,
		// matching the creation order.
		return (EReference)relationalBrowsingFindCriterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRelationalBrowsingFindCriterion_NamePattern() {
		return (EAttribute)relationalBrowsingFindCriterionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRelationalBrowsingFindCriterion_DescriptionPattern() {
		return (EAttribute)relationalBrowsingFindCriterionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRelationalBrowsingFindCriterion_AndBetweenCriterion() {
		return (EAttribute)relationalBrowsingFindCriterionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EEnum getRelationalBrowsingSessionState() {
		return relationalBrowsingSessionStateEEnum;
	}

	@Override
	public RelationalBrowsingFactory getRelationalBrowsingFactory() {
		// The cast holds because the factory given to the constructor is a
		// RelationalBrowsingFactory.
		return (RelationalBrowsingFactory)getEFactoryInstance();
	}

	/**
	 * This is an instance flag, unlike the static isInited, so each package object creates its
	 * contents once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early keeps a second call from appending a second set of classifiers and
		// features, which would break the positions the getters rely on.
		if (isCreated) return;
		isCreated = true;

		// createEClass takes the classifier ID, and createEAttribute and createEReference take the
		// feature ID. Features are appended to their class in call order, which fixes the indexes
		// used by the getters above.
		relationalBrowsingSessionEClass = createEClass(RELATIONAL_BROWSING_SESSION);
		createEAttribute(relationalBrowsingSessionEClass, RELATIONAL_BROWSING_SESSION__TOKEN);
		createEAttribute(relationalBrowsingSessionEClass, RELATIONAL_BROWSING_SESSION__STATE);

		nodeEClass = createEClass(NODE);
		createEAttribute(nodeEClass, NODE__NAME);
		createEAttribute(nodeEClass, NODE__DESCRIPTION);
		createEAttribute(nodeEClass, NODE__FOLDER);

		// Schema and table get only their own attributes here; their link to node as supertype is
		// added in initializePackageContents.
		schemaEClass = createEClass(SCHEMA);
		createEAttribute(schemaEClass, SCHEMA__CATALOG_NAME);

		tableEClass = createEClass(TABLE);
		createEAttribute(tableEClass, TABLE__CATALOG_NAME);
		createEAttribute(tableEClass, TABLE__SCHEMA_NAME);

		// Both criterion classes begin with their session reference, so index 0 is a reference in
		// each of them.
		relationalBrowsingGetChildNodesCriterionEClass = createEClass(RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION);
		createEReference(relationalBrowsingGetChildNodesCriterionEClass, RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION);
		createEReference(relationalBrowsingGetChildNodesCriterionEClass, RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE);

		relationalBrowsingFindCriterionEClass = createEClass(RELATIONAL_BROWSING_FIND_CRITERION);
		createEReference(relationalBrowsingFindCriterionEClass, RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION);
		createEAttribute(relationalBrowsingFindCriterionEClass, RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN);
		createEAttribute(relationalBrowsingFindCriterionEClass, RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN);
		createEAttribute(relationalBrowsingFindCriterionEClass, RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION);

		// The enumeration is created empty; its two literals are added during initialization.
		relationalBrowsingSessionStateEEnum = createEEnum(RELATIONAL_BROWSING_SESSION_STATE);
	}

	/**
	 * Initialization has its own guard, separate from creation, because init runs the two in
	 * separate passes.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeated call would add the supertypes and enum literals a second time, so only the
		// first call proceeds.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		// Add supertypes to classes
		schemaEClass.getESuperTypes().add(this.getNode());
		// Adding node as supertype is what gives schemas and tables the name, description and
		// folder features. It relies on nodeEClass having been created in the earlier pass.
		tableEClass.getESuperTypes().add(this.getNode());

		// Initialize classes and features; add operations and parameters
		initEClass(relationalBrowsingSessionEClass, RelationalBrowsingSession.class, "RelationalBrowsingSession", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds of 0 and 1 make each of these features optional and single-valued.
		initEAttribute(getRelationalBrowsingSession_Token(), ecorePackage.getEString(), "token", null, 0, 1, RelationalBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The state attribute is typed by this package's own enumeration and has the default
		// literal OPENED; the other attributes here have a null default literal.
		initEAttribute(getRelationalBrowsingSession_State(), this.getRelationalBrowsingSessionState(), "state", "OPENED", 0, 1, RelationalBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nodeEClass, Node.class, "Node", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The folder attribute uses Ecore's boolean type with no default literal, while the Java
		// field in the node class starts at false.
		initEAttribute(getNode_Folder(), ecorePackage.getEBoolean(), "folder", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(schemaEClass, Schema.class, "Schema", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSchema_CatalogName(), ecorePackage.getEString(), "catalogName", null, 0, 1, Schema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTable_CatalogName(), ecorePackage.getEString(), "catalogName", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_SchemaName(), ecorePackage.getEString(), "schemaName", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalBrowsingGetChildNodesCriterionEClass, RelationalBrowsingGetChildNodesCriterion.class, "RelationalBrowsingGetChildNodesCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The reference is non-containing and resolves proxies, which matches the lazy proxy
		// resolution in the criterion getters. The null third argument means it has no opposite,
		// so setting it changes nothing on the session.
		initEReference(getRelationalBrowsingGetChildNodesCriterion_RelationalBrowsingSession(), this.getRelationalBrowsingSession(), null, "relationalBrowsingSession", null, 0, 1, RelationalBrowsingGetChildNodesCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parentNode is typed by the abstract node class, so it can point at a schema or a table.
		initEReference(getRelationalBrowsingGetChildNodesCriterion_ParentNode(), this.getNode(), null, "parentNode", null, 0, 1, RelationalBrowsingGetChildNodesCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalBrowsingFindCriterionEClass, RelationalBrowsingFindCriterion.class, "RelationalBrowsingFindCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The find criterion declares its session reference the same way as the child-nodes
		// criterion, non-containing and proxy-resolving.
		initEReference(getRelationalBrowsingFindCriterion_RelationalBrowsingSession(), this.getRelationalBrowsingSession(), null, "relationalBrowsingSession", null, 0, 1, RelationalBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalBrowsingFindCriterion_NamePattern(), ecorePackage.getEString(), "namePattern", null, 0, 1, RelationalBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalBrowsingFindCriterion_DescriptionPattern(), ecorePackage.getEString(), "descriptionPattern", null, 0, 1, RelationalBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalBrowsingFindCriterion_AndBetweenCriterion(), ecorePackage.getEBoolean(), "andBetweenCriterion", null, 0, 1, RelationalBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(relationalBrowsingSessionStateEEnum, RelationalBrowsingSessionState.class, "RelationalBrowsingSessionState");
		// The literals come from the RelationalBrowsingSessionState constants; OPENED also serves
		// as the default of the session's state attribute above.
		addEEnumLiteral(relationalBrowsingSessionStateEEnum, RelationalBrowsingSessionState.OPENED);
		addEEnumLiteral(relationalBrowsingSessionStateEEnum, RelationalBrowsingSessionState.CLOSED);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
