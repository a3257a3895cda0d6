/*
 * Builds and registers the metamodel for the browse classes: six classes, one enum, their
 * attributes and references, and the hierarchy that puts catalog and source under node. init is
 * the entry point. It creates or reuses this package, makes sure every related package exists,
 * then runs creation on all of them before initialization on any of them. That order matters
 * because initialization links classes across packages. The typed feature getters read features
 * back by position within each class's own list, so their indexes must match the order of the
 * create calls. Two instance flags make creation and initialization each run at most once.
 */
package com.sap.sl.olap.regular.impl;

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
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;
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
public class RegularPackageImpl extends EPackageImpl implements RegularPackage {
	/**
	 * These metaclass handles are filled by createPackageContents and completed by
	 * initializePackageContents. Until creation has run they are null: the class getters below
	 * return null, and the feature getters fail when they dereference them.
	 */
	private EClass regularOlapBrowsingSessionEClass = null;
	private EClass regularOlapNodeEClass = null;
	private EClass regularOlapCatalogEClass = null;
	private EClass regularOlapSourceEClass = null;
	private EClass regularOlapBrowsingGetChildNodesCriterionEClass = null;
	private EClass regularOlapBrowsingFindCriterionEClass = null;
	private EEnum regularOlapBrowsingSessionStateEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private RegularPackageImpl() {
		// Passes the namespace URI and the factory to EPackageImpl. The constructor is private, so
		// instances come only from init.
		super(eNS_URI, RegularFactory.eINSTANCE);
	}

