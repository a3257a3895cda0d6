/*
 * Builds and registers the EMF metamodel for prompt and context parameters and their answers: 27
 * classes and 15 enumerations, kept in the fields below. init() obtains or creates the package,
 * gathers nineteen sibling packages, and runs two passes over all of them. createPackageContents()
 * makes bare classes, features and enums, then initializePackageContents() adds supertypes, types,
 * bounds, defaults and literals, reaching into the Common and Lov packages. The getters read each
 * feature back by its position in its class's own feature list, so they depend on the creation
 * order of the first pass. Finally init() freezes the package and stores it in the registry.
 */
package com.sap.sl.parameter.impl;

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
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.LovContext;
import com.sap.sl.parameter.LovType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Named;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PeriodType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwRegularVariable;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.SortType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.ValueSetFunction;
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
public class ParameterPackageImpl extends EPackageImpl implements ParameterPackage {
	/**
	 * Each EClass field stays null until createPackageContents() fills it. Before that pass the
	 * class getters return null and the feature getters throw NullPointerException. init() runs
	 * that pass before it hands the package out.
	 */
	private EClass execPlanContextEClass = null;
	private EClass compatibleContextPairEClass = null;
	private EClass identifiedEClass = null;
	private EClass namedEClass = null;
	/**
	 * Holds Parameter, which becomes the shared base of SapBwVariable, ContextParameter and
	 * PromptParameter once initializePackageContents() adds the supertypes. Its eleven own
	 * features are created as nine attributes followed by two references.
	 */
	private EClass parameterEClass = null;
	private EClass sapBwVariableEClass = null;
	private EClass sapBwKeyDateVariableEClass = null;
	private EClass sapBwRegularVariableEClass = null;
	private EClass contextParameterEClass = null;
	private EClass promptParameterEClass = null;
	private EClass answerInformationEClass = null;
	private EClass answerLovInformationEClass = null;
	/**
	 * Holds Answer, the base that SingleValueAnswer, MultiValueAnswer, IntervalAnswer,
	 * ComplexAnswer, SkippedAnswer and ErrorAnswer extend. Each of those kinds adds at most one
	 * feature of its own to the eight it inherits.
	 */
	private EClass answerEClass = null;
	private EClass singleValueAnswerEClass = null;
	private EClass multiValueAnswerEClass = null;
	private EClass intervalAnswerEClass = null;
	private EClass complexAnswerEClass = null;
	private EClass skippedAnswerEClass = null;
	private EClass errorAnswerEClass = null;
	/**
	 * Holds AnswerValue, the base of FlatValue, DynamicValue and BaseHierarchicalValue, and
	 * HierarchicalValue and SetExpressionValue extend BaseHierarchicalValue in turn. Interval,
	 * Range, SingleValueAnswer and MultiValueAnswer hold their values through this type.
	 */
	private EClass answerValueEClass = null;
	private EClass baseHierarchicalValueEClass = null;
	private EClass hierarchicalValueEClass = null;
	private EClass setExpressionValueEClass = null;
	private EClass flatValueEClass = null;
	private EClass intervalEClass = null;
	private EClass rangeEClass = null;
	private EClass dynamicValueEClass = null;
	/**
	 * Enum fields are filled by createEEnum() in the first pass but receive their literals only in
	 * initializePackageContents(), so between the two passes each enum exists with no literals at
	 * all.
	 */
	private EEnum answerTypeEEnum = null;
	private EEnum dataTypeEEnum = null;
	private EEnum memberSelectionModeEEnum = null;
	private EEnum parameterObjectTypeEEnum = null;
	private EEnum periodTypeEEnum = null;
	private EEnum promptTypeEEnum = null;
	private EEnum rangeOperatorEEnum = null;
	private EEnum rangeSignEEnum = null;
	private EEnum sapBwVariableObjectTypeEEnum = null;
	private EEnum selectionTypeEEnum = null;
	private EEnum valueObjectTypeEEnum = null;
	private EEnum valueSetFunctionEEnum = null;
	private EEnum lovContextEEnum = null;
	private EEnum lovTypeEEnum = null;
	private EEnum sortTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private ParameterPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl, which registers the
		// package under eNS_URI as soon as it is built, well before init() puts it in the registry
		// again at its end. The constructor is private, so within this class only init() creates
		// new instances.
		super(eNS_URI, ParameterFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every call in the class loader. Once it is true, init() skips all
	 * building and only looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static ParameterPackage init() {
		// Fast path for repeated or nested calls: returns whatever the registry holds under
		// eNS_URI. During a nested call made while the dependencies below load, that is the
		// instance the constructor registered, whose contents may not be created yet.
		if (isInited) return (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);

		// Obtain or create and register package
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ParameterPackageImpl());

		// Set before the dependency lookups rather than at the end. Reading a dependency's
		// eINSTANCE may start that package's own initialization, and if that comes back into this
		// init(), the flag makes it return the registered instance instead of building a second
		// package.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency is taken from the registry when an Impl of that exact class is already
		// registered under its URI, and otherwise from the interface's eINSTANCE constant. Either
		// way the result is cast to the Impl type, because the two passes below call
		// createPackageContents() and initializePackageContents() on that type.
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
		QueryexecutionplanPackageImpl theQueryexecutionplanPackage = (QueryexecutionplanPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) instanceof QueryexecutionplanPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) : QueryexecutionplanPackage.eINSTANCE);
		QueryspecPackageImpl theQueryspecPackage = (QueryspecPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) instanceof QueryspecPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) : QueryspecPackage.eINSTANCE);
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) : RelationalPackage.eINSTANCE);
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) : RelationalBrowsingPackage.eINSTANCE);
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		// All nineteen dependencies are created and initialized here together with this package,
		// although initializePackageContents() of this package reads only the Common and Lov
		// packages directly.
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theParameterPackage.createPackageContents();
		// Every package gets its classifiers and features created before any package is
		// initialized. Initialization resolves cross-package types, such as Common's Field and
		// PropertyBag or Lov's LovInfo and LovProperties, and those objects must already exist.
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
		theQueryexecutionplanPackage.createPackageContents();
		theQueryspecPackage.createPackageContents();
		theRelationalPackage.createPackageContents();
		theRelationalBrowsingPackage.createPackageContents();
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theParameterPackage.initializePackageContents();
		// Second pass, in the same order as the first. By now every classifier of the twenty
		// packages exists, so references across packages can be given their target types.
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
		theQueryexecutionplanPackage.initializePackageContents();
		theQueryspecPackage.initializePackageContents();
		theRelationalPackage.initializePackageContents();
		theRelationalBrowsingPackage.initializePackageContents();
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theParameterPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ParameterPackage.eNS_URI, theParameterPackage);
		// Returns the instance that later init() calls read from the registry under eNS_URI, as
		// long as no other code replaces that registry entry.
		return theParameterPackage;
	}

	@Override
	public EClass getExecPlanContext() {
		// Class getters return the field set in the first pass without any lookup.
		return execPlanContextEClass;
	}

	@Override
	public EAttribute getExecPlanContext_Identifier() {
		// Features are fetched by position in the class's own feature list, which follows the
		// order of the create calls in createPackageContents(): identifier 0, name 1, description
		// 2. Reordering those calls without changing these indices makes the getters return the
		// wrong feature.
		return (EAttribute)execPlanContextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExecPlanContext_Name() {
		return (EAttribute)execPlanContextEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getExecPlanContext_Description() {
		return (EAttribute)execPlanContextEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCompatibleContextPair() {
		return compatibleContextPairEClass;
	}

	@Override
	public EReference getCompatibleContextPair_FirstContext() {
		// Both ends of the pair are references, so the cast is to EReference. An index that held
		// an attribute would make this cast throw ClassCastException.
		return (EReference)compatibleContextPairEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompatibleContextPair_SecondContext() {
		return (EReference)compatibleContextPairEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIdentified() {
		return identifiedEClass;
	}

	@Override
	public EAttribute getIdentified_Identifier() {
		// Identified declares a single feature, so identifier sits at index 0.
		return (EAttribute)identifiedEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNamed() {
		return namedEClass;
	}

	@Override
	public EAttribute getNamed_Name() {
		// Index 0 even though Named inherits identifier from Identified. getEStructuralFeatures()
		// lists only the features a class declares itself, so inherited features do not shift
		// these positions.
		return (EAttribute)namedEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNamed_Description() {
		return (EAttribute)namedEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getParameter() {
		return parameterEClass;
	}

	@Override
	public EAttribute getParameter_ParameterObjectType() {
		// Parameter's own list runs from parameterObjectType at 0 to answerInformation at 10. The
		// attributes fill positions 0 to 8 and the two references fill 9 and 10, matching the
		// creation order.
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getParameter_PromptText() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getParameter_Optional() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getParameter_Prompted() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getParameter_FirstLevel() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getParameter_DpId() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getParameter_DpLink() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getParameter_OriginalQuestion() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getParameter_SourceIdentifier() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getParameter_Dependencies() {
		// dependencies is a many-valued reference from one Parameter to other Parameters, so the
		// value of this feature is a list rather than a single object.
		return (EReference)parameterEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getParameter_AnswerInformation() {
		return (EReference)parameterEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getSapBwVariable() {
		return sapBwVariableEClass;
	}

	@Override
	public EAttribute getSapBwVariable_SapBwVariableObjectType() {
		// Index 0 of SapBwVariable's own list. The features it inherits from Parameter, Named and
		// Identified are reached through the getters of those classes.
		return (EAttribute)sapBwVariableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSapBwKeyDateVariable() {
		// SapBwKeyDateVariable and SapBwRegularVariable declare no features, so only their EClass
		// is exposed. Their instances carry what SapBwVariable and its supertypes define.
		return sapBwKeyDateVariableEClass;
	}

	@Override
	public EClass getSapBwRegularVariable() {
		return sapBwRegularVariableEClass;
	}

	@Override
	public EClass getContextParameter() {
		return contextParameterEClass;
	}

	@Override
	public EAttribute getContextParameter_Position() {
		// ContextParameter's own list holds two attributes, position and boQueryIdentifier,
		// followed by three references at indices 2 to 4.
		return (EAttribute)contextParameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getContextParameter_BoQueryIdentifier() {
		return (EAttribute)contextParameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getContextParameter_UsefulContexts() {
		return (EReference)contextParameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getContextParameter_ChosenContexts() {
		// chosenContexts refers to ExecPlanContext objects without containing them, unlike
		// usefulContexts. For the model to be saved, each chosen context has to be contained
		// somewhere else, for instance in a usefulContexts list.
		return (EReference)contextParameterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getContextParameter_CompatibleContexts() {
		return (EReference)contextParameterEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getPromptParameter() {
		return promptParameterEClass;
	}

	@Override
	public EAttribute getPromptParameter_ObjectOrLovIdentifier() {
		// PromptParameter declares eleven attributes and no references, so every index from 0 to
		// 10 in these getters is cast to EAttribute.
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPromptParameter_EnumeratedValues() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPromptParameter_EnumeratedKeyValues() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPromptParameter_System() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPromptParameter_Variable() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getPromptParameter_AtExecute() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getPromptParameter_WeightForFactorization() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getPromptParameter_Type() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getPromptParameter_LovColumnIndex() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getPromptParameter_OperandsDefinitions() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getPromptParameter_PeriodType() {
		return (EAttribute)promptParameterEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getAnswerInformation() {
		return answerInformationEClass;
	}

	@Override
	public EAttribute getAnswerInformation_SelectionType() {
		// AnswerInformation has the longest own list in this package: sixteen attributes at 0 to
		// 15, followed by four references at 16 to 19.
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnswerInformation_DataType() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAnswerInformation_KeyType() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAnswerInformation_ValueObjectType() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAnswerInformation_InputMask() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAnswerInformation_UserPosition() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAnswerInformation_WithKeyValues() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getAnswerInformation_WithListOfValues() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getAnswerInformation_ConstrainedToListOfValues() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getAnswerInformation_Persistent() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getAnswerInformation_UnicodeString() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getAnswerInformation_UnicodePattern() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getAnswerInformation_SearchPattern() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getAnswerInformation_MemberSelectionMode() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getAnswerInformation_AnswerType() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getAnswerInformation_MultipleEntries() {
		return (EAttribute)answerInformationEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EReference getAnswerInformation_PreviousAnswer() {
		// previousAnswer, defaultAnswer and dynamicDefaultAnswer all target Answer, so any answer
		// subclass fits each slot. They differ only by position, 16, 17 and 19, with
		// lovInformation at 18 between them.
		return (EReference)answerInformationEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EReference getAnswerInformation_DefaultAnswer() {
		return (EReference)answerInformationEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EReference getAnswerInformation_LovInformation() {
		return (EReference)answerInformationEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EReference getAnswerInformation_DynamicDefaultAnswer() {
		return (EReference)answerInformationEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EClass getAnswerLovInformation() {
		return answerLovInformationEClass;
	}

	@Override
	public EAttribute getAnswerLovInformation_LovID() {
		// lovID is the only attribute. lovInfo and lovProperties at 1 and 2 get their types from
		// the Lov package during initializePackageContents().
		return (EAttribute)answerLovInformationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAnswerLovInformation_LovInfo() {
		return (EReference)answerLovInformationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAnswerLovInformation_LovProperties() {
		return (EReference)answerLovInformationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAnswer() {
		return answerEClass;
	}

	@Override
	public EAttribute getAnswer_ParameterId() {
		// Answer repeats several attributes that AnswerInformation also declares, such as
		// selectionType, dataType, valueObjectType, answerType and multipleEntries. They sit at
		// different positions in the two classes, so each class's own getter must be used to reach
		// them.
		return (EAttribute)answerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnswer_DpId() {
		return (EAttribute)answerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAnswer_SelectionType() {
		return (EAttribute)answerEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAnswer_DataType() {
		return (EAttribute)answerEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAnswer_ValueObjectType() {
		return (EAttribute)answerEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAnswer_Definitive() {
		return (EAttribute)answerEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAnswer_AnswerType() {
		return (EAttribute)answerEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getAnswer_MultipleEntries() {
		return (EAttribute)answerEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getSingleValueAnswer() {
		return singleValueAnswerEClass;
	}

	@Override
	public EReference getSingleValueAnswer_AnswerValue() {
		// The single value of a SingleValueAnswer, at index 0 and the class's only feature.
		// MultiValueAnswer mirrors it at the same index with a list of AnswerValue.
		return (EReference)singleValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getMultiValueAnswer() {
		return multiValueAnswerEClass;
	}

	@Override
	public EReference getMultiValueAnswer_AnswerValues() {
		return (EReference)multiValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIntervalAnswer() {
		return intervalAnswerEClass;
	}

	@Override
	public EReference getIntervalAnswer_Interval() {
		return (EReference)intervalAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getComplexAnswer() {
		return complexAnswerEClass;
	}

	@Override
	public EReference getComplexAnswer_Ranges() {
		return (EReference)complexAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSkippedAnswer() {
		// SkippedAnswer declares no features, so an instance holds only what Answer defines.
		return skippedAnswerEClass;
	}

	@Override
	public EClass getErrorAnswer() {
		return errorAnswerEClass;
	}

	@Override
	public EAttribute getErrorAnswer_ErrorMessage() {
		return (EAttribute)errorAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAnswerValue() {
		return answerValueEClass;
	}

	@Override
	public EAttribute getAnswerValue_Key() {
		// AnswerValue's own list holds the key and caption strings at 0 and 1 and valueObjectType
		// at 2. The keyField and captionField references at 3 and 4 are typed by Common's Field.
		return (EAttribute)answerValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnswerValue_Caption() {
		return (EAttribute)answerValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAnswerValue_ValueObjectType() {
		return (EAttribute)answerValueEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAnswerValue_KeyField() {
		return (EReference)answerValueEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getAnswerValue_CaptionField() {
		return (EReference)answerValueEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getBaseHierarchicalValue() {
		return baseHierarchicalValueEClass;
	}

	@Override
	public EAttribute getBaseHierarchicalValue_LevelDepth() {
		// BaseHierarchicalValue adds levelDepth and valuePath on top of AnswerValue. valuePath, at
		// index 1, is a list of FlatValue.
		return (EAttribute)baseHierarchicalValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBaseHierarchicalValue_ValuePath() {
		return (EReference)baseHierarchicalValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getHierarchicalValue() {
		return hierarchicalValueEClass;
	}

	@Override
	public EClass getSetExpressionValue() {
		// SetExpressionValue's only own feature is valueSetFunction. HierarchicalValue, its
		// sibling under BaseHierarchicalValue, adds none.
		return setExpressionValueEClass;
	}

	@Override
	public EAttribute getSetExpressionValue_ValueSetFunction() {
		return (EAttribute)setExpressionValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFlatValue() {
		return flatValueEClass;
	}

	@Override
	public EClass getInterval() {
		return intervalEClass;
	}

	@Override
	public EReference getInterval_LowValue() {
		// Interval and Range both expose lowValue and highValue, but Interval keeps them at 0 and
		// 1 while Range keeps them at 4 and 5 after four attributes. The getters of the two
		// classes are therefore not interchangeable.
		return (EReference)intervalEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInterval_HighValue() {
		return (EReference)intervalEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRange() {
		return rangeEClass;
	}

	@Override
	public EAttribute getRange_LowShift() {
		// lowShift and highShift are plain ints at 0 and 1, and sign and rangeOperator are
		// enum-typed attributes at 2 and 3.
		return (EAttribute)rangeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRange_HighShift() {
		return (EAttribute)rangeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRange_Sign() {
		return (EAttribute)rangeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRange_RangeOperator() {
		return (EAttribute)rangeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getRange_LowValue() {
		return (EReference)rangeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getRange_HighValue() {
		return (EReference)rangeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getDynamicValue() {
		return dynamicValueEClass;
	}

	@Override
	public EAttribute getDynamicValue_UserFormula() {
		// DynamicValue keeps two formula strings at 0 and 1 and a propertyBag reference at 2,
		// whose type is Common's PropertyBag.
		return (EAttribute)dynamicValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicValue_TokenizedFormula() {
		return (EAttribute)dynamicValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDynamicValue_PropertyBag() {
		return (EReference)dynamicValueEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getAnswerType() {
		// Enum getters return the EEnum created in the first pass. Attribute defaults such as
		// answerType's SINGLE_VALUE are resolved against the literals that
		// initializePackageContents() adds to it.
		return answerTypeEEnum;
	}

	@Override
	public EEnum getDataType() {
		return dataTypeEEnum;
	}

	@Override
	public EEnum getMemberSelectionMode() {
		return memberSelectionModeEEnum;
	}

	@Override
	public EEnum getParameterObjectType() {
		return parameterObjectTypeEEnum;
	}

	@Override
	public EEnum getPeriodType() {
		return periodTypeEEnum;
	}

	@Override
	public EEnum getPromptType() {
		return promptTypeEEnum;
	}

	@Override
	public EEnum getRangeOperator() {
		return rangeOperatorEEnum;
	}

	@Override
	public EEnum getRangeSign() {
		return rangeSignEEnum;
	}

	@Override
	public EEnum getSapBwVariableObjectType() {
		return sapBwVariableObjectTypeEEnum;
	}

	@Override
	public EEnum getSelectionType() {
		return selectionTypeEEnum;
	}

	@Override
	public EEnum getValueObjectType() {
		return valueObjectTypeEEnum;
	}

	@Override
	public EEnum getValueSetFunction() {
		return valueSetFunctionEEnum;
	}

	@Override
	public EEnum getLovContext() {
		return lovContextEEnum;
	}

	@Override
	public EEnum getLovType() {
		return lovTypeEEnum;
	}

	@Override
	public EEnum getSortType() {
		return sortTypeEEnum;
	}

	@Override
	public ParameterFactory getParameterFactory() {
		// Returns the factory held by EPackageImpl, which the constructor set to
		// ParameterFactory.eINSTANCE, typed as ParameterFactory.
		return (ParameterFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for the first pass. It is separate from the static isInited flag in
	 * init() and from isInitialized, which guards the second pass.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// A repeated call returns at once, so running the first pass over this package more than
		// once creates no duplicate classifiers or features.
		if (isCreated) return;
		isCreated = true;

		// createEClass adds the class to this package's classifiers under the ID constant from
		// ParameterPackage, and each createEAttribute or createEReference appends one feature to
		// that class. The order of these calls therefore fixes the indices the getters above read.
		execPlanContextEClass = createEClass(EXEC_PLAN_CONTEXT);
		// Features created here are bare. Name, type, bounds and default are filled later by the
		// matching initEAttribute call, which reaches this object through
		// getExecPlanContext_Identifier().
		createEAttribute(execPlanContextEClass, EXEC_PLAN_CONTEXT__IDENTIFIER);
		createEAttribute(execPlanContextEClass, EXEC_PLAN_CONTEXT__NAME);
		createEAttribute(execPlanContextEClass, EXEC_PLAN_CONTEXT__DESCRIPTION);

		// CompatibleContextPair gets two references, firstContext and then secondContext. Their
		// target type ExecPlanContext is attached only in the second pass.
		compatibleContextPairEClass = createEClass(COMPATIBLE_CONTEXT_PAIR);
		createEReference(compatibleContextPairEClass, COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT);
		createEReference(compatibleContextPairEClass, COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT);

		identifiedEClass = createEClass(IDENTIFIED);
		createEAttribute(identifiedEClass, IDENTIFIED__IDENTIFIER);

		// Identified and Named are created as unrelated classes here. The link that makes Named a
		// subtype of Identified is added in the second pass.
		namedEClass = createEClass(NAMED);
		createEAttribute(namedEClass, NAMED__NAME);
		createEAttribute(namedEClass, NAMED__DESCRIPTION);

		// Parameter's creation order puts all nine attributes before the two references. A feature
		// inserted here shifts the index of every feature after it, and the getters above would
		// then have to be updated to match.
		parameterEClass = createEClass(PARAMETER);
		createEAttribute(parameterEClass, PARAMETER__PARAMETER_OBJECT_TYPE);
		createEAttribute(parameterEClass, PARAMETER__PROMPT_TEXT);
		createEAttribute(parameterEClass, PARAMETER__OPTIONAL);
		createEAttribute(parameterEClass, PARAMETER__PROMPTED);
		createEAttribute(parameterEClass, PARAMETER__FIRST_LEVEL);
		createEAttribute(parameterEClass, PARAMETER__DP_ID);
		createEAttribute(parameterEClass, PARAMETER__DP_LINK);
		createEAttribute(parameterEClass, PARAMETER__ORIGINAL_QUESTION);
		createEAttribute(parameterEClass, PARAMETER__SOURCE_IDENTIFIER);
		createEReference(parameterEClass, PARAMETER__DEPENDENCIES);
		createEReference(parameterEClass, PARAMETER__ANSWER_INFORMATION);

		// SapBwVariable adds one attribute. SapBwKeyDateVariable and SapBwRegularVariable are bare
		// classes whose features all come from supertypes linked in the second pass.
		sapBwVariableEClass = createEClass(SAP_BW_VARIABLE);
		createEAttribute(sapBwVariableEClass, SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE);

		sapBwKeyDateVariableEClass = createEClass(SAP_BW_KEY_DATE_VARIABLE);

		sapBwRegularVariableEClass = createEClass(SAP_BW_REGULAR_VARIABLE);

		contextParameterEClass = createEClass(CONTEXT_PARAMETER);
		createEAttribute(contextParameterEClass, CONTEXT_PARAMETER__POSITION);
		createEAttribute(contextParameterEClass, CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER);
		createEReference(contextParameterEClass, CONTEXT_PARAMETER__USEFUL_CONTEXTS);
		createEReference(contextParameterEClass, CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
		createEReference(contextParameterEClass, CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);

		promptParameterEClass = createEClass(PROMPT_PARAMETER);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__ENUMERATED_VALUES);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__SYSTEM);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__VARIABLE);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__AT_EXECUTE);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__TYPE);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__LOV_COLUMN_INDEX);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__OPERANDS_DEFINITIONS);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__PERIOD_TYPE);

		// AnswerInformation's order here is the one its getters rely on: selectionType through
		// multipleEntries as 0 to 15, then previousAnswer, defaultAnswer, lovInformation and
		// dynamicDefaultAnswer as 16 to 19.
		answerInformationEClass = createEClass(ANSWER_INFORMATION);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__SELECTION_TYPE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__DATA_TYPE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__KEY_TYPE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__VALUE_OBJECT_TYPE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__INPUT_MASK);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__USER_POSITION);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__WITH_KEY_VALUES);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__WITH_LIST_OF_VALUES);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__PERSISTENT);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__UNICODE_STRING);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__UNICODE_PATTERN);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__SEARCH_PATTERN);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__MEMBER_SELECTION_MODE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__ANSWER_TYPE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__MULTIPLE_ENTRIES);
		createEReference(answerInformationEClass, ANSWER_INFORMATION__PREVIOUS_ANSWER);
		createEReference(answerInformationEClass, ANSWER_INFORMATION__DEFAULT_ANSWER);
		createEReference(answerInformationEClass, ANSWER_INFORMATION__LOV_INFORMATION);
		createEReference(answerInformationEClass, ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER);

		answerLovInformationEClass = createEClass(ANSWER_LOV_INFORMATION);
		createEAttribute(answerLovInformationEClass, ANSWER_LOV_INFORMATION__LOV_ID);
		createEReference(answerLovInformationEClass, ANSWER_LOV_INFORMATION__LOV_INFO);
		createEReference(answerLovInformationEClass, ANSWER_LOV_INFORMATION__LOV_PROPERTIES);

		// Answer holds eight attributes and no references. Each answer subclass below that
		// declares a feature keeps it at index 0 of its own list.
		answerEClass = createEClass(ANSWER);
		createEAttribute(answerEClass, ANSWER__PARAMETER_ID);
		createEAttribute(answerEClass, ANSWER__DP_ID);
		createEAttribute(answerEClass, ANSWER__SELECTION_TYPE);
		createEAttribute(answerEClass, ANSWER__DATA_TYPE);
		createEAttribute(answerEClass, ANSWER__VALUE_OBJECT_TYPE);
		createEAttribute(answerEClass, ANSWER__DEFINITIVE);
		createEAttribute(answerEClass, ANSWER__ANSWER_TYPE);
		createEAttribute(answerEClass, ANSWER__MULTIPLE_ENTRIES);

		singleValueAnswerEClass = createEClass(SINGLE_VALUE_ANSWER);
		createEReference(singleValueAnswerEClass, SINGLE_VALUE_ANSWER__ANSWER_VALUE);

		multiValueAnswerEClass = createEClass(MULTI_VALUE_ANSWER);
		createEReference(multiValueAnswerEClass, MULTI_VALUE_ANSWER__ANSWER_VALUES);

		intervalAnswerEClass = createEClass(INTERVAL_ANSWER);
		createEReference(intervalAnswerEClass, INTERVAL_ANSWER__INTERVAL);

		complexAnswerEClass = createEClass(COMPLEX_ANSWER);
		createEReference(complexAnswerEClass, COMPLEX_ANSWER__RANGES);

		// SkippedAnswer receives only a classifier and no feature, which matches the absence of
		// any feature getter for it.
		skippedAnswerEClass = createEClass(SKIPPED_ANSWER);

		errorAnswerEClass = createEClass(ERROR_ANSWER);
		createEAttribute(errorAnswerEClass, ERROR_ANSWER__ERROR_MESSAGE);

		// AnswerValue gets three attributes first, then keyField and captionField. The value
		// classes created after it add few features, since most of their data comes through the
		// supertype link set later.
		answerValueEClass = createEClass(ANSWER_VALUE);
		createEAttribute(answerValueEClass, ANSWER_VALUE__KEY);
		createEAttribute(answerValueEClass, ANSWER_VALUE__CAPTION);
		createEAttribute(answerValueEClass, ANSWER_VALUE__VALUE_OBJECT_TYPE);
		createEReference(answerValueEClass, ANSWER_VALUE__KEY_FIELD);
		createEReference(answerValueEClass, ANSWER_VALUE__CAPTION_FIELD);

		baseHierarchicalValueEClass = createEClass(BASE_HIERARCHICAL_VALUE);
		createEAttribute(baseHierarchicalValueEClass, BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH);
		createEReference(baseHierarchicalValueEClass, BASE_HIERARCHICAL_VALUE__VALUE_PATH);

		hierarchicalValueEClass = createEClass(HIERARCHICAL_VALUE);

		setExpressionValueEClass = createEClass(SET_EXPRESSION_VALUE);
		createEAttribute(setExpressionValueEClass, SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION);

		// FlatValue is created with no features of its own. It is still needed as the element type
		// of valuePath on BaseHierarchicalValue.
		flatValueEClass = createEClass(FLAT_VALUE);

		// Interval's two bounds are references, created low then high, and getInterval_LowValue
		// and getInterval_HighValue read them back as 0 and 1.
		intervalEClass = createEClass(INTERVAL);
		createEReference(intervalEClass, INTERVAL__LOW_VALUE);
		createEReference(intervalEClass, INTERVAL__HIGH_VALUE);

		rangeEClass = createEClass(RANGE);
		createEAttribute(rangeEClass, RANGE__LOW_SHIFT);
		createEAttribute(rangeEClass, RANGE__HIGH_SHIFT);
		createEAttribute(rangeEClass, RANGE__SIGN);
		createEAttribute(rangeEClass, RANGE__RANGE_OPERATOR);
		createEReference(rangeEClass, RANGE__LOW_VALUE);
		createEReference(rangeEClass, RANGE__HIGH_VALUE);

		dynamicValueEClass = createEClass(DYNAMIC_VALUE);
		createEAttribute(dynamicValueEClass, DYNAMIC_VALUE__USER_FORMULA);
		createEAttribute(dynamicValueEClass, DYNAMIC_VALUE__TOKENIZED_FORMULA);
		createEReference(dynamicValueEClass, DYNAMIC_VALUE__PROPERTY_BAG);

		// Enums are created empty here. Their literals, and the order of those literals, come from
		// the addEEnumLiteral calls in the second pass.
		answerTypeEEnum = createEEnum(ANSWER_TYPE);
		dataTypeEEnum = createEEnum(DATA_TYPE);
		memberSelectionModeEEnum = createEEnum(MEMBER_SELECTION_MODE);
		parameterObjectTypeEEnum = createEEnum(PARAMETER_OBJECT_TYPE);
		periodTypeEEnum = createEEnum(PERIOD_TYPE);
		promptTypeEEnum = createEEnum(PROMPT_TYPE);
		rangeOperatorEEnum = createEEnum(RANGE_OPERATOR);
		rangeSignEEnum = createEEnum(RANGE_SIGN);
		sapBwVariableObjectTypeEEnum = createEEnum(SAP_BW_VARIABLE_OBJECT_TYPE);
		selectionTypeEEnum = createEEnum(SELECTION_TYPE);
		valueObjectTypeEEnum = createEEnum(VALUE_OBJECT_TYPE);
		valueSetFunctionEEnum = createEEnum(VALUE_SET_FUNCTION);
		lovContextEEnum = createEEnum(LOV_CONTEXT);
		lovTypeEEnum = createEEnum(LOV_TYPE);
		sortTypeEEnum = createEEnum(SORT_TYPE);
	}

	/**
	 * Per-instance guard for the second pass, checked independently of isCreated.
	 * createPackageContents() must have run first, as init() arranges, because every statement
	 * below uses the class fields that pass fills.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeated call returns at once, so no duplicate supertypes, enum literals or resource
		// are added.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and URI come from the ParameterPackage constants. The URI is the same key
		// the registry uses for this package.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);
		// Obtain other dependent packages
		LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI);

		// Add supertypes to classes
		namedEClass.getESuperTypes().add(this.getIdentified());
		// Parameter chain: Named extends Identified, Parameter extends Named, and SapBwVariable,
		// ContextParameter and PromptParameter extend Parameter. A PromptParameter therefore also
		// carries identifier, name and description.
		parameterEClass.getESuperTypes().add(this.getNamed());
		sapBwVariableEClass.getESuperTypes().add(this.getParameter());
		// Both SAP BW variable kinds extend SapBwVariable, which makes each of them a Parameter
		// two levels down.
		sapBwKeyDateVariableEClass.getESuperTypes().add(this.getSapBwVariable());
		sapBwRegularVariableEClass.getESuperTypes().add(this.getSapBwVariable());
		contextParameterEClass.getESuperTypes().add(this.getParameter());
		promptParameterEClass.getESuperTypes().add(this.getParameter());
		// Each answer kind extends Answer directly, with one supertype apiece.
		singleValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		multiValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		intervalAnswerEClass.getESuperTypes().add(this.getAnswer());
		complexAnswerEClass.getESuperTypes().add(this.getAnswer());
		skippedAnswerEClass.getESuperTypes().add(this.getAnswer());
		errorAnswerEClass.getESuperTypes().add(this.getAnswer());
		// Value hierarchy: BaseHierarchicalValue, FlatValue and DynamicValue extend AnswerValue,
		// and HierarchicalValue and SetExpressionValue extend BaseHierarchicalValue. Any of them
		// fits a reference typed AnswerValue.
		baseHierarchicalValueEClass.getESuperTypes().add(this.getAnswerValue());
		hierarchicalValueEClass.getESuperTypes().add(this.getBaseHierarchicalValue());
		setExpressionValueEClass.getESuperTypes().add(this.getBaseHierarchicalValue());
		flatValueEClass.getESuperTypes().add(this.getAnswerValue());
		dynamicValueEClass.getESuperTypes().add(this.getAnswerValue());

		// Initialize classes and features; add operations and parameters
		initEClass(execPlanContextEClass, ExecPlanContext.class, "ExecPlanContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every initEClass call here marks its class concrete and not an interface.
		// ExecPlanContext gets no supertype, so it declares identifier, name and description
		// itself. Each of those attributes is a single optional string, with bounds 0 and 1 and no
		// default literal.
		initEAttribute(getExecPlanContext_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExecPlanContext_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExecPlanContext_Description(), ecorePackage.getEString(), "description", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compatibleContextPairEClass, CompatibleContextPair.class, "CompatibleContextPair", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// firstContext and secondContext are non-containment references that resolve proxies, so a
		// pair points at contexts owned elsewhere, possibly in another resource. The null after
		// the target type means there is no opposite reference.
		initEReference(getCompatibleContextPair_FirstContext(), this.getExecPlanContext(), null, "firstContext", null, 0, 1, CompatibleContextPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCompatibleContextPair_SecondContext(), this.getExecPlanContext(), null, "secondContext", null, 0, 1, CompatibleContextPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identifiedEClass, Identified.class, "Identified", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIdentified_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Identified.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedEClass, Named.class, "Named", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamed_Name(), ecorePackage.getEString(), "name", null, 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamed_Description(), ecorePackage.getEString(), "description", null, 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal PROMPT_PARAMETER is resolved against the ParameterObjectType
		// literals added near the end of this method, and it becomes the metamodel default of
		// parameterObjectType.
		initEAttribute(getParameter_ParameterObjectType(), this.getParameterObjectType(), "parameterObjectType", "PROMPT_PARAMETER", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_PromptText(), ecorePackage.getEString(), "promptText", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Boolean attributes with no default literal take the EBoolean default, false.
		initEAttribute(getParameter_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_Prompted(), ecorePackage.getEBoolean(), "prompted", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_FirstLevel(), ecorePackage.getEBoolean(), "firstLevel", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_DpId(), ecorePackage.getEString(), "dpId", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 marks an unbounded many-valued attribute, so dpLink holds a list of
		// strings, unlike dpId above it, which holds one. IS_UNIQUE keeps the same string from
		// appearing twice in the list.
		initEAttribute(getParameter_DpLink(), ecorePackage.getEString(), "dpLink", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_OriginalQuestion(), ecorePackage.getEString(), "originalQuestion", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_SourceIdentifier(), ecorePackage.getEString(), "sourceIdentifier", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dependencies points at other Parameters without owning them and resolves proxies, so its
		// targets may live in another resource. answerInformation is the opposite: a containment
		// without proxy resolution, so its AnswerInformation belongs to the Parameter and is saved
		// with it.
		initEReference(getParameter_Dependencies(), this.getParameter(), null, "dependencies", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getParameter_AnswerInformation(), this.getAnswerInformation(), null, "answerInformation", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwVariableEClass, SapBwVariable.class, "SapBwVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default is the LITERAL literal of SapBwVariableObjectType. MEMBER and HIERARCHY are
		// the other two literals.
		initEAttribute(getSapBwVariable_SapBwVariableObjectType(), this.getSapBwVariableObjectType(), "sapBwVariableObjectType", "LITERAL", 0, 1, SapBwVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sapBwKeyDateVariableEClass, SapBwKeyDateVariable.class, "SapBwKeyDateVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sapBwRegularVariableEClass, SapBwRegularVariable.class, "SapBwRegularVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(contextParameterEClass, ContextParameter.class, "ContextParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// position is an EInt with no default literal, so it starts at 0.
		initEAttribute(getContextParameter_Position(), ecorePackage.getEInt(), "position", null, 0, 1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContextParameter_BoQueryIdentifier(), ecorePackage.getEString(), "boQueryIdentifier", null, 0, 1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// usefulContexts and compatibleContexts own their ExecPlanContext and
		// CompatibleContextPair objects. chosenContexts only refers to contexts and resolves
		// proxies.
		initEReference(getContextParameter_UsefulContexts(), this.getExecPlanContext(), null, "usefulContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContextParameter_ChosenContexts(), this.getExecPlanContext(), null, "chosenContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContextParameter_CompatibleContexts(), this.getCompatibleContextPair(), null, "compatibleContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promptParameterEClass, PromptParameter.class, "PromptParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPromptParameter_ObjectOrLovIdentifier(), ecorePackage.getEString(), "objectOrLovIdentifier", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// enumeratedValues, enumeratedKeyValues and operandsDefinitions are unbounded unique
		// string lists. Every other PromptParameter attribute holds a single value.
		initEAttribute(getPromptParameter_EnumeratedValues(), ecorePackage.getEString(), "enumeratedValues", null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_EnumeratedKeyValues(), ecorePackage.getEString(), "enumeratedKeyValues", null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_System(), ecorePackage.getEBoolean(), "system", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_Variable(), ecorePackage.getEBoolean(), "variable", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_AtExecute(), ecorePackage.getEBoolean(), "atExecute", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_WeightForFactorization(), ecorePackage.getEInt(), "weightForFactorization", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type defaults to STANDARD, the one literal PromptType has. periodType below defaults to
		// MIN, chosen from MIN, MAX and COMPLEX.
		initEAttribute(getPromptParameter_Type(), this.getPromptType(), "type", "STANDARD", 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_LovColumnIndex(), ecorePackage.getEInt(), "lovColumnIndex", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_OperandsDefinitions(), ecorePackage.getEString(), "operandsDefinitions", null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromptParameter_PeriodType(), this.getPeriodType(), "periodType", "MIN", 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answerInformationEClass, AnswerInformation.class, "AnswerInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// AnswerInformation's enum defaults are SINGLE_VALUE for selectionType and answerType,
		// TEXT for dataType and keyType, FLAT for valueObjectType and ANY for memberSelectionMode.
		// keyType reuses the DataType enum.
		initEAttribute(getAnswerInformation_SelectionType(), this.getSelectionType(), "selectionType", "SINGLE_VALUE", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_DataType(), this.getDataType(), "dataType", "TEXT", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_KeyType(), this.getDataType(), "keyType", "TEXT", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_ValueObjectType(), this.getValueObjectType(), "valueObjectType", "FLAT", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_InputMask(), ecorePackage.getEString(), "inputMask", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// userPosition is the only attribute in this package with a numeric default literal. The
		// string -1 is converted through the EInt type, so an unset user position reads as -1
		// rather than the 0 that other EInt attributes start with.
		initEAttribute(getAnswerInformation_UserPosition(), ecorePackage.getEInt(), "userPosition", "-1", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_ConstrainedToListOfValues(), ecorePackage.getEBoolean(), "constrainedToListOfValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_Persistent(), ecorePackage.getEBoolean(), "persistent", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_UnicodeString(), ecorePackage.getEBoolean(), "unicodeString", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_UnicodePattern(), ecorePackage.getEString(), "unicodePattern", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_SearchPattern(), ecorePackage.getEBoolean(), "searchPattern", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_MemberSelectionMode(), this.getMemberSelectionMode(), "memberSelectionMode", "ANY", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_AnswerType(), this.getAnswerType(), "answerType", "SINGLE_VALUE", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerInformation_MultipleEntries(), ecorePackage.getEBoolean(), "multipleEntries", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// All four AnswerInformation references are containments without proxy resolution, so each
		// answer slot owns a separate Answer object. Setting one Answer into a second containment
		// slot moves it out of the first, so one object cannot fill two slots.
		initEReference(getAnswerInformation_PreviousAnswer(), this.getAnswer(), null, "previousAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerInformation_DefaultAnswer(), this.getAnswer(), null, "defaultAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerInformation_LovInformation(), this.getAnswerLovInformation(), null, "lovInformation", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerInformation_DynamicDefaultAnswer(), this.getAnswer(), null, "dynamicDefaultAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answerLovInformationEClass, AnswerLovInformation.class, "AnswerLovInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnswerLovInformation_LovID(), ecorePackage.getEString(), "lovID", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The LovInfo and LovProperties types come from the Lov package looked up at the start of
		// this method. Both references are containments, so that data is saved with its
		// AnswerLovInformation.
		initEReference(getAnswerLovInformation_LovInfo(), theLovPackage.getLovInfo(), null, "lovInfo", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerLovInformation_LovProperties(), theLovPackage.getLovProperties(), null, "lovProperties", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answerEClass, Answer.class, "Answer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_DpId(), ecorePackage.getEString(), "dpId", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Answer repeats AnswerInformation's defaults for selectionType, dataType, valueObjectType
		// and answerType, so a fresh answer reads as SINGLE_VALUE, TEXT and FLAT.
		initEAttribute(getAnswer_SelectionType(), this.getSelectionType(), "selectionType", "SINGLE_VALUE", 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_DataType(), this.getDataType(), "dataType", "TEXT", 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_ValueObjectType(), this.getValueObjectType(), "valueObjectType", "FLAT", 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// definitive and multipleEntries are plain booleans that default to false.
		initEAttribute(getAnswer_Definitive(), ecorePackage.getEBoolean(), "definitive", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_AnswerType(), this.getAnswerType(), "answerType", "SINGLE_VALUE", 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_MultipleEntries(), ecorePackage.getEBoolean(), "multipleEntries", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(singleValueAnswerEClass, SingleValueAnswer.class, "SingleValueAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The single value is contained, so assigning an AnswerValue that already belongs to
		// another answer moves it out of that answer.
		initEReference(getSingleValueAnswer_AnswerValue(), this.getAnswerValue(), null, "answerValue", null, 0, 1, SingleValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(multiValueAnswerEClass, MultiValueAnswer.class, "MultiValueAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// answerValues is an unbounded containment list, and IS_UNIQUE keeps one AnswerValue
		// object from appearing in it twice.
		initEReference(getMultiValueAnswer_AnswerValues(), this.getAnswerValue(), null, "answerValues", null, 0, -1, MultiValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intervalAnswerEClass, IntervalAnswer.class, "IntervalAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IntervalAnswer owns one Interval, which in turn owns its low and high AnswerValue
		// objects below.
		initEReference(getIntervalAnswer_Interval(), this.getInterval(), null, "interval", null, 0, 1, IntervalAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(complexAnswerEClass, ComplexAnswer.class, "ComplexAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ComplexAnswer owns any number of Range objects, each with its own operator, sign and
		// bounds.
		initEReference(getComplexAnswer_Ranges(), this.getRange(), null, "ranges", null, 0, -1, ComplexAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(skippedAnswerEClass, SkippedAnswer.class, "SkippedAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(errorAnswerEClass, ErrorAnswer.class, "ErrorAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// errorMessage is the only feature ErrorAnswer adds to Answer.
		initEAttribute(getErrorAnswer_ErrorMessage(), ecorePackage.getEString(), "errorMessage", null, 0, 1, ErrorAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answerValueEClass, AnswerValue.class, "AnswerValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnswerValue_Key(), ecorePackage.getEString(), "key", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswerValue_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// AnswerValue's valueObjectType also defaults to FLAT, the same default that Answer and
		// AnswerInformation use.
		initEAttribute(getAnswerValue_ValueObjectType(), this.getValueObjectType(), "valueObjectType", "FLAT", 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// keyField and captionField take Common's Field as their type and contain their Field
		// objects.
		initEReference(getAnswerValue_KeyField(), theCommonPackage.getField(), null, "keyField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerValue_CaptionField(), theCommonPackage.getField(), null, "captionField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(baseHierarchicalValueEClass, BaseHierarchicalValue.class, "BaseHierarchicalValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBaseHierarchicalValue_LevelDepth(), ecorePackage.getEInt(), "levelDepth", null, 0, 1, BaseHierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// valuePath is an ordered containment list of FlatValue. levelDepth is an EInt with no
		// default literal, so it starts at 0.
		initEReference(getBaseHierarchicalValue_ValuePath(), this.getFlatValue(), null, "valuePath", null, 0, -1, BaseHierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchicalValueEClass, HierarchicalValue.class, "HierarchicalValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(setExpressionValueEClass, SetExpressionValue.class, "SetExpressionValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// valueSetFunction defaults to CHILDREN, the first of the two ValueSetFunction literals;
		// DESCENDANTS is the other.
		initEAttribute(getSetExpressionValue_ValueSetFunction(), this.getValueSetFunction(), "valueSetFunction", "CHILDREN", 0, 1, SetExpressionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(flatValueEClass, FlatValue.class, "FlatValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Interval owns its two bounds as AnswerValue, so either bound can be any value subclass:
		// flat, hierarchical, set expression or dynamic.
		initEReference(getInterval_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInterval_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rangeEClass, Range.class, "Range", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRange_LowShift(), ecorePackage.getEInt(), "lowShift", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRange_HighShift(), ecorePackage.getEInt(), "highShift", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sign defaults to INCLUDING and rangeOperator to EQUAL. The bounds below are contained
		// AnswerValue objects, like those of Interval.
		initEAttribute(getRange_Sign(), this.getRangeSign(), "sign", "INCLUDING", 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRange_RangeOperator(), this.getRangeOperator(), "rangeOperator", "EQUAL", 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRange_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRange_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dynamicValueEClass, DynamicValue.class, "DynamicValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDynamicValue_UserFormula(), ecorePackage.getEString(), "userFormula", null, 0, 1, DynamicValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDynamicValue_TokenizedFormula(), ecorePackage.getEString(), "tokenizedFormula", null, 0, 1, DynamicValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// propertyBag uses Common's PropertyBag type, from the package looked up at the start of
		// this method, and is a containment.
		initEReference(getDynamicValue_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, DynamicValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(answerTypeEEnum, AnswerType.class, "AnswerType");
		// Literals are added in the order listed, which fixes each literal's position in the enum.
		// AnswerType has PERIOD, which SelectionType lacks, so the two enums' positions differ
		// from PERIOD onward.
		addEEnumLiteral(answerTypeEEnum, AnswerType.SINGLE_VALUE);
		addEEnumLiteral(answerTypeEEnum, AnswerType.MULTI_VALUE);
		addEEnumLiteral(answerTypeEEnum, AnswerType.INTERVAL);
		addEEnumLiteral(answerTypeEEnum, AnswerType.COMPLEX);
		addEEnumLiteral(answerTypeEEnum, AnswerType.PERIOD);
		addEEnumLiteral(answerTypeEEnum, AnswerType.SKIPPED);
		addEEnumLiteral(answerTypeEEnum, AnswerType.ERROR);

		initEEnum(dataTypeEEnum, DataType.class, "DataType");
		// TEXT is added first and is the default named by the dataType and keyType attribute
		// definitions above.
		addEEnumLiteral(dataTypeEEnum, DataType.TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.KEY_STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(dataTypeEEnum, DataType.PERIOD);
		addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(dataTypeEEnum, DataType.PASSWORD);
		addEEnumLiteral(dataTypeEEnum, DataType.UNKNOWN);

		initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.ANY);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.LEAF);

		initEEnum(parameterObjectTypeEEnum, ParameterObjectType.class, "ParameterObjectType");
		// PROMPT_PARAMETER is the literal named as the default of Parameter's parameterObjectType.
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.PROMPT_PARAMETER);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.CONTEXT_PARAMETER);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.SAP_BW_VARIABLE);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.HANA_VARIABLE);

		initEEnum(periodTypeEEnum, PeriodType.class, "PeriodType");
		addEEnumLiteral(periodTypeEEnum, PeriodType.MIN);
		addEEnumLiteral(periodTypeEEnum, PeriodType.MAX);
		addEEnumLiteral(periodTypeEEnum, PeriodType.COMPLEX);

		initEEnum(promptTypeEEnum, PromptType.class, "PromptType");
		// PromptType has this one literal, so STANDARD is the only value the PromptParameter type
		// attribute can hold.
		addEEnumLiteral(promptTypeEEnum, PromptType.STANDARD);

		initEEnum(rangeOperatorEEnum, RangeOperator.class, "RangeOperator");
		// There are eleven range operators. EQUAL, the first, is the default of Range's
		// rangeOperator.
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.NOT_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.LESS_THAN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.LESS_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.GREATER_THAN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.GREATER_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.BETWEEN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.NOT_BETWEEN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.CONTAINS_PATTERN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.IS_NULL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.IS_NOT_NULL);

		initEEnum(rangeSignEEnum, RangeSign.class, "RangeSign");
		addEEnumLiteral(rangeSignEEnum, RangeSign.INCLUDING);
		addEEnumLiteral(rangeSignEEnum, RangeSign.EXCLUDING);

		initEEnum(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.class, "SapBwVariableObjectType");
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.LITERAL);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.MEMBER);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.HIERARCHY);

		initEEnum(selectionTypeEEnum, SelectionType.class, "SelectionType");
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SINGLE_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.MULTI_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.INTERVAL);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.COMPLEX);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SKIPPED);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.ERROR);

		initEEnum(valueObjectTypeEEnum, ValueObjectType.class, "ValueObjectType");
		// FLAT is the default of all three valueObjectType attributes, on AnswerInformation,
		// Answer and AnswerValue.
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.FLAT);
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.HIERARCHICAL);
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.DYNAMIC);

		initEEnum(valueSetFunctionEEnum, ValueSetFunction.class, "ValueSetFunction");
		addEEnumLiteral(valueSetFunctionEEnum, ValueSetFunction.CHILDREN);
		addEEnumLiteral(valueSetFunctionEEnum, ValueSetFunction.DESCENDANTS);

		initEEnum(lovContextEEnum, LovContext.class, "LovContext");
		addEEnumLiteral(lovContextEEnum, LovContext.STANDARD);
		addEEnumLiteral(lovContextEEnum, LovContext.HIERARCHY);

		initEEnum(lovTypeEEnum, LovType.class, "LovType");
		addEEnumLiteral(lovTypeEEnum, LovType.DATASOURCE);
		addEEnumLiteral(lovTypeEEnum, LovType.DATA_PROVIDER);
		addEEnumLiteral(lovTypeEEnum, LovType.DRILL_OBJECT);
		addEEnumLiteral(lovTypeEEnum, LovType.NONE);
		addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_OBJECT);
		addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_QUERY);
		addEEnumLiteral(lovTypeEEnum, LovType.SQL_QUERY);
		addEEnumLiteral(lovTypeEEnum, LovType.STATIC);

		initEEnum(sortTypeEEnum, SortType.class, "SortType");
		addEEnumLiteral(sortTypeEEnum, SortType.NONE);
		addEEnumLiteral(sortTypeEEnum, SortType.ASCENDING);
		addEEnumLiteral(sortTypeEEnum, SortType.DESCENDING);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
