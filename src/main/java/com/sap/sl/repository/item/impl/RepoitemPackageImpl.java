/*
 * Builds the runtime metamodel on first use and registers it under eNS_URI. It covers repository
 * nodes, folders, items, stored answers, browsing criteria and three enums. init gathers this
 * package and every package it depends on, runs createPackageContents on all of them before any
 * initializePackageContents, then freezes this package and puts it into the global registry.
 * createPackageContents makes the bare EClass, EEnum and feature objects by ID, and
 * initializePackageContents then sets supertypes, names, types, bounds, defaults and enum
 * literals. The getters return the cached classifiers and pick features by their position in each
 * class's declared feature list.
 */
package com.sap.sl.repository.item.impl;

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
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl;
import com.sap.sl.relational.impl.RelationalPackageImpl;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.StoredAnswer;
import com.sap.sl.repository.item.UnvUniverseItem;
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
public class RepoitemPackageImpl extends EPackageImpl implements RepoitemPackage {
	/**
	 * Cached classifiers stay null until createPackageContents runs. Every getter below reads them
	 * directly, so before that a classifier getter returns null and a feature getter throws
	 * NullPointerException.
	 */
	private EClass repositoryNodeEClass = null;
	private EClass repositoryFolderEClass = null;
	private EClass repositoryItemEClass = null;
	private EClass dslUniverseItemEClass = null;
	private EClass unvUniverseItemEClass = null;
	private EClass olapConnectionItemEClass = null;
	private EClass relationalConnectionItemEClass = null;
	private EClass pQueryItemEClass = null;
	private EClass businessVariantItemEClass = null;
	private EClass storedAnswerEClass = null;
	private EClass repositoryBrowsingCriterionEClass = null;
	private EClass businessVariantBrowsingCriterionEClass = null;
	private EEnum olapConnectionItemTypeEEnum = null;
	private EEnum repoItemTypeEEnum = null;
	private EEnum repositoryItemPropertyEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private RepoitemPackageImpl() {
		// Private, so init is the only way an instance is made; RepoitemFactory.eINSTANCE becomes
		// this package's factory.
		super(eNS_URI, RepoitemFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the class loader; once it is true, init only
	 * reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static RepoitemPackage init() {
		// Later calls return whatever the registry holds for eNS_URI, cast to RepoitemPackage.
		// This includes re-entrant calls made while the first call is still running.
		if (isInited) return (RepoitemPackage)EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI);

		// Obtain or create and register package
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RepoitemPackageImpl());

		// Set before the dependent packages are resolved. Resolving them can run their own init,
		// and if that reaches back here, the early return above hands out the already registered
		// but unfinished package instead of recursing without end.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency is reused from the registry when it is already the concrete Impl class;
		// otherwise it is obtained through its eINSTANCE. The cast to the Impl type lets the two
		// build phases below be called on it.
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
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) : RelationalBrowsingPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theRepoitemPackage.createPackageContents();
		// Phase one runs for every package before phase two runs for any.
		// initializePackageContents wires types across packages, such as the PQueryItem reference
		// typed by the sapbw package's PQuerySpecification, and those classifiers must already
		// exist. For this package, the isCreated flag turns a repeated call into a no-op.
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
		theRelationalBrowsingPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theRepoitemPackage.initializePackageContents();
		// Phase two fills in names, supertypes, feature types and enum literals. Only after it
		// does this package get frozen and put into the registry, so registry lookups by eNS_URI
		// then find the finished package.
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
		theRelationalBrowsingPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRepoitemPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(RepoitemPackage.eNS_URI, theRepoitemPackage);
		// This is the same instance that init's early path later fetches from the registry.
		return theRepoitemPackage;
	}

	@Override
	public EClass getRepositoryNode() {
		return repositoryNodeEClass;
	}

	@Override
	public EAttribute getRepositoryNode_Name() {
		// Indices follow the order in which createPackageContents adds RepositoryNode's features:
		// 0 name, 1 description, 2 itemType, 3 children, 4 expandable. Reordering those calls
		// shifts every index, so a getter would return the wrong feature or fail its cast.
		return (EAttribute)repositoryNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRepositoryNode_Description() {
		return (EAttribute)repositoryNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRepositoryNode_ItemType() {
		return (EAttribute)repositoryNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getRepositoryNode_Children() {
		return (EReference)repositoryNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRepositoryNode_Expandable() {
		return (EAttribute)repositoryNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getRepositoryFolder() {
		return repositoryFolderEClass;
	}

	@Override
	public EClass getRepositoryItem() {
		return repositoryItemEClass;
	}

	@Override
	public EReference getRepositoryItem_RepositoryItemInfo() {
		// Counting starts again at 0 because getEStructuralFeatures holds only the features a
		// class declares itself, not those inherited from RepositoryNode: 0 is repositoryItemInfo
		// and 1 is propertyBag.
		return (EReference)repositoryItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRepositoryItem_PropertyBag() {
		return (EReference)repositoryItemEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDslUniverseItem() {
		return dslUniverseItemEClass;
	}

	@Override
	public EClass getUnvUniverseItem() {
		return unvUniverseItemEClass;
	}

	@Override
	public EClass getOlapConnectionItem() {
		return olapConnectionItemEClass;
	}

	@Override
	public EAttribute getOlapConnectionItem_Type() {
		// OlapConnectionItem mixes kinds: 0 type and 2 sourceSpecified are attributes, while 1
		// connectionSpecification is a reference, which matches the casts.
		return (EAttribute)olapConnectionItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOlapConnectionItem_ConnectionSpecification() {
		return (EReference)olapConnectionItemEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getOlapConnectionItem_SourceSpecified() {
		return (EAttribute)olapConnectionItemEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getRelationalConnectionItem() {
		return relationalConnectionItemEClass;
	}

	@Override
	public EReference getRelationalConnectionItem_ConnectionSpecification() {
		return (EReference)relationalConnectionItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getPQueryItem() {
		return pQueryItemEClass;
	}

	@Override
	public EReference getPQueryItem_PQuerySpecification() {
		// PQueryItem declares a single feature, so its reference sits at index 0.
		return (EReference)pQueryItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBusinessVariantItem() {
		return businessVariantItemEClass;
	}

	@Override
	public EReference getBusinessVariantItem_StoredAnswers() {
		return (EReference)businessVariantItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getStoredAnswer() {
		return storedAnswerEClass;
	}

	@Override
	public EAttribute getStoredAnswer_ParameterIdentifier() {
		return (EAttribute)storedAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStoredAnswer_Answer() {
		// StoredAnswer lists parameterIdentifier first and answer second, matching the creation
		// order.
		return (EReference)storedAnswerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRepositoryBrowsingCriterion() {
		return repositoryBrowsingCriterionEClass;
	}

	@Override
	public EAttribute getRepositoryBrowsingCriterion_ItemType() {
		return (EAttribute)repositoryBrowsingCriterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRepositoryBrowsingCriterion_PropertyBag() {
		return (EReference)repositoryBrowsingCriterionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getBusinessVariantBrowsingCriterion() {
		return businessVariantBrowsingCriterionEClass;
	}

	@Override
	public EEnum getOlapConnectionItemType() {
		return olapConnectionItemTypeEEnum;
	}

	@Override
	public EEnum getRepoItemType() {
		return repoItemTypeEEnum;
	}

	@Override
	public EEnum getRepositoryItemProperty() {
		return repositoryItemPropertyEEnum;
	}

	@Override
	public RepoitemFactory getRepoitemFactory() {
		// Casts the package's factory, which the constructor set from RepoitemFactory.eINSTANCE.
		return (RepoitemFactory)getEFactoryInstance();
	}

	/**
	 * Without this flag, a second call would add a duplicate set of classifiers and features to
	 * this package.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The constants passed to createEClass, createEAttribute and createEReference become the
		// classifier and feature IDs. RepoitemFactoryImpl.create switches on those classifier IDs
		// and the item Impl classes switch on the feature IDs, so all of them must stay in step
		// with the constants in RepoitemPackage.
		repositoryNodeEClass = createEClass(REPOSITORY_NODE);
		createEAttribute(repositoryNodeEClass, REPOSITORY_NODE__NAME);
		createEAttribute(repositoryNodeEClass, REPOSITORY_NODE__DESCRIPTION);
		createEAttribute(repositoryNodeEClass, REPOSITORY_NODE__ITEM_TYPE);
		createEReference(repositoryNodeEClass, REPOSITORY_NODE__CHILDREN);
		createEAttribute(repositoryNodeEClass, REPOSITORY_NODE__EXPANDABLE);

		// RepositoryFolder declares no features of its own, yet it still needs its own EClass, so
		// the factory can instantiate it and it can inherit RepositoryNode's features.
		repositoryFolderEClass = createEClass(REPOSITORY_FOLDER);

		repositoryItemEClass = createEClass(REPOSITORY_ITEM);
		createEReference(repositoryItemEClass, REPOSITORY_ITEM__REPOSITORY_ITEM_INFO);
		createEReference(repositoryItemEClass, REPOSITORY_ITEM__PROPERTY_BAG);

		dslUniverseItemEClass = createEClass(DSL_UNIVERSE_ITEM);

		unvUniverseItemEClass = createEClass(UNV_UNIVERSE_ITEM);

		olapConnectionItemEClass = createEClass(OLAP_CONNECTION_ITEM);
		createEAttribute(olapConnectionItemEClass, OLAP_CONNECTION_ITEM__TYPE);
		createEReference(olapConnectionItemEClass, OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION);
		createEAttribute(olapConnectionItemEClass, OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED);

		relationalConnectionItemEClass = createEClass(RELATIONAL_CONNECTION_ITEM);
		createEReference(relationalConnectionItemEClass, RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION);

		pQueryItemEClass = createEClass(P_QUERY_ITEM);
		createEReference(pQueryItemEClass, P_QUERY_ITEM__P_QUERY_SPECIFICATION);

		businessVariantItemEClass = createEClass(BUSINESS_VARIANT_ITEM);
		createEReference(businessVariantItemEClass, BUSINESS_VARIANT_ITEM__STORED_ANSWERS);

		storedAnswerEClass = createEClass(STORED_ANSWER);
		createEAttribute(storedAnswerEClass, STORED_ANSWER__PARAMETER_IDENTIFIER);
		createEReference(storedAnswerEClass, STORED_ANSWER__ANSWER);

		repositoryBrowsingCriterionEClass = createEClass(REPOSITORY_BROWSING_CRITERION);
		createEAttribute(repositoryBrowsingCriterionEClass, REPOSITORY_BROWSING_CRITERION__ITEM_TYPE);
		createEReference(repositoryBrowsingCriterionEClass, REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG);

		businessVariantBrowsingCriterionEClass = createEClass(BUSINESS_VARIANT_BROWSING_CRITERION);

		// Enums are created empty here; their Java classes and literals are attached in
		// initializePackageContents.
		olapConnectionItemTypeEEnum = createEEnum(OLAP_CONNECTION_ITEM_TYPE);
		repoItemTypeEEnum = createEEnum(REPO_ITEM_TYPE);
		repositoryItemPropertyEEnum = createEEnum(REPOSITORY_ITEM_PROPERTY);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// This guard is separate from isCreated. It depends on createPackageContents having run,
		// because every statement below uses the cached classifiers.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The namespace URI set here is the same eNS_URI that init and RepoitemFactoryImpl.init
		// use as the registry key.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);
		// Obtain other dependent packages
		OlapPackage theOlapPackage = (OlapPackage)EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI);
		// Obtain other dependent packages
		SapbwPackage theSapbwPackage = (SapbwPackage)EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI);
		// Obtain other dependent packages
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);
		// Obtain other dependent packages
		RelationalPackage theRelationalPackage = (RelationalPackage)EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI);
		// Obtain other dependent packages
		InfoPackage theInfoPackage = (InfoPackage)EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI);

		// Add supertypes to classes
		repositoryFolderEClass.getESuperTypes().add(this.getRepositoryNode());
		// RepositoryFolder and RepositoryItem extend RepositoryNode, the six concrete item classes
		// extend RepositoryItem, and BusinessVariantBrowsingCriterion extends
		// RepositoryBrowsingCriterion. A PQueryItem therefore carries name, description, itemType,
		// children and expandable, then repositoryItemInfo and propertyBag, and then its own
		// pQuerySpecification.
		repositoryItemEClass.getESuperTypes().add(this.getRepositoryNode());
		dslUniverseItemEClass.getESuperTypes().add(this.getRepositoryItem());
		unvUniverseItemEClass.getESuperTypes().add(this.getRepositoryItem());
		olapConnectionItemEClass.getESuperTypes().add(this.getRepositoryItem());
		relationalConnectionItemEClass.getESuperTypes().add(this.getRepositoryItem());
		pQueryItemEClass.getESuperTypes().add(this.getRepositoryItem());
		businessVariantItemEClass.getESuperTypes().add(this.getRepositoryItem());
		businessVariantBrowsingCriterionEClass.getESuperTypes().add(this.getRepositoryBrowsingCriterion());

		// Initialize classes and features; add operations and parameters
		initEClass(repositoryNodeEClass, RepositoryNode.class, "RepositoryNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// RepositoryNode is flagged abstract, so only its subclasses can be instantiated; name is
		// an optional string with bounds 0..1 and is not unsettable.
		initEAttribute(getRepositoryNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal DSL_UNIVERSE is given as text and turned into a RepoItemType through
		// this package's factory, that is createRepoItemTypeFromString, which throws if the text
		// is not a known enumerator.
		initEAttribute(getRepositoryNode_ItemType(), this.getRepoItemType(), "itemType", "DSL_UNIVERSE", 0, 1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded. IS_COMPOSITE makes children a containment list, so nodes
		// form a tree in which each child has at most one container, and proxies are not resolved.
		initEReference(getRepositoryNode_Children(), this.getRepositoryNode(), null, "children", null, 0, -1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryNode_Expandable(), ecorePackage.getEBoolean(), "expandable", null, 0, 1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryFolderEClass, RepositoryFolder.class, "RepositoryFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(repositoryItemEClass, RepositoryItem.class, "RepositoryItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both features of RepositoryItem are single composite references into other packages:
		// repositoryItemInfo is typed by the info package's CmsItemInfo, and propertyBag by the
		// common package's PropertyBag.
		initEReference(getRepositoryItem_RepositoryItemInfo(), theInfoPackage.getCmsItemInfo(), null, "repositoryItemInfo", null, 0, 1, RepositoryItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepositoryItem_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, RepositoryItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dslUniverseItemEClass, DslUniverseItem.class, "DslUniverseItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(unvUniverseItemEClass, UnvUniverseItem.class, "UnvUniverseItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(olapConnectionItemEClass, OlapConnectionItem.class, "OlapConnectionItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// OlapConnectionItem.type defaults to the CUBE literal, converted like itemType above
		// through the factory's createOlapConnectionItemTypeFromString.
		initEAttribute(getOlapConnectionItem_Type(), this.getOlapConnectionItemType(), "type", "CUBE", 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOlapConnectionItem_ConnectionSpecification(), theOlapPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapConnectionItem_SourceSpecified(), ecorePackage.getEBoolean(), "sourceSpecified", null, 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalConnectionItemEClass, RelationalConnectionItem.class, "RelationalConnectionItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// It has the same feature name as OlapConnectionItem's connectionSpecification but is
		// typed by the relational package's class. Because it is composite,
		// RelationalConnectionItemImpl's setter performs the inverse add and remove.
		initEReference(getRelationalConnectionItem_ConnectionSpecification(), theRelationalPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, RelationalConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pQueryItemEClass, PQueryItem.class, "PQueryItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This single composite reference is typed by the sapbw package's PQuerySpecification, and
		// PQueryItemImpl keeps it in its pQuerySpecification field.
		initEReference(getPQueryItem_PQuerySpecification(), theSapbwPackage.getPQuerySpecification(), null, "pQuerySpecification", null, 0, 1, PQueryItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessVariantItemEClass, BusinessVariantItem.class, "BusinessVariantItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A business variant holds any number of StoredAnswer objects. Each one pairs a
		// parameterIdentifier string with one contained answer from the parameter package.
		initEReference(getBusinessVariantItem_StoredAnswers(), this.getStoredAnswer(), null, "storedAnswers", null, 0, -1, BusinessVariantItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storedAnswerEClass, StoredAnswer.class, "StoredAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStoredAnswer_ParameterIdentifier(), ecorePackage.getEString(), "parameterIdentifier", null, 0, 1, StoredAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStoredAnswer_Answer(), theParameterPackage.getAnswer(), null, "answer", null, 0, 1, StoredAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryBrowsingCriterionEClass, RepositoryBrowsingCriterion.class, "RepositoryBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This repeats RepositoryNode's itemType attribute with the same DSL_UNIVERSE default,
		// because criteria do not extend RepositoryNode.
		initEAttribute(getRepositoryBrowsingCriterion_ItemType(), this.getRepoItemType(), "itemType", "DSL_UNIVERSE", 0, 1, RepositoryBrowsingCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepositoryBrowsingCriterion_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, RepositoryBrowsingCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// It declares nothing of its own; all of its features come from
		// RepositoryBrowsingCriterion through the supertype added above.
		initEClass(businessVariantBrowsingCriterionEClass, BusinessVariantBrowsingCriterion.class, "BusinessVariantBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(olapConnectionItemTypeEEnum, OlapConnectionItemType.class, "OlapConnectionItemType");
		// The EEnum's literal list follows the order of these calls: CUBE, QUERY, SYSTEM.
		addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.CUBE);
		addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.QUERY);
		addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.SYSTEM);

		initEEnum(repoItemTypeEEnum, RepoItemType.class, "RepoItemType");
		// Seven item kinds are registered; SETS has no matching item EClass among the classes
		// built here.
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.DSL_UNIVERSE);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.UNV_UNIVERSE);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.OLAP_CONNECTION);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.RELATIONAL_CONNECTION);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.PQUERY);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.BUSINESS_VARIANT);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.SETS);

		initEEnum(repositoryItemPropertyEEnum, RepositoryItemProperty.class, "RepositoryItemProperty");
		// Only two property keys exist; after this, the package's resource is created under
		// eNS_URI.
		addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.DOCUMENT_ID);
		addEEnumLiteral(repositoryItemPropertyEEnum, RepositoryItemProperty.USER_ID);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