	/**
	 * This flag is static, so it guards the class as a whole rather than one instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static RegularPackage init() {
		// Any later call returns whatever the registry holds for this URI. That is normally the
		// instance built by the first call.
		if (isInited) return (RegularPackage)EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI);

		// Obtain or create and register package
		RegularPackageImpl theRegularPackage = (RegularPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RegularPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RegularPackageImpl());

		// The flag is set before the other packages are touched, because reaching their instances
		// may run their own initialization and lead back here. The early return at the top then
		// stops the cycle.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency is taken from the registry when it is already an implementation
		// instance, otherwise from its eINSTANCE field. The cast assumes that field holds the
		// matching Impl class.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) : DatasourcePackage.eINSTANCE);
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) : DatasourceinfoPackage.eINSTANCE);
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) : DictionaryPackage.eINSTANCE);
		LinkgroupPackageImpl theLinkgroupPackage = (LinkgroupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) instanceof LinkgroupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) : LinkgroupPackage.eINSTANCE);
		LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) : LovPackage.eINSTANCE);
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) : MemberPackage.eINSTANCE);
		// The OLAP package is needed here because initialization later looks up its connection
		// specification class as the type of a reference.
		OlapPackageImpl theOlapPackage = (OlapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) instanceof OlapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) : OlapPackage.eINSTANCE);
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
		theRegularPackage.createPackageContents();
		// Every package finishes creation before any initialization starts, so each cross-package
		// type that initialization looks up already exists.
		theCommonPackage.createPackageContents();
		theDataproviderPackage.createPackageContents();
		theDatasourcePackage.createPackageContents();
		theDatasourceinfoPackage.createPackageContents();
		theDictionaryPackage.createPackageContents();
		theLinkgroupPackage.createPackageContents();
		theLovPackage.createPackageContents();
		theMemberPackage.createPackageContents();
		theOlapPackage.createPackageContents();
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
		theRegularPackage.initializePackageContents();
		// By this point every package's metaclasses exist, so types fetched from other packages
		// during initialization are not null.
		theCommonPackage.initializePackageContents();
		theDataproviderPackage.initializePackageContents();
		theDatasourcePackage.initializePackageContents();
		theDatasourceinfoPackage.initializePackageContents();
		theDictionaryPackage.initializePackageContents();
		theLinkgroupPackage.initializePackageContents();
		theLovPackage.initializePackageContents();
		theMemberPackage.initializePackageContents();
		theOlapPackage.initializePackageContents();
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
		theRegularPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(RegularPackage.eNS_URI, theRegularPackage);
		// Just before this return the package was frozen, making its metadata read-only, and put
		// back into the registry under eNS_URI. Later lookups therefore get this completed
		// instance.
		return theRegularPackage;
	}

	@Override
	public EClass getRegularOlapBrowsingSession() {
		return regularOlapBrowsingSessionEClass;
	}

	@Override
	public EAttribute getRegularOlapBrowsingSession_Token() {
		// Index 0 is token because createPackageContents adds token before state. Reordering those
		// calls would make these getters return the wrong attribute or fail the cast.
		return (EAttribute)regularOlapBrowsingSessionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRegularOlapBrowsingSession_State() {
		return (EAttribute)regularOlapBrowsingSessionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRegularOlapNode() {
		return regularOlapNodeEClass;
	}

	@Override
	public EAttribute getRegularOlapNode_Name() {
		// Indexes 0 to 3 follow the creation order: name, caption, description, uniqueName.
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRegularOlapNode_Caption() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRegularOlapNode_Description() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRegularOlapNode_UniqueName() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRegularOlapCatalog() {
		// Catalog declares no features of its own; it gets its attributes from node through the
		// supertype added during initialization.
		return regularOlapCatalogEClass;
	}

	@Override
	public EClass getRegularOlapSource() {
		return regularOlapSourceEClass;
	}

	@Override
	public EAttribute getRegularOlapSource_ParentUniqueName() {
		// The indexes count only the features declared on this class. So parentUniqueName is 0 and
		// connectionSpecification is 1, even though node's four attributes also apply to sources.
		return (EAttribute)regularOlapSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRegularOlapSource_ConnectionSpecification() {
		return (EReference)regularOlapSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRegularOlapBrowsingGetChildNodesCriterion() {
		return regularOlapBrowsingGetChildNodesCriterionEClass;
	}

	@Override
	public EReference getRegularOlapBrowsingGetChildNodesCriterion_RegularOlapBrowsingSession() {
		// The session reference is created first and the parent node second, giving indexes 0 and
		// 1.
		return (EReference)regularOlapBrowsingGetChildNodesCriterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRegularOlapBrowsingGetChildNodesCriterion_ParentNode() {
		return (EReference)regularOlapBrowsingGetChildNodesCriterionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRegularOlapBrowsingFindCriterion() {
		return regularOlapBrowsingFindCriterionEClass;
	}

	@Override
	public EReference getRegularOlapBrowsingFindCriterion_RegularOlapBrowsingSession() {
		// The find criterion mixes a reference and attributes in one list: the session at 0, then
		// the name pattern, description pattern and andBetweenCriterion at 1 to 3.
		return (EReference)regularOlapBrowsingFindCriterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRegularOlapBrowsingFindCriterion_NamePattern() {
		return (EAttribute)regularOlapBrowsingFindCriterionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRegularOlapBrowsingFindCriterion_DescriptionPattern() {
		return (EAttribute)regularOlapBrowsingFindCriterionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRegularOlapBrowsingFindCriterion_AndBetweenCriterion() {
		return (EAttribute)regularOlapBrowsingFindCriterionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EEnum getRegularOlapBrowsingSessionState() {
		// The enum has no literals until initializePackageContents adds them.
		return regularOlapBrowsingSessionStateEEnum;
	}

	@Override
	public RegularFactory getRegularFactory() {
		// Returns the factory passed to the constructor, cast to the typed interface.
		return (RegularFactory)getEFactoryInstance();
	}

	/**
	 * Guard for the creation phase. Unlike the static isInited, it belongs to the instance.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before any work, so a call made again during creation returns at once.
		if (isCreated) return;
		isCreated = true;

		// The IDs come from the RegularPackage constants. Features are appended to each class's
		// list in call order, which is the order the index-based getters above rely on.
		regularOlapBrowsingSessionEClass = createEClass(REGULAR_OLAP_BROWSING_SESSION);
		createEAttribute(regularOlapBrowsingSessionEClass, REGULAR_OLAP_BROWSING_SESSION__TOKEN);
		createEAttribute(regularOlapBrowsingSessionEClass, REGULAR_OLAP_BROWSING_SESSION__STATE);

		regularOlapNodeEClass = createEClass(REGULAR_OLAP_NODE);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__NAME);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__CAPTION);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__DESCRIPTION);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__UNIQUE_NAME);

		// Catalog is created empty; its only link to node, the supertype, is added in the second
		// phase.
		regularOlapCatalogEClass = createEClass(REGULAR_OLAP_CATALOG);

		regularOlapSourceEClass = createEClass(REGULAR_OLAP_SOURCE);
		createEAttribute(regularOlapSourceEClass, REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME);
		// The connection specification is created here as a bare reference. Its type, containment
		// and bounds are set during initialization.
		createEReference(regularOlapSourceEClass, REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION);

		regularOlapBrowsingGetChildNodesCriterionEClass = createEClass(REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION);
		// The session and parent node references are created in this order, matching the indexes
		// used by the two criterion getters.
		createEReference(regularOlapBrowsingGetChildNodesCriterionEClass, REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION);
		createEReference(regularOlapBrowsingGetChildNodesCriterionEClass, REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE);

		regularOlapBrowsingFindCriterionEClass = createEClass(REGULAR_OLAP_BROWSING_FIND_CRITERION);
		createEReference(regularOlapBrowsingFindCriterionEClass, REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION);
		createEAttribute(regularOlapBrowsingFindCriterionEClass, REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN);
		createEAttribute(regularOlapBrowsingFindCriterionEClass, REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN);
		createEAttribute(regularOlapBrowsingFindCriterionEClass, REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION);

		// The enum is created without literals; OPENED and CLOSED are added during initialization.
		regularOlapBrowsingSessionStateEEnum = createEEnum(REGULAR_OLAP_BROWSING_SESSION_STATE);
	}

	/**
	 * Guard for the second phase. Creation must already have run, or the class fields are still
	 * null.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// The flag is set before any work, so a repeated call on this instance does nothing.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and URI come from RegularPackage constants. The URI is the same key
		// that init uses for registry lookups.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		OlapPackage theOlapPackage = (OlapPackage)EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI);

		// Add supertypes to classes
		regularOlapCatalogEClass.getESuperTypes().add(this.getRegularOlapNode());
		// Catalog and source each get node as their only supertype, which is how they inherit
		// name, caption, description and uniqueName. RegularOlapCatalogImpl and
		// RegularOlapSourceImpl mirror this by extending RegularOlapNodeImpl.
		regularOlapSourceEClass.getESuperTypes().add(this.getRegularOlapNode());

		// Initialize classes and features; add operations and parameters
		initEClass(regularOlapBrowsingSessionEClass, RegularOlapBrowsingSession.class, "RegularOlapBrowsingSession", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the type come the name, the default literal, the lower and upper bounds (0 and 1,
		// so optional and single-valued), the owning Java class and then the flags. Token has no
		// default literal.
		initEAttribute(getRegularOlapBrowsingSession_Token(), ecorePackage.getEString(), "token", null, 0, 1, RegularOlapBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal OPENED matches STATE_EDEFAULT in RegularOlapBrowsingSessionImpl, so
		// the reflective and direct defaults agree.
		initEAttribute(getRegularOlapBrowsingSession_State(), this.getRegularOlapBrowsingSessionState(), "state", "OPENED", 0, 1, RegularOlapBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regularOlapNodeEClass, RegularOlapNode.class, "RegularOlapNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The four node attributes are all optional, single-valued strings with no default, which
		// is why each field in RegularOlapNodeImpl starts as null.
		initEAttribute(getRegularOlapNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_UniqueName(), ecorePackage.getEString(), "uniqueName", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regularOlapCatalogEClass, RegularOlapCatalog.class, "RegularOlapCatalog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(regularOlapSourceEClass, RegularOlapSource.class, "RegularOlapSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRegularOlapSource_ParentUniqueName(), ecorePackage.getEString(), "parentUniqueName", null, 0, 1, RegularOlapSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This reference is composite and does not resolve proxies: the source owns its connection
		// specification. That is why RegularOlapSourceImpl maintains the container link in its
		// setter and reads the field without resolving.
		initEReference(getRegularOlapSource_ConnectionSpecification(), theOlapPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, RegularOlapSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regularOlapBrowsingGetChildNodesCriterionEClass, RegularOlapBrowsingGetChildNodesCriterion.class, "RegularOlapBrowsingGetChildNodesCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This reference is not composite and does resolve proxies: the criterion only points at
		// an existing session. That is why its getter resolves a proxy on read.
		initEReference(getRegularOlapBrowsingGetChildNodesCriterion_RegularOlapBrowsingSession(), this.getRegularOlapBrowsingSession(), null, "regularOlapBrowsingSession", null, 0, 1, RegularOlapBrowsingGetChildNodesCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The parent node is typed as node, so a catalog or source can be passed as the parent
		// through the supertype link.
		initEReference(getRegularOlapBrowsingGetChildNodesCriterion_ParentNode(), this.getRegularOlapNode(), null, "parentNode", null, 0, 1, RegularOlapBrowsingGetChildNodesCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regularOlapBrowsingFindCriterionEClass, RegularOlapBrowsingFindCriterion.class, "RegularOlapBrowsingFindCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The find criterion shares the non-owning session reference with the child-nodes
		// criterion, then adds two optional pattern strings.
		initEReference(getRegularOlapBrowsingFindCriterion_RegularOlapBrowsingSession(), this.getRegularOlapBrowsingSession(), null, "regularOlapBrowsingSession", null, 0, 1, RegularOlapBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapBrowsingFindCriterion_NamePattern(), ecorePackage.getEString(), "namePattern", null, 0, 1, RegularOlapBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapBrowsingFindCriterion_DescriptionPattern(), ecorePackage.getEString(), "descriptionPattern", null, 0, 1, RegularOlapBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// andBetweenCriterion is the only boolean feature in this package.
		initEAttribute(getRegularOlapBrowsingFindCriterion_AndBetweenCriterion(), ecorePackage.getEBoolean(), "andBetweenCriterion", null, 0, 1, RegularOlapBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(regularOlapBrowsingSessionStateEEnum, RegularOlapBrowsingSessionState.class, "RegularOlapBrowsingSessionState");
		// Literals are added in the order OPENED then CLOSED, which is the order reflective code
		// sees in the enum's literal list. After them, a resource keyed by the namespace URI is
		// created to hold the package.
		addEEnumLiteral(regularOlapBrowsingSessionStateEEnum, RegularOlapBrowsingSessionState.OPENED);
		addEEnumLiteral(regularOlapBrowsingSessionStateEEnum, RegularOlapBrowsingSessionState.CLOSED);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
