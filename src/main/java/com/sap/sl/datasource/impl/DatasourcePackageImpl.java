/*
 * Builds and registers the Ecore metamodel for the data source model in EMF. It defines 38 classes
 * and 19 enumerations for data sources, business layers with their dimensions, hierarchies,
 * levels, measures and filters, calendars, perspective node trees, prompts and capability flags.
 * The static init() gets or creates the one package instance and brings nineteen other packages
 * into being. It then runs createPackageContents() on all of them, then
 * initializePackageContents() on all of them, and only then freezes and registers this package.
 * The create pass makes each classifier and its features in a fixed order, the initialize pass
 * fills in supertypes, types, bounds and flags, and the feature getters find features by their
 * position in that order.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.impl.CommonPackageImpl;
import com.sap.sl.dataprovider.DataproviderPackage;
import com.sap.sl.dataprovider.impl.DataproviderPackageImpl;
import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.BusinessSetAlias;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceLoadingMode;
import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Period;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.PropertyName;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.datasource.SetType;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.XIBusinessSet;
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
public class DatasourcePackageImpl extends EPackageImpl implements DatasourcePackage {
	/**
	 * Metaclass for data source objects. Like every classifier field below, it stays null until
	 * createPackageContents() runs, and its getter is a plain read of this field. The feature
	 * getters dereference these fields, so calling one before the create pass throws a
	 * NullPointerException.
	 */
	private EClass dataSourceEClass = null;
	private EClass dataSourceIdentifierEClass = null;
	private EClass dataSourceHeaderEClass = null;
	private EClass dataSourceElementEClass = null;
	/**
	 * Metaclass for the business layer. In the initialize pass it gets containment lists of
	 * analysis dimensions, hierarchies, filters, dimensions and measures, on top of the features
	 * it inherits from DataSourceElement.
	 */
	private EClass businessLayerEClass = null;
	private EClass businessLayerItemEClass = null;
	private EClass businessObjectEClass = null;
	private EClass filterEClass = null;
	private EClass businessSetAliasEClass = null;
	private EClass businessSetEClass = null;
	private EClass xIBusinessSetEClass = null;
	private EClass calendarEClass = null;
	private EClass periodEClass = null;
	private EClass analysisDimensionEClass = null;
	private EClass hierarchyEClass = null;
	private EClass levelEClass = null;
	private EClass dimensionEClass = null;
	/**
	 * Metaclass for the model's own Attribute class, which is not Ecore's EAttribute.
	 * getAttribute() returns this class, while the accessors typed EAttribute return Ecore
	 * features of other classes.
	 */
	private EClass attributeEClass = null;
	private EClass measureEClass = null;
	private EClass aggregationAttributeEClass = null;
	private EClass namedSetEClass = null;
	private EClass calculatedMemberEClass = null;
	private EClass queryEClass = null;
	private EClass perspectiveEClass = null;
	/**
	 * Metaclass of the node tree that hangs under a perspective. The item node and folder node
	 * classes get it as their supertype during initialization.
	 */
	private EClass treeNodeEClass = null;
	private EClass itemNodeEClass = null;
	private EClass folderNodeEClass = null;
	private EClass propertyEClass = null;
	private EClass promptEClass = null;
	private EClass lovEClass = null;
	private EClass contextEClass = null;
	/**
	 * From here on the fields hold the capability metaclasses. Their features are booleans, limits
	 * and lists of supported enum literals, not model content.
	 */
	private EClass filterCapabilityEClass = null;
	private EClass queryCapabilityEClass = null;
	private EClass dataSourceCapabilityEClass = null;
	private EClass generalCapabilityEClass = null;
	private EClass resultObjectCapabilityEClass = null;
	private EClass dataProcessingCapabilityEClass = null;
	private EClass dataProviderCapabilityEClass = null;
	/**
	 * Enumeration metaclasses. createPackageContents() creates each one empty, and its literals
	 * are added at the end of initializePackageContents(), after the class attributes that use it
	 * as a type have been set up.
	 */
	private EEnum aggregationFunctionEEnum = null;
	private EEnum analysisDimensionTypeEEnum = null;
	private EEnum attributeTypeEEnum = null;
	private EEnum levelSelectionModeEEnum = null;
	private EEnum rankingTypeEEnum = null;
	private EEnum samplingLevelEEnum = null;
	private EEnum comparisonOperatorEEnum = null;
	private EEnum dataTypeEEnum = null;
	private EEnum displayHintEEnum = null;
	private EEnum hierarchyTypeEEnum = null;
	private EEnum logicalOperatorEEnum = null;
	private EEnum lovTypeEEnum = null;
	private EEnum memberSelectionModeEEnum = null;
	private EEnum objectTypeEEnum = null;
	private EEnum propertyNameEEnum = null;
	private EEnum setTypeEEnum = null;
	private EEnum dataSourceLoadingModeEEnum = null;
	private EEnum correlationTypeEEnum = null;
	private EEnum dataSourceTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private DatasourcePackageImpl() {
		// Passes the namespace URI and the shared DatasourceFactory.eINSTANCE up to EPackageImpl;
		// getDatasourceFactory() later casts that factory back. Because the constructor is
		// private, init() is the only way to build an instance.
		super(eNS_URI, DatasourceFactory.eINSTANCE);
	}

	/**
	 * Static guard for init(). Once it is true, later calls skip all building and return what the
	 * global registry holds for this URI. It is shared across the class and this class never sets
	 * it back to false.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static DatasourcePackage init() {
		// Fast path for every call after the first: the registry entry is looked up and cast, and
		// no classes or features are built a second time.
		if (isInited) return (DatasourcePackage)EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI);

		// Obtain or create and register package
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new DatasourcePackageImpl());

		// The flag is set before any dependency is touched. If getting another package leads back
		// into init(), that nested call takes the fast path instead of building a second copy. The
		// registry check above uses raw get(), which returns a stored descriptor as it is. So only
		// a real DatasourcePackageImpl is reused; any other entry is replaced by a new instance.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency comes from the registry when getEPackage yields an implementation
		// object; otherwise the package's eINSTANCE constant is read. The cast to the Impl type is
		// needed because both passes below call createPackageContents() and
		// initializePackageContents() directly, and those are not on the package interfaces. The
		// same pattern repeats for every dependency in this block.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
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
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		// This makes nineteen dependencies in total. The same nineteen are driven through both
		// passes below, so a package added here also needs a line in each pass.
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theDatasourcePackage.createPackageContents();
		// Every package finishes the create pass before any package starts the initialize pass.
		// The reason is that initializePackageContents() links to classifiers owned by other
		// packages, such as the property bag, answer, parameter and data source info classes used
		// in this file, and those must already exist. For this package, the isCreated guard turns
		// any repeat call into a no-op.
		theCommonPackage.createPackageContents();
		theDataproviderPackage.createPackageContents();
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
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theDatasourcePackage.initializePackageContents();
		// Second pass: supertypes, feature types, bounds, flags and enum literals. It runs only
		// after all the create calls above, so cross-package type links resolve to classifiers
		// that already exist, and its order mirrors the create pass.
		theCommonPackage.initializePackageContents();
		theDataproviderPackage.initializePackageContents();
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
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDatasourcePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(DatasourcePackage.eNS_URI, theDatasourcePackage);
		// Returns the same object that was just stored under eNS_URI, so every later fast-path
		// call hands out this exact instance.
		return theDatasourcePackage;
	}

	/**
	 * Returns the metaclass built in the create pass, or null before that pass. Like every
	 * classifier getter in this class, it reads a field and creates nothing lazily.
	 */
	@Override
	public EClass getDataSource() {
		return dataSourceEClass;
	}

	/**
	 * A feature is found by its position in the class's own feature list. EMF fills that list in
	 * the order createPackageContents() calls createEReference and createEAttribute for the class;
	 * header is the first call, so it is index 0. References and attributes share one numbering,
	 * and inherited features are not in the list. Reordering those calls without updating these
	 * indices returns the wrong feature or fails the cast.
	 */
	@Override
	public EReference getDataSource_Header() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataSource_BusinessLayer() {
		// Index 1: businessLayer, a single-valued containment, so the layer's container is the
		// data source holding it.
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDataSource_Perspectives() {
		// Index 2: perspectives, a containment list that owns the perspectives. masterPerspective
		// at index 3 is a separate reference that does not own its target.
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDataSource_MasterPerspective() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDataSource_BusinessSets() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDataSource_Calendars() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDataSource_Contexts() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDataSource_Prompts() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDataSource_ListsOfValues() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDataSource_Queries() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDataSource_DrillPaths() {
		// Index 10: drillPaths is a non-containment list of hierarchies. A hierarchy listed here
		// is owned by some other container, such as a business layer's hierarchies list.
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getDataSource_PropertyBag() {
		// Index 11: propertyBag is the only DataSource reference whose type is a class from
		// another package, the common package's property bag.
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getDataSource_QueryCapability() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EReference getDataSource_DataSourceCapability() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * The fourteen references take indices 0 to 13, so the three attributes come after them at 14,
	 * 15 and 16. That is why this getter and the next two cast to EAttribute.
	 */
	@Override
	public EAttribute getDataSource_MaxRetrievalTime() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getDataSource_MaxRowsRetrieved() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getDataSource_CostEstimate() {
		// Index 16 is the last DataSource feature. It is typed ELong, so it holds a Java long,
		// while the two limits before it are EInt.
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EClass getDataSourceIdentifier() {
		return dataSourceIdentifierEClass;
	}

	/**
	 * DataSourceIdentifier declares only two references. answers at index 0 is typed by the
	 * parameter package's answer class, and dataSourceInfo at index 1 comes from the data source
	 * info package.
	 */
	@Override
	public EReference getDataSourceIdentifier_Answers() {
		return (EReference)dataSourceIdentifierEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataSourceIdentifier_DataSourceInfo() {
		return (EReference)dataSourceIdentifierEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDataSourceHeader() {
		return dataSourceHeaderEClass;
	}

	@Override
	public EAttribute getDataSourceHeader_Key() {
		// DataSourceHeader declares its six string attributes first, at indices 0 to 5, then three
		// references at indices 6 to 8.
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSourceHeader_Name() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataSourceHeader_LongName() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataSourceHeader_Description() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataSourceHeader_Identifier() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDataSourceHeader_LastDSUpdate() {
		// Index 5 is typed EString, so the last update is stored as text and nothing at this level
		// parses it as a date.
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDataSourceHeader_Parameters() {
		return (EReference)dataSourceHeaderEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is a containment of a DataSourceCapability, separate from the dataSourceCapability
	 * slot on DataSource. EMF gives each object at most one container, so one capability object
	 * cannot fill both slots at once.
	 */
	@Override
	public EReference getDataSourceHeader_Capability() {
		return (EReference)dataSourceHeaderEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDataSourceHeader_DataSourceInfo() {
		return (EReference)dataSourceHeaderEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getDataSourceElement() {
		return dataSourceElementEClass;
	}

	@Override
	public EAttribute getDataSourceElement_Name() {
		// DataSourceElement is the supertype that most named classes here reach through their
		// chain. Its name, description and identifier at 0 to 2 and customProperties at 3 are
		// inherited by those classes and do not appear in their own feature lists.
		return (EAttribute)dataSourceElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSourceElement_Description() {
		return (EAttribute)dataSourceElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataSourceElement_Identifier() {
		return (EAttribute)dataSourceElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDataSourceElement_CustomProperties() {
		return (EReference)dataSourceElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getBusinessLayer() {
		return businessLayerEClass;
	}

	@Override
	public EReference getBusinessLayer_DataSource() {
		// This is index 0 of BusinessLayer's own list even though BusinessLayer inherits four
		// features from DataSourceElement, because getEStructuralFeatures() returns only locally
		// declared features.
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBusinessLayer_AnalysisDimensions() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBusinessLayer_Hierarchies() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBusinessLayer_Filters() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getBusinessLayer_Dimensions() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getBusinessLayer_Measures() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getBusinessLayerItem() {
		return businessLayerItemEClass;
	}

	@Override
	public EAttribute getBusinessLayerItem_Path() {
		// BusinessLayerItem declares path, fullPath and hidden at 0 to 2. Every business object,
		// filter, analysis dimension, named set and calculated member inherits them.
		return (EAttribute)businessLayerItemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBusinessLayerItem_FullPath() {
		return (EAttribute)businessLayerItemEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBusinessLayerItem_Hidden() {
		return (EAttribute)businessLayerItemEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getBusinessObject() {
		return businessObjectEClass;
	}

	@Override
	public EAttribute getBusinessObject_ForSort() {
		// BusinessObject's own numbering starts again at 0. Its eleven attributes add to the three
		// from BusinessLayerItem and the four from DataSourceElement.
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBusinessObject_ForResult() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBusinessObject_ForFilter() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getBusinessObject_DataType() {
		// Index 3 is typed by this package's DataType enumeration. Its declared default is the
		// STRING literal, set in the initialize pass.
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getBusinessObject_WithListOfValues() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getBusinessObject_LovType() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getBusinessObject_Format() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getBusinessObject_DelegatedSearchForced() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getBusinessObject_UserDelegatedSearchAllowed() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getBusinessObject_DisplayHint() {
		// Index 9 is the last but one BusinessObject attribute. Its type is the DisplayHint
		// enumeration, and DEFAULT is set as the declared default.
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getBusinessObject_IndexAware() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getFilter() {
		return filterEClass;
	}

	@Override
	public EReference getFilter_BusinessLayer() {
		// Filter declares only this reference, at its own index 0. Its subtype BusinessSetAlias
		// declares another feature, which is also index 0 in its own list.
		return (EReference)filterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBusinessSetAlias() {
		return businessSetAliasEClass;
	}

	@Override
	public EReference getBusinessSetAlias_BusinessSet() {
		// BusinessSetAlias inherits the filter's businessLayer and adds this non-containment link
		// to a business set. The set itself is owned through a data source's businessSets
		// containment.
		return (EReference)businessSetAliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBusinessSet() {
		return businessSetEClass;
	}

	@Override
	public EAttribute getBusinessSet_SetType() {
		// BusinessSet declares six attributes at 0 to 5, then three non-containment references at
		// 6 to 8.
		return (EAttribute)businessSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBusinessSet_Count() {
		return (EAttribute)businessSetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBusinessSet_Tablename() {
		return (EAttribute)businessSetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getBusinessSet_TableOwner() {
		return (EAttribute)businessSetEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getBusinessSet_TableQualifier() {
		return (EAttribute)businessSetEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getBusinessSet_LastRefreshPeriod() {
		return (EAttribute)businessSetEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getBusinessSet_DataSource() {
		return (EReference)businessSetEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getBusinessSet_Calendar() {
		return (EReference)businessSetEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getBusinessSet_SubjectBusinessObject() {
		// Index 8: subjectBusinessObject points at a business object without owning it.
		return (EReference)businessSetEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getXIBusinessSet() {
		return xIBusinessSetEClass;
	}

	@Override
	public EAttribute getXIBusinessSet_SetId() {
		// XIBusinessSet inherits everything from BusinessSet and declares only two EInt attributes
		// of its own, at 0 and 1.
		return (EAttribute)xIBusinessSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getXIBusinessSet_SetVersion() {
		return (EAttribute)xIBusinessSetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getCalendar() {
		return calendarEClass;
	}

	@Override
	public EReference getCalendar_Periods() {
		// Calendar owns its periods through this containment list at index 0. Its dataSource link
		// at index 1 is a plain reference.
		return (EReference)calendarEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCalendar_DataSource() {
		return (EReference)calendarEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPeriod() {
		return periodEClass;
	}

	@Override
	public EAttribute getPeriod_StartDate() {
		// Period keeps startDate and endDate as EString values at 0 and 1, so their format is
		// whatever callers store. sequence at 2 is an EInt.
		return (EAttribute)periodEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPeriod_EndDate() {
		return (EAttribute)periodEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPeriod_Sequence() {
		return (EAttribute)periodEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getPeriod_Calendar() {
		// Index 3: the period's link back to its calendar. It is not paired with Calendar.periods,
		// so adding a period to that list does not set this value.
		return (EReference)periodEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getAnalysisDimension() {
		return analysisDimensionEClass;
	}

	@Override
	public EAttribute getAnalysisDimension_Type() {
		// AnalysisDimension declares type first, at index 0, then four non-containment references.
		// So it refers to hierarchies and dimensions without owning any of them.
		return (EAttribute)analysisDimensionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAnalysisDimension_Hierarchies() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAnalysisDimension_DefaultHierarchy() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAnalysisDimension_BusinessLayer() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getAnalysisDimension_Dimensions() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getHierarchy() {
		return hierarchyEClass;
	}

	@Override
	public EAttribute getHierarchy_Type() {
		// Hierarchy declares four attributes at 0 to 3, then four containment lists at 4 to 7, for
		// levels, calculated members, named sets and attributes.
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHierarchy_AllowsMemberSelection() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getHierarchy_AllowsMemberSelectionCompletion() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getHierarchy_MaxDepth() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getHierarchy_Levels() {
		// Index 4: levels is a containment list, so a level's container is the hierarchy that
		// holds it.
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getHierarchy_CalculatedMembers() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getHierarchy_NamedSets() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getHierarchy_Attributes() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getLevel() {
		return levelEClass;
	}

	@Override
	public EAttribute getLevel_AllLevel() {
		// Level declares two attributes at 0 and 1, then its hierarchy back link at 2 and
		// dimension at 4, both non-containment, with a containment list of attributes between them
		// at 3.
		return (EAttribute)levelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLevel_Ordinal() {
		return (EAttribute)levelEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLevel_Hierarchy() {
		return (EReference)levelEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLevel_Attributes() {
		return (EReference)levelEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getLevel_Dimension() {
		return (EReference)levelEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDimension() {
		return dimensionEClass;
	}

	@Override
	public EReference getDimension_BusinessLayer() {
		// Dimension declares only references. businessLayer at index 0 is a plain link, attributes
		// at index 1 is owned, and hierarchies and activeHierarchy at 2 and 3 refer to hierarchies
		// without owning them.
		return (EReference)dimensionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDimension_Attributes() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDimension_Hierarchies() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDimension_ActiveHierarchy() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getAttribute() {
		return attributeEClass;
	}

	@Override
	public EAttribute getAttribute_Type() {
		// Attribute declares type at index 0 and dimension at index 1. Attributes can be contained
		// by a hierarchy, a level, a dimension or a measure, but an attribute object can sit in
		// only one of those at a time.
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttribute_Dimension() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getMeasure() {
		return measureEClass;
	}

	@Override
	public EAttribute getMeasure_DefaultAggregation() {
		// Measure declares two attributes at 0 and 1, then businessLayer at 2 as a plain link, and
		// two owned lists at 3 and 4.
		return (EAttribute)measureEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMeasure_HighPrecision() {
		return (EAttribute)measureEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMeasure_BusinessLayer() {
		return (EReference)measureEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMeasure_Attributes() {
		return (EReference)measureEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMeasure_AggregationAttributes() {
		// Index 4: aggregationAttributes is a containment list. Each element names an aggregation
		// function and a dimension it applies to.
		return (EReference)measureEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getAggregationAttribute() {
		return aggregationAttributeEClass;
	}

	@Override
	public EAttribute getAggregationAttribute_AggregationFunction() {
		// AggregationAttribute is itself a BusinessObject. Its own list holds the function enum at
		// 0 and a non-owning dimension link at 1.
		return (EAttribute)aggregationAttributeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAggregationAttribute_Dimension() {
		return (EReference)aggregationAttributeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getNamedSet() {
		return namedSetEClass;
	}

	@Override
	public EReference getNamedSet_Hierarchy() {
		// NamedSet and CalculatedMember each declare only a hierarchy back link at index 0. The
		// owning side is the hierarchy's containment lists, which are not paired with these links.
		return (EReference)namedSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCalculatedMember() {
		return calculatedMemberEClass;
	}

	@Override
	public EReference getCalculatedMember_Hierarchy() {
		return (EReference)calculatedMemberEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getQuery() {
		return queryEClass;
	}

	@Override
	public EAttribute getQuery_QueryDefinition() {
		// Query declares one string attribute for its definition at 0 and a non-owning data source
		// link at 1. The data source owns queries through its queries list.
		return (EAttribute)queryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getQuery_DataSource() {
		return (EReference)queryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPerspective() {
		return perspectiveEClass;
	}

	@Override
	public EReference getPerspective_DataSource() {
		// Perspective declares dataSource at 0 as a plain link, and rootNodes at 1, which owns the
		// top tree nodes.
		return (EReference)perspectiveEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPerspective_RootNodes() {
		return (EReference)perspectiveEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTreeNode() {
		return treeNodeEClass;
	}

	@Override
	public EReference getTreeNode_Children() {
		// TreeNode declares a reference, then an attribute, then a reference: children at 0,
		// hidden at 1, parent at 2. So the cast type changes from one index to the next.
		return (EReference)treeNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTreeNode_Hidden() {
		return (EAttribute)treeNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTreeNode_Parent() {
		// Index 2: parent is a plain link that is not paired with children. Filling a node's
		// children leaves each child's parent unset unless callers set it, although EMF still
		// reports the container.
		return (EReference)treeNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getItemNode() {
		return itemNodeEClass;
	}

	@Override
	public EReference getItemNode_Item() {
		// ItemNode adds one non-containment link to a BusinessLayerItem. The tree points at
		// business layer items without owning them.
		return (EReference)itemNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFolderNode() {
		return folderNodeEClass;
	}

	@Override
	public EAttribute getFolderNode_Name() {
		// FolderNode declares its own name, identifier and description at 0 to 2. TreeNode does
		// not extend DataSourceElement, so a folder gets none of these by inheritance.
		return (EAttribute)folderNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFolderNode_Identifier() {
		return (EAttribute)folderNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFolderNode_Description() {
		return (EAttribute)folderNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getProperty() {
		return propertyEClass;
	}

	@Override
	public EAttribute getProperty_Key() {
		// Property is a plain key and value pair of strings, at 0 and 1. customProperties on
		// DataSourceElement holds a list of them.
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProperty_Value() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPrompt() {
		return promptEClass;
	}

	@Override
	public EAttribute getPrompt_Question() {
		// Prompt declares its features in this order: question, dataType and withKeyValues at 0 to
		// 2, dataSource at 3, and then hidden.
		return (EAttribute)promptEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPrompt_DataType() {
		return (EAttribute)promptEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPrompt_WithKeyValues() {
		return (EAttribute)promptEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getPrompt_DataSource() {
		return (EReference)promptEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPrompt_Hidden() {
		// hidden is index 4 because the dataSource reference was created just before it. Prompt
		// extends DataSourceElement, not BusinessLayerItem, so it declares its own hidden flag.
		return (EAttribute)promptEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getLov() {
		return lovEClass;
	}

	@Override
	public EReference getLov_DataSource() {
		// Lov and Context each declare only a data source back link at index 0. Their remaining
		// features come from DataSourceElement.
		return (EReference)lovEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getContext() {
		return contextEClass;
	}

	@Override
	public EReference getContext_DataSource() {
		return (EReference)contextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFilterCapability() {
		return filterCapabilityEClass;
	}

	@Override
	public EAttribute getFilterCapability_SupportedObjects() {
		// FilterCapability declares five list-valued enum attributes first, at 0 to 4, then five
		// boolean flags at 5 to 9.
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFilterCapability_SupportedComparisonOperators() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFilterCapability_SupportedValueBasedHierarchyComparisonOperators() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getFilterCapability_SupportedLogicalOperators() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getFilterCapability_ConstantComparisonSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getFilterCapability_ObjectComparisonSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getFilterCapability_FreeValuesForMultiValuesPromptSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getFilterCapability_HierarchyConstantOperandSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getFilterCapability_ResultHierarchyInFilterSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getQueryCapability() {
		return queryCapabilityEClass;
	}

	@Override
	public EAttribute getQueryCapability_QueryEditable() {
		// QueryCapability declares one boolean at 0, then four containment references, each
		// holding a smaller capability object.
		return (EAttribute)queryCapabilityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getQueryCapability_GeneralCapability() {
		return (EReference)queryCapabilityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getQueryCapability_FilterCapability() {
		return (EReference)queryCapabilityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getQueryCapability_ResultObjectCapability() {
		return (EReference)queryCapabilityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getQueryCapability_DataProcessingCapability() {
		return (EReference)queryCapabilityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDataSourceCapability() {
		return dataSourceCapabilityEClass;
	}

	@Override
	public EAttribute getDataSourceCapability_ContextsSupported() {
		// DataSourceCapability declares seven boolean attributes at 0 to 6 and no references.
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSourceCapability_ParametersSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataSourceCapability_TechnicalNameSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataSourceCapability_MemberCodeSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataSourceCapability_HierarchyVersionSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDataSourceCapability_OutlineServiceSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDataSourceCapability_ParameterizedDataSourceSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getGeneralCapability() {
		return generalCapabilityEClass;
	}

	@Override
	public EAttribute getGeneralCapability_CombinedQueriesSupported() {
		// GeneralCapability declares five booleans at 0 to 4 and one EInt limit at 5.
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGeneralCapability_ViewQueryScriptAvailable() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGeneralCapability_CustomQueryScriptSupported() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getGeneralCapability_ContextMultipleSelectionSupported() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getGeneralCapability_ShowHideScopeSupported() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getGeneralCapability_MaxValuesForInList() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getResultObjectCapability() {
		return resultObjectCapabilityEClass;
	}

	@Override
	public EAttribute getResultObjectCapability_SortObjectsAvailable() {
		// ResultObjectCapability declares five boolean flags at 0 to 4.
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getResultObjectCapability_SortNonResultObjectsAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getResultObjectCapability_UseAttributeSeparatelyAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDataProcessingCapability() {
		return dataProcessingCapabilityEClass;
	}

	@Override
	public EAttribute getDataProcessingCapability_MaxRetrievalTimeAvailable() {
		// DataProcessingCapability declares five boolean flags at 0 to 4.
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataProcessingCapability_MaxRowRetrievedAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataProcessingCapability_QueryStrippingAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataProcessingCapability_RemoveDuplicateRowsAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataProcessingCapability_RemoveEmptyRowsAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDataProviderCapability() {
		return dataProviderCapabilityEClass;
	}

	@Override
	public EAttribute getDataProviderCapability_QueryEditable() {
		// DataProviderCapability declares a boolean at 0 and the lovSelectionMode enum attribute
		// at 1, typed MemberSelectionMode with DRILL as its declared default.
		return (EAttribute)dataProviderCapabilityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataProviderCapability_LovSelectionMode() {
		return (EAttribute)dataProviderCapabilityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getAggregationFunction() {
		// The enumeration getters return the EEnum fields directly. Before the initialize pass
		// these enums exist but hold no literals.
		return aggregationFunctionEEnum;
	}

	@Override
	public EEnum getAnalysisDimensionType() {
		return analysisDimensionTypeEEnum;
	}

	@Override
	public EEnum getAttributeType() {
		return attributeTypeEEnum;
	}

	@Override
	public EEnum getLevelSelectionMode() {
		return levelSelectionModeEEnum;
	}

	@Override
	public EEnum getRankingType() {
		return rankingTypeEEnum;
	}

	@Override
	public EEnum getSamplingLevel() {
		return samplingLevelEEnum;
	}

	@Override
	public EEnum getComparisonOperator() {
		return comparisonOperatorEEnum;
	}

	@Override
	public EEnum getDataType() {
		return dataTypeEEnum;
	}

	@Override
	public EEnum getDisplayHint() {
		return displayHintEEnum;
	}

	@Override
	public EEnum getHierarchyType() {
		return hierarchyTypeEEnum;
	}

	@Override
	public EEnum getLogicalOperator() {
		return logicalOperatorEEnum;
	}

	@Override
	public EEnum getLovType() {
		return lovTypeEEnum;
	}

	@Override
	public EEnum getMemberSelectionMode() {
		return memberSelectionModeEEnum;
	}

	@Override
	public EEnum getObjectType() {
		return objectTypeEEnum;
	}

	@Override
	public EEnum getPropertyName() {
		return propertyNameEEnum;
	}

	@Override
	public EEnum getSetType() {
		return setTypeEEnum;
	}

	@Override
	public EEnum getDataSourceLoadingMode() {
		return dataSourceLoadingModeEEnum;
	}

	@Override
	public EEnum getCorrelationType() {
		return correlationTypeEEnum;
	}

	@Override
	public EEnum getDataSourceType() {
		return dataSourceTypeEEnum;
	}

	@Override
	public DatasourceFactory getDatasourceFactory() {
		// Casts the factory that the constructor passed to EPackageImpl. It returns the shared
		// DatasourceFactory unless something replaced the package's factory instance afterwards.
		return (DatasourceFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for the create pass. init() calls createPackageContents() on this
	 * package, and the guard makes any other caller's repeat call do nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set at the start rather than the end, so a repeat call during this method
		// also returns at once instead of creating duplicate classifiers.
		if (isCreated) return;
		isCreated = true;

		// createEClass adds an empty class to the package's classifier list under the given ID
		// constant. Each createEReference or createEAttribute after it appends one feature to that
		// class, and that append order is what the feature getters' indices depend on.
		dataSourceEClass = createEClass(DATA_SOURCE);
		createEReference(dataSourceEClass, DATA_SOURCE__HEADER);
		createEReference(dataSourceEClass, DATA_SOURCE__BUSINESS_LAYER);
		createEReference(dataSourceEClass, DATA_SOURCE__PERSPECTIVES);
		createEReference(dataSourceEClass, DATA_SOURCE__MASTER_PERSPECTIVE);
		createEReference(dataSourceEClass, DATA_SOURCE__BUSINESS_SETS);
		createEReference(dataSourceEClass, DATA_SOURCE__CALENDARS);
		createEReference(dataSourceEClass, DATA_SOURCE__CONTEXTS);
		createEReference(dataSourceEClass, DATA_SOURCE__PROMPTS);
		createEReference(dataSourceEClass, DATA_SOURCE__LISTS_OF_VALUES);
		createEReference(dataSourceEClass, DATA_SOURCE__QUERIES);
		createEReference(dataSourceEClass, DATA_SOURCE__DRILL_PATHS);
		createEReference(dataSourceEClass, DATA_SOURCE__PROPERTY_BAG);
		createEReference(dataSourceEClass, DATA_SOURCE__QUERY_CAPABILITY);
		createEReference(dataSourceEClass, DATA_SOURCE__DATA_SOURCE_CAPABILITY);
		// The three attributes are created after all fourteen references, which is why the
		// attribute getters read indices 14 to 16.
		createEAttribute(dataSourceEClass, DATA_SOURCE__MAX_RETRIEVAL_TIME);
		createEAttribute(dataSourceEClass, DATA_SOURCE__MAX_ROWS_RETRIEVED);
		createEAttribute(dataSourceEClass, DATA_SOURCE__COST_ESTIMATE);

		// Two references only. Their types, the answer class and the data source info class, come
		// from other packages and are linked in the initialize pass.
		dataSourceIdentifierEClass = createEClass(DATA_SOURCE_IDENTIFIER);
		createEReference(dataSourceIdentifierEClass, DATA_SOURCE_IDENTIFIER__ANSWERS);
		createEReference(dataSourceIdentifierEClass, DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO);

		// Six attributes, then three references. This order gives the getters indices 0 to 5 and 6
		// to 8.
		dataSourceHeaderEClass = createEClass(DATA_SOURCE_HEADER);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__KEY);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__NAME);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__LONG_NAME);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__DESCRIPTION);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__IDENTIFIER);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__LAST_DS_UPDATE);
		createEReference(dataSourceHeaderEClass, DATA_SOURCE_HEADER__PARAMETERS);
		createEReference(dataSourceHeaderEClass, DATA_SOURCE_HEADER__CAPABILITY);
		createEReference(dataSourceHeaderEClass, DATA_SOURCE_HEADER__DATA_SOURCE_INFO);

		// These four features are inherited by every class that initializePackageContents() places
		// under DataSourceElement, directly or through BusinessLayerItem.
		dataSourceElementEClass = createEClass(DATA_SOURCE_ELEMENT);
		createEAttribute(dataSourceElementEClass, DATA_SOURCE_ELEMENT__NAME);
		createEAttribute(dataSourceElementEClass, DATA_SOURCE_ELEMENT__DESCRIPTION);
		createEAttribute(dataSourceElementEClass, DATA_SOURCE_ELEMENT__IDENTIFIER);
		createEReference(dataSourceElementEClass, DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);

		// Six references, all typed during initialization. Only dataSource at the front is a plain
		// link; the other five are containment lists.
		businessLayerEClass = createEClass(BUSINESS_LAYER);
		createEReference(businessLayerEClass, BUSINESS_LAYER__DATA_SOURCE);
		createEReference(businessLayerEClass, BUSINESS_LAYER__ANALYSIS_DIMENSIONS);
		createEReference(businessLayerEClass, BUSINESS_LAYER__HIERARCHIES);
		createEReference(businessLayerEClass, BUSINESS_LAYER__FILTERS);
		createEReference(businessLayerEClass, BUSINESS_LAYER__DIMENSIONS);
		createEReference(businessLayerEClass, BUSINESS_LAYER__MEASURES);

		// Only three attributes here. The four DataSourceElement features reach this class through
		// its supertype, not through calls in this block.
		businessLayerItemEClass = createEClass(BUSINESS_LAYER_ITEM);
		createEAttribute(businessLayerItemEClass, BUSINESS_LAYER_ITEM__PATH);
		createEAttribute(businessLayerItemEClass, BUSINESS_LAYER_ITEM__FULL_PATH);
		createEAttribute(businessLayerItemEClass, BUSINESS_LAYER_ITEM__HIDDEN);

		// Eleven attributes and no references. Their order fixes BusinessObject indices 0 to 10.
		businessObjectEClass = createEClass(BUSINESS_OBJECT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_SORT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_RESULT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_FILTER);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__DATA_TYPE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__WITH_LIST_OF_VALUES);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__LOV_TYPE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FORMAT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__DISPLAY_HINT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__INDEX_AWARE);

		// One feature each for Filter and BusinessSetAlias. Each is index 0 in its own class even
		// though the alias extends Filter.
		filterEClass = createEClass(FILTER);
		createEReference(filterEClass, FILTER__BUSINESS_LAYER);

		businessSetAliasEClass = createEClass(BUSINESS_SET_ALIAS);
		createEReference(businessSetAliasEClass, BUSINESS_SET_ALIAS__BUSINESS_SET);

		// Six attributes, then three references, matching the business set getters at 0 to 5 and 6
		// to 8.
		businessSetEClass = createEClass(BUSINESS_SET);
		createEAttribute(businessSetEClass, BUSINESS_SET__SET_TYPE);
		createEAttribute(businessSetEClass, BUSINESS_SET__COUNT);
		createEAttribute(businessSetEClass, BUSINESS_SET__TABLENAME);
		createEAttribute(businessSetEClass, BUSINESS_SET__TABLE_OWNER);
		createEAttribute(businessSetEClass, BUSINESS_SET__TABLE_QUALIFIER);
		createEAttribute(businessSetEClass, BUSINESS_SET__LAST_REFRESH_PERIOD);
		createEReference(businessSetEClass, BUSINESS_SET__DATA_SOURCE);
		createEReference(businessSetEClass, BUSINESS_SET__CALENDAR);
		createEReference(businessSetEClass, BUSINESS_SET__SUBJECT_BUSINESS_OBJECT);

		// The extended business set adds two numeric attributes of its own; the others come from
		// BusinessSet.
		xIBusinessSetEClass = createEClass(XI_BUSINESS_SET);
		createEAttribute(xIBusinessSetEClass, XI_BUSINESS_SET__SET_ID);
		createEAttribute(xIBusinessSetEClass, XI_BUSINESS_SET__SET_VERSION);

		// periods is created before dataSource, giving indices 0 and 1.
		calendarEClass = createEClass(CALENDAR);
		createEReference(calendarEClass, CALENDAR__PERIODS);
		createEReference(calendarEClass, CALENDAR__DATA_SOURCE);

		// The calendar reference is created last, after the three attributes, so it is index 3.
		periodEClass = createEClass(PERIOD);
		createEAttribute(periodEClass, PERIOD__START_DATE);
		createEAttribute(periodEClass, PERIOD__END_DATE);
		createEAttribute(periodEClass, PERIOD__SEQUENCE);
		createEReference(periodEClass, PERIOD__CALENDAR);

		// The type attribute comes first, then four references at 1 to 4.
		analysisDimensionEClass = createEClass(ANALYSIS_DIMENSION);
		createEAttribute(analysisDimensionEClass, ANALYSIS_DIMENSION__TYPE);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__HIERARCHIES);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__DEFAULT_HIERARCHY);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__BUSINESS_LAYER);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__DIMENSIONS);

		// Four attributes at 0 to 3, then four references at 4 to 7.
		hierarchyEClass = createEClass(HIERARCHY);
		createEAttribute(hierarchyEClass, HIERARCHY__TYPE);
		createEAttribute(hierarchyEClass, HIERARCHY__ALLOWS_MEMBER_SELECTION);
		createEAttribute(hierarchyEClass, HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION);
		createEAttribute(hierarchyEClass, HIERARCHY__MAX_DEPTH);
		createEReference(hierarchyEClass, HIERARCHY__LEVELS);
		createEReference(hierarchyEClass, HIERARCHY__CALCULATED_MEMBERS);
		createEReference(hierarchyEClass, HIERARCHY__NAMED_SETS);
		createEReference(hierarchyEClass, HIERARCHY__ATTRIBUTES);

		// The attributes list at index 3 sits between two plain links, hierarchy at 2 and
		// dimension at 4.
		levelEClass = createEClass(LEVEL);
		createEAttribute(levelEClass, LEVEL__ALL_LEVEL);
		createEAttribute(levelEClass, LEVEL__ORDINAL);
		createEReference(levelEClass, LEVEL__HIERARCHY);
		createEReference(levelEClass, LEVEL__ATTRIBUTES);
		createEReference(levelEClass, LEVEL__DIMENSION);

		// References only. The getters' casts at 0 to 3 all expect EReference.
		dimensionEClass = createEClass(DIMENSION);
		createEReference(dimensionEClass, DIMENSION__BUSINESS_LAYER);
		createEReference(dimensionEClass, DIMENSION__ATTRIBUTES);
		createEReference(dimensionEClass, DIMENSION__HIERARCHIES);
		createEReference(dimensionEClass, DIMENSION__ACTIVE_HIERARCHY);

		// Attribute class: the enum type attribute at 0, then a dimension link at 1.
		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__TYPE);
		createEReference(attributeEClass, ATTRIBUTE__DIMENSION);

		// Two attributes, then three references at 2 to 4.
		measureEClass = createEClass(MEASURE);
		createEAttribute(measureEClass, MEASURE__DEFAULT_AGGREGATION);
		createEAttribute(measureEClass, MEASURE__HIGH_PRECISION);
		createEReference(measureEClass, MEASURE__BUSINESS_LAYER);
		createEReference(measureEClass, MEASURE__ATTRIBUTES);
		createEReference(measureEClass, MEASURE__AGGREGATION_ATTRIBUTES);

		// The function attribute at 0, then a dimension link at 1.
		aggregationAttributeEClass = createEClass(AGGREGATION_ATTRIBUTE);
		createEAttribute(aggregationAttributeEClass, AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION);
		createEReference(aggregationAttributeEClass, AGGREGATION_ATTRIBUTE__DIMENSION);

		// A single back link for each of these two classes, both at index 0.
		namedSetEClass = createEClass(NAMED_SET);
		createEReference(namedSetEClass, NAMED_SET__HIERARCHY);

		calculatedMemberEClass = createEClass(CALCULATED_MEMBER);
		createEReference(calculatedMemberEClass, CALCULATED_MEMBER__HIERARCHY);

		// The definition string at 0, then the data source link at 1.
		queryEClass = createEClass(QUERY);
		createEAttribute(queryEClass, QUERY__QUERY_DEFINITION);
		createEReference(queryEClass, QUERY__DATA_SOURCE);

		// Two references: dataSource at 0, rootNodes at 1.
		perspectiveEClass = createEClass(PERSPECTIVE);
		createEReference(perspectiveEClass, PERSPECTIVE__DATA_SOURCE);
		createEReference(perspectiveEClass, PERSPECTIVE__ROOT_NODES);

		// The attribute is created between the two references, so hidden is index 1 and the parent
		// link is index 2.
		treeNodeEClass = createEClass(TREE_NODE);
		createEReference(treeNodeEClass, TREE_NODE__CHILDREN);
		createEAttribute(treeNodeEClass, TREE_NODE__HIDDEN);
		createEReference(treeNodeEClass, TREE_NODE__PARENT);

		// A single link at index 0. Node features otherwise come from TreeNode.
		itemNodeEClass = createEClass(ITEM_NODE);
		createEReference(itemNodeEClass, ITEM_NODE__ITEM);

		// Three string attributes that mirror DataSourceElement's, because TreeNode is not a
		// DataSourceElement.
		folderNodeEClass = createEClass(FOLDER_NODE);
		createEAttribute(folderNodeEClass, FOLDER_NODE__NAME);
		createEAttribute(folderNodeEClass, FOLDER_NODE__IDENTIFIER);
		createEAttribute(folderNodeEClass, FOLDER_NODE__DESCRIPTION);

		// key then value, at 0 and 1.
		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__KEY);
		createEAttribute(propertyEClass, PROPERTY__VALUE);

		// The creation order of attributes, one reference, then another attribute is what puts
		// hidden at index 4.
		promptEClass = createEClass(PROMPT);
		createEAttribute(promptEClass, PROMPT__QUESTION);
		createEAttribute(promptEClass, PROMPT__DATA_TYPE);
		createEAttribute(promptEClass, PROMPT__WITH_KEY_VALUES);
		createEReference(promptEClass, PROMPT__DATA_SOURCE);
		createEAttribute(promptEClass, PROMPT__HIDDEN);

		// Lov and Context each get only a back link here.
		lovEClass = createEClass(LOV);
		createEReference(lovEClass, LOV__DATA_SOURCE);

		contextEClass = createEClass(CONTEXT);
		createEReference(contextEClass, CONTEXT__DATA_SOURCE);

		// Ten attributes: five list-valued enum attributes first, then five booleans.
		filterCapabilityEClass = createEClass(FILTER_CAPABILITY);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_OBJECTS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED);

		// One attribute, then four containment references that hold the smaller capability
		// objects.
		queryCapabilityEClass = createEClass(QUERY_CAPABILITY);
		createEAttribute(queryCapabilityEClass, QUERY_CAPABILITY__QUERY_EDITABLE);
		createEReference(queryCapabilityEClass, QUERY_CAPABILITY__GENERAL_CAPABILITY);
		createEReference(queryCapabilityEClass, QUERY_CAPABILITY__FILTER_CAPABILITY);
		createEReference(queryCapabilityEClass, QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY);
		createEReference(queryCapabilityEClass, QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY);

		// Seven boolean attributes at 0 to 6.
		dataSourceCapabilityEClass = createEClass(DATA_SOURCE_CAPABILITY);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED);

		// Five booleans, then the one EInt limit at index 5.
		generalCapabilityEClass = createEClass(GENERAL_CAPABILITY);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST);

		// Five boolean flags at 0 to 4.
		resultObjectCapabilityEClass = createEClass(RESULT_OBJECT_CAPABILITY);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE);

		// Five boolean flags at 0 to 4.
		dataProcessingCapabilityEClass = createEClass(DATA_PROCESSING_CAPABILITY);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE);

		// Two attributes: the boolean at 0 and the enum-typed mode at 1.
		dataProviderCapabilityEClass = createEClass(DATA_PROVIDER_CAPABILITY);
		createEAttribute(dataProviderCapabilityEClass, DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE);
		createEAttribute(dataProviderCapabilityEClass, DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE);

		// Nineteen empty enumerations. Their literals are added at the end of the initialize pass.
		aggregationFunctionEEnum = createEEnum(AGGREGATION_FUNCTION);
		analysisDimensionTypeEEnum = createEEnum(ANALYSIS_DIMENSION_TYPE);
		attributeTypeEEnum = createEEnum(ATTRIBUTE_TYPE);
		levelSelectionModeEEnum = createEEnum(LEVEL_SELECTION_MODE);
		rankingTypeEEnum = createEEnum(RANKING_TYPE);
		samplingLevelEEnum = createEEnum(SAMPLING_LEVEL);
		comparisonOperatorEEnum = createEEnum(COMPARISON_OPERATOR);
		dataTypeEEnum = createEEnum(DATA_TYPE);
		displayHintEEnum = createEEnum(DISPLAY_HINT);
		hierarchyTypeEEnum = createEEnum(HIERARCHY_TYPE);
		logicalOperatorEEnum = createEEnum(LOGICAL_OPERATOR);
		lovTypeEEnum = createEEnum(LOV_TYPE);
		memberSelectionModeEEnum = createEEnum(MEMBER_SELECTION_MODE);
		objectTypeEEnum = createEEnum(OBJECT_TYPE);
		propertyNameEEnum = createEEnum(PROPERTY_NAME);
		setTypeEEnum = createEEnum(SET_TYPE);
		dataSourceLoadingModeEEnum = createEEnum(DATA_SOURCE_LOADING_MODE);
		correlationTypeEEnum = createEEnum(CORRELATION_TYPE);
		dataSourceTypeEEnum = createEEnum(DATA_SOURCE_TYPE);
	}

	/**
	 * Per-instance guard for the initialize pass, the counterpart of isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// The flag is set before any work, so a nested or repeated call returns at once and does
		// not add supertypes or literals twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The prefix and the namespace URI set here are what the package is serialized and looked
		// up by. The URI matches the one used for registration in init().
		setNsPrefix(eNS_PREFIX);
		// The three packages fetched next supply the only foreign class types this package uses.
		// They have to be registered and created already, which init() ensures before calling this
		// method.
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);
		// Obtain other dependent packages
		DatasourceinfoPackage theDatasourceinfoPackage = (DatasourceinfoPackage)EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI);
		// Obtain other dependent packages
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);

		// Add supertypes to classes
		businessLayerEClass.getESuperTypes().add(this.getDataSourceElement());
		// Builds the inheritance tree. BusinessLayer, BusinessLayerItem, BusinessSet, Calendar,
		// Period, Query, Perspective, Prompt, Lov and Context extend DataSourceElement.
		// BusinessObject, Filter, AnalysisDimension, NamedSet and CalculatedMember extend
		// BusinessLayerItem.
		businessLayerItemEClass.getESuperTypes().add(this.getDataSourceElement());
		// The six analytic classes added further down, Hierarchy, Level, Dimension, Attribute,
		// Measure and AggregationAttribute, extend BusinessObject. So each of them carries three
		// layers of inherited features.
		businessObjectEClass.getESuperTypes().add(this.getBusinessLayerItem());
		filterEClass.getESuperTypes().add(this.getBusinessLayerItem());
		// This gives a three-step chain from the alias to Filter to BusinessLayerItem.
		businessSetAliasEClass.getESuperTypes().add(this.getFilter());
		businessSetEClass.getESuperTypes().add(this.getDataSourceElement());
		// XIBusinessSet inherits BusinessSet's nine features and, through it, DataSourceElement's
		// four.
		xIBusinessSetEClass.getESuperTypes().add(this.getBusinessSet());
		calendarEClass.getESuperTypes().add(this.getDataSourceElement());
		periodEClass.getESuperTypes().add(this.getDataSourceElement());
		analysisDimensionEClass.getESuperTypes().add(this.getBusinessLayerItem());
		hierarchyEClass.getESuperTypes().add(this.getBusinessObject());
		levelEClass.getESuperTypes().add(this.getBusinessObject());
		dimensionEClass.getESuperTypes().add(this.getBusinessObject());
		attributeEClass.getESuperTypes().add(this.getBusinessObject());
		measureEClass.getESuperTypes().add(this.getBusinessObject());
		aggregationAttributeEClass.getESuperTypes().add(this.getBusinessObject());
		namedSetEClass.getESuperTypes().add(this.getBusinessLayerItem());
		calculatedMemberEClass.getESuperTypes().add(this.getBusinessLayerItem());
		queryEClass.getESuperTypes().add(this.getDataSourceElement());
		perspectiveEClass.getESuperTypes().add(this.getDataSourceElement());
		// ItemNode and FolderNode extend TreeNode, which has no supertype, so neither of them is a
		// DataSourceElement.
		itemNodeEClass.getESuperTypes().add(this.getTreeNode());
		folderNodeEClass.getESuperTypes().add(this.getTreeNode());
		promptEClass.getESuperTypes().add(this.getDataSourceElement());
		lovEClass.getESuperTypes().add(this.getDataSourceElement());
		contextEClass.getESuperTypes().add(this.getDataSourceElement());

		// Initialize classes and features; add operations and parameters
		initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Argument pattern: feature, type, opposite, name, default, lower bound, upper bound,
		// owner class, then flags. The opposite is null, so EMF keeps no paired back link. Upper
		// bound 1 makes the feature single-valued, and IS_COMPOSITE makes this reference owning.
		initEReference(getDataSource_Header(), this.getDataSourceHeader(), null, "header", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_BusinessLayer(), this.getBusinessLayer(), null, "businessLayer", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded, so perspectives is a list. Containment lists do
		// not resolve proxies, because their elements load together with their owner.
		initEReference(getDataSource_Perspectives(), this.getPerspective(), null, "perspectives", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// masterPerspective is non-owning and resolves proxies. When the target lives in another
		// resource, EMF loads it the first time the reference is read.
		initEReference(getDataSource_MasterPerspective(), this.getPerspective(), null, "masterPerspective", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_BusinessSets(), this.getBusinessSet(), null, "businessSets", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_Calendars(), this.getCalendar(), null, "calendars", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_Contexts(), this.getContext(), null, "contexts", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_Prompts(), this.getPrompt(), null, "prompts", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_ListsOfValues(), this.getLov(), null, "listsOfValues", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_Queries(), this.getQuery(), null, "queries", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// drillPaths follows the same non-owning pattern, but for a list. Removing an entry here
		// leaves the hierarchy wherever it is contained.
		initEReference(getDataSource_DrillPaths(), this.getHierarchy(), null, "drillPaths", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the first use of a classifier from another package, which is why the common
		// package must finish its create pass before this runs.
		initEReference(getDataSource_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_QueryCapability(), this.getQueryCapability(), null, "queryCapability", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_DataSourceCapability(), this.getDataSourceCapability(), null, "dataSourceCapability", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EInt and ELong attributes map to Java int and long. No default literal is given, so an
		// unset value reads as 0.
		initEAttribute(getDataSource_MaxRetrievalTime(), ecorePackage.getEInt(), "maxRetrievalTime", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSource_MaxRowsRetrieved(), ecorePackage.getEInt(), "maxRowsRetrieved", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSource_CostEstimate(), ecorePackage.getELong(), "costEstimate", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceIdentifierEClass, DataSourceIdentifier.class, "DataSourceIdentifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// answers is typed by the parameter package's answer class; that package must already be
		// created.
		initEReference(getDataSourceIdentifier_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceIdentifier_DataSourceInfo(), theDatasourceinfoPackage.getDataSourceInfo(), null, "dataSourceInfo", null, 0, 1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceHeaderEClass, DataSourceHeader.class, "DataSourceHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceHeader_Key(), ecorePackage.getEString(), "key", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_Name(), ecorePackage.getEString(), "name", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_LongName(), ecorePackage.getEString(), "longName", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_Description(), ecorePackage.getEString(), "description", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_LastDSUpdate(), ecorePackage.getEString(), "lastDSUpdate", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The header owns a list of parameter objects from the parameter package, and it owns its
		// capability and info objects in the next two lines.
		initEReference(getDataSourceHeader_Parameters(), theParameterPackage.getParameter(), null, "parameters", null, 0, -1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceHeader_Capability(), this.getDataSourceCapability(), null, "capability", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceHeader_DataSourceInfo(), theDatasourceinfoPackage.getDataSourceInfo(), null, "dataSourceInfo", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceElementEClass, DataSourceElement.class, "DataSourceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceElement_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// customProperties owns the Property objects, so removing one from this list detaches it
		// from its element.
		initEReference(getDataSourceElement_CustomProperties(), this.getProperty(), null, "customProperties", null, 0, -1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessLayerEClass, BusinessLayer.class, "BusinessLayer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This is not the opposite of DataSource.businessLayer, because the opposite argument is
		// null. Setting one side leaves the other unset unless callers set both.
		initEReference(getBusinessLayer_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_AnalysisDimensions(), this.getAnalysisDimension(), null, "analysisDimensions", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_Filters(), this.getFilter(), null, "filters", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_Dimensions(), this.getDimension(), null, "dimensions", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_Measures(), this.getMeasure(), null, "measures", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessLayerItemEClass, BusinessLayerItem.class, "BusinessLayerItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBusinessLayerItem_Path(), ecorePackage.getEString(), "path", null, 0, 1, BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessLayerItem_FullPath(), ecorePackage.getEString(), "fullPath", null, 0, 1, BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// hidden is an EBoolean with no default literal, so it reads as false until set.
		initEAttribute(getBusinessLayerItem_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessObjectEClass, BusinessObject.class, "BusinessObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBusinessObject_ForSort(), ecorePackage.getEBoolean(), "forSort", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_ForResult(), ecorePackage.getEBoolean(), "forResult", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_ForFilter(), ecorePackage.getEBoolean(), "forFilter", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal names a DataType literal that is added further down, so a business
		// object whose dataType is unset reports that literal.
		initEAttribute(getBusinessObject_DataType(), this.getDataType(), "dataType", "STRING", 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default names a LovType literal added below. The next few enum attributes follow the
		// same rule, each default naming a literal of its own enumeration.
		initEAttribute(getBusinessObject_LovType(), this.getLovType(), "lovType", "NONE", 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_Format(), ecorePackage.getEString(), "format", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_DelegatedSearchForced(), ecorePackage.getEBoolean(), "delegatedSearchForced", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_UserDelegatedSearchAllowed(), ecorePackage.getEBoolean(), "userDelegatedSearchAllowed", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_DisplayHint(), this.getDisplayHint(), "displayHint", "DEFAULT", 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_IndexAware(), ecorePackage.getEBoolean(), "indexAware", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(filterEClass, Filter.class, "Filter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A plain link back to the layer. The layer owns filters through its own filters
		// containment list.
		initEReference(getFilter_BusinessLayer(), this.getBusinessLayer(), null, "businessLayer", null, 0, 1, Filter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessSetAliasEClass, BusinessSetAlias.class, "BusinessSetAlias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBusinessSetAlias_BusinessSet(), this.getBusinessSet(), null, "businessSet", null, 0, 1, BusinessSetAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessSetEClass, BusinessSet.class, "BusinessSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// setType falls back to the STATIC literal of SetType. count is an ELong, so an unset
		// value reads as 0.
		initEAttribute(getBusinessSet_SetType(), this.getSetType(), "setType", "STATIC", 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSet_Count(), ecorePackage.getELong(), "count", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSet_Tablename(), ecorePackage.getEString(), "tablename", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSet_TableOwner(), ecorePackage.getEString(), "tableOwner", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSet_TableQualifier(), ecorePackage.getEString(), "tableQualifier", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSet_LastRefreshPeriod(), ecorePackage.getEInt(), "lastRefreshPeriod", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSet_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSet_Calendar(), this.getCalendar(), null, "calendar", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Three non-owning links at the end of BusinessSet. The calendar it names is owned through
		// a data source's calendars list.
		initEReference(getBusinessSet_SubjectBusinessObject(), this.getBusinessObject(), null, "subjectBusinessObject", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xIBusinessSetEClass, XIBusinessSet.class, "XIBusinessSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIBusinessSet_SetId(), ecorePackage.getEInt(), "setId", null, 0, 1, XIBusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBusinessSet_SetVersion(), ecorePackage.getEInt(), "setVersion", null, 0, 1, XIBusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calendarEClass, Calendar.class, "Calendar", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Periods are owned by their calendar and kept in insertion order, because IS_ORDERED is
		// set.
		initEReference(getCalendar_Periods(), this.getPeriod(), null, "periods", null, 0, -1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalendar_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(periodEClass, Period.class, "Period", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPeriod_StartDate(), ecorePackage.getEString(), "startDate", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPeriod_EndDate(), ecorePackage.getEString(), "endDate", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPeriod_Sequence(), ecorePackage.getEInt(), "sequence", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPeriod_Calendar(), this.getCalendar(), null, "calendar", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(analysisDimensionEClass, AnalysisDimension.class, "AnalysisDimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// type defaults to the STANDARD literal of AnalysisDimensionType.
		initEAttribute(getAnalysisDimension_Type(), this.getAnalysisDimensionType(), "type", "STANDARD", 0, 1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Every AnalysisDimension reference is non-owning. Deleting an analysis dimension
		// therefore removes no hierarchy or dimension.
		initEReference(getAnalysisDimension_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnalysisDimension_DefaultHierarchy(), this.getHierarchy(), null, "defaultHierarchy", null, 0, 1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnalysisDimension_BusinessLayer(), this.getBusinessLayer(), null, "businessLayer", null, 0, 1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnalysisDimension_Dimensions(), this.getDimension(), null, "dimensions", null, 0, -1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchyEClass, Hierarchy.class, "Hierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Hierarchies default to the LEVEL_BASED literal of HierarchyType.
		initEAttribute(getHierarchy_Type(), this.getHierarchyType(), "type", "LEVEL_BASED", 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchy_AllowsMemberSelection(), ecorePackage.getEBoolean(), "allowsMemberSelection", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchy_AllowsMemberSelectionCompletion(), ecorePackage.getEBoolean(), "allowsMemberSelectionCompletion", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchy_MaxDepth(), ecorePackage.getEInt(), "maxDepth", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Levels, calculated members, named sets and attributes are all owned by the hierarchy
		// from here down.
		initEReference(getHierarchy_Levels(), this.getLevel(), null, "levels", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchy_CalculatedMembers(), this.getCalculatedMember(), null, "calculatedMembers", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchy_NamedSets(), this.getNamedSet(), null, "namedSets", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchy_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(levelEClass, Level.class, "Level", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLevel_AllLevel(), ecorePackage.getEBoolean(), "allLevel", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLevel_Ordinal(), ecorePackage.getEInt(), "ordinal", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The level's hierarchy back link is separate from Hierarchy.levels. EMF does not update
		// it when a level is added to that list.
		initEReference(getLevel_Hierarchy(), this.getHierarchy(), null, "hierarchy", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLevel_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLevel_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dimensionEClass, Dimension.class, "Dimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDimension_BusinessLayer(), this.getBusinessLayer(), null, "businessLayer", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Attributes are owned by the dimension, while its hierarchies and activeHierarchy in the
		// next two lines only point at hierarchies owned elsewhere.
		initEReference(getDimension_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDimension_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDimension_ActiveHierarchy(), this.getHierarchy(), null, "activeHierarchy", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// type defaults to the REGULAR literal of AttributeType.
		initEAttribute(getAttribute_Type(), this.getAttributeType(), "type", "REGULAR", 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAttribute_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(measureEClass, Measure.class, "Measure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// defaultAggregation defaults to the NONE literal of AggregationFunction, and
		// AggregationAttribute's function below has the same default.
		initEAttribute(getMeasure_DefaultAggregation(), this.getAggregationFunction(), "defaultAggregation", "NONE", 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMeasure_HighPrecision(), ecorePackage.getEBoolean(), "highPrecision", null, 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasure_BusinessLayer(), this.getBusinessLayer(), null, "businessLayer", null, 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasure_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasure_AggregationAttributes(), this.getAggregationAttribute(), null, "aggregationAttributes", null, 0, -1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(aggregationAttributeEClass, AggregationAttribute.class, "AggregationAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAggregationAttribute_AggregationFunction(), this.getAggregationFunction(), "aggregationFunction", "NONE", 0, 1, AggregationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAggregationAttribute_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, AggregationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedSetEClass, NamedSet.class, "NamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNamedSet_Hierarchy(), this.getHierarchy(), null, "hierarchy", null, 0, 1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculatedMemberEClass, CalculatedMember.class, "CalculatedMember", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCalculatedMember_Hierarchy(), this.getHierarchy(), null, "hierarchy", null, 0, 1, CalculatedMember.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQuery_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(perspectiveEClass, Perspective.class, "Perspective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPerspective_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Perspective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// rootNodes owns the top nodes; each node then owns its own children.
		initEReference(getPerspective_RootNodes(), this.getTreeNode(), null, "rootNodes", null, 0, -1, Perspective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(treeNodeEClass, TreeNode.class, "TreeNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// children is an owning list typed by TreeNode itself, so the tree can nest to any depth.
		initEReference(getTreeNode_Children(), this.getTreeNode(), null, "children", null, 0, -1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTreeNode_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parent is non-owning and unpaired, and each node's container is already the node or
		// perspective that holds it.
		initEReference(getTreeNode_Parent(), this.getTreeNode(), null, "parent", null, 0, 1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(itemNodeEClass, ItemNode.class, "ItemNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The item node points at any BusinessLayerItem subtype without owning it.
		initEReference(getItemNode_Item(), this.getBusinessLayerItem(), null, "item", null, 0, 1, ItemNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(folderNodeEClass, FolderNode.class, "FolderNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFolderNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Key(), ecorePackage.getEString(), "key", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promptEClass, Prompt.class, "Prompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPrompt_Question(), ecorePackage.getEString(), "question", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Prompt repeats the STRING default for its own dataType attribute.
		initEAttribute(getPrompt_DataType(), this.getDataType(), "dataType", "STRING", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPrompt_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Prompt's hidden flag is declared directly on Prompt, separate from the ones on
		// BusinessLayerItem and TreeNode.
		initEAttribute(getPrompt_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovEClass, Lov.class, "Lov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLov_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contextEClass, Context.class, "Context", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getContext_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(filterCapabilityEClass, FilterCapability.class, "FilterCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 makes this a list of ObjectType literals. DIMENSION is the feature's
		// declared default, and the four operator lists that follow name EQUAL or AND in the same
		// way.
		initEAttribute(getFilterCapability_SupportedObjects(), this.getObjectType(), "supportedObjects", "DIMENSION", 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedComparisonOperators(), this.getComparisonOperator(), "supportedComparisonOperators", "EQUAL", 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators(), this.getComparisonOperator(), "supportedLevelBasedHierarchyComparisonOperators", "EQUAL", 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedValueBasedHierarchyComparisonOperators(), this.getComparisonOperator(), "supportedValueBasedHierarchyComparisonOperators", "EQUAL", 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedLogicalOperators(), this.getLogicalOperator(), "supportedLogicalOperators", "AND", 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_ConstantComparisonSupported(), ecorePackage.getEBoolean(), "constantComparisonSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_ObjectComparisonSupported(), ecorePackage.getEBoolean(), "objectComparisonSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_FreeValuesForMultiValuesPromptSupported(), ecorePackage.getEBoolean(), "freeValuesForMultiValuesPromptSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_HierarchyConstantOperandSupported(), ecorePackage.getEBoolean(), "hierarchyConstantOperandSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_ResultHierarchyInFilterSupported(), ecorePackage.getEBoolean(), "resultHierarchyInFilterSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryCapabilityEClass, QueryCapability.class, "QueryCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQueryCapability_QueryEditable(), ecorePackage.getEBoolean(), "queryEditable", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each of the four sub-capabilities is a single owned object, so a QueryCapability forms a
		// small containment tree.
		initEReference(getQueryCapability_GeneralCapability(), this.getGeneralCapability(), null, "generalCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryCapability_FilterCapability(), this.getFilterCapability(), null, "filterCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryCapability_ResultObjectCapability(), this.getResultObjectCapability(), null, "resultObjectCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryCapability_DataProcessingCapability(), this.getDataProcessingCapability(), null, "dataProcessingCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceCapabilityEClass, DataSourceCapability.class, "DataSourceCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Seven boolean flags, none with a default literal, so each reads false until set.
		initEAttribute(getDataSourceCapability_ContextsSupported(), ecorePackage.getEBoolean(), "contextsSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_ParametersSupported(), ecorePackage.getEBoolean(), "parametersSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_TechnicalNameSupported(), ecorePackage.getEBoolean(), "technicalNameSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_MemberCodeSupported(), ecorePackage.getEBoolean(), "memberCodeSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_HierarchyVersionSupported(), ecorePackage.getEBoolean(), "hierarchyVersionSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_OutlineServiceSupported(), ecorePackage.getEBoolean(), "outlineServiceSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_ParameterizedDataSourceSupported(), ecorePackage.getEBoolean(), "parameterizedDataSourceSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(generalCapabilityEClass, GeneralCapability.class, "GeneralCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGeneralCapability_CombinedQueriesSupported(), ecorePackage.getEBoolean(), "combinedQueriesSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneralCapability_ViewQueryScriptAvailable(), ecorePackage.getEBoolean(), "viewQueryScriptAvailable", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneralCapability_CustomQueryScriptSupported(), ecorePackage.getEBoolean(), "customQueryScriptSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneralCapability_ContextMultipleSelectionSupported(), ecorePackage.getEBoolean(), "contextMultipleSelectionSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneralCapability_ShowHideScopeSupported(), ecorePackage.getEBoolean(), "showHideScopeSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// maxValuesForInList is an EInt, so it reads 0 until set.
		initEAttribute(getGeneralCapability_MaxValuesForInList(), ecorePackage.getEInt(), "maxValuesForInList", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resultObjectCapabilityEClass, ResultObjectCapability.class, "ResultObjectCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResultObjectCapability_SortObjectsAvailable(), ecorePackage.getEBoolean(), "sortObjectsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_SortNonResultObjectsAvailable(), ecorePackage.getEBoolean(), "sortNonResultObjectsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_UseAttributeSeparatelyAvailable(), ecorePackage.getEBoolean(), "useAttributeSeparatelyAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable(), ecorePackage.getEBoolean(), "buildLogicalSetWithMemberFunctionsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable(), ecorePackage.getEBoolean(), "buildLogicalSetWithMetadataFunctionsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataProcessingCapabilityEClass, DataProcessingCapability.class, "DataProcessingCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataProcessingCapability_MaxRetrievalTimeAvailable(), ecorePackage.getEBoolean(), "maxRetrievalTimeAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProcessingCapability_MaxRowRetrievedAvailable(), ecorePackage.getEBoolean(), "maxRowRetrievedAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProcessingCapability_QueryStrippingAvailable(), ecorePackage.getEBoolean(), "queryStrippingAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProcessingCapability_RemoveDuplicateRowsAvailable(), ecorePackage.getEBoolean(), "removeDuplicateRowsAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProcessingCapability_RemoveEmptyRowsAvailable(), ecorePackage.getEBoolean(), "removeEmptyRowsAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataProviderCapabilityEClass, DataProviderCapability.class, "DataProviderCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataProviderCapability_QueryEditable(), ecorePackage.getEBoolean(), "queryEditable", null, 0, 1, DataProviderCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// lovSelectionMode falls back to the DRILL literal of MemberSelectionMode.
		initEAttribute(getDataProviderCapability_LovSelectionMode(), this.getMemberSelectionMode(), "lovSelectionMode", "DRILL", 0, 1, DataProviderCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(aggregationFunctionEEnum, AggregationFunction.class, "AggregationFunction");
		// Literals are appended in this order, which is the order the EEnum lists them in. Their
		// names and values come from the Java enumerators passed in. AggregationFunction receives
		// ten literals.
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.NONE);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.DELEGATED);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.SUM);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MIN);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MAX);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.AVERAGE);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.FIRST);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.LAST);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT_NO_EMPTY);

		// Nine literals for AnalysisDimensionType. STANDARD, added first, is also the type default
		// used by AnalysisDimension.
		initEEnum(analysisDimensionTypeEEnum, AnalysisDimensionType.class, "AnalysisDimensionType");
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.STANDARD);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.TIME);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.GEOGRAPHY);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CUSTOMER);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.PRODUCT);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.ORGANIZATION);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.EMPLOYEE);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CURRENCY);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CHANNEL);

		// Four literals for AttributeType, with REGULAR first.
		initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
		addEEnumLiteral(attributeTypeEEnum, AttributeType.REGULAR);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIT);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.CURRENCY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.SCALING_FACTOR);

		initEEnum(levelSelectionModeEEnum, LevelSelectionMode.class, "LevelSelectionMode");
		addEEnumLiteral(levelSelectionModeEEnum, LevelSelectionMode.ANY);
		addEEnumLiteral(levelSelectionModeEEnum, LevelSelectionMode.LEAF);

		initEEnum(rankingTypeEEnum, RankingType.class, "RankingType");
		addEEnumLiteral(rankingTypeEEnum, RankingType.TOP);
		addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM);
		addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_PERCENT);
		addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_PERCENT);

		initEEnum(samplingLevelEEnum, SamplingLevel.class, "SamplingLevel");
		addEEnumLiteral(samplingLevelEEnum, SamplingLevel.NONE);
		addEEnumLiteral(samplingLevelEEnum, SamplingLevel.RANDOM);
		addEEnumLiteral(samplingLevelEEnum, SamplingLevel.RANDOM_AND_REPEATABLE);

		// Seventeen literals for ComparisonOperator. The three operator-list attributes of
		// FilterCapability use this one enumeration.
		initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER_OR_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS_OR_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BETWEEN);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_BETWEEN);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LIKE);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_LIKE);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IS_NULL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IS_NULL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXISTS);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BOTH);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXCEPT);

		// Twelve literals for DataType. Both BusinessObject and Prompt default to STRING.
		initEEnum(dataTypeEEnum, DataType.class, "DataType");
		addEEnumLiteral(dataTypeEEnum, DataType.STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(dataTypeEEnum, DataType.BLOB);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(dataTypeEEnum, DataType.DATA_UNKNOWN);

		initEEnum(displayHintEEnum, DisplayHint.class, "DisplayHint");
		addEEnumLiteral(displayHintEEnum, DisplayHint.DEFAULT);
		addEEnumLiteral(displayHintEEnum, DisplayHint.HTML);
		addEEnumLiteral(displayHintEEnum, DisplayHint.HYPERLINK);

		// Four literals for HierarchyType. Hierarchy's default is LEVEL_BASED.
		initEEnum(hierarchyTypeEEnum, HierarchyType.class, "HierarchyType");
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.LEVEL_BASED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.VALUE_BASED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.CALENDAR);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.CUSTOM);

		initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator");
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);

		// Five literals for LovType, with NONE first, matching BusinessObject's lovType default.
		initEEnum(lovTypeEEnum, LovType.class, "LovType");
		addEEnumLiteral(lovTypeEEnum, LovType.NONE);
		addEEnumLiteral(lovTypeEEnum, LovType.STATIC);
		addEEnumLiteral(lovTypeEEnum, LovType.SQL_QUERY);
		addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_QUERY);
		addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_OBJECT);

		// Two literals for MemberSelectionMode. DRILL, added first, is DataProviderCapability's
		// default.
		initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.DRILL);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.COMPLEX);

		// Five literals for ObjectType, which FilterCapability.supportedObjects holds as a list.
		initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
		addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.ATTRIBUTE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.MEASURE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.HIERARCHY);
		addEEnumLiteral(objectTypeEEnum, ObjectType.LEVEL);

		initEEnum(propertyNameEEnum, PropertyName.class, "PropertyName");
		addEEnumLiteral(propertyNameEEnum, PropertyName.FORMATTED_NAME);
		addEEnumLiteral(propertyNameEEnum, PropertyName.VERSION);
		addEEnumLiteral(propertyNameEEnum, PropertyName.TECHNICAL_NAME);
		addEEnumLiteral(propertyNameEEnum, PropertyName.STATE);

		// Two literals for SetType. STATIC is BusinessSet's default.
		initEEnum(setTypeEEnum, SetType.class, "SetType");
		addEEnumLiteral(setTypeEEnum, SetType.STATIC);
		addEEnumLiteral(setTypeEEnum, SetType.CALENDAR);

		initEEnum(dataSourceLoadingModeEEnum, DataSourceLoadingMode.class, "DataSourceLoadingMode");
		addEEnumLiteral(dataSourceLoadingModeEEnum, DataSourceLoadingMode.FULL);
		addEEnumLiteral(dataSourceLoadingModeEEnum, DataSourceLoadingMode.LAZY);

		initEEnum(correlationTypeEEnum, CorrelationType.class, "CorrelationType");
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.NONE);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ALL);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ANY);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.FOREACH);

		// This is the last enumeration, with two literals. After it, the package is put into a
		// resource under its namespace URI, so references to it serialize by that URI.
		initEEnum(dataSourceTypeEEnum, DataSourceType.class, "DataSourceType");
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.UNIVERSE);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.OPEN);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
