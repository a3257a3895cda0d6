/*
 * Builds and registers the Ecore meta-model for the SAP BW browsing and query model: its classes,
 * features, inheritance and enums. The static init() runs once. It obtains this package and every
 * package it depends on, then creates the contents of all of them before initializing any, so
 * references across packages, such as the one to the OLAP connection specification, find their
 * targets. It then freezes this package and stores it in the global EPackage registry. The feature
 * getters read features by their position in each class's own feature list, so those positions
 * depend on the order of the create calls in createPackageContents.
 */
package com.sap.sl.olap.sapbw.impl;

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
import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.SapbwPackage;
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
public class SapbwPackageImpl extends EPackageImpl implements SapbwPackage {
	/**
	 * Every meta-object field stays null until createPackageContents runs, so the getters below
	 * return null or throw if they are called before init() has finished.
	 */
	private EClass pQuerySpecificationEClass = null;
	private EClass sapBwBrowsingSessionEClass = null;
	private EClass sapBwNodeEClass = null;
	private EClass sapBwFolderEClass = null;
	private EClass infoAreaEClass = null;
	private EClass sapBwFavoritesEClass = null;
	private EClass sapBwHistoryEClass = null;
	private EClass sapBwRoleEClass = null;
	private EClass sapBwSourceEClass = null;
	private EClass infoProviderEClass = null;
	private EClass infoQueryEClass = null;
	private EClass sapBwBrowsingGetChildNodesCriterionEClass = null;
	private EClass sapBwBrowsingFindCriterionEClass = null;
	private EClass sapBwBrowsingFindSourceCriterionEClass = null;
	private EEnum sapBwBrowsingFindMethodEEnum = null;
	private EEnum sapBwBrowsingSessionStateEEnum = null;
	private EEnum sapBwFolderTypeEEnum = null;
	private EEnum sapBwSourceTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private SapbwPackageImpl() {
		super(eNS_URI, SapbwFactory.eINSTANCE);
	}

	/**
	 * A static flag, so the whole build happens at most once per class loader. Later calls return
	 * whatever the registry holds under the namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static SapbwPackage init() {
		// A repeat call, including a re-entrant one caused by a dependent package initializing
		// itself, takes this early return.
		if (isInited) return (SapbwPackage)EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI);

		// Obtain or create and register package
		SapbwPackageImpl theSapbwPackage = (SapbwPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof SapbwPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new SapbwPackageImpl());

		// The flag is set before the dependent packages are touched. When one of them reaches back
		// into this package during its own init(), it then takes the early return and gets the
		// instance that the constructor already registered, instead of looping forever.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency is taken from the registry when an implementation instance is already
		// there. Otherwise its eINSTANCE is read, which runs that package's own initialization.
		// The same pattern is repeated for all the packages below.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) : DatasourcePackage.eINSTANCE);
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) : DatasourceinfoPackage.eINSTANCE);
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) : DictionaryPackage.eINSTANCE);
		LinkgroupPackageImpl theLinkgroupPackage = (LinkgroupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) instanceof LinkgroupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) : LinkgroupPackage.eINSTANCE);
		LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) : LovPackage.eINSTANCE);
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) : MemberPackage.eINSTANCE);
		OlapPackageImpl theOlapPackage = (OlapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) instanceof OlapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) : OlapPackage.eINSTANCE);
		RegularPackageImpl theRegularPackage = (RegularPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI) instanceof RegularPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI) : RegularPackage.eINSTANCE);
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
		theSapbwPackage.createPackageContents();
		// Every package's contents are created before any of them is initialized. Initialization
		// looks up classifiers in other packages, as at the connection-specification references,
		// and these must already exist. Each createPackageContents is guarded, so packages that
		// were already built are not rebuilt.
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
		theSapbwPackage.initializePackageContents();
		// The second pass fills in types, supertypes, features and enum literals. Its guard flag
		// makes it a no-op for packages that finished earlier.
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
		theSapbwPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SapbwPackage.eNS_URI, theSapbwPackage);
		// Only this package is frozen here. The dependent packages are left as their own init()
		// calls leave them, and the registry entry is overwritten with this package before it is
		// returned.
		return theSapbwPackage;
	}

	/**
	 * Returns the meta-class created by createPackageContents. It is null before that call.
	 */
	@Override
	public EClass getPQuerySpecification() {
		return pQuerySpecificationEClass;
	}

