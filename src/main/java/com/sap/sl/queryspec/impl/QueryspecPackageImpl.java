/*
 * Builds, at run time, the Ecore metadata for the query-specification model. It defines one EClass
 * each for queries, query and condition tree nodes, conditions, operands, result objects, set
 * expressions and query parameters, plus sixteen enumerations. The static init() method builds the
 * single package instance and gathers nineteen dependent packages. It runs createPackageContents
 * on every package before initializePackageContents on any, then freezes this package and
 * registers it under its namespace URI. createPackageContents allocates classifiers and features
 * in a fixed order, and initializePackageContents adds supertypes, names, types, bounds, defaults
 * and enum literals. The getters read each feature by its position in its class's own feature
 * list, so that order is a contract between the create step and the getters.
 */
package com.sap.sl.queryspec.impl;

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
import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.CustomDataType;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.CustomObjectType;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.PeriodType;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SetComparisonCondition;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SetOperator;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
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
public class QueryspecPackageImpl extends EPackageImpl implements QueryspecPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it, and the matching getX()
	 * getter returns it unchanged. The feature getters also dereference these fields, so they
	 * throw NullPointerException if called before the create step has run.
	 */
	private EClass querySpecEClass = null;
	private EClass queryTreeNodeEClass = null;
	private EClass queryDataNodeEClass = null;
	private EClass queryOperatorNodeEClass = null;
	private EClass bOQueryEClass = null;
	private EClass bOSubQueryEClass = null;
	private EClass bOReqConditionPartEClass = null;
	private EClass conditionTreeNodeEClass = null;
	private EClass conditionDataNodeEClass = null;
	private EClass conditionOperatorNodeEClass = null;
	private EClass conditionEClass = null;
	private EClass comparisonConditionEClass = null;
	private EClass predefinedConditionEClass = null;
	private EClass rankConditionEClass = null;
	private EClass setComparisonConditionEClass = null;
	private EClass analyticalFunctionEClass = null;
	private EClass operandEClass = null;
	private EClass constantOperandEClass = null;
	private EClass hierarchicalConstantOperandEClass = null;
	private EClass objectOperandEClass = null;
	private EClass promptOperandEClass = null;
	private EClass universePromptOperandEClass = null;
	private EClass queryPromptOperandEClass = null;
	private EClass periodQueryPromptOperandEClass = null;
	private EClass subQueryOperandEClass = null;
	private EClass dataProviderOperandEClass = null;
	private EClass setOperandEClass = null;
	private EClass localizedQuestionEClass = null;
	private EClass resultObjectEClass = null;
	private EClass customConstantEClass = null;
	private EClass customFunctionEClass = null;
	private EClass drillScopeObjectEClass = null;
	private EClass sortObjectEClass = null;
	private EClass contextObjectEClass = null;
	private EClass groupingSetEClass = null;
	private EClass memberSelectionEClass = null;
	private EClass memberSelectionCompletionEClass = null;
	private EClass setExpressionEClass = null;
	private EClass memberSetExpressionEClass = null;
	private EClass levelSetExpressionEClass = null;
	private EClass namedSetSetExpressionEClass = null;
	private EClass calculatedMemberSetExpressionEClass = null;
	private EClass depthSetExpressionEClass = null;
	private EClass promptSetExpressionEClass = null;
	private EClass intervalSetExpressionEClass = null;
	private EClass queryParametersEClass = null;
	private EClass booleanQueryPropertyEClass = null;
	private EClass intQueryPropertyEClass = null;
	/**
	 * The enum fields follow the same lifecycle as the EClass fields. createPackageContents
	 * allocates each EEnum empty, and only initializePackageContents gives it a name, an instance
	 * class and its literals.
	 */
	private EEnum aggregateFunctionTypeEEnum = null;
	private EEnum analyticalFunctionTypeEEnum = null;
	private EEnum comparisonOperatorEEnum = null;
	private EEnum conditionTypeEEnum = null;
	private EEnum correlationTypeEEnum = null;
	private EEnum customDataTypeEEnum = null;
	private EEnum customFunctionTypeEEnum = null;
	private EEnum customObjectTypeEEnum = null;
	private EEnum logicalOperatorEEnum = null;
	private EEnum periodTypeEEnum = null;
	private EEnum queryOperatorEEnum = null;
	private EEnum querySetTypeEEnum = null;
	private EEnum queryTypeEEnum = null;
	private EEnum samplingModeEEnum = null;
	private EEnum setOperatorEEnum = null;
	private EEnum sortTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private QueryspecPackageImpl() {
		// Passes the namespace URI and the model factory to EPackageImpl. The factory given here
		// is what getEFactoryInstance, and so getQueryspecFactory, later returns. Because the
		// constructor is private, init() is the only place that creates an instance.
		super(eNS_URI, QueryspecFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the class loader. It separates the first init()
	 * call, which builds everything, from later ones, which only look the package up.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static QueryspecPackage init() {
		// On any call after the first, no building happens and the result is whatever the global
		// registry maps eNS_URI to. Because the built package is put there before the first call
		// returns, later callers normally get that same instance.
		if (isInited) return (QueryspecPackage)EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI);

		// Obtain or create and register package
		QueryspecPackageImpl theQueryspecPackage = (QueryspecPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof QueryspecPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new QueryspecPackageImpl());

		// The flag is raised before any dependent package is touched. If one of them reaches back
		// into init() while it is being set up, that call takes the early return above and does
		// not construct a second package.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependent package is chosen the same way as CommonPackage on the line before. The
		// instance registered under its namespace URI is reused when it is of the expected
		// implementation class; otherwise the package's eINSTANCE is taken. Either way, the cast
		// requires an object of that implementation class.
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
		// ParameterPackage is the dependency that initializePackageContents later reads back from
		// the registry. Its AnswerValue and HierarchicalValue classes type several containment
		// references in this package, so it must be registered and created before this package is
		// initialized.
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) : ParameterPackage.eINSTANCE);
		QueryexecutionplanPackageImpl theQueryexecutionplanPackage = (QueryexecutionplanPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) instanceof QueryexecutionplanPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) : QueryexecutionplanPackage.eINSTANCE);
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) : RelationalPackage.eINSTANCE);
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) : RelationalBrowsingPackage.eINSTANCE);
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theQueryspecPackage.createPackageContents();
		// All packages are created before any is initialized, because initialization resolves
		// classifiers owned by other packages, such as ParameterPackage's AnswerValue, and those
		// must already exist. Each create call is guarded by its own flag, so a package that was
		// already created elsewhere is left unchanged.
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
		theRelationalPackage.createPackageContents();
		theRelationalBrowsingPackage.createPackageContents();
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theQueryspecPackage.initializePackageContents();
		// The second pass fills in names, types, supertypes and literals. Every package was
		// created in the pass above, so the cross-package types used here find real targets.
		// Repeated calls are no-ops because of each package's isInitialized guard.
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
		theRelationalPackage.initializePackageContents();
		theRelationalBrowsingPackage.initializePackageContents();
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theQueryspecPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(QueryspecPackage.eNS_URI, theQueryspecPackage);
		// Just before this return, the package is frozen and put in the global registry under
		// eNS_URI. Freezing marks its metadata as no longer changeable. The registry entry is what
		// later init() calls and registry lookups by that URI resolve to.
		return theQueryspecPackage;
	}

	@Override
	public EClass getQuerySpec() {
		// Returns the field assigned by createPackageContents. Like every getter below, it depends
		// on init() having run first and returns null before that.
		return querySpecEClass;
	}

	@Override
	public EAttribute getQuerySpec_Name() {
		// Position 0, because QUERY_SPEC__NAME is the first feature createPackageContents adds to
		// this class. The positions index each class's own feature list in creation order.
		// Reordering the create calls without moving these indices would return the wrong feature
		// or fail the cast.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQuerySpec_Version() {
		// Position 1, version. It is an EInt with no default literal, so an instance that never
		// set it reads 0.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getQuerySpec_QueriesTree() {
		// Position 2, cast to EReference because queriesTree is a containment rather than an
		// attribute. It holds at most one root QueryTreeNode, which in this package is a
		// QueryDataNode or a QueryOperatorNode.
		return (EReference)querySpecEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getQuerySpec_GroupingSets() {
		// Position 3, groupingSets, declared with upper bound -1 in initializePackageContents.
		// That makes it an unbounded, ordered, unique containment list of GroupingSet objects.
		return (EReference)querySpecEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getQuerySpec_QueryParameters() {
		// Position 4, queryParameters, a single contained QueryParameters object. Attributes and
		// references are interleaved in this class, so each cast must match the kind created at
		// that slot.
		return (EReference)querySpecEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getQuerySpec_WithoutInitialGroupingSet() {
		// Position 5, withoutInitialGroupingSet. It is an EBoolean with no default literal, so it
		// reads false until set.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getQuerySpec_OneNodePerGroupingSet() {
		// Position 6, the oneNodePerGroupingSet flag, created directly after
		// withoutInitialGroupingSet.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getQuerySpec_DataProviderId() {
		// Position 7, dataProviderId, a single EString that is null when unset because no default
		// literal is given.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getQuerySpec_QueryLOV() {
		// Position 8, queryLOV, another single EBoolean that defaults to false.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getQuerySpec_AddQualifier() {
		// Position 9, addQualifier, a single EBoolean.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getQuerySpec_CustomScript() {
		// Position 10, customScript, a single EString. It is the last of QuerySpec's eleven local
		// features, at indices 0 to 10.
		return (EAttribute)querySpecEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getQueryTreeNode() {
		// QueryTreeNode is created with no features of its own and is marked abstract. It only
		// serves as the common type that queriesTree and QueryOperatorNode.children point at.
		return queryTreeNodeEClass;
	}

	@Override
	public EClass getQueryDataNode() {
		// QueryDataNode extends QueryTreeNode. Its getEStructuralFeatures list holds only features
		// declared on it, so its first feature is at position 0.
		return queryDataNodeEClass;
	}

	@Override
	public EReference getQueryDataNode_BoQuery() {
		// Position 0, boQuery, a single containment of one BOQuery. Since BOSubQuery extends
		// BOQuery, the contained object may also be a BOSubQuery.
		return (EReference)queryDataNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getQueryOperatorNode() {
		// With QueryDataNode, this is one of the two concrete QueryTreeNode kinds in this package.
		return queryOperatorNodeEClass;
	}

	@Override
	public EAttribute getQueryOperatorNode_QueryOperator() {
		// Position 0, queryOperator, typed by the QueryOperator enum with default literal "UNION".
		// An operator node that never set it reads as UNION, the first literal added to that enum.
		return (EAttribute)queryOperatorNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getQueryOperatorNode_Children() {
		// Position 1, children, an unbounded ordered containment of QueryTreeNode. This is what
		// lets operator nodes nest to any depth, for example a UNION node holding one data node
		// and one INTERSECT node with its own children.
		return (EReference)queryOperatorNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getBOQuery() {
		// BOQuery is concrete and is also the supertype of BOSubQuery, so each feature returned by
		// the getters below also exists on sub-queries.
		return bOQueryEClass;
	}

	@Override
	public EAttribute getBOQuery_Identifier() {
		// Position 0, identifier, a single EString with no default. It is not flagged as an Ecore
		// ID attribute, so Ecore does not use it for lookup.
		return (EAttribute)bOQueryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBOQuery_Name() {
		// Position 1, name, a single EString.
		return (EAttribute)bOQueryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBOQuery_RequestType() {
		// Position 2, requestType, typed by QueryType with default literal "MAIN_QUERY", the first
		// literal of that enum.
		return (EAttribute)bOQueryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBOQuery_ResultObjects() {
		// Position 3, resultObjects, an ordered, unique containment list of ResultObject. It can
		// also hold CustomConstant and CustomFunction instances, because both extend ResultObject.
		return (EReference)bOQueryEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getBOQuery_DrillScopeObjects() {
		// Position 4, drillScopeObjects, an unbounded containment list of DrillScopeObject.
		return (EReference)bOQueryEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getBOQuery_SortObjects() {
		// Position 5, sortObjects. The reference is ordered, so the list keeps the order in which
		// entries were added.
		return (EReference)bOQueryEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getBOQuery_ConditionPart() {
		// Position 6, conditionPart, a single contained BOReqConditionPart, which in turn owns the
		// condition tree.
		return (EReference)bOQueryEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getBOQuery_ContextIdentifiers() {
		// Position 7, contextIdentifiers, a multi-valued EString attribute. It is therefore an
		// EAttribute over a list of strings rather than a reference, and it is declared unique.
		return (EAttribute)bOQueryEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getBOQuery_ContextObjects() {
		// Position 8, contextObjects, the containment list of ContextObject created right after
		// contextIdentifiers.
		return (EReference)bOQueryEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getBOQuery_ResetContextOnRefresh() {
		// Position 9, resetContextOnRefresh, the last of BOQuery's ten local features.
		return (EAttribute)bOQueryEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getBOSubQuery() {
		// BOSubQuery adds correlation and aggregation data to BOQuery. RankCondition.request and
		// SubQueryOperand.subQuery each contain one.
		return bOSubQueryEClass;
	}

	@Override
	public EAttribute getBOSubQuery_CorrelationType() {
		// Position 0, not 10, because getEStructuralFeatures lists only the features declared on
		// BOSubQuery itself and leaves out the ten inherited from BOQuery. correlationType
		// defaults to the literal "NONE".
		return (EAttribute)bOSubQueryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBOSubQuery_CorrelatedAxis() {
		// Position 1, correlatedAxis, an unbounded, unique list of strings.
		return (EAttribute)bOSubQueryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBOSubQuery_AggregationLevels() {
		// Position 2, aggregationLevels, an unbounded list of strings. It is a separate feature
		// from Condition.aggregationLevels.
		return (EAttribute)bOSubQueryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getBOReqConditionPart() {
		// BOReqConditionPart is a one-feature holder that sits between BOQuery and the condition
		// tree.
		return bOReqConditionPartEClass;
	}

	@Override
	public EReference getBOReqConditionPart_ConditionTree() {
		// Position 0, conditionTree, containing at most one root ConditionTreeNode.
		return (EReference)bOReqConditionPartEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConditionTreeNode() {
		// ConditionTreeNode is abstract and, unlike QueryTreeNode, holds all of the tree's data
		// itself. Its two subclasses add no features.
		return conditionTreeNodeEClass;
	}

	@Override
	public EAttribute getConditionTreeNode_LogicalOperator() {
		// Position 0, logicalOperator, with default literal "NULL". That string names the first
		// LogicalOperator literal and does not mean a Java null.
		return (EAttribute)conditionTreeNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConditionTreeNode_Children() {
		// Position 1, children, a containment list of ConditionTreeNode. Because it is declared on
		// the abstract base, both data nodes and operator nodes can hold children.
		return (EReference)conditionTreeNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getConditionTreeNode_Condition() {
		// Position 2, condition, a single contained Condition. Both this and children exist on
		// every node kind, and this metadata does not enforce which one a given node uses.
		return (EReference)conditionTreeNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getConditionDataNode() {
		// ConditionDataNode has no local features, so its getEStructuralFeatures list is empty and
		// it has no feature getters.
		return conditionDataNodeEClass;
	}

	@Override
	public EClass getConditionOperatorNode() {
		// ConditionOperatorNode is also feature-free and differs from ConditionDataNode only by
		// its class.
		return conditionOperatorNodeEClass;
	}

	@Override
	public EClass getCondition() {
		// Condition is abstract. ComparisonCondition and PredefinedCondition extend it directly,
		// while RankCondition and SetComparisonCondition extend it through ComparisonCondition.
		return conditionEClass;
	}

	@Override
	public EAttribute getCondition_ConditionType() {
		// Position 0, conditionType, defaulting to the "COMPARISON" literal.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCondition_ItemIdentifier() {
		// Position 1, itemIdentifier, a single EString.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCondition_ItemName() {
		// Position 2, itemName, a single EString.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCondition_Not() {
		// Position 3, the not flag, an EBoolean that reads false when unset.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCondition_AggregateFunctionType() {
		// Position 4, aggregateFunctionType, with default literal "NONE", the first
		// AggregateFunctionType literal.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCondition_AggregationLevels() {
		// Position 5, aggregationLevels, an unbounded string list. It has the same shape as
		// BOSubQuery's but is a different feature owned by Condition.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getCondition_CorrelationType() {
		// Position 6, correlationType, defaulting to "NONE" and typed by the same CorrelationType
		// enum that BOSubQuery uses.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getCondition_CorrelatedAxis() {
		// Position 7, correlatedAxis, an unbounded, unique string list.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getCondition_SecondaryItemsIdentifiers() {
		// Position 8, secondaryItemsIdentifiers, declared non-unique in initializePackageContents.
		// The same identifier may appear more than once, so a list such as ["x", "x"] is a valid
		// value.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getCondition_IndexAware() {
		// Position 9, indexAware, the last of Condition's ten local features.
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getComparisonCondition() {
		// ComparisonCondition is concrete and is also the supertype of RankCondition and
		// SetComparisonCondition.
		return comparisonConditionEClass;
	}

	@Override
	public EAttribute getComparisonCondition_ComparisonOperator() {
		// Position 0 among ComparisonCondition's own features; the ten Condition features are
		// inherited and not counted. The default is the "EQUAL" literal.
		return (EAttribute)comparisonConditionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getComparisonCondition_Operands() {
		// Position 1, operands, an unbounded, ordered containment list of the abstract Operand.
		// Each entry is one of the concrete operand classes, and the list keeps the order in which
		// operands were added.
		return (EReference)comparisonConditionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPredefinedCondition() {
		// PredefinedCondition adds no features to those it inherits from Condition.
		return predefinedConditionEClass;
	}

	@Override
	public EClass getRankCondition() {
		// RankCondition extends ComparisonCondition, so it also inherits comparisonOperator and
		// operands.
		return rankConditionEClass;
	}

	@Override
	public EReference getRankCondition_AnalyticalFunction() {
		// Position 0 of RankCondition's own features, analyticalFunction, a single contained
		// AnalyticalFunction.
		return (EReference)rankConditionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRankCondition_Request() {
		// Position 1, request, a single contained BOSubQuery.
		return (EReference)rankConditionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSetComparisonCondition() {
		// SetComparisonCondition extends ComparisonCondition with a single string attribute.
		return setComparisonConditionEClass;
	}

	@Override
	public EAttribute getSetComparisonCondition_BusinessSetAliasIdentifier() {
		// Position 0 of its own features, businessSetAliasIdentifier.
		return (EAttribute)setComparisonConditionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAnalyticalFunction() {
		// AnalyticalFunction is contained by RankCondition.analyticalFunction.
		return analyticalFunctionEClass;
	}

	@Override
	public EAttribute getAnalyticalFunction_FunctionType() {
		// Position 0, functionType, with default literal "TOP", the first AnalyticalFunctionType
		// literal.
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnalyticalFunction_OrderByIdentifier() {
		// Position 1, orderByIdentifier, a single string.
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAnalyticalFunction_PartitionByIdentifiers() {
		// Position 2, partitionByIdentifiers, an unbounded, unique string list.
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAnalyticalFunction_Alias() {
		// Position 3, alias, the last of four local features.
		return (EAttribute)analyticalFunctionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getOperand() {
		// Operand is abstract with no features of its own. It is the element type of
		// ComparisonCondition.operands, and eight concrete or abstract operand classes extend it.
		return operandEClass;
	}

	@Override
	public EClass getConstantOperand() {
		// ConstantOperand extends Operand directly.
		return constantOperandEClass;
	}

	@Override
	public EReference getConstantOperand_Members() {
		// Position 0, members, a containment list typed by ParameterPackage's AnswerValue. This
		// cross-package reference is why init() creates ParameterPackage before initializing this
		// one.
		return (EReference)constantOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConstantOperand_SearchPattern() {
		// Position 1, searchPattern, a boolean.
		return (EAttribute)constantOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConstantOperand_ValuesFromLov() {
		// Position 2, valuesFromLov, a boolean.
		return (EAttribute)constantOperandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getHierarchicalConstantOperand() {
		// HierarchicalConstantOperand extends Operand directly, not ConstantOperand, so it does
		// not inherit members.
		return hierarchicalConstantOperandEClass;
	}

	@Override
	public EReference getHierarchicalConstantOperand_AnswerValues() {
		// Position 0, answerValues, a containment list of ParameterPackage's HierarchicalValue.
		return (EReference)hierarchicalConstantOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getObjectOperand() {
		// ObjectOperand extends Operand directly.
		return objectOperandEClass;
	}

	@Override
	public EAttribute getObjectOperand_ObjectIdentifier() {
		// Position 0, objectIdentifier, a single string.
		return (EAttribute)objectOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getObjectOperand_Name() {
		// Position 1, name, a single string.
		return (EAttribute)objectOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPromptOperand() {
		// PromptOperand is abstract. UniversePromptOperand and QueryPromptOperand extend it, and
		// PeriodQueryPromptOperand extends QueryPromptOperand.
		return promptOperandEClass;
	}

	@Override
	public EAttribute getPromptOperand_Optional() {
		// Position 0, optional, a boolean.
		return (EAttribute)promptOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPromptOperand_Free() {
		// Position 1, free, a boolean.
		return (EAttribute)promptOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPromptOperand_FreeKey() {
		// Position 2, freeKey, a boolean.
		return (EAttribute)promptOperandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPromptOperand_UserPosition() {
		// Position 3, userPosition, an EInt with default literal "-1". Unlike most int features in
		// this package, an unset value reads -1 rather than 0.
		return (EAttribute)promptOperandEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getUniversePromptOperand() {
		// UniversePromptOperand adds one attribute to the four it inherits from PromptOperand.
		return universePromptOperandEClass;
	}

	@Override
	public EAttribute getUniversePromptOperand_PromptIdentifier() {
		// Position 0 of its own features, promptIdentifier.
		return (EAttribute)universePromptOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getQueryPromptOperand() {
		// QueryPromptOperand extends PromptOperand and is in turn extended by
		// PeriodQueryPromptOperand.
		return queryPromptOperandEClass;
	}

	@Override
	public EAttribute getQueryPromptOperand_Question() {
		// Position 0, question, a single string. Per-locale texts are kept separately in
		// localizedQuestions.
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQueryPromptOperand_Persistent() {
		// Position 1, persistent, a boolean.
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getQueryPromptOperand_WithLov() {
		// Position 2, withLov, a boolean.
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getQueryPromptOperand_LovIdentifier() {
		// Position 3, lovIdentifier, a single string.
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getQueryPromptOperand_SearchPattern() {
		// Position 4, searchPattern. It is a separate feature from ConstantOperand's searchPattern
		// of the same name, since the two classes share only Operand.
		return (EAttribute)queryPromptOperandEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getQueryPromptOperand_DefaultValues() {
		// Position 5, defaultValues, a containment list of ParameterPackage's AnswerValue.
		return (EReference)queryPromptOperandEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getQueryPromptOperand_LocalizedQuestions() {
		// Position 6, localizedQuestions, a containment list of LocalizedQuestion and the last of
		// seven local features.
		return (EReference)queryPromptOperandEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getPeriodQueryPromptOperand() {
		// PeriodQueryPromptOperand extends QueryPromptOperand. SetOperand contains up to two of
		// them, through firstPromptPeriod and secondPromptPeriod.
		return periodQueryPromptOperandEClass;
	}

	@Override
	public EAttribute getPeriodQueryPromptOperand_PeriodType() {
		// Position 0 of its own features, periodType, with default literal "MIN".
		return (EAttribute)periodQueryPromptOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPeriodQueryPromptOperand_BusinessSetIdentifier() {
		// Position 1, businessSetIdentifier, a single string.
		return (EAttribute)periodQueryPromptOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSubQueryOperand() {
		// SubQueryOperand extends Operand directly.
		return subQueryOperandEClass;
	}

	@Override
	public EReference getSubQueryOperand_SubQuery() {
		// Position 0, subQuery, a single contained BOSubQuery. This is how a comparison operand
		// carries a whole nested query.
		return (EReference)subQueryOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDataProviderOperand() {
		// DataProviderOperand extends Operand directly.
		return dataProviderOperandEClass;
	}

	@Override
	public EAttribute getDataProviderOperand_ReferencedDPObject() {
		// Position 0, referencedDPObject, a single string.
		return (EAttribute)dataProviderOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSetOperand() {
		// SetOperand extends Operand and has eight local features, at indices 0 to 7.
		return setOperandEClass;
	}

	@Override
	public EAttribute getSetOperand_SetOperator() {
		// Position 0, setOperator, with default literal "MEMBERS".
		return (EAttribute)setOperandEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSetOperand_ComparisonOperator() {
		// Position 1, comparisonOperator, defaulting to "EQUAL" and typed by the same enum as
		// ComparisonCondition.comparisonOperator.
		return (EAttribute)setOperandEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSetOperand_ConstantFirstDate() {
		// Position 2, constantFirstDate, typed EDate, which Ecore maps to java.util.Date.
		return (EAttribute)setOperandEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSetOperand_ConstantSecondDate() {
		// Position 3, constantSecondDate, a single EDate.
		return (EAttribute)setOperandEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSetOperand_PeriodFirstDates() {
		// Position 4, periodFirstDates, an unbounded EDate list declared non-unique, so repeated
		// dates are allowed.
		return (EAttribute)setOperandEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSetOperand_PeriodSecondDates() {
		// Position 5, periodSecondDates, also non-unique.
		return (EAttribute)setOperandEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getSetOperand_FirstPromptPeriod() {
		// Position 6, firstPromptPeriod, a single contained PeriodQueryPromptOperand.
		return (EReference)setOperandEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getSetOperand_SecondPromptPeriod() {
		// Position 7, secondPromptPeriod. EMF containment gives each object one container, so a
		// single PeriodQueryPromptOperand cannot be held by both this and firstPromptPeriod at
		// once.
		return (EReference)setOperandEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getLocalizedQuestion() {
		// LocalizedQuestion is contained by QueryPromptOperand.localizedQuestions.
		return localizedQuestionEClass;
	}

	@Override
	public EAttribute getLocalizedQuestion_Locale() {
		// Position 0, locale, kept as a plain string rather than a Locale type.
		return (EAttribute)localizedQuestionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLocalizedQuestion_Question() {
		// Position 1, question, a single string.
		return (EAttribute)localizedQuestionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getResultObject() {
		// ResultObject is concrete and is also the supertype of CustomConstant and CustomFunction.
		return resultObjectEClass;
	}

	@Override
	public EAttribute getResultObject_Identifier() {
		// Position 0, identifier, a single string.
		return (EAttribute)resultObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getResultObject_Name() {
		// Position 1, name, a single string.
		return (EAttribute)resultObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getResultObject_AliasName() {
		// Position 2, aliasName, a single string.
		return (EAttribute)resultObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getResultObject_UniqueName() {
		// Position 3, uniqueName, a single string.
		return (EAttribute)resultObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getResultObject_Visible() {
		// Position 4, visible, with default literal "true". A new result object reads as visible
		// unless set otherwise, while the other booleans here default to false.
		return (EAttribute)resultObjectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getResultObject_QueryStrippingCandidate() {
		// Position 5, queryStrippingCandidate, a boolean.
		return (EAttribute)resultObjectEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getResultObject_ActiveHierarchyIdentifier() {
		// Position 6, activeHierarchyIdentifier, a single string.
		return (EAttribute)resultObjectEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getResultObject_MemberSelection() {
		// Position 7, memberSelection, a single contained MemberSelection and the last of eight
		// local features.
		return (EReference)resultObjectEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getCustomConstant() {
		// CustomConstant extends ResultObject, which is why it can sit in BOQuery.resultObjects.
		return customConstantEClass;
	}

	@Override
	public EAttribute getCustomConstant_ConstantValue() {
		// Position 0 of its own features, constantValue; the eight ResultObject features are not
		// counted.
		return (EAttribute)customConstantEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCustomConstant_IdentifierForExtraTables() {
		// Position 1, identifierForExtraTables, a single string.
		return (EAttribute)customConstantEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getCustomFunction() {
		// CustomFunction also extends ResultObject.
		return customFunctionEClass;
	}

	@Override
	public EAttribute getCustomFunction_IdentifierFoxExtraTables() {
		// Position 0, identifierFoxExtraTables. It is a feature of its own, distinct from
		// CustomConstant's identifierForExtraTables.
		return (EAttribute)customFunctionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCustomFunction_Type() {
		// Position 1, type, with default literal "COUNT_STAR".
		return (EAttribute)customFunctionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCustomFunction_Datatype() {
		// Position 2, datatype, with default literal "NUMERIC".
		return (EAttribute)customFunctionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCustomFunction_ObjectType() {
		// Position 3, objectType, with default literal "MEASURE".
		return (EAttribute)customFunctionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getDrillScopeObject() {
		// DrillScopeObject has several of the same attribute names as ResultObject but does not
		// extend it, so its positions differ.
		return drillScopeObjectEClass;
	}

	@Override
	public EAttribute getDrillScopeObject_Identifier() {
		// Position 0, identifier, a single string.
		return (EAttribute)drillScopeObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDrillScopeObject_Name() {
		// Position 1, name, a single string.
		return (EAttribute)drillScopeObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDrillScopeObject_AliasName() {
		// Position 2, aliasName, a single string.
		return (EAttribute)drillScopeObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDrillScopeObject_QueryStrippingCandidate() {
		// Position 3, queryStrippingCandidate. It is at index 3 here but at index 5 in
		// ResultObject, so one class's getters cannot be used for the other.
		return (EAttribute)drillScopeObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDrillScopeObject_ActiveHierarchyIdentifier() {
		// Position 4, activeHierarchyIdentifier, the last of five local features.
		return (EAttribute)drillScopeObjectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getSortObject() {
		// SortObject is contained by BOQuery.sortObjects.
		return sortObjectEClass;
	}

	@Override
	public EAttribute getSortObject_Identifier() {
		// Position 0, identifier, a single string.
		return (EAttribute)sortObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSortObject_Name() {
		// Position 1, name, a single string.
		return (EAttribute)sortObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSortObject_SortType() {
		// Position 2, sortType, with default literal "NONE", the first SortType literal.
		return (EAttribute)sortObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getContextObject() {
		// ContextObject is contained by BOQuery.contextObjects.
		return contextObjectEClass;
	}

	@Override
	public EAttribute getContextObject_Identifier() {
		// Position 0, identifier, a single string.
		return (EAttribute)contextObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getContextObject_Name() {
		// Position 1, name, a single string.
		return (EAttribute)contextObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getGroupingSet() {
		// GroupingSet is contained by QuerySpec.groupingSets.
		return groupingSetEClass;
	}

	@Override
	public EAttribute getGroupingSet_Identifier() {
		// Position 0, identifier, typed EIntegerObject, which is a nullable Integer. An unset
		// identifier therefore reads null, not 0.
		return (EAttribute)groupingSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGroupingSet_MeasuresIdentifiers() {
		// Position 1, measuresIdentifiers, an unbounded, unique string list.
		return (EAttribute)groupingSetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGroupingSet_GroupByObjectsIdentifiers() {
		// Position 2, groupByObjectsIdentifiers, an unbounded, unique string list.
		return (EAttribute)groupingSetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getGroupingSet_InitialGroupingSet() {
		// Position 3, initialGroupingSet, a boolean.
		return (EAttribute)groupingSetEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getMemberSelection() {
		// MemberSelection is contained by ResultObject.memberSelection.
		return memberSelectionEClass;
	}

	@Override
	public EAttribute getMemberSelection_Identifier() {
		// Position 0, identifier, a single string.
		return (EAttribute)memberSelectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMemberSelection_DimensionIdentifier() {
		// Position 1, dimensionIdentifier, a single string.
		return (EAttribute)memberSelectionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMemberSelection_HierarchyIdentifier() {
		// Position 2, hierarchyIdentifier, a single string.
		return (EAttribute)memberSelectionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMemberSelection_SetExpressions() {
		// Position 3, setExpressions, an ordered containment list of the abstract SetExpression.
		// It accepts any of SetExpression's seven concrete subclasses.
		return (EReference)memberSelectionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMemberSelection_MemberSelectionCompletion() {
		// Position 4, memberSelectionCompletion, a single contained MemberSelectionCompletion.
		return (EReference)memberSelectionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getMemberSelectionCompletion() {
		// MemberSelectionCompletion has a single int attribute.
		return memberSelectionCompletionEClass;
	}

	@Override
	public EAttribute getMemberSelectionCompletion_RelativeDepth() {
		// Position 0, relativeDepth, an EInt with no default literal, so it reads 0 when unset.
		return (EAttribute)memberSelectionCompletionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSetExpression() {
		// SetExpression is abstract. Its single attribute, excluded, is inherited by all seven
		// set-expression subclasses.
		return setExpressionEClass;
	}

	@Override
	public EAttribute getSetExpression_Excluded() {
		// Position 0, excluded, a boolean.
		return (EAttribute)setExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getMemberSetExpression() {
		// MemberSetExpression extends SetExpression.
		return memberSetExpressionEClass;
	}

	@Override
	public EAttribute getMemberSetExpression_Type() {
		// Position 0 of its own features, because the inherited excluded is not counted. type
		// defaults to the "MEMBER" literal.
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMemberSetExpression_LevelIdentifier() {
		// Position 1, levelIdentifier, a single string.
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMemberSetExpression_Distance() {
		// Position 2, distance, an EInt that reads 0 when unset.
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMemberSetExpression_MemberDepth() {
		// Position 3, memberDepth, an EInt that reads 0 when unset.
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMemberSetExpression_MemberPaths() {
		// Position 4, memberPaths, an unbounded string list declared non-unique.
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getMemberSetExpression_MemberCaption() {
		// Position 5, memberCaption, a single string.
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getMemberSetExpression_MemberKey() {
		// Position 6, memberKey, the last of seven local features.
		return (EAttribute)memberSetExpressionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getLevelSetExpression() {
		// LevelSetExpression extends SetExpression.
		return levelSetExpressionEClass;
	}

	@Override
	public EAttribute getLevelSetExpression_LevelIdentifier() {
		// Position 0, levelIdentifier. It is a separate feature from MemberSetExpression's
		// levelIdentifier.
		return (EAttribute)levelSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNamedSetSetExpression() {
		// NamedSetSetExpression extends SetExpression.
		return namedSetSetExpressionEClass;
	}

	@Override
	public EAttribute getNamedSetSetExpression_NamedSetIdentifier() {
		// Position 0, namedSetIdentifier, a single string.
		return (EAttribute)namedSetSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCalculatedMemberSetExpression() {
		// CalculatedMemberSetExpression extends SetExpression.
		return calculatedMemberSetExpressionEClass;
	}

	@Override
	public EAttribute getCalculatedMemberSetExpression_CalculatedMemberIdentifier() {
		// Position 0, calculatedMemberIdentifier, a single string.
		return (EAttribute)calculatedMemberSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDepthSetExpression() {
		// DepthSetExpression extends SetExpression.
		return depthSetExpressionEClass;
	}

	@Override
	public EAttribute getDepthSetExpression_MaxLevelOrdinal() {
		// Position 0, maxLevelOrdinal, an EInt with no default literal.
		return (EAttribute)depthSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getPromptSetExpression() {
		// PromptSetExpression extends SetExpression, not PromptOperand, although it has some
		// attributes with the same names.
		return promptSetExpressionEClass;
	}

	@Override
	public EAttribute getPromptSetExpression_Question() {
		// Position 0, question, a single string.
		return (EAttribute)promptSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPromptSetExpression_Persistent() {
		// Position 1, persistent, a boolean.
		return (EAttribute)promptSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPromptSetExpression_UserPosition() {
		// Position 2, userPosition, defaulting to -1 like PromptOperand.userPosition.
		return (EAttribute)promptSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getPromptSetExpression_DefaultValues() {
		// Position 3, defaultValues, a containment list of ParameterPackage's AnswerValue.
		return (EReference)promptSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getIntervalSetExpression() {
		// IntervalSetExpression extends SetExpression and has nine local features, at indices 0 to
		// 8.
		return intervalSetExpressionEClass;
	}

	@Override
	public EAttribute getIntervalSetExpression_GranularityLevelIdentifier() {
		// Position 0, granularityLevelIdentifier, a single string.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberStartTexts() {
		// Position 1, memberStartTexts, an unbounded string list declared non-unique.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberEndTexts() {
		// Position 2, memberEndTexts, also non-unique.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberStartKey() {
		// Position 3, memberStartKey, a single string.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberEndKey() {
		// Position 4, memberEndKey, a single string.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberStartCaption() {
		// Position 5, memberStartCaption, a single string.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getIntervalSetExpression_MemberEndCaption() {
		// Position 6, memberEndCaption, a single string.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getIntervalSetExpression_WithAncestors() {
		// Position 7, withAncestors, a boolean.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getIntervalSetExpression_WithMissingPeriods() {
		// Position 8, withMissingPeriods, the last local feature.
		return (EAttribute)intervalSetExpressionEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getQueryParameters() {
		// QueryParameters is contained by QuerySpec.queryParameters. Most of its settings are
		// contained property objects rather than plain attributes.
		return queryParametersEClass;
	}

	@Override
	public EReference getQueryParameters_DuplicatedRowsProperty() {
		// Position 0, duplicatedRowsProperty, a contained BooleanQueryProperty.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getQueryParameters_RemoveEmptyRowsProperty() {
		// Position 1, removeEmptyRowsProperty, a contained BooleanQueryProperty.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getQueryParameters_MaxRowsRetrievedProperty() {
		// Position 2, maxRowsRetrievedProperty, a contained IntQueryProperty.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getQueryParameters_MaxRetrievalTimeInSecondsProperty() {
		// Position 3, maxRetrievalTimeInSecondsProperty, a contained IntQueryProperty.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getQueryParameters_SampleSize() {
		// Position 4, sampleSize, a plain EInt attribute. It sits among the references, so the
		// cast here is to EAttribute.
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getQueryParameters_SamplingMode() {
		// Position 5, samplingMode, with default literal "NONE".
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getQueryParameters_Display() {
		// Position 6, display, a single string.
		return (EAttribute)queryParametersEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getQueryParameters_AddAlwaysGroupBy() {
		// Position 7, addAlwaysGroupBy, a contained BooleanQueryProperty.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getQueryParameters_StripQueryProperty() {
		// Position 8, stripQueryProperty, a contained BooleanQueryProperty.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getQueryParameters_AllowOtherUserToEditQueryProperty() {
		// Position 9, allowOtherUserToEditQueryProperty, a contained BooleanQueryProperty.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getQueryParameters_ResetContextOnRefreshProperty() {
		// Position 10, resetContextOnRefreshProperty. It is separate from
		// BOQuery.resetContextOnRefresh, which is a plain boolean.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getQueryParameters_UseBexQueryDefaultValue() {
		// Position 11, useBexQueryDefaultValue, the last of twelve local features.
		return (EReference)queryParametersEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getBooleanQueryProperty() {
		// BooleanQueryProperty pairs an activated flag with a boolean value. Each
		// BooleanQueryProperty reference in QueryParameters holds its own instance.
		return booleanQueryPropertyEClass;
	}

	@Override
	public EAttribute getBooleanQueryProperty_Activated() {
		// Position 0, activated, a boolean.
		return (EAttribute)booleanQueryPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBooleanQueryProperty_Value() {
		// Position 1, value, a boolean.
		return (EAttribute)booleanQueryPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIntQueryProperty() {
		// IntQueryProperty has the same shape as BooleanQueryProperty, but its value is an int.
		return intQueryPropertyEClass;
	}

	@Override
	public EAttribute getIntQueryProperty_Activated() {
		// Position 0, activated, a boolean.
		return (EAttribute)intQueryPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIntQueryProperty_Value() {
		// Position 1, value, an EInt that reads 0 when unset.
		return (EAttribute)intQueryPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getAggregateFunctionType() {
		// Returns the EEnum allocated by createPackageContents. Its literals are added only in
		// initializePackageContents, so between those two calls the enum exists but has no
		// literals.
		return aggregateFunctionTypeEEnum;
	}

	@Override
	public EEnum getAnalyticalFunctionType() {
		// AnalyticalFunctionType has six literals, from TOP to BOTTOM_SUM, and types
		// AnalyticalFunction.functionType.
		return analyticalFunctionTypeEEnum;
	}

	@Override
	public EEnum getComparisonOperator() {
		// ComparisonOperator has seventeen literals, from EQUAL to EXCEPT. It types both
		// ComparisonCondition.comparisonOperator and SetOperand.comparisonOperator.
		return comparisonOperatorEEnum;
	}

	@Override
	public EEnum getConditionType() {
		// ConditionType has five literals and types Condition.conditionType.
		return conditionTypeEEnum;
	}

	@Override
	public EEnum getCorrelationType() {
		// CorrelationType is shared by BOSubQuery.correlationType and Condition.correlationType.
		return correlationTypeEEnum;
	}

	@Override
	public EEnum getCustomDataType() {
		// CustomDataType has three literals and types CustomFunction.datatype.
		return customDataTypeEEnum;
	}

	@Override
	public EEnum getCustomFunctionType() {
		// CustomFunctionType has seven literals and types CustomFunction.type.
		return customFunctionTypeEEnum;
	}

	@Override
	public EEnum getCustomObjectType() {
		// CustomObjectType has two literals and types CustomFunction.objectType.
		return customObjectTypeEEnum;
	}

	@Override
	public EEnum getLogicalOperator() {
		// LogicalOperator has three literals and types ConditionTreeNode.logicalOperator.
		return logicalOperatorEEnum;
	}

	@Override
	public EEnum getPeriodType() {
		// PeriodType types PeriodQueryPromptOperand.periodType.
		return periodTypeEEnum;
	}

	@Override
	public EEnum getQueryOperator() {
		// QueryOperator has five literals and types QueryOperatorNode.queryOperator.
		return queryOperatorEEnum;
	}

	@Override
	public EEnum getQuerySetType() {
		// QuerySetType has twelve literals and types MemberSetExpression.type.
		return querySetTypeEEnum;
	}

	@Override
	public EEnum getQueryType() {
		// QueryType has four literals and types BOQuery.requestType.
		return queryTypeEEnum;
	}

	@Override
	public EEnum getSamplingMode() {
		// SamplingMode types QueryParameters.samplingMode.
		return samplingModeEEnum;
	}

	@Override
	public EEnum getSetOperator() {
		// SetOperator types SetOperand.setOperator.
		return setOperatorEEnum;
	}

	@Override
	public EEnum getSortType() {
		// SortType types SortObject.sortType.
		return sortTypeEEnum;
	}

	@Override
	public QueryspecFactory getQueryspecFactory() {
		// The factory instance was set by the constructor from QueryspecFactory.eINSTANCE. This
		// cast returns it with its model-specific type.
		return (QueryspecFactory)getEFactoryInstance();
	}

	/**
	 * An instance flag, separate from the static isInited, so each package object builds its
	 * contents at most once even if init() of another package calls this method again.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set at the start rather than at the end. A reentrant call during creation
		// therefore returns at once instead of allocating duplicate classifiers.
		if (isCreated) return;
		isCreated = true;

		// createEClass takes a classifier ID constant and appends a new EClass to this package's
		// classifier list. Each createEAttribute or createEReference after it appends to that
		// class's own feature list, and those positions are what the getters index.
		querySpecEClass = createEClass(QUERY_SPEC);
		createEAttribute(querySpecEClass, QUERY_SPEC__NAME);
		createEAttribute(querySpecEClass, QUERY_SPEC__VERSION);
		createEReference(querySpecEClass, QUERY_SPEC__QUERIES_TREE);
		createEReference(querySpecEClass, QUERY_SPEC__GROUPING_SETS);
		createEReference(querySpecEClass, QUERY_SPEC__QUERY_PARAMETERS);
		createEAttribute(querySpecEClass, QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET);
		createEAttribute(querySpecEClass, QUERY_SPEC__ONE_NODE_PER_GROUPING_SET);
		createEAttribute(querySpecEClass, QUERY_SPEC__DATA_PROVIDER_ID);
		createEAttribute(querySpecEClass, QUERY_SPEC__QUERY_LOV);
		createEAttribute(querySpecEClass, QUERY_SPEC__ADD_QUALIFIER);
		createEAttribute(querySpecEClass, QUERY_SPEC__CUSTOM_SCRIPT);

		// Created with no features; initializePackageContents later marks it abstract.
		queryTreeNodeEClass = createEClass(QUERY_TREE_NODE);

		queryDataNodeEClass = createEClass(QUERY_DATA_NODE);
		createEReference(queryDataNodeEClass, QUERY_DATA_NODE__BO_QUERY);

		queryOperatorNodeEClass = createEClass(QUERY_OPERATOR_NODE);
		createEAttribute(queryOperatorNodeEClass, QUERY_OPERATOR_NODE__QUERY_OPERATOR);
		createEReference(queryOperatorNodeEClass, QUERY_OPERATOR_NODE__CHILDREN);

		// BOQuery gets ten features here, at positions 0 to 9, in the order the BOQuery getters
		// expect.
		bOQueryEClass = createEClass(BO_QUERY);
		createEAttribute(bOQueryEClass, BO_QUERY__IDENTIFIER);
		createEAttribute(bOQueryEClass, BO_QUERY__NAME);
		createEAttribute(bOQueryEClass, BO_QUERY__REQUEST_TYPE);
		createEReference(bOQueryEClass, BO_QUERY__RESULT_OBJECTS);
		createEReference(bOQueryEClass, BO_QUERY__DRILL_SCOPE_OBJECTS);
		createEReference(bOQueryEClass, BO_QUERY__SORT_OBJECTS);
		createEReference(bOQueryEClass, BO_QUERY__CONDITION_PART);
		createEAttribute(bOQueryEClass, BO_QUERY__CONTEXT_IDENTIFIERS);
		createEReference(bOQueryEClass, BO_QUERY__CONTEXT_OBJECTS);
		createEAttribute(bOQueryEClass, BO_QUERY__RESET_CONTEXT_ON_REFRESH);

		// Only BOSubQuery's three new features are created here. The supertype link to BOQuery is
		// added in initializePackageContents.
		bOSubQueryEClass = createEClass(BO_SUB_QUERY);
		createEAttribute(bOSubQueryEClass, BO_SUB_QUERY__CORRELATION_TYPE);
		createEAttribute(bOSubQueryEClass, BO_SUB_QUERY__CORRELATED_AXIS);
		createEAttribute(bOSubQueryEClass, BO_SUB_QUERY__AGGREGATION_LEVELS);

		bOReqConditionPartEClass = createEClass(BO_REQ_CONDITION_PART);
		createEReference(bOReqConditionPartEClass, BO_REQ_CONDITION_PART__CONDITION_TREE);

		// The tree data is created on the abstract ConditionTreeNode, and the two subclasses that
		// follow get none.
		conditionTreeNodeEClass = createEClass(CONDITION_TREE_NODE);
		createEAttribute(conditionTreeNodeEClass, CONDITION_TREE_NODE__LOGICAL_OPERATOR);
		createEReference(conditionTreeNodeEClass, CONDITION_TREE_NODE__CHILDREN);
		createEReference(conditionTreeNodeEClass, CONDITION_TREE_NODE__CONDITION);

		// ConditionDataNode gets no features; its only role is as a distinct concrete subclass.
		conditionDataNodeEClass = createEClass(CONDITION_DATA_NODE);

		conditionOperatorNodeEClass = createEClass(CONDITION_OPERATOR_NODE);

		// Condition's ten shared attributes are created here once and inherited by every condition
		// class.
		conditionEClass = createEClass(CONDITION);
		createEAttribute(conditionEClass, CONDITION__CONDITION_TYPE);
		createEAttribute(conditionEClass, CONDITION__ITEM_IDENTIFIER);
		createEAttribute(conditionEClass, CONDITION__ITEM_NAME);
		createEAttribute(conditionEClass, CONDITION__NOT);
		createEAttribute(conditionEClass, CONDITION__AGGREGATE_FUNCTION_TYPE);
		createEAttribute(conditionEClass, CONDITION__AGGREGATION_LEVELS);
		createEAttribute(conditionEClass, CONDITION__CORRELATION_TYPE);
		createEAttribute(conditionEClass, CONDITION__CORRELATED_AXIS);
		createEAttribute(conditionEClass, CONDITION__SECONDARY_ITEMS_IDENTIFIERS);
		createEAttribute(conditionEClass, CONDITION__INDEX_AWARE);

		comparisonConditionEClass = createEClass(COMPARISON_CONDITION);
		createEAttribute(comparisonConditionEClass, COMPARISON_CONDITION__COMPARISON_OPERATOR);
		createEReference(comparisonConditionEClass, COMPARISON_CONDITION__OPERANDS);

		predefinedConditionEClass = createEClass(PREDEFINED_CONDITION);

		rankConditionEClass = createEClass(RANK_CONDITION);
		createEReference(rankConditionEClass, RANK_CONDITION__ANALYTICAL_FUNCTION);
		createEReference(rankConditionEClass, RANK_CONDITION__REQUEST);

		setComparisonConditionEClass = createEClass(SET_COMPARISON_CONDITION);
		createEAttribute(setComparisonConditionEClass, SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER);

		analyticalFunctionEClass = createEClass(ANALYTICAL_FUNCTION);
		createEAttribute(analyticalFunctionEClass, ANALYTICAL_FUNCTION__FUNCTION_TYPE);
		createEAttribute(analyticalFunctionEClass, ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER);
		createEAttribute(analyticalFunctionEClass, ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS);
		createEAttribute(analyticalFunctionEClass, ANALYTICAL_FUNCTION__ALIAS);

		// Operand gets no features, only its EClass.
		operandEClass = createEClass(OPERAND);

		constantOperandEClass = createEClass(CONSTANT_OPERAND);
		createEReference(constantOperandEClass, CONSTANT_OPERAND__MEMBERS);
		createEAttribute(constantOperandEClass, CONSTANT_OPERAND__SEARCH_PATTERN);
		createEAttribute(constantOperandEClass, CONSTANT_OPERAND__VALUES_FROM_LOV);

		hierarchicalConstantOperandEClass = createEClass(HIERARCHICAL_CONSTANT_OPERAND);
		createEReference(hierarchicalConstantOperandEClass, HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES);

		objectOperandEClass = createEClass(OBJECT_OPERAND);
		createEAttribute(objectOperandEClass, OBJECT_OPERAND__OBJECT_IDENTIFIER);
		createEAttribute(objectOperandEClass, OBJECT_OPERAND__NAME);

		// PromptOperand's four features are created here and inherited by its two direct
		// subclasses and by PeriodQueryPromptOperand.
		promptOperandEClass = createEClass(PROMPT_OPERAND);
		createEAttribute(promptOperandEClass, PROMPT_OPERAND__OPTIONAL);
		createEAttribute(promptOperandEClass, PROMPT_OPERAND__FREE);
		createEAttribute(promptOperandEClass, PROMPT_OPERAND__FREE_KEY);
		createEAttribute(promptOperandEClass, PROMPT_OPERAND__USER_POSITION);

		universePromptOperandEClass = createEClass(UNIVERSE_PROMPT_OPERAND);
		createEAttribute(universePromptOperandEClass, UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER);

		queryPromptOperandEClass = createEClass(QUERY_PROMPT_OPERAND);
		createEAttribute(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__QUESTION);
		createEAttribute(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__PERSISTENT);
		createEAttribute(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__WITH_LOV);
		createEAttribute(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__LOV_IDENTIFIER);
		createEAttribute(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__SEARCH_PATTERN);
		createEReference(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__DEFAULT_VALUES);
		createEReference(queryPromptOperandEClass, QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS);

		periodQueryPromptOperandEClass = createEClass(PERIOD_QUERY_PROMPT_OPERAND);
		createEAttribute(periodQueryPromptOperandEClass, PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE);
		createEAttribute(periodQueryPromptOperandEClass, PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER);

		subQueryOperandEClass = createEClass(SUB_QUERY_OPERAND);
		createEReference(subQueryOperandEClass, SUB_QUERY_OPERAND__SUB_QUERY);

		dataProviderOperandEClass = createEClass(DATA_PROVIDER_OPERAND);
		createEAttribute(dataProviderOperandEClass, DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT);

		// SetOperand's features are created in the order attributes, then the two prompt-period
		// references, matching positions 0 to 7 in its getters.
		setOperandEClass = createEClass(SET_OPERAND);
		createEAttribute(setOperandEClass, SET_OPERAND__SET_OPERATOR);
		createEAttribute(setOperandEClass, SET_OPERAND__COMPARISON_OPERATOR);
		createEAttribute(setOperandEClass, SET_OPERAND__CONSTANT_FIRST_DATE);
		createEAttribute(setOperandEClass, SET_OPERAND__CONSTANT_SECOND_DATE);
		createEAttribute(setOperandEClass, SET_OPERAND__PERIOD_FIRST_DATES);
		createEAttribute(setOperandEClass, SET_OPERAND__PERIOD_SECOND_DATES);
		createEReference(setOperandEClass, SET_OPERAND__FIRST_PROMPT_PERIOD);
		createEReference(setOperandEClass, SET_OPERAND__SECOND_PROMPT_PERIOD);

		localizedQuestionEClass = createEClass(LOCALIZED_QUESTION);
		createEAttribute(localizedQuestionEClass, LOCALIZED_QUESTION__LOCALE);
		createEAttribute(localizedQuestionEClass, LOCALIZED_QUESTION__QUESTION);

		resultObjectEClass = createEClass(RESULT_OBJECT);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__IDENTIFIER);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__NAME);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__ALIAS_NAME);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__UNIQUE_NAME);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__VISIBLE);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE);
		createEAttribute(resultObjectEClass, RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER);
		createEReference(resultObjectEClass, RESULT_OBJECT__MEMBER_SELECTION);

		customConstantEClass = createEClass(CUSTOM_CONSTANT);
		createEAttribute(customConstantEClass, CUSTOM_CONSTANT__CONSTANT_VALUE);
		createEAttribute(customConstantEClass, CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES);

		customFunctionEClass = createEClass(CUSTOM_FUNCTION);
		createEAttribute(customFunctionEClass, CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES);
		createEAttribute(customFunctionEClass, CUSTOM_FUNCTION__TYPE);
		createEAttribute(customFunctionEClass, CUSTOM_FUNCTION__DATATYPE);
		createEAttribute(customFunctionEClass, CUSTOM_FUNCTION__OBJECT_TYPE);

		drillScopeObjectEClass = createEClass(DRILL_SCOPE_OBJECT);
		createEAttribute(drillScopeObjectEClass, DRILL_SCOPE_OBJECT__IDENTIFIER);
		createEAttribute(drillScopeObjectEClass, DRILL_SCOPE_OBJECT__NAME);
		createEAttribute(drillScopeObjectEClass, DRILL_SCOPE_OBJECT__ALIAS_NAME);
		createEAttribute(drillScopeObjectEClass, DRILL_SCOPE_OBJECT__QUERY_STRIPPING_CANDIDATE);
		createEAttribute(drillScopeObjectEClass, DRILL_SCOPE_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER);

		sortObjectEClass = createEClass(SORT_OBJECT);
		createEAttribute(sortObjectEClass, SORT_OBJECT__IDENTIFIER);
		createEAttribute(sortObjectEClass, SORT_OBJECT__NAME);
		createEAttribute(sortObjectEClass, SORT_OBJECT__SORT_TYPE);

		contextObjectEClass = createEClass(CONTEXT_OBJECT);
		createEAttribute(contextObjectEClass, CONTEXT_OBJECT__IDENTIFIER);
		createEAttribute(contextObjectEClass, CONTEXT_OBJECT__NAME);

		groupingSetEClass = createEClass(GROUPING_SET);
		createEAttribute(groupingSetEClass, GROUPING_SET__IDENTIFIER);
		createEAttribute(groupingSetEClass, GROUPING_SET__MEASURES_IDENTIFIERS);
		createEAttribute(groupingSetEClass, GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS);
		createEAttribute(groupingSetEClass, GROUPING_SET__INITIAL_GROUPING_SET);

		// References and attributes mix here: positions 0 to 2 are attributes and 3 to 4 are
		// references.
		memberSelectionEClass = createEClass(MEMBER_SELECTION);
		createEAttribute(memberSelectionEClass, MEMBER_SELECTION__IDENTIFIER);
		createEAttribute(memberSelectionEClass, MEMBER_SELECTION__DIMENSION_IDENTIFIER);
		createEAttribute(memberSelectionEClass, MEMBER_SELECTION__HIERARCHY_IDENTIFIER);
		createEReference(memberSelectionEClass, MEMBER_SELECTION__SET_EXPRESSIONS);
		createEReference(memberSelectionEClass, MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION);

		memberSelectionCompletionEClass = createEClass(MEMBER_SELECTION_COMPLETION);
		createEAttribute(memberSelectionCompletionEClass, MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH);

		// SetExpression gets only excluded; each subclass's features start again at position 0.
		setExpressionEClass = createEClass(SET_EXPRESSION);
		createEAttribute(setExpressionEClass, SET_EXPRESSION__EXCLUDED);

		memberSetExpressionEClass = createEClass(MEMBER_SET_EXPRESSION);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__TYPE);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__DISTANCE);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__MEMBER_DEPTH);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__MEMBER_PATHS);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__MEMBER_CAPTION);
		createEAttribute(memberSetExpressionEClass, MEMBER_SET_EXPRESSION__MEMBER_KEY);

		levelSetExpressionEClass = createEClass(LEVEL_SET_EXPRESSION);
		createEAttribute(levelSetExpressionEClass, LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER);

		namedSetSetExpressionEClass = createEClass(NAMED_SET_SET_EXPRESSION);
		createEAttribute(namedSetSetExpressionEClass, NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER);

		calculatedMemberSetExpressionEClass = createEClass(CALCULATED_MEMBER_SET_EXPRESSION);
		createEAttribute(calculatedMemberSetExpressionEClass, CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER);

		depthSetExpressionEClass = createEClass(DEPTH_SET_EXPRESSION);
		createEAttribute(depthSetExpressionEClass, DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL);

		promptSetExpressionEClass = createEClass(PROMPT_SET_EXPRESSION);
		createEAttribute(promptSetExpressionEClass, PROMPT_SET_EXPRESSION__QUESTION);
		createEAttribute(promptSetExpressionEClass, PROMPT_SET_EXPRESSION__PERSISTENT);
		createEAttribute(promptSetExpressionEClass, PROMPT_SET_EXPRESSION__USER_POSITION);
		createEReference(promptSetExpressionEClass, PROMPT_SET_EXPRESSION__DEFAULT_VALUES);

		intervalSetExpressionEClass = createEClass(INTERVAL_SET_EXPRESSION);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_START_KEY);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_END_KEY);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__WITH_ANCESTORS);
		createEAttribute(intervalSetExpressionEClass, INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS);

		// QueryParameters interleaves references and one group of attributes at positions 4 to 6.
		// The getter casts follow that same mix.
		queryParametersEClass = createEClass(QUERY_PARAMETERS);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__SAMPLE_SIZE);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__SAMPLING_MODE);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__DISPLAY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__STRIP_QUERY_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY);
		createEReference(queryParametersEClass, QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE);

		booleanQueryPropertyEClass = createEClass(BOOLEAN_QUERY_PROPERTY);
		createEAttribute(booleanQueryPropertyEClass, BOOLEAN_QUERY_PROPERTY__ACTIVATED);
		createEAttribute(booleanQueryPropertyEClass, BOOLEAN_QUERY_PROPERTY__VALUE);

		intQueryPropertyEClass = createEClass(INT_QUERY_PROPERTY);
		createEAttribute(intQueryPropertyEClass, INT_QUERY_PROPERTY__ACTIVATED);
		createEAttribute(intQueryPropertyEClass, INT_QUERY_PROPERTY__VALUE);

		// Enums are only allocated here. Names, instance classes and literals come in
		// initializePackageContents.
		aggregateFunctionTypeEEnum = createEEnum(AGGREGATE_FUNCTION_TYPE);
		analyticalFunctionTypeEEnum = createEEnum(ANALYTICAL_FUNCTION_TYPE);
		comparisonOperatorEEnum = createEEnum(COMPARISON_OPERATOR);
		conditionTypeEEnum = createEEnum(CONDITION_TYPE);
		correlationTypeEEnum = createEEnum(CORRELATION_TYPE);
		customDataTypeEEnum = createEEnum(CUSTOM_DATA_TYPE);
		customFunctionTypeEEnum = createEEnum(CUSTOM_FUNCTION_TYPE);
		customObjectTypeEEnum = createEEnum(CUSTOM_OBJECT_TYPE);
		logicalOperatorEEnum = createEEnum(LOGICAL_OPERATOR);
		periodTypeEEnum = createEEnum(PERIOD_TYPE);
		queryOperatorEEnum = createEEnum(QUERY_OPERATOR);
		querySetTypeEEnum = createEEnum(QUERY_SET_TYPE);
		queryTypeEEnum = createEEnum(QUERY_TYPE);
		samplingModeEEnum = createEEnum(SAMPLING_MODE);
		setOperatorEEnum = createEEnum(SET_OPERATOR);
		sortTypeEEnum = createEEnum(SORT_TYPE);
	}

	/**
	 * Instance flag guarding initializePackageContents, with the same role for initialization that
	 * isCreated has for creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Checked and set before any work, so a repeated or reentrant call leaves the metadata
		// untouched.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The namespace URI set on the next line is the same eNS_URI that init() uses as the
		// registry key.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);

		// Add supertypes to classes
		queryDataNodeEClass.getESuperTypes().add(this.getQueryTreeNode());
		// Each class in this block gets exactly one supertype. The abstract roots are
		// QueryTreeNode, ConditionTreeNode, Condition, Operand, PromptOperand and SetExpression,
		// while BOQuery and ResultObject serve as concrete supertypes.
		queryOperatorNodeEClass.getESuperTypes().add(this.getQueryTreeNode());
		bOSubQueryEClass.getESuperTypes().add(this.getBOQuery());
		conditionDataNodeEClass.getESuperTypes().add(this.getConditionTreeNode());
		conditionOperatorNodeEClass.getESuperTypes().add(this.getConditionTreeNode());
		comparisonConditionEClass.getESuperTypes().add(this.getCondition());
		predefinedConditionEClass.getESuperTypes().add(this.getCondition());
		// RankCondition and SetComparisonCondition inherit from Condition through
		// ComparisonCondition, which is two levels.
		rankConditionEClass.getESuperTypes().add(this.getComparisonCondition());
		setComparisonConditionEClass.getESuperTypes().add(this.getComparisonCondition());
		constantOperandEClass.getESuperTypes().add(this.getOperand());
		hierarchicalConstantOperandEClass.getESuperTypes().add(this.getOperand());
		objectOperandEClass.getESuperTypes().add(this.getOperand());
		promptOperandEClass.getESuperTypes().add(this.getOperand());
		universePromptOperandEClass.getESuperTypes().add(this.getPromptOperand());
		queryPromptOperandEClass.getESuperTypes().add(this.getPromptOperand());
		// PeriodQueryPromptOperand sits three levels below Operand, through QueryPromptOperand and
		// PromptOperand.
		periodQueryPromptOperandEClass.getESuperTypes().add(this.getQueryPromptOperand());
		subQueryOperandEClass.getESuperTypes().add(this.getOperand());
		dataProviderOperandEClass.getESuperTypes().add(this.getOperand());
		setOperandEClass.getESuperTypes().add(this.getOperand());
		// Because CustomConstant and CustomFunction extend ResultObject, BOQuery.resultObjects can
		// hold them.
		customConstantEClass.getESuperTypes().add(this.getResultObject());
		customFunctionEClass.getESuperTypes().add(this.getResultObject());
		memberSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		levelSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		namedSetSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		calculatedMemberSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		depthSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		promptSetExpressionEClass.getESuperTypes().add(this.getSetExpression());
		intervalSetExpressionEClass.getESuperTypes().add(this.getSetExpression());

		// Initialize classes and features; add operations and parameters
		initEClass(querySpecEClass, QuerySpec.class, "QuerySpec", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The initEClass call before this binds the EClass to the QuerySpec interface, gives it
		// its name and marks it non-abstract. For initEAttribute, the arguments are the feature,
		// type, name, default literal, lower bound, upper bound and owning interface, followed by
		// the flags. Bounds 0 and 1 make the attribute optional and single-valued, and a null
		// default leaves the type's own default.
		initEAttribute(getQuerySpec_Name(), ecorePackage.getEString(), "name", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_Version(), ecorePackage.getEInt(), "version", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// In initEReference, the null after the type is the opposite reference, so contained
		// children have no feature pointing back. The null after the name is the default value.
		// IS_COMPOSITE makes this a containment, and !IS_RESOLVE_PROXIES means children are held
		// directly rather than resolved as proxies.
		initEReference(getQuerySpec_QueriesTree(), this.getQueryTreeNode(), null, "queriesTree", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 is Ecore's unbounded multiplicity, which turns groupingSets into a
		// list.
		initEReference(getQuerySpec_GroupingSets(), this.getGroupingSet(), null, "groupingSets", null, 0, -1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQuerySpec_QueryParameters(), this.getQueryParameters(), null, "queryParameters", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_WithoutInitialGroupingSet(), ecorePackage.getEBoolean(), "withoutInitialGroupingSet", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_OneNodePerGroupingSet(), ecorePackage.getEBoolean(), "oneNodePerGroupingSet", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_DataProviderId(), ecorePackage.getEString(), "dataProviderId", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_QueryLOV(), ecorePackage.getEBoolean(), "queryLOV", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_AddQualifier(), ecorePackage.getEBoolean(), "addQualifier", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuerySpec_CustomScript(), ecorePackage.getEString(), "customScript", null, 0, 1, QuerySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT on QueryTreeNode means the factory can create only its concrete subclasses.
		initEClass(queryTreeNodeEClass, QueryTreeNode.class, "QueryTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(queryDataNodeEClass, QueryDataNode.class, "QueryDataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getQueryDataNode_BoQuery(), this.getBOQuery(), null, "boQuery", null, 0, 1, QueryDataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryOperatorNodeEClass, QueryOperatorNode.class, "QueryOperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default is given as the literal name "UNION", which Ecore converts to the enum
		// value. It must match a literal added to QueryOperator further down, so renaming a
		// literal there means updating this string too.
		initEAttribute(getQueryOperatorNode_QueryOperator(), this.getQueryOperator(), "queryOperator", "UNION", 0, 1, QueryOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryOperatorNode_Children(), this.getQueryTreeNode(), null, "children", null, 0, -1, QueryOperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bOQueryEClass, BOQuery.class, "BOQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBOQuery_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBOQuery_Name(), ecorePackage.getEString(), "name", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBOQuery_RequestType(), this.getQueryType(), "requestType", "MAIN_QUERY", 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBOQuery_ResultObjects(), this.getResultObject(), null, "resultObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBOQuery_DrillScopeObjects(), this.getDrillScopeObject(), null, "drillScopeObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBOQuery_SortObjects(), this.getSortObject(), null, "sortObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBOQuery_ConditionPart(), this.getBOReqConditionPart(), null, "conditionPart", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// contextIdentifiers is a multi-valued attribute: EString type with bounds 0 and -1.
		initEAttribute(getBOQuery_ContextIdentifiers(), ecorePackage.getEString(), "contextIdentifiers", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBOQuery_ContextObjects(), this.getContextObject(), null, "contextObjects", null, 0, -1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBOQuery_ResetContextOnRefresh(), ecorePackage.getEBoolean(), "resetContextOnRefresh", null, 0, 1, BOQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bOSubQueryEClass, BOSubQuery.class, "BOSubQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// "NONE" must match a CorrelationType literal added further down.
		initEAttribute(getBOSubQuery_CorrelationType(), this.getCorrelationType(), "correlationType", "NONE", 0, 1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBOSubQuery_CorrelatedAxis(), ecorePackage.getEString(), "correlatedAxis", null, 0, -1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBOSubQuery_AggregationLevels(), ecorePackage.getEString(), "aggregationLevels", null, 0, -1, BOSubQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bOReqConditionPartEClass, BOReqConditionPart.class, "BOReqConditionPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBOReqConditionPart_ConditionTree(), this.getConditionTreeNode(), null, "conditionTree", null, 0, 1, BOReqConditionPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionTreeNodeEClass, ConditionTreeNode.class, "ConditionTreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// "NULL" here is the literal name that LogicalOperator.NULL carries further down.
		initEAttribute(getConditionTreeNode_LogicalOperator(), this.getLogicalOperator(), "logicalOperator", "NULL", 0, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConditionTreeNode_Children(), this.getConditionTreeNode(), null, "children", null, 0, -1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConditionTreeNode_Condition(), this.getCondition(), null, "condition", null, 0, 1, ConditionTreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionDataNodeEClass, ConditionDataNode.class, "ConditionDataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(conditionOperatorNodeEClass, ConditionOperatorNode.class, "ConditionOperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(conditionEClass, Condition.class, "Condition", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCondition_ConditionType(), this.getConditionType(), "conditionType", "COMPARISON", 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_ItemIdentifier(), ecorePackage.getEString(), "itemIdentifier", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_ItemName(), ecorePackage.getEString(), "itemName", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_Not(), ecorePackage.getEBoolean(), "not", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_AggregateFunctionType(), this.getAggregateFunctionType(), "aggregateFunctionType", "NONE", 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_AggregationLevels(), ecorePackage.getEString(), "aggregationLevels", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_CorrelationType(), this.getCorrelationType(), "correlationType", "NONE", 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_CorrelatedAxis(), ecorePackage.getEString(), "correlatedAxis", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// !IS_UNIQUE makes secondaryItemsIdentifiers the one multi-valued string attribute in
		// Condition that allows duplicates.
		initEAttribute(getCondition_SecondaryItemsIdentifiers(), ecorePackage.getEString(), "secondaryItemsIdentifiers", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_IndexAware(), ecorePackage.getEBoolean(), "indexAware", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(comparisonConditionEClass, ComparisonCondition.class, "ComparisonCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComparisonCondition_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", "EQUAL", 0, 1, ComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComparisonCondition_Operands(), this.getOperand(), null, "operands", null, 0, -1, ComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(predefinedConditionEClass, PredefinedCondition.class, "PredefinedCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(rankConditionEClass, RankCondition.class, "RankCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRankCondition_AnalyticalFunction(), this.getAnalyticalFunction(), null, "analyticalFunction", null, 0, 1, RankCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRankCondition_Request(), this.getBOSubQuery(), null, "request", null, 0, 1, RankCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(setComparisonConditionEClass, SetComparisonCondition.class, "SetComparisonCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSetComparisonCondition_BusinessSetAliasIdentifier(), ecorePackage.getEString(), "businessSetAliasIdentifier", null, 0, 1, SetComparisonCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(analyticalFunctionEClass, AnalyticalFunction.class, "AnalyticalFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnalyticalFunction_FunctionType(), this.getAnalyticalFunctionType(), "functionType", "TOP", 0, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnalyticalFunction_OrderByIdentifier(), ecorePackage.getEString(), "orderByIdentifier", null, 0, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnalyticalFunction_PartitionByIdentifiers(), ecorePackage.getEString(), "partitionByIdentifiers", null, 0, -1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnalyticalFunction_Alias(), ecorePackage.getEString(), "alias", null, 0, 1, AnalyticalFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(operandEClass, Operand.class, "Operand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(constantOperandEClass, ConstantOperand.class, "ConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// theParameterPackage comes from the registry. If ParameterPackage were not registered,
		// getEPackage would return null and this call would throw, which is why init() registers
		// and creates every dependency first.
		initEReference(getConstantOperand_Members(), theParameterPackage.getAnswerValue(), null, "members", null, 0, -1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstantOperand_SearchPattern(), ecorePackage.getEBoolean(), "searchPattern", null, 0, 1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstantOperand_ValuesFromLov(), ecorePackage.getEBoolean(), "valuesFromLov", null, 0, 1, ConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchicalConstantOperandEClass, HierarchicalConstantOperand.class, "HierarchicalConstantOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getHierarchicalConstantOperand_AnswerValues(), theParameterPackage.getHierarchicalValue(), null, "answerValues", null, 0, -1, HierarchicalConstantOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectOperandEClass, ObjectOperand.class, "ObjectOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getObjectOperand_ObjectIdentifier(), ecorePackage.getEString(), "objectIdentifier", null, 0, 1, ObjectOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectOperand_Name(), ecorePackage.getEString(), "name", null, 0, 1, ObjectOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promptOperandEClass, PromptOperand.class, "PromptOperand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPromptOperand_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptOperand_Free(), ecorePackage.getEBoolean(), "free", null, 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptOperand_FreeKey(), ecorePackage.getEBoolean(), "freeKey", null, 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// "-1" is stored as the default literal and converted to the int -1 when the attribute is
		// read unset.
		initEAttribute(getPromptOperand_UserPosition(), ecorePackage.getEInt(), "userPosition", "-1", 0, 1, PromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(universePromptOperandEClass, UniversePromptOperand.class, "UniversePromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUniversePromptOperand_PromptIdentifier(), ecorePackage.getEString(), "promptIdentifier", null, 0, 1, UniversePromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryPromptOperandEClass, QueryPromptOperand.class, "QueryPromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQueryPromptOperand_Question(), ecorePackage.getEString(), "question", null, 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryPromptOperand_Persistent(), ecorePackage.getEBoolean(), "persistent", null, 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryPromptOperand_WithLov(), ecorePackage.getEBoolean(), "withLov", null, 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryPromptOperand_LovIdentifier(), ecorePackage.getEString(), "lovIdentifier", null, 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryPromptOperand_SearchPattern(), ecorePackage.getEBoolean(), "searchPattern", null, 0, 1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryPromptOperand_DefaultValues(), theParameterPackage.getAnswerValue(), null, "defaultValues", null, 0, -1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryPromptOperand_LocalizedQuestions(), this.getLocalizedQuestion(), null, "localizedQuestions", null, 0, -1, QueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(periodQueryPromptOperandEClass, PeriodQueryPromptOperand.class, "PeriodQueryPromptOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPeriodQueryPromptOperand_PeriodType(), this.getPeriodType(), "periodType", "MIN", 0, 1, PeriodQueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPeriodQueryPromptOperand_BusinessSetIdentifier(), ecorePackage.getEString(), "businessSetIdentifier", null, 0, 1, PeriodQueryPromptOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subQueryOperandEClass, SubQueryOperand.class, "SubQueryOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSubQueryOperand_SubQuery(), this.getBOSubQuery(), null, "subQuery", null, 0, 1, SubQueryOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataProviderOperandEClass, DataProviderOperand.class, "DataProviderOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataProviderOperand_ReferencedDPObject(), ecorePackage.getEString(), "referencedDPObject", null, 0, 1, DataProviderOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(setOperandEClass, SetOperand.class, "SetOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSetOperand_SetOperator(), this.getSetOperator(), "setOperator", "MEMBERS", 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSetOperand_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", "EQUAL", 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSetOperand_ConstantFirstDate(), ecorePackage.getEDate(), "constantFirstDate", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSetOperand_ConstantSecondDate(), ecorePackage.getEDate(), "constantSecondDate", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two period date lists are non-unique, unlike the single-date attributes above them.
		initEAttribute(getSetOperand_PeriodFirstDates(), ecorePackage.getEDate(), "periodFirstDates", null, 0, -1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSetOperand_PeriodSecondDates(), ecorePackage.getEDate(), "periodSecondDates", null, 0, -1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSetOperand_FirstPromptPeriod(), this.getPeriodQueryPromptOperand(), null, "firstPromptPeriod", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSetOperand_SecondPromptPeriod(), this.getPeriodQueryPromptOperand(), null, "secondPromptPeriod", null, 0, 1, SetOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(localizedQuestionEClass, LocalizedQuestion.class, "LocalizedQuestion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocalizedQuestion_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, LocalizedQuestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizedQuestion_Question(), ecorePackage.getEString(), "question", null, 0, 1, LocalizedQuestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resultObjectEClass, ResultObject.class, "ResultObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResultObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObject_AliasName(), ecorePackage.getEString(), "aliasName", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObject_UniqueName(), ecorePackage.getEString(), "uniqueName", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// "true" is converted to Boolean true, giving visible a default that differs from every
		// other boolean default in this package.
		initEAttribute(getResultObject_Visible(), ecorePackage.getEBoolean(), "visible", "true", 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObject_QueryStrippingCandidate(), ecorePackage.getEBoolean(), "queryStrippingCandidate", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObject_ActiveHierarchyIdentifier(), ecorePackage.getEString(), "activeHierarchyIdentifier", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getResultObject_MemberSelection(), this.getMemberSelection(), null, "memberSelection", null, 0, 1, ResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customConstantEClass, CustomConstant.class, "CustomConstant", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomConstant_ConstantValue(), ecorePackage.getEString(), "constantValue", null, 0, 1, CustomConstant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomConstant_IdentifierForExtraTables(), ecorePackage.getEString(), "identifierForExtraTables", null, 0, 1, CustomConstant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customFunctionEClass, CustomFunction.class, "CustomFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomFunction_IdentifierFoxExtraTables(), ecorePackage.getEString(), "identifierFoxExtraTables", null, 0, 1, CustomFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each of the three enum attributes of CustomFunction defaults to the first literal of its
		// enum.
		initEAttribute(getCustomFunction_Type(), this.getCustomFunctionType(), "type", "COUNT_STAR", 0, 1, CustomFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomFunction_Datatype(), this.getCustomDataType(), "datatype", "NUMERIC", 0, 1, CustomFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomFunction_ObjectType(), this.getCustomObjectType(), "objectType", "MEASURE", 0, 1, CustomFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(drillScopeObjectEClass, DrillScopeObject.class, "DrillScopeObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDrillScopeObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DrillScopeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDrillScopeObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, DrillScopeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDrillScopeObject_AliasName(), ecorePackage.getEString(), "aliasName", null, 0, 1, DrillScopeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDrillScopeObject_QueryStrippingCandidate(), ecorePackage.getEBoolean(), "queryStrippingCandidate", null, 0, 1, DrillScopeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDrillScopeObject_ActiveHierarchyIdentifier(), ecorePackage.getEString(), "activeHierarchyIdentifier", null, 0, 1, DrillScopeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sortObjectEClass, SortObject.class, "SortObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSortObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, SortObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSortObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, SortObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSortObject_SortType(), this.getSortType(), "sortType", "NONE", 0, 1, SortObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contextObjectEClass, ContextObject.class, "ContextObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getContextObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, ContextObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContextObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, ContextObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(groupingSetEClass, GroupingSet.class, "GroupingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// EIntegerObject, not EInt, so GroupingSet.identifier can be null.
		initEAttribute(getGroupingSet_Identifier(), ecorePackage.getEIntegerObject(), "identifier", null, 0, 1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupingSet_MeasuresIdentifiers(), ecorePackage.getEString(), "measuresIdentifiers", null, 0, -1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupingSet_GroupByObjectsIdentifiers(), ecorePackage.getEString(), "groupByObjectsIdentifiers", null, 0, -1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupingSet_InitialGroupingSet(), ecorePackage.getEBoolean(), "initialGroupingSet", null, 0, 1, GroupingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberSelectionEClass, MemberSelection.class, "MemberSelection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMemberSelection_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSelection_DimensionIdentifier(), ecorePackage.getEString(), "dimensionIdentifier", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSelection_HierarchyIdentifier(), ecorePackage.getEString(), "hierarchyIdentifier", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMemberSelection_SetExpressions(), this.getSetExpression(), null, "setExpressions", null, 0, -1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMemberSelection_MemberSelectionCompletion(), this.getMemberSelectionCompletion(), null, "memberSelectionCompletion", null, 0, 1, MemberSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberSelectionCompletionEClass, MemberSelectionCompletion.class, "MemberSelectionCompletion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMemberSelectionCompletion_RelativeDepth(), ecorePackage.getEInt(), "relativeDepth", null, 0, 1, MemberSelectionCompletion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(setExpressionEClass, SetExpression.class, "SetExpression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSetExpression_Excluded(), ecorePackage.getEBoolean(), "excluded", null, 0, 1, SetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberSetExpressionEClass, MemberSetExpression.class, "MemberSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMemberSetExpression_Type(), this.getQuerySetType(), "type", "MEMBER", 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_LevelIdentifier(), ecorePackage.getEString(), "levelIdentifier", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_Distance(), ecorePackage.getEInt(), "distance", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_MemberDepth(), ecorePackage.getEInt(), "memberDepth", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// memberPaths is non-unique, so the same path may appear more than once.
		initEAttribute(getMemberSetExpression_MemberPaths(), ecorePackage.getEString(), "memberPaths", null, 0, -1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_MemberCaption(), ecorePackage.getEString(), "memberCaption", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberSetExpression_MemberKey(), ecorePackage.getEString(), "memberKey", null, 0, 1, MemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(levelSetExpressionEClass, LevelSetExpression.class, "LevelSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLevelSetExpression_LevelIdentifier(), ecorePackage.getEString(), "levelIdentifier", null, 0, 1, LevelSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedSetSetExpressionEClass, NamedSetSetExpression.class, "NamedSetSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedSetSetExpression_NamedSetIdentifier(), ecorePackage.getEString(), "namedSetIdentifier", null, 0, 1, NamedSetSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculatedMemberSetExpressionEClass, CalculatedMemberSetExpression.class, "CalculatedMemberSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCalculatedMemberSetExpression_CalculatedMemberIdentifier(), ecorePackage.getEString(), "calculatedMemberIdentifier", null, 0, 1, CalculatedMemberSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(depthSetExpressionEClass, DepthSetExpression.class, "DepthSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDepthSetExpression_MaxLevelOrdinal(), ecorePackage.getEInt(), "maxLevelOrdinal", null, 0, 1, DepthSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promptSetExpressionEClass, PromptSetExpression.class, "PromptSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPromptSetExpression_Question(), ecorePackage.getEString(), "question", null, 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptSetExpression_Persistent(), ecorePackage.getEBoolean(), "persistent", null, 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptSetExpression_UserPosition(), ecorePackage.getEInt(), "userPosition", "-1", 0, 1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromptSetExpression_DefaultValues(), theParameterPackage.getAnswerValue(), null, "defaultValues", null, 0, -1, PromptSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intervalSetExpressionEClass, IntervalSetExpression.class, "IntervalSetExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntervalSetExpression_GranularityLevelIdentifier(), ecorePackage.getEString(), "granularityLevelIdentifier", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// memberStartTexts and memberEndTexts are both declared non-unique.
		initEAttribute(getIntervalSetExpression_MemberStartTexts(), ecorePackage.getEString(), "memberStartTexts", null, 0, -1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberEndTexts(), ecorePackage.getEString(), "memberEndTexts", null, 0, -1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberStartKey(), ecorePackage.getEString(), "memberStartKey", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberEndKey(), ecorePackage.getEString(), "memberEndKey", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberStartCaption(), ecorePackage.getEString(), "memberStartCaption", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_MemberEndCaption(), ecorePackage.getEString(), "memberEndCaption", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_WithAncestors(), ecorePackage.getEBoolean(), "withAncestors", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntervalSetExpression_WithMissingPeriods(), ecorePackage.getEBoolean(), "withMissingPeriods", null, 0, 1, IntervalSetExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryParametersEClass, QueryParameters.class, "QueryParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each property reference in QueryParameters is a single containment, so every
		// QueryParameters owns its own property objects.
		initEReference(getQueryParameters_DuplicatedRowsProperty(), this.getBooleanQueryProperty(), null, "duplicatedRowsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_RemoveEmptyRowsProperty(), this.getBooleanQueryProperty(), null, "removeEmptyRowsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_MaxRowsRetrievedProperty(), this.getIntQueryProperty(), null, "maxRowsRetrievedProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_MaxRetrievalTimeInSecondsProperty(), this.getIntQueryProperty(), null, "maxRetrievalTimeInSecondsProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sampleSize is a plain int attribute placed between the reference groups, matching its
		// creation slot at position 4.
		initEAttribute(getQueryParameters_SampleSize(), ecorePackage.getEInt(), "sampleSize", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_SamplingMode(), this.getSamplingMode(), "samplingMode", "NONE", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_Display(), ecorePackage.getEString(), "display", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_AddAlwaysGroupBy(), this.getBooleanQueryProperty(), null, "addAlwaysGroupBy", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_StripQueryProperty(), this.getBooleanQueryProperty(), null, "stripQueryProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_AllowOtherUserToEditQueryProperty(), this.getBooleanQueryProperty(), null, "allowOtherUserToEditQueryProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_ResetContextOnRefreshProperty(), this.getBooleanQueryProperty(), null, "resetContextOnRefreshProperty", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryParameters_UseBexQueryDefaultValue(), this.getBooleanQueryProperty(), null, "useBexQueryDefaultValue", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(booleanQueryPropertyEClass, BooleanQueryProperty.class, "BooleanQueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Neither activated nor value has a default literal, so both read false until set.
		initEAttribute(getBooleanQueryProperty_Activated(), ecorePackage.getEBoolean(), "activated", null, 0, 1, BooleanQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBooleanQueryProperty_Value(), ecorePackage.getEBoolean(), "value", null, 0, 1, BooleanQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intQueryPropertyEClass, IntQueryProperty.class, "IntQueryProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntQueryProperty_Activated(), ecorePackage.getEBoolean(), "activated", null, 0, 1, IntQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIntQueryProperty_Value(), ecorePackage.getEInt(), "value", null, 0, 1, IntQueryProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(aggregateFunctionTypeEEnum, AggregateFunctionType.class, "AggregateFunctionType");
		// Literals are added in the order their enum's getELiterals list will return them. NONE,
		// added first, is the literal that Condition.aggregateFunctionType's "NONE" default
		// resolves to.
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.NONE);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.SUM);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.COUNT);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.AVERAGE);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.MIN);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.MAX);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.DISTINCT_COUNT);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.CUMULATIVE_SUM);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.PERCENTAGE);
		addEEnumLiteral(aggregateFunctionTypeEEnum, AggregateFunctionType.RANK);

		initEEnum(analyticalFunctionTypeEEnum, AnalyticalFunctionType.class, "AnalyticalFunctionType");
		// TOP, added first, matches AnalyticalFunction.functionType's default "TOP".
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP_PERCENT);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM_PERCENT);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.TOP_SUM);
		addEEnumLiteral(analyticalFunctionTypeEEnum, AnalyticalFunctionType.BOTTOM_SUM);

		initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
		// EQUAL, added first, matches the "EQUAL" defaults of both ComparisonCondition and
		// SetOperand.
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

		initEEnum(conditionTypeEEnum, ConditionType.class, "ConditionType");
		// COMPARISON matches Condition.conditionType's default.
		addEEnumLiteral(conditionTypeEEnum, ConditionType.COMPARISON);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.PREDEFINED);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.SUB_QUERY);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.RANK);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.PERCENT_RANK);

		initEEnum(correlationTypeEEnum, CorrelationType.class, "CorrelationType");
		// NONE is the default literal for both correlationType attributes.
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.NONE);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ALL);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ANY);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.FOREACH);

		initEEnum(customDataTypeEEnum, CustomDataType.class, "CustomDataType");
		// NUMERIC matches CustomFunction.datatype's default.
		addEEnumLiteral(customDataTypeEEnum, CustomDataType.NUMERIC);
		addEEnumLiteral(customDataTypeEEnum, CustomDataType.STRING);
		addEEnumLiteral(customDataTypeEEnum, CustomDataType.DATE);

		initEEnum(customFunctionTypeEEnum, CustomFunctionType.class, "CustomFunctionType");
		// COUNT_STAR matches CustomFunction.type's default.
		addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.COUNT_STAR);
		addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.SUM);
		addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.MINIMUM);
		addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.MAXIMUM);
		addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.AVERAGE);
		addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.COUNT_WITH_COLUMN);
		addEEnumLiteral(customFunctionTypeEEnum, CustomFunctionType.COUNT_DISTINCT);

		initEEnum(customObjectTypeEEnum, CustomObjectType.class, "CustomObjectType");
		// MEASURE matches CustomFunction.objectType's default.
		addEEnumLiteral(customObjectTypeEEnum, CustomObjectType.MEASURE);
		addEEnumLiteral(customObjectTypeEEnum, CustomObjectType.DIMENSION);

		initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator");
		// NULL is a real literal of this enum and is the default for
		// ConditionTreeNode.logicalOperator.
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.NULL);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);

		initEEnum(periodTypeEEnum, PeriodType.class, "PeriodType");
		// MIN matches PeriodQueryPromptOperand.periodType's default.
		addEEnumLiteral(periodTypeEEnum, PeriodType.MIN);
		addEEnumLiteral(periodTypeEEnum, PeriodType.MAX);
		addEEnumLiteral(periodTypeEEnum, PeriodType.COMPLEX);

		initEEnum(queryOperatorEEnum, QueryOperator.class, "QueryOperator");
		// UNION matches QueryOperatorNode.queryOperator's default.
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNION);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNION_ALL);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.INTERSECT);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.MINUS);
		addEEnumLiteral(queryOperatorEEnum, QueryOperator.UNFLATTEN);

		initEEnum(querySetTypeEEnum, QuerySetType.class, "QuerySetType");
		// MEMBER matches MemberSetExpression.type's default.
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.MEMBER);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.CHILDREN);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.PARENT);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.SIBLINGS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.ANCESTOR);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.ASCENDANTS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS_BY_DISTANCE);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.DESCENDANTS_BY_LEVEL);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.ALL_MEMBERS);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.HIERARCHY_MEMBERS_LEVEL);
		addEEnumLiteral(querySetTypeEEnum, QuerySetType.HIERARCHY_MEMBERS_DISTANCE);

		initEEnum(queryTypeEEnum, QueryType.class, "QueryType");
		// MAIN_QUERY matches BOQuery.requestType's default.
		addEEnumLiteral(queryTypeEEnum, QueryType.MAIN_QUERY);
		addEEnumLiteral(queryTypeEEnum, QueryType.FROM_SUB_QUERY);
		addEEnumLiteral(queryTypeEEnum, QueryType.FREE_SUB_QUERY);
		addEEnumLiteral(queryTypeEEnum, QueryType.COMPLEX_FILTER_SUB_QUERY);

		initEEnum(samplingModeEEnum, SamplingMode.class, "SamplingMode");
		// NONE matches QueryParameters.samplingMode's default.
		addEEnumLiteral(samplingModeEEnum, SamplingMode.NONE);
		addEEnumLiteral(samplingModeEEnum, SamplingMode.RANDOM);
		addEEnumLiteral(samplingModeEEnum, SamplingMode.RANDOM_AND_REPEATABLE);

		initEEnum(setOperatorEEnum, SetOperator.class, "SetOperator");
		// MEMBERS matches SetOperand.setOperator's default.
		addEEnumLiteral(setOperatorEEnum, SetOperator.MEMBERS);
		addEEnumLiteral(setOperatorEEnum, SetOperator.MEMBERS_AT);
		addEEnumLiteral(setOperatorEEnum, SetOperator.JOINERS);
		addEEnumLiteral(setOperatorEEnum, SetOperator.LEAVERS);

		initEEnum(sortTypeEEnum, SortType.class, "SortType");
		// NONE matches SortObject.sortType's default.
		addEEnumLiteral(sortTypeEEnum, SortType.NONE);
		addEEnumLiteral(sortTypeEEnum, SortType.ASCENDING);
		// After this last literal, the method ends by creating a resource for the package under
		// eNS_URI. Objects that refer to this metadata are then serialized with that namespace
		// URI.
		addEEnumLiteral(sortTypeEEnum, SortType.DESCENDING);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
