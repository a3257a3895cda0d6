/*
 * Builds and serves the Ecore metadata for the query execution plan model: its classes, their
 * attributes and references, the supertype links between them and the enums their attributes use.
 * Startup goes through the static init(). It reuses or creates this package, brings in the
 * nineteen packages it depends on, and runs two phases across all of them. First
 * createPackageContents() makes the bare classifier and feature objects, then
 * initializePackageContents() names, types and links them. The getters return a stored classifier,
 * or a feature by its position in a class's own feature list, so they only work after the first
 * phase and depend on its call order. The finished package is frozen and put in the global
 * EPackage registry under its namespace URI.
 */
package com.sap.sl.queryexecutionplan.impl;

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
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;
import com.sap.sl.queryexecutionplan.ReqPartType;
import com.sap.sl.queryexecutionplan.Status;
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
public class QueryexecutionplanPackageImpl extends EPackageImpl implements QueryexecutionplanPackage {
	/**
	 * Each EClass field stays null until createPackageContents() fills it, so every class getter
	 * returns null before then. Every feature getter that dereferences one of these fields throws
	 * a NullPointerException before then. The fields are the only handles this class keeps on its
	 * metadata; features are not stored separately but looked up by position through these
	 * classes.
	 */
	private EClass queryExecutionPlanEClass = null;
	private EClass dataSourceEClass = null;
	private EClass dataProviderValuesEClass = null;
	private EClass jobPropertiesEClass = null;
	private EClass queryExecutionPlanNodeEClass = null;
	private EClass operatorNodeEClass = null;
	private EClass nativeQueryNodeEClass = null;
	private EClass queryObjectEClass = null;
	private EClass relationalQueryObjectEClass = null;
	private EClass flatRelationalQueryObjectEClass = null;
	private EClass hierarchicalRelationalQueryObjectEClass = null;
	private EClass calendarRelationalQueryObjectEClass = null;
	private EClass calendarPeriodEClass = null;
	private EClass olapQueryObjectEClass = null;
	private EClass hierarchyOlapQueryObjectEClass = null;
	private EClass dimensionOlapQueryObjectEClass = null;
	private EClass measureOlapQueryObjectEClass = null;
	private EClass attributeOlapQueryObjectEClass = null;
	/**
	 * Enum classifiers are created as empty shells in createPackageContents() and receive their
	 * literals only in initializePackageContents(). Attributes can still use them as types during
	 * initialization, because the object identity is settled in the first phase even though its
	 * contents come later.
	 */
	private EEnum attributeTypeEEnum = null;
	private EEnum columnPropertyEEnum = null;
	private EEnum comparisonOperatorEEnum = null;
	private EEnum dataProviderListTypeEEnum = null;
	private EEnum objectTypeEEnum = null;
	private EEnum operatorTypeEEnum = null;
	private EEnum queryLanguageTypeEEnum = null;
	private EEnum reqPartTypeEEnum = null;
	private EEnum statusEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private QueryexecutionplanPackageImpl() {
		// Passing the namespace URI and the factory singleton ties this package to that URI and to
		// the factory that getQueryexecutionplanFactory() later hands out. The constructor is
		// private, so the only way to get a new instance is through init(), which also runs both
		// setup phases.
		super(eNS_URI, QueryexecutionplanFactory.eINSTANCE);
	}

	/**
	 * Static and shared by every caller in the class loader: once set, later init() calls skip all
	 * setup and only read the registry. It is never reset, so a second full setup cannot happen in
	 * the same class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static QueryexecutionplanPackage init() {
		// Repeat calls look the package up by URI instead of keeping a static reference. They
		// therefore return whatever the registry holds under that URI at the time, which after a
		// completed init() is the instance put there at the end of the first call.
		if (isInited) return (QueryexecutionplanPackage)EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI);

		// Obtain or create and register package
		QueryexecutionplanPackageImpl theQueryexecutionplanPackage = (QueryexecutionplanPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof QueryexecutionplanPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new QueryexecutionplanPackageImpl());

		// The flag is raised before any dependent package is touched on purpose. Fetching
		// eINSTANCE of another package can start that package's own setup, and if that setup calls
		// back into this init(), the early return above hands back the registered instance.
		// Without that return, a second instance would be built.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency follows the same pattern: take the registered object if it already is
		// the concrete Impl class, otherwise read the package interface's eINSTANCE. A registry
		// entry of another kind, such as a lazy descriptor, is therefore bypassed instead of being
		// cast. The result is then cast to the Impl type, because the two setup phases below are
		// Impl methods and not part of the package interfaces.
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
		QueryspecPackageImpl theQueryspecPackage = (QueryspecPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) instanceof QueryspecPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) : QueryspecPackage.eINSTANCE);
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) : RelationalPackage.eINSTANCE);
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) : RelationalBrowsingPackage.eINSTANCE);
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		// This is the last of the nineteen dependencies. A newly added model package that this one
		// refers to would need an entry here and a line in each of the two phase blocks below, or
		// its metadata would not exist when initializePackageContents() looks it up.
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theQueryexecutionplanPackage.createPackageContents();
		// All packages finish creating their bare metadata before any package initializes.
		// Initialization wires types across packages: this package, for one, types its parameters
		// reference with a class from the parameter package, so that class must already exist.
		// Each call is guarded inside its package, so a package that was already created through
		// another init() path is not rebuilt.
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
		theQueryspecPackage.createPackageContents();
		theRelationalPackage.createPackageContents();
		theRelationalBrowsingPackage.createPackageContents();
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theQueryexecutionplanPackage.initializePackageContents();
		// The second phase runs over the same packages in the same order. Since phase one finished
		// for all of them, any cross-package classifier that an initializer asks for already
		// exists. Each initializer is guarded by its own flag, so repeated calls from several
		// packages' init() methods do nothing after the first.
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
		theQueryspecPackage.initializePackageContents();
		theRelationalPackage.initializePackageContents();
		theRelationalBrowsingPackage.initializePackageContents();
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theQueryexecutionplanPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(QueryexecutionplanPackage.eNS_URI, theQueryexecutionplanPackage);
		// Only this package is frozen just above, not the dependencies set up alongside it. The
		// put stores the live instance under the URI even if the registry held something else
		// there, such as a descriptor. That is what later init() calls and the early return will
		// read back.
		return theQueryexecutionplanPackage;
	}

	/**
	 * Returns the class object made in createPackageContents(); its nine own features are reached
	 * through the indexed getters that follow.
	 */
	@Override
	public EClass getQueryExecutionPlan() {
		return queryExecutionPlanEClass;
	}