	@Override
	public EAttribute getPQuerySpecification_ConnectionCUID() {
		// Index 0 is the first feature that createPackageContents adds to this class, the
		// connection CUID attribute. Reordering those create calls would make this and the
		// following getters return the wrong feature or fail their casts.
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPQuerySpecification_Catalog() {
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPQuerySpecification_Cube() {
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPQuerySpecification_QueryView() {
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getPQuerySpecification_ConnectionSpecification() {
		// Index 4 holds a reference, not an attribute, because the connection-specification
		// reference is the fifth create call for this class. So the navigation state follows at
		// index 5.
		return (EReference)pQuerySpecificationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getPQuerySpecification_NavigationState() {
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getSapBwBrowsingSession() {
		return sapBwBrowsingSessionEClass;
	}

	@Override
	public EAttribute getSapBwBrowsingSession_Token() {
		// Session features: the token is at index 0 and the state at index 1, matching their
		// creation order.
		return (EAttribute)sapBwBrowsingSessionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSapBwBrowsingSession_State() {
		return (EAttribute)sapBwBrowsingSessionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSapBwNode() {
		return sapBwNodeEClass;
	}

	@Override
	public EAttribute getSapBwNode_Name() {
		// Node features occupy indices 0 to 3 in the order name, description, technical name and
		// parent technical name.
		return (EAttribute)sapBwNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSapBwNode_Description() {
		return (EAttribute)sapBwNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSapBwNode_TechnicalName() {
		return (EAttribute)sapBwNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSapBwNode_ParentTechnicalName() {
		return (EAttribute)sapBwNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSapBwFolder() {
		return sapBwFolderEClass;
	}

	@Override
	public EAttribute getSapBwFolder_SapBwFolderType() {
		// getEStructuralFeatures lists only features declared on the class itself, not inherited
		// ones. So the folder type is at index 0 even though a folder also inherits the four node
		// attributes.
		return (EAttribute)sapBwFolderEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getInfoArea() {
		// InfoArea, Favorites, History and Role declare no features of their own, so they expose
		// only the class getter.
		return infoAreaEClass;
	}

	@Override
	public EClass getSapBwFavorites() {
		return sapBwFavoritesEClass;
	}

	@Override
	public EClass getSapBwHistory() {
		return sapBwHistoryEClass;
	}

	@Override
	public EClass getSapBwRole() {
		return sapBwRoleEClass;
	}

	@Override
	public EClass getSapBwSource() {
		return sapBwSourceEClass;
	}

	@Override
	public EAttribute getSapBwSource_SapBwSourceType() {
		// The source's own features are the type attribute at index 0 and the containment
		// reference at index 1, both declared after the inherited node attributes.
		return (EAttribute)sapBwSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSapBwSource_ConnectionSpecification() {
		return (EReference)sapBwSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getInfoProvider() {
		return infoProviderEClass;
	}

	@Override
	public EClass getInfoQuery() {
		return infoQueryEClass;
	}

	@Override
	public EAttribute getInfoQuery_MdxCompliant() {
		// mdxCompliant is the only feature declared directly on InfoQuery, so it sits at index 0.
		return (EAttribute)infoQueryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSapBwBrowsingGetChildNodesCriterion() {
		return sapBwBrowsingGetChildNodesCriterionEClass;
	}

	@Override
	public EReference getSapBwBrowsingGetChildNodesCriterion_Session() {
		// The session reference is at index 0 and the parent node reference at index 1.
		return (EReference)sapBwBrowsingGetChildNodesCriterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSapBwBrowsingGetChildNodesCriterion_Parent() {
		return (EReference)sapBwBrowsingGetChildNodesCriterionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSapBwBrowsingFindCriterion() {
		return sapBwBrowsingFindCriterionEClass;
	}

	@Override
	public EReference getSapBwBrowsingFindCriterion_Session() {
		// This class mixes feature kinds: a reference at index 0, then the pattern and method
		// attributes at indices 1 and 2.
		return (EReference)sapBwBrowsingFindCriterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSapBwBrowsingFindCriterion_Pattern() {
		return (EAttribute)sapBwBrowsingFindCriterionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSapBwBrowsingFindCriterion_Method() {
		return (EAttribute)sapBwBrowsingFindCriterionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSapBwBrowsingFindSourceCriterion() {
		return sapBwBrowsingFindSourceCriterionEClass;
	}

	@Override
	public EAttribute getSapBwBrowsingFindSourceCriterion_SourceType() {
		// The source type is at index 0 here, even though the three find-criterion features are
		// inherited, because only declared features are counted.
		return (EAttribute)sapBwBrowsingFindSourceCriterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EEnum getSapBwBrowsingFindMethod() {
		// The enum getters return the meta-objects created at the end of createPackageContents.
		// Their literals are only present after initializePackageContents.
		return sapBwBrowsingFindMethodEEnum;
	}

	@Override
	public EEnum getSapBwBrowsingSessionState() {
		return sapBwBrowsingSessionStateEEnum;
	}

	@Override
	public EEnum getSapBwFolderType() {
		return sapBwFolderTypeEEnum;
	}

	@Override
	public EEnum getSapBwSourceType() {
		return sapBwSourceTypeEEnum;
	}

	@Override
	public SapbwFactory getSapbwFactory() {
		// The cast holds because the constructor passes SapbwFactory.eINSTANCE to the base class
		// as this package's factory.
		return (SapbwFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for the first build phase, separate from the static init flag.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// Setting the flag before doing the work makes a nested or repeated call return at once.
		if (isCreated) return;
		isCreated = true;

		// Each createEClass takes the class's classifier ID. Each following createEAttribute or
		// createEReference takes a feature ID and appends to that class's feature list, and that
		// append order is what the index getters above depend on.
		pQuerySpecificationEClass = createEClass(P_QUERY_SPECIFICATION);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__CONNECTION_CUID);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__CATALOG);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__CUBE);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__QUERY_VIEW);
		createEReference(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__NAVIGATION_STATE);

		sapBwBrowsingSessionEClass = createEClass(SAP_BW_BROWSING_SESSION);
		createEAttribute(sapBwBrowsingSessionEClass, SAP_BW_BROWSING_SESSION__TOKEN);
		createEAttribute(sapBwBrowsingSessionEClass, SAP_BW_BROWSING_SESSION__STATE);

		sapBwNodeEClass = createEClass(SAP_BW_NODE);
		createEAttribute(sapBwNodeEClass, SAP_BW_NODE__NAME);
		createEAttribute(sapBwNodeEClass, SAP_BW_NODE__DESCRIPTION);
		createEAttribute(sapBwNodeEClass, SAP_BW_NODE__TECHNICAL_NAME);
		createEAttribute(sapBwNodeEClass, SAP_BW_NODE__PARENT_TECHNICAL_NAME);

		sapBwFolderEClass = createEClass(SAP_BW_FOLDER);
		createEAttribute(sapBwFolderEClass, SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE);

		// These classes get no features here. They inherit folder and node features once
		// supertypes are added in initializePackageContents.
		infoAreaEClass = createEClass(INFO_AREA);

		sapBwFavoritesEClass = createEClass(SAP_BW_FAVORITES);

		sapBwHistoryEClass = createEClass(SAP_BW_HISTORY);

		sapBwRoleEClass = createEClass(SAP_BW_ROLE);

		sapBwSourceEClass = createEClass(SAP_BW_SOURCE);
		createEAttribute(sapBwSourceEClass, SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE);
		createEReference(sapBwSourceEClass, SAP_BW_SOURCE__CONNECTION_SPECIFICATION);

		// InfoProvider has no features of its own and inherits those of the source and node
		// classes.
		infoProviderEClass = createEClass(INFO_PROVIDER);

		infoQueryEClass = createEClass(INFO_QUERY);
		createEAttribute(infoQueryEClass, INFO_QUERY__MDX_COMPLIANT);

		sapBwBrowsingGetChildNodesCriterionEClass = createEClass(SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION);
		createEReference(sapBwBrowsingGetChildNodesCriterionEClass, SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION);
		createEReference(sapBwBrowsingGetChildNodesCriterionEClass, SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT);

		sapBwBrowsingFindCriterionEClass = createEClass(SAP_BW_BROWSING_FIND_CRITERION);
		createEReference(sapBwBrowsingFindCriterionEClass, SAP_BW_BROWSING_FIND_CRITERION__SESSION);
		createEAttribute(sapBwBrowsingFindCriterionEClass, SAP_BW_BROWSING_FIND_CRITERION__PATTERN);
		createEAttribute(sapBwBrowsingFindCriterionEClass, SAP_BW_BROWSING_FIND_CRITERION__METHOD);

		sapBwBrowsingFindSourceCriterionEClass = createEClass(SAP_BW_BROWSING_FIND_SOURCE_CRITERION);
		createEAttribute(sapBwBrowsingFindSourceCriterionEClass, SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE);

		// The enums are created empty. Their literals are added only in the initialization phase.
		sapBwBrowsingFindMethodEEnum = createEEnum(SAP_BW_BROWSING_FIND_METHOD);
		sapBwBrowsingSessionStateEEnum = createEEnum(SAP_BW_BROWSING_SESSION_STATE);
		sapBwFolderTypeEEnum = createEEnum(SAP_BW_FOLDER_TYPE);
		sapBwSourceTypeEEnum = createEEnum(SAP_BW_SOURCE_TYPE);
	}

	/**
	 * Guard for the second build phase. It works like isCreated and is also set before any work is
	 * done.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and namespace URI are taken from the constants of the SapbwPackage
		// interface.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		OlapPackage theOlapPackage = (OlapPackage)EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI);

		// Add supertypes to classes
		sapBwFolderEClass.getESuperTypes().add(this.getSapBwNode());
		// Hierarchy: Folder and Source extend Node; InfoArea, Favorites, History and Role extend
		// Folder; InfoProvider and InfoQuery extend Source; FindSourceCriterion extends
		// FindCriterion. The meta-model gives GetChildNodesCriterion and the other remaining
		// classes no supertype.
		infoAreaEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwFavoritesEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwHistoryEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwRoleEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwSourceEClass.getESuperTypes().add(this.getSapBwNode());
		infoProviderEClass.getESuperTypes().add(this.getSapBwSource());
		infoQueryEClass.getESuperTypes().add(this.getSapBwSource());
		sapBwBrowsingFindSourceCriterionEClass.getESuperTypes().add(this.getSapBwBrowsingFindCriterion());

		// Initialize classes and features; add operations and parameters
		initEClass(pQuerySpecificationEClass, PQuerySpecification.class, "PQuerySpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every attribute here has bounds 0 to 1, so it is optional and single-valued, changeable,
		// not unsettable and not an ID. A null default literal means no explicit default is set
		// for the string attributes.
		initEAttribute(getPQuerySpecification_ConnectionCUID(), ecorePackage.getEString(), "connectionCUID", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPQuerySpecification_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPQuerySpecification_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPQuerySpecification_QueryView(), ecorePackage.getEString(), "queryView", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The connection specification's type comes from the OLAP package, which is why that
		// package's contents had to be created first. It is a composite containment with no
		// opposite and no proxy resolution, matching the inverse add and remove calls in
		// SapBwSourceImpl.
		initEReference(getPQuerySpecification_ConnectionSpecification(), theOlapPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPQuerySpecification_NavigationState(), ecorePackage.getEString(), "navigationState", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwBrowsingSessionEClass, SapBwBrowsingSession.class, "SapBwBrowsingSession", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSapBwBrowsingSession_Token(), ecorePackage.getEString(), "token", null, 0, 1, SapBwBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The session state is typed by this package's own enum, with its default given as the
		// literal string OPENED.
		initEAttribute(getSapBwBrowsingSession_State(), this.getSapBwBrowsingSessionState(), "state", "OPENED", 0, 1, SapBwBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwNodeEClass, SapBwNode.class, "SapBwNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSapBwNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, SapBwNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSapBwNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, SapBwNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSapBwNode_TechnicalName(), ecorePackage.getEString(), "technicalName", null, 0, 1, SapBwNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSapBwNode_ParentTechnicalName(), ecorePackage.getEString(), "parentTechnicalName", null, 0, 1, SapBwNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwFolderEClass, SapBwFolder.class, "SapBwFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The folder type defaults to INFO_AREA. Since the four folder subclasses declare nothing,
		// the meta-model default for a Role, Favorites or History object is INFO_AREA as well.
		initEAttribute(getSapBwFolder_SapBwFolderType(), this.getSapBwFolderType(), "sapBwFolderType", "INFO_AREA", 0, 1, SapBwFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(infoAreaEClass, InfoArea.class, "InfoArea", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sapBwFavoritesEClass, SapBwFavorites.class, "SapBwFavorites", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sapBwHistoryEClass, SapBwHistory.class, "SapBwHistory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sapBwRoleEClass, SapBwRole.class, "SapBwRole", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sapBwSourceEClass, SapBwSource.class, "SapBwSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default INFO_PROVIDER matches SAP_BW_SOURCE_TYPE_EDEFAULT in SapBwSourceImpl, and it
		// applies to InfoProvider and InfoQuery objects alike.
		initEAttribute(getSapBwSource_SapBwSourceType(), this.getSapBwSourceType(), "sapBwSourceType", "INFO_PROVIDER", 0, 1, SapBwSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the same containment shape as on PQuerySpecification: the source owns at most
		// one OLAP connection specification.
		initEReference(getSapBwSource_ConnectionSpecification(), theOlapPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, SapBwSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(infoProviderEClass, InfoProvider.class, "InfoProvider", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(infoQueryEClass, InfoQuery.class, "InfoQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// mdxCompliant uses the Ecore boolean type with no default literal.
		initEAttribute(getInfoQuery_MdxCompliant(), ecorePackage.getEBoolean(), "mdxCompliant", null, 0, 1, InfoQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwBrowsingGetChildNodesCriterionEClass, SapBwBrowsingGetChildNodesCriterion.class, "SapBwBrowsingGetChildNodesCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The session and parent links are plain, non-composite references that resolve proxies. A
		// criterion points to a session and a node without owning them, so they stay in their own
		// containers.
		initEReference(getSapBwBrowsingGetChildNodesCriterion_Session(), this.getSapBwBrowsingSession(), null, "session", null, 0, 1, SapBwBrowsingGetChildNodesCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSapBwBrowsingGetChildNodesCriterion_Parent(), this.getSapBwNode(), null, "parent", null, 0, 1, SapBwBrowsingGetChildNodesCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwBrowsingFindCriterionEClass, SapBwBrowsingFindCriterion.class, "SapBwBrowsingFindCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSapBwBrowsingFindCriterion_Session(), this.getSapBwBrowsingSession(), null, "session", null, 0, 1, SapBwBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSapBwBrowsingFindCriterion_Pattern(), ecorePackage.getEString(), "pattern", null, 0, 1, SapBwBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The find method defaults to BY_TECHNICAL_NAME. FindSourceCriterion inherits this
		// attribute along with the session and pattern features.
		initEAttribute(getSapBwBrowsingFindCriterion_Method(), this.getSapBwBrowsingFindMethod(), "method", "BY_TECHNICAL_NAME", 0, 1, SapBwBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwBrowsingFindSourceCriterionEClass, SapBwBrowsingFindSourceCriterion.class, "SapBwBrowsingFindSourceCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This sourceType reuses the source-type enum and its INFO_PROVIDER default, but it is a
		// separate attribute from the one on SapBwSource.
		initEAttribute(getSapBwBrowsingFindSourceCriterion_SourceType(), this.getSapBwSourceType(), "sourceType", "INFO_PROVIDER", 0, 1, SapBwBrowsingFindSourceCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.class, "SapBwBrowsingFindMethod");
		// Literals are added in the listed order, which sets their order in the meta-model's enum.
		addEEnumLiteral(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.BY_TECHNICAL_NAME);
		addEEnumLiteral(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.BY_DESCRIPTION);

		initEEnum(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.class, "SapBwBrowsingSessionState");
		addEEnumLiteral(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.OPENED);
		addEEnumLiteral(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.CLOSED);

		initEEnum(sapBwFolderTypeEEnum, SapBwFolderType.class, "SapBwFolderType");
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.INFO_AREA);
		// This INFO_PROVIDER belongs to the folder-type enum and is distinct from the source-type
		// literal of the same name added below.
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.INFO_PROVIDER);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.ROLE);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.FAVORITES);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.HISTORY);

		initEEnum(sapBwSourceTypeEEnum, SapBwSourceType.class, "SapBwSourceType");
		// The source-type enum has two literals. INFO_PROVIDER, added first, is also the default
		// literal used at the sapBwSourceType and sourceType attributes.
		addEEnumLiteral(sapBwSourceTypeEEnum, SapBwSourceType.INFO_PROVIDER);
		addEEnumLiteral(sapBwSourceTypeEEnum, SapBwSourceType.INFO_QUERY);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