	/**
	 * Features are fetched by position in the class's own feature list, which is filled in the
	 * exact order of the createEAttribute and createEReference calls in createPackageContents().
	 * Status is created first, so it sits at 0. Reordering those calls without changing the
	 * indexes here would make each getter return a different feature, or throw a
	 * ClassCastException where an attribute and a reference swap.
	 */
	@Override
	public EAttribute getQueryExecutionPlan_Status() {
		return (EAttribute)queryExecutionPlanEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQueryExecutionPlan_UniverseIdentifier() {
		return (EAttribute)queryExecutionPlanEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getQueryExecutionPlan_UniverseOverloadsApplied() {
		return (EAttribute)queryExecutionPlanEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getQueryExecutionPlan_ForbiddenObjects() {
		return (EAttribute)queryExecutionPlanEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Attributes of this class are created before its references, so the four attributes fill
	 * positions 0 to 3 and the references continue from 4. The plan tree is at 4 and job
	 * properties end the list at 8, nine features in total.
	 */
	@Override
	public EReference getQueryExecutionPlan_QueryExecPlanTree() {
		return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getQueryExecutionPlan_DataSource() {
		return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getQueryExecutionPlan_DataProviderValues() {
		return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getQueryExecutionPlan_Parameters() {
		return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getQueryExecutionPlan_JobProperties() {
		return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getDataSource() {
		return dataSourceEClass;
	}

	/**
	 * For DataSource, the five attributes sit at positions 0 to 4 in the order they are created,
	 * with no references in this class.
	 */
	@Override
	public EAttribute getDataSource_DataSourceTypeId() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSource_MaxRowsRetrieved() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataSource_MaxRetrievalTimeInSeconds() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataSource_BeginSQL() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataSource_ExecutableBeginSQL() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDataProviderValues() {
		return dataProviderValuesEClass;
	}

	/**
	 * DataProviderValues has six attributes and no references; the positions 0 to 5 used by these
	 * getters follow its creation order, from the data provider reference to the identifier.
	 */
	@Override
	public EAttribute getDataProviderValues_DataProviderReference() {
		return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataProviderValues_ListType() {
		return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataProviderValues_Values() {
		return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataProviderValues_ObjectType() {
		return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataProviderValues_ComparisonOperator() {
		return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDataProviderValues_Identifier() {
		return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getJobProperties() {
		return jobPropertiesEClass;
	}

	/**
	 * JobProperties holds four string attributes, created at positions 0 to 3 in the order these
	 * getters use.
	 */
	@Override
	public EAttribute getJobProperties_BoDateFormat() {
		return (EAttribute)jobPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getJobProperties_NumericSeparator() {
		return (EAttribute)jobPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getJobProperties_DbDateFormat() {
		return (EAttribute)jobPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getJobProperties_BoDateTimeFormat() {
		return (EAttribute)jobPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getQueryExecutionPlanNode() {
		return queryExecutionPlanNodeEClass;
	}

	/**
	 * The node class creates eleven attributes, positions 0 to 10, before its single reference, so
	 * parent comes last at 11.
	 */
	@Override
	public EAttribute getQueryExecutionPlanNode_Identifier() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjects() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_ResultAliasNames() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_HierarchicalNode() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingObjectIndex() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingIds() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingValues() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingBaseIndex() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_SpecificContext() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties() {
		return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Parent is the only reference of the node class and the twelfth feature created, hence index
	 * 11. Its type is the operator node class, set during initialization.
	 */
	@Override
	public EReference getQueryExecutionPlanNode_Parent() {
		return (EReference)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getOperatorNode() {
		return operatorNodeEClass;
	}

	/**
	 * getEStructuralFeatures() lists only the features a class declares itself, not inherited
	 * ones. OperatorNode's own operator type is therefore at 0 even though the class also inherits
	 * the twelve node features through its supertype.
	 */
	@Override
	public EAttribute getOperatorNode_OperatorType() {
		return (EAttribute)operatorNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getOperatorNode_CommonColumns() {
		return (EAttribute)operatorNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Children is created after OperatorNode's two attributes and so sits at own index 2. The
	 * inherited parent reference is not counted in this list.
	 */
	@Override
	public EReference getOperatorNode_Children() {
		return (EReference)operatorNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getNativeQueryNode() {
		return nativeQueryNodeEClass;
	}

	/**
	 * NativeQueryNode's own list, not counting inherited node features, holds four attributes at 0
	 * to 3 and then the query objects reference at 4.
	 */
	@Override
	public EAttribute getNativeQueryNode_NativeQueryString() {
		return (EAttribute)nativeQueryNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNativeQueryNode_Custom() {
		return (EAttribute)nativeQueryNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNativeQueryNode_ExecutableQueryString() {
		return (EAttribute)nativeQueryNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNativeQueryNode_QueryLanguageType() {
		return (EAttribute)nativeQueryNodeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The query objects reference is created after the native node's four attributes, which puts
	 * it at own index 4.
	 */
	@Override
	public EReference getNativeQueryNode_QueryObjects() {
		return (EReference)nativeQueryNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getQueryObject() {
		return queryObjectEClass;
	}

	/**
	 * QueryObject declares identifier and name at positions 0 and 1. All relational and OLAP query
	 * object classes inherit them through the supertype chain instead of declaring their own.
	 */
	@Override
	public EAttribute getQueryObject_Identifier() {
		return (EAttribute)queryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQueryObject_Name() {
		return (EAttribute)queryObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * RelationalQueryObject creates no features of its own. It appears only as a classifier, as a
	 * supertype for the flat and hierarchical relational classes and as the type name tied to
	 * RelationalQueryObject.class.
	 */
	@Override
	public EClass getRelationalQueryObject() {
		return relationalQueryObjectEClass;
	}

	@Override
	public EClass getFlatRelationalQueryObject() {
		return flatRelationalQueryObjectEClass;
	}

	/**
	 * The flat relational class has one own feature, so its column index is at 0. Inherited
	 * identifier and name are reached through the QueryObject getters, not through this class's
	 * list.
	 */
	@Override
	public EAttribute getFlatRelationalQueryObject_ColumnIndex() {
		return (EAttribute)flatRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getHierarchicalRelationalQueryObject() {
		return hierarchicalRelationalQueryObjectEClass;
	}

	/**
	 * The five hierarchical index attributes sit at own positions 0 to 4 in creation order:
	 * caption, parent unique name, unique name, depth, ordinal.
	 */
	@Override
	public EAttribute getHierarchicalRelationalQueryObject_CaptionIndex() {
		return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_ParentUniqueNameIndex() {
		return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_UniqueNameIndex() {
		return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_DepthIndex() {
		return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getHierarchicalRelationalQueryObject_OrdinalIndex() {
		return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getCalendarRelationalQueryObject() {
		return calendarRelationalQueryObjectEClass;
	}

	/**
	 * The calendar class adds only this reference to what it inherits from the hierarchical
	 * relational class, so it is at own index 0.
	 */
	@Override
	public EReference getCalendarRelationalQueryObject_CalendarPeriods() {
		return (EReference)calendarRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCalendarPeriod() {
		return calendarPeriodEClass;
	}

	/**
	 * CalendarPeriod has two string attributes, start at 0 and end at 1, matching their creation
	 * order.
	 */
	@Override
	public EAttribute getCalendarPeriod_StartPeriod() {
		return (EAttribute)calendarPeriodEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCalendarPeriod_EndPeriod() {
		return (EAttribute)calendarPeriodEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getOlapQueryObject() {
		return olapQueryObjectEClass;
	}

	/**
	 * The OLAP base class declares three attributes at 0 to 2, shared by the hierarchy, dimension,
	 * measure and attribute subclasses through inheritance.
	 */
	@Override
	public EAttribute getOlapQueryObject_AxisOrdinal() {
		return (EAttribute)olapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getOlapQueryObject_HierarchyOrdinal() {
		return (EAttribute)olapQueryObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getOlapQueryObject_NativeUniqueName() {
		return (EAttribute)olapQueryObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getHierarchyOlapQueryObject() {
		return hierarchyOlapQueryObjectEClass;
	}

	/**
	 * The over-fetch statement is the only feature declared by the hierarchy OLAP class, so it is
	 * at own index 0.
	 */
	@Override
	public EAttribute getHierarchyOlapQueryObject_OverFetchStatement() {
		return (EAttribute)hierarchyOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDimensionOlapQueryObject() {
		return dimensionOlapQueryObjectEClass;
	}

	/**
	 * Like the relational base class, the dimension OLAP class creates no features of its own;
	 * everything on it comes from the OLAP and QueryObject supertypes.
	 */
	@Override
	public EClass getMeasureOlapQueryObject() {
		return measureOlapQueryObjectEClass;
	}

	/**
	 * The measure and attribute OLAP classes each declare their own tupleOrdinal attribute. These
	 * are two separate feature objects with the same name, not one shared feature, so each getter
	 * reads its own class's list.
	 */
	@Override
	public EAttribute getMeasureOlapQueryObject_TupleOrdinal() {
		return (EAttribute)measureOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAttributeOlapQueryObject() {
		return attributeOlapQueryObjectEClass;
	}

	/**
	 * The attribute OLAP class creates attributeType before tupleOrdinal, so these sit at own
	 * positions 0 and 1.
	 */
	@Override
	public EAttribute getAttributeOlapQueryObject_AttributeType() {
		return (EAttribute)attributeOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAttributeOlapQueryObject_TupleOrdinal() {
		return (EAttribute)attributeOlapQueryObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The enum getters return the shells from createPackageContents(); their literals only exist
	 * once initializePackageContents() has run.
	 */
	@Override
	public EEnum getAttributeType() {
		return attributeTypeEEnum;
	}

	@Override
	public EEnum getColumnProperty() {
		return columnPropertyEEnum;
	}

	@Override
	public EEnum getComparisonOperator() {
		return comparisonOperatorEEnum;
	}

	@Override
	public EEnum getDataProviderListType() {
		return dataProviderListTypeEEnum;
	}

	@Override
	public EEnum getObjectType() {
		return objectTypeEEnum;
	}

	@Override
	public EEnum getOperatorType() {
		return operatorTypeEEnum;
	}

	@Override
	public EEnum getQueryLanguageType() {
		return queryLanguageTypeEEnum;
	}

	@Override
	public EEnum getReqPartType() {
		return reqPartTypeEEnum;
	}

	@Override
	public EEnum getStatus() {
		return statusEEnum;
	}

	/**
	 * Returns the factory stored on this package, which is the QueryexecutionplanFactory.eINSTANCE
	 * passed to the constructor unless something replaces it later. The cast relies on that stored
	 * factory being of the model's factory type.
	 */
	@Override
	public QueryexecutionplanFactory getQueryexecutionplanFactory() {
		return (QueryexecutionplanFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for phase one, separate from the static init flag. It lets several
	 * packages' init() methods call this method without building a second set of classes.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before any object is made. A nested call made while this method is
		// running therefore also returns at once instead of adding duplicate classifiers.
		if (isCreated) return;
		isCreated = true;

		// createEClass registers the class in this package's classifier list under the given
		// classifier ID. createEAttribute and createEReference append to the owner's own feature
		// list, which fixes the positions the getters depend on.
		queryExecutionPlanEClass = createEClass(QUERY_EXECUTION_PLAN);
		// Only bare features are made here, without names, types or multiplicity.
		// initializePackageContents() fills those in, looking each feature up again through the
		// indexed getters.
		createEAttribute(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__STATUS);
		createEAttribute(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER);
		createEAttribute(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED);
		createEAttribute(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS);
		// References for this class are created only after its four attributes; moving one above
		// would shift every later index in the plan getters.
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__DATA_SOURCE);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__PARAMETERS);
		createEReference(queryExecutionPlanEClass, QUERY_EXECUTION_PLAN__JOB_PROPERTIES);

		// The data source class gets five attributes and no references; their order here
		// determines positions 0 to 4.
		dataSourceEClass = createEClass(DATA_SOURCE);
		createEAttribute(dataSourceEClass, DATA_SOURCE__DATA_SOURCE_TYPE_ID);
		createEAttribute(dataSourceEClass, DATA_SOURCE__MAX_ROWS_RETRIEVED);
		createEAttribute(dataSourceEClass, DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS);
		createEAttribute(dataSourceEClass, DATA_SOURCE__BEGIN_SQL);
		createEAttribute(dataSourceEClass, DATA_SOURCE__EXECUTABLE_BEGIN_SQL);

		dataProviderValuesEClass = createEClass(DATA_PROVIDER_VALUES);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__LIST_TYPE);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__VALUES);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__OBJECT_TYPE);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__COMPARISON_OPERATOR);
		createEAttribute(dataProviderValuesEClass, DATA_PROVIDER_VALUES__IDENTIFIER);

		jobPropertiesEClass = createEClass(JOB_PROPERTIES);
		createEAttribute(jobPropertiesEClass, JOB_PROPERTIES__BO_DATE_FORMAT);
		createEAttribute(jobPropertiesEClass, JOB_PROPERTIES__NUMERIC_SEPARATOR);
		createEAttribute(jobPropertiesEClass, JOB_PROPERTIES__DB_DATE_FORMAT);
		createEAttribute(jobPropertiesEClass, JOB_PROPERTIES__BO_DATE_TIME_FORMAT);

		// The node class creates all eleven attributes first and the parent reference last, giving
		// the 0 to 10 and 11 layout the node getters assume.
		queryExecutionPlanNodeEClass = createEClass(QUERY_EXECUTION_PLAN_NODE);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__IDENTIFIER);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT);
		createEAttribute(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);
		createEReference(queryExecutionPlanNodeEClass, QUERY_EXECUTION_PLAN_NODE__PARENT);

		// Only OperatorNode's own three features are created here; supertype links that bring in
		// the node features are added in the second phase.
		operatorNodeEClass = createEClass(OPERATOR_NODE);
		createEAttribute(operatorNodeEClass, OPERATOR_NODE__OPERATOR_TYPE);
		createEAttribute(operatorNodeEClass, OPERATOR_NODE__COMMON_COLUMNS);
		createEReference(operatorNodeEClass, OPERATOR_NODE__CHILDREN);

		nativeQueryNodeEClass = createEClass(NATIVE_QUERY_NODE);
		createEAttribute(nativeQueryNodeEClass, NATIVE_QUERY_NODE__NATIVE_QUERY_STRING);
		createEAttribute(nativeQueryNodeEClass, NATIVE_QUERY_NODE__CUSTOM);
		createEAttribute(nativeQueryNodeEClass, NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING);
		createEAttribute(nativeQueryNodeEClass, NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE);
		createEReference(nativeQueryNodeEClass, NATIVE_QUERY_NODE__QUERY_OBJECTS);

		queryObjectEClass = createEClass(QUERY_OBJECT);
		createEAttribute(queryObjectEClass, QUERY_OBJECT__IDENTIFIER);
		createEAttribute(queryObjectEClass, QUERY_OBJECT__NAME);

		// The class is created with no features, but must still exist now because later classes
		// take it as supertype during initialization.
		relationalQueryObjectEClass = createEClass(RELATIONAL_QUERY_OBJECT);

		flatRelationalQueryObjectEClass = createEClass(FLAT_RELATIONAL_QUERY_OBJECT);
		createEAttribute(flatRelationalQueryObjectEClass, FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX);

		hierarchicalRelationalQueryObjectEClass = createEClass(HIERARCHICAL_RELATIONAL_QUERY_OBJECT);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX);
		createEAttribute(hierarchicalRelationalQueryObjectEClass, HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX);

		// The calendar periods reference needs the CalendarPeriod class as its type only at
		// initialization time, so the period class can be created after it here.
		calendarRelationalQueryObjectEClass = createEClass(CALENDAR_RELATIONAL_QUERY_OBJECT);
		createEReference(calendarRelationalQueryObjectEClass, CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS);

		calendarPeriodEClass = createEClass(CALENDAR_PERIOD);
		createEAttribute(calendarPeriodEClass, CALENDAR_PERIOD__START_PERIOD);
		createEAttribute(calendarPeriodEClass, CALENDAR_PERIOD__END_PERIOD);

		olapQueryObjectEClass = createEClass(OLAP_QUERY_OBJECT);
		createEAttribute(olapQueryObjectEClass, OLAP_QUERY_OBJECT__AXIS_ORDINAL);
		createEAttribute(olapQueryObjectEClass, OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL);
		createEAttribute(olapQueryObjectEClass, OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME);

		hierarchyOlapQueryObjectEClass = createEClass(HIERARCHY_OLAP_QUERY_OBJECT);
		createEAttribute(hierarchyOlapQueryObjectEClass, HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT);

		dimensionOlapQueryObjectEClass = createEClass(DIMENSION_OLAP_QUERY_OBJECT);

		measureOlapQueryObjectEClass = createEClass(MEASURE_OLAP_QUERY_OBJECT);
		createEAttribute(measureOlapQueryObjectEClass, MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);

		attributeOlapQueryObjectEClass = createEClass(ATTRIBUTE_OLAP_QUERY_OBJECT);
		createEAttribute(attributeOlapQueryObjectEClass, ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE);
		createEAttribute(attributeOlapQueryObjectEClass, ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);

		// The nine enum shells are created last and left empty; the attributes that use them as
		// types get those types in phase two, after every shell exists.
		attributeTypeEEnum = createEEnum(ATTRIBUTE_TYPE);
		columnPropertyEEnum = createEEnum(COLUMN_PROPERTY);
		comparisonOperatorEEnum = createEEnum(COMPARISON_OPERATOR);
		dataProviderListTypeEEnum = createEEnum(DATA_PROVIDER_LIST_TYPE);
		objectTypeEEnum = createEEnum(OBJECT_TYPE);
		operatorTypeEEnum = createEEnum(OPERATOR_TYPE);
		queryLanguageTypeEEnum = createEEnum(QUERY_LANGUAGE_TYPE);
		reqPartTypeEEnum = createEEnum(REQ_PART_TYPE);
		// After this line every field of the class is non-null, and the first phase is complete
		// for this package.
		statusEEnum = createEEnum(STATUS);
	}

	/**
	 * Per-instance guard for phase two, set independently of isCreated. Initialization assumes
	 * phase one has already run and does not check or trigger it.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Raising the flag first stops reentrant calls from adding supertypes or literals a second
		// time, which would duplicate entries in those lists.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and URI come from constants of the package interface; the URI set here is
		// the same key under which init() registers the package.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);

		// Add supertypes to classes
		operatorNodeEClass.getESuperTypes().add(this.getQueryExecutionPlanNode());
		// Supertype links build the model's inheritance. Both node kinds extend the plan node, the
		// relational and OLAP bases extend QueryObject, and their concrete kinds extend those
		// bases. A subclass then sees inherited features through its class's full feature set
		// while its own list keeps only what it declares.
		nativeQueryNodeEClass.getESuperTypes().add(this.getQueryExecutionPlanNode());
		relationalQueryObjectEClass.getESuperTypes().add(this.getQueryObject());
		flatRelationalQueryObjectEClass.getESuperTypes().add(this.getRelationalQueryObject());
		hierarchicalRelationalQueryObjectEClass.getESuperTypes().add(this.getRelationalQueryObject());
		// The calendar class extends the hierarchical relational class, not the flat one. It
		// therefore inherits QueryObject's identifier and name plus the five hierarchical index
		// attributes through a three-level chain.
		calendarRelationalQueryObjectEClass.getESuperTypes().add(this.getHierarchicalRelationalQueryObject());
		olapQueryObjectEClass.getESuperTypes().add(this.getQueryObject());
		hierarchyOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		dimensionOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		measureOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		attributeOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());

		// Initialize classes and features; add operations and parameters
		initEClass(queryExecutionPlanEClass, QueryExecutionPlan.class, "QueryExecutionPlan", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments are the feature, its type, name, default literal, lower and upper bounds,
		// the instance class and the flags. The default literal GENERATED is the first literal
		// added to Status below, so a new plan reads as GENERATED until its status is set.
		initEAttribute(getQueryExecutionPlan_Status(), this.getStatus(), "status", "GENERATED", 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlan_UniverseIdentifier(), ecorePackage.getEString(), "universeIdentifier", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlan_UniverseOverloadsApplied(), ecorePackage.getEBoolean(), "universeOverloadsApplied", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes the attribute many-valued and unbounded, while the unique flag
		// stays on. An identical string added twice is therefore rejected by the generated list,
		// as opposed to the non-unique lists further down.
		initEAttribute(getQueryExecutionPlan_ForbiddenObjects(), ecorePackage.getEString(), "forbiddenObjects", null, 0, -1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite references make the plan the container of the node tree, data source, values,
		// parameters and job properties. An object can have only one container, so adding a
		// contained object elsewhere under a containment removes it from here. Proxy resolution is
		// off for these containment references.
		initEReference(getQueryExecutionPlan_QueryExecPlanTree(), this.getQueryExecutionPlanNode(), null, "queryExecPlanTree", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryExecutionPlan_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryExecutionPlan_DataProviderValues(), this.getDataProviderValues(), null, "dataProviderValues", null, 0, -1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the one feature typed from another package: its type comes from the parameter
		// package fetched from the registry above. That lookup only works because init() has
		// created and registered that package before this phase runs.
		initEReference(getQueryExecutionPlan_Parameters(), theParameterPackage.getParameter(), null, "parameters", null, 0, -1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryExecutionPlan_JobProperties(), this.getJobProperties(), null, "jobProperties", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSource_DataSourceTypeId(), ecorePackage.getEString(), "dataSourceTypeId", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Row and time limits are primitive longs with no default literal, so an unset limit reads
		// as 0.
		initEAttribute(getDataSource_MaxRowsRetrieved(), ecorePackage.getELong(), "maxRowsRetrieved", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSource_MaxRetrievalTimeInSeconds(), ecorePackage.getELong(), "maxRetrievalTimeInSeconds", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSource_BeginSQL(), ecorePackage.getEString(), "beginSQL", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSource_ExecutableBeginSQL(), ecorePackage.getEString(), "executableBeginSQL", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataProviderValuesEClass, DataProviderValues.class, "DataProviderValues", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataProviderValues_DataProviderReference(), ecorePackage.getEString(), "dataProviderReference", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// KEYS is the first DataProviderListType literal, so a new values object defaults to keys.
		// The object type and comparison operator defaults on the next lines likewise name the
		// first literals of their enums, DIMENSION and IN_LIST.
		initEAttribute(getDataProviderValues_ListType(), this.getDataProviderListType(), "listType", "KEYS", 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique is turned off for this value list, so repeats are kept. A list such as A, A, B
		// stays three entries long instead of rejecting the second A.
		initEAttribute(getDataProviderValues_Values(), ecorePackage.getEString(), "values", null, 0, -1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProviderValues_ObjectType(), this.getObjectType(), "objectType", "DIMENSION", 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProviderValues_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", "IN_LIST", 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProviderValues_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(jobPropertiesEClass, JobProperties.class, "JobProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getJobProperties_BoDateFormat(), ecorePackage.getEString(), "boDateFormat", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJobProperties_NumericSeparator(), ecorePackage.getEString(), "numericSeparator", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJobProperties_DbDateFormat(), ecorePackage.getEString(), "dbDateFormat", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJobProperties_BoDateTimeFormat(), ecorePackage.getEString(), "boDateTimeFormat", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryExecutionPlanNodeEClass, QueryExecutionPlanNode.class, "QueryExecutionPlanNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQueryExecutionPlanNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The result name and alias lists are ordered and non-unique, so two result columns may
		// carry the same string and their positions still line up.
		initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjects(), ecorePackage.getEString(), "resultBusinessObjects", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanNode_ResultAliasNames(), ecorePackage.getEString(), "resultAliasNames", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A list of booleans must be non-unique to be useful. With three result columns marked
		// true, true, false, a unique list would refuse the second true and keep only two entries,
		// breaking the alignment by position.
		initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities(), ecorePackage.getEBoolean(), "resultBusinessObjectsVisibilities", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanNode_HierarchicalNode(), ecorePackage.getEBoolean(), "hierarchicalNode", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "-1" is converted through the EInt type, so an unset grouping object
		// index reads as -1 instead of the 0 a plain EInt attribute gets. groupingBaseIndex below
		// uses the same default.
		initEAttribute(getQueryExecutionPlanNode_GroupingObjectIndex(), ecorePackage.getEInt(), "groupingObjectIndex", "-1", 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanNode_GroupingIds(), ecorePackage.getEInt(), "groupingIds", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanNode_GroupingValues(), ecorePackage.getEInt(), "groupingValues", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanNode_GroupingBaseIndex(), ecorePackage.getEInt(), "groupingBaseIndex", "-1", 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanNode_SpecificContext(), ecorePackage.getEString(), "specificContext", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The column property list is many-valued and non-unique, so several result columns can
		// share a property such as FLAT_COLUMN, the first ColumnProperty literal named here as
		// default.
		initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties(), this.getColumnProperty(), "resultBusinessObjectsColumnProperties", "FLAT_COLUMN", 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Parent is neither composite nor declared as the opposite of children; null is passed for
		// the opposite on both sides. Setting a node's parent does not add it to that operator's
		// children, and adding a child does not set its parent.
		initEReference(getQueryExecutionPlanNode_Parent(), this.getOperatorNode(), null, "parent", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(operatorNodeEClass, OperatorNode.class, "OperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Operator nodes default to INNER_JOIN, the first OperatorType literal, until another
		// operator type is set.
		initEAttribute(getOperatorNode_OperatorType(), this.getOperatorType(), "operatorType", "INNER_JOIN", 0, 1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOperatorNode_CommonColumns(), ecorePackage.getEString(), "commonColumns", null, 0, -1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Children is a containment list of plan nodes, which may be native query nodes or further
		// operator nodes. Nesting operator nodes this way forms the tree held by the plan's
		// queryExecPlanTree reference.
		initEReference(getOperatorNode_Children(), this.getQueryExecutionPlanNode(), null, "children", null, 0, -1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nativeQueryNodeEClass, NativeQueryNode.class, "NativeQueryNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNativeQueryNode_NativeQueryString(), ecorePackage.getEString(), "nativeQueryString", null, 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNativeQueryNode_Custom(), ecorePackage.getEBoolean(), "custom", null, 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNativeQueryNode_ExecutableQueryString(), ecorePackage.getEString(), "executableQueryString", null, 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The query language defaults to SQL, the first QueryLanguageType literal, while the query
		// strings above have no default and start as null.
		initEAttribute(getNativeQueryNode_QueryLanguageType(), this.getQueryLanguageType(), "queryLanguageType", "SQL", 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each native query node contains its query objects. Their type is the abstract
		// QueryObject class, so entries must be instances of one of its concrete subclasses.
		initEReference(getNativeQueryNode_QueryObjects(), this.getQueryObject(), null, "queryObjects", null, 0, -1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// QueryObject is marked abstract, so the model treats it as not instantiable on its own;
		// identifier and name are reached through its concrete descendants.
		initEClass(queryObjectEClass, QueryObject.class, "QueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQueryObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The relational base is abstract too and declares no features, serving only to group the
		// flat and hierarchical kinds.
		initEClass(relationalQueryObjectEClass, RelationalQueryObject.class, "RelationalQueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(flatRelationalQueryObjectEClass, FlatRelationalQueryObject.class, "FlatRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFlatRelationalQueryObject_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", null, 0, 1, FlatRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchicalRelationalQueryObjectEClass, HierarchicalRelationalQueryObject.class, "HierarchicalRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHierarchicalRelationalQueryObject_CaptionIndex(), ecorePackage.getEInt(), "captionIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchicalRelationalQueryObject_ParentUniqueNameIndex(), ecorePackage.getEInt(), "parentUniqueNameIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchicalRelationalQueryObject_UniqueNameIndex(), ecorePackage.getEInt(), "uniqueNameIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchicalRelationalQueryObject_DepthIndex(), ecorePackage.getEInt(), "depthIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchicalRelationalQueryObject_OrdinalIndex(), ecorePackage.getEInt(), "ordinalIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calendarRelationalQueryObjectEClass, CalendarRelationalQueryObject.class, "CalendarRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Calendar periods are contained by the calendar query object, unbounded and ordered, so
		// periods keep the order in which they are added.
		initEReference(getCalendarRelationalQueryObject_CalendarPeriods(), this.getCalendarPeriod(), null, "calendarPeriods", null, 0, -1, CalendarRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calendarPeriodEClass, CalendarPeriod.class, "CalendarPeriod", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCalendarPeriod_StartPeriod(), ecorePackage.getEString(), "startPeriod", null, 0, 1, CalendarPeriod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalendarPeriod_EndPeriod(), ecorePackage.getEString(), "endPeriod", null, 0, 1, CalendarPeriod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The OLAP base class is abstract; its axis and hierarchy ordinals, both plain ints,
		// default to 0 when unset.
		initEClass(olapQueryObjectEClass, OlapQueryObject.class, "OlapQueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOlapQueryObject_AxisOrdinal(), ecorePackage.getEInt(), "axisOrdinal", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapQueryObject_HierarchyOrdinal(), ecorePackage.getEInt(), "hierarchyOrdinal", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapQueryObject_NativeUniqueName(), ecorePackage.getEString(), "nativeUniqueName", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchyOlapQueryObjectEClass, HierarchyOlapQueryObject.class, "HierarchyOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHierarchyOlapQueryObject_OverFetchStatement(), ecorePackage.getEString(), "overFetchStatement", null, 0, 1, HierarchyOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dimensionOlapQueryObjectEClass, DimensionOlapQueryObject.class, "DimensionOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(measureOlapQueryObjectEClass, MeasureOlapQueryObject.class, "MeasureOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMeasureOlapQueryObject_TupleOrdinal(), ecorePackage.getEInt(), "tupleOrdinal", null, 0, 1, MeasureOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeOlapQueryObjectEClass, AttributeOlapQueryObject.class, "AttributeOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// UNIQUE_NAME, the default here, is the first AttributeType literal added below. Like the
		// other enum defaults, it is given as a literal name string.
		initEAttribute(getAttributeOlapQueryObject_AttributeType(), this.getAttributeType(), "attributeType", "UNIQUE_NAME", 0, 1, AttributeOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeOlapQueryObject_TupleOrdinal(), ecorePackage.getEInt(), "tupleOrdinal", null, 0, 1, AttributeOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
		// Literals are added in the order listed, which is the order the EEnum reports them. Each
		// default literal used above has to match one of these names.
		addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIQUE_NAME);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.FORMATTED_VALUE);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.DIMENSION_PROPERTY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIT);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.CURRENCY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.SCALING_FACTOR);

		initEEnum(columnPropertyEEnum, ColumnProperty.class, "ColumnProperty");
		// FLAT_COLUMN comes first and is the name used as default for the result column properties
		// list.
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.FLAT_COLUMN);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_KEY);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_PARENT_KEY);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_CAPTION);
		addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_DEPTH);

		initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
		// IN_LIST is listed first and serves as the default comparison operator for data provider
		// values.
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);

		initEEnum(dataProviderListTypeEEnum, DataProviderListType.class, "DataProviderListType");
		addEEnumLiteral(dataProviderListTypeEEnum, DataProviderListType.KEYS);
		addEEnumLiteral(dataProviderListTypeEEnum, DataProviderListType.CAPTIONS);

		initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
		addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.ATTRIBUTE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.MEASURE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.HIERARCHY);
		addEEnumLiteral(objectTypeEEnum, ObjectType.LEVEL);

		initEEnum(operatorTypeEEnum, OperatorType.class, "OperatorType");
		// The operator enum gets nine literals here, INNER_JOIN first, which is the operator node
		// default.
		addEEnumLiteral(operatorTypeEEnum, OperatorType.INNER_JOIN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.UNION);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.UNION_ALL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.INTERSECT);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.MINUS);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.GROUPING_SET);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.MULTIPLE_FLOWS);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.UNFLATTEN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.FULL_OUTER_JOIN);

		initEEnum(queryLanguageTypeEEnum, QueryLanguageType.class, "QueryLanguageType");
		// SQL is the first of the three query language literals and the default of the native
		// query node's language attribute.
		addEEnumLiteral(queryLanguageTypeEEnum, QueryLanguageType.SQL);
		addEEnumLiteral(queryLanguageTypeEEnum, QueryLanguageType.MDX);
		addEEnumLiteral(queryLanguageTypeEEnum, QueryLanguageType.BICS);

		initEEnum(reqPartTypeEEnum, ReqPartType.class, "ReqPartType");
		addEEnumLiteral(reqPartTypeEEnum, ReqPartType.SELECT);
		addEEnumLiteral(reqPartTypeEEnum, ReqPartType.SELECT_SCOPE);
		addEEnumLiteral(reqPartTypeEEnum, ReqPartType.CONDITION);
		addEEnumLiteral(reqPartTypeEEnum, ReqPartType.SORT);

		initEEnum(statusEEnum, Status.class, "Status");
		// GENERATED is the first Status literal and the default for a plan's status.
		addEEnumLiteral(statusEEnum, Status.GENERATED);
		addEEnumLiteral(statusEEnum, Status.NEED_PROMPT);
		addEEnumLiteral(statusEEnum, Status.NEED_CONTEXT);
		// After the last literal, createResource puts the package in a resource under its
		// namespace URI. Model objects that point at these classifiers can then be referred to
		// through that URI.
		addEEnumLiteral(statusEEnum, Status.NEED_SUBSTITUTION);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
