/*
 * Builds and registers the runtime meta-model for the result-set model: one class with three
 * attributes and four enumerations. The static init() gets or creates the package and obtains
 * every package it depends on. It then runs two passes over all of them: createPackageContents()
 * makes the meta objects, and initializePackageContents() names, types and fills them. Finally it
 * freezes the package and registers it under the namespace URI. The getters hand out meta objects
 * from fields or by position in the class's feature list, so they return useful values only after
 * the first pass.
 */
package com.sap.sl.resultset.impl;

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
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.impl.RepoitemPackageImpl;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.impl.InfoPackageImpl;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultNodeType;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.resultset.ResultsetFactory;
import com.sap.sl.resultset.ResultsetPackage;
import com.sap.sl.resultset.TopologyType;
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
public class ResultsetPackageImpl extends EPackageImpl implements ResultsetPackage {
	/**
	 * These fields are filled by createPackageContents() and completed by
	 * initializePackageContents(). Before the first pass they are null, and so is what the getters
	 * below return.
	 */
	private EClass resultPropertiesEClass = null;
	private EEnum objectTypeEEnum = null;
	private EEnum resultNodeTypeEEnum = null;
	private EEnum resultValueTypeEEnum = null;
	private EEnum topologyTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private ResultsetPackageImpl() {
		// Hands the namespace URI and the factory to EPackageImpl, which registers the new package
		// under that URI. Reading ResultsetFactory.eINSTANCE here runs ResultsetFactoryImpl.init()
		// if that interface is not initialized yet.
		super(eNS_URI, ResultsetFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every call to init(); once it is true, init() only reads the registry
	 * and builds nothing.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static ResultsetPackage init() {
		// Later calls take the package from the registry by namespace URI, not from a field, so
		// they return whatever is registered under that URI.
		if (isInited) return (ResultsetPackage)EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI);

		// Obtain or create and register package
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ResultsetPackageImpl());

		// Set before any dependent package is touched. A dependency whose own init reaches back
		// into this package then stops at the check above instead of starting a second build, and
		// finds this instance already registered under eNS_URI.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency follows one pattern. If the registered instance already is the
		// implementation class, it is used; otherwise the package's eINSTANCE is read, which runs
		// that package's own init. The cast to the implementation class is needed to call the two
		// build passes below.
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
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theResultsetPackage.createPackageContents();
		// All packages get their meta objects created before any is initialized, so the second
		// pass finds every classifier it refers to already in place. This package's own contents
		// are created just before these calls.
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
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theResultsetPackage.initializePackageContents();
		// The second pass runs in the same order as the first. For this package it depends on the
		// first pass, because getResultProperties_Topology() and its siblings read the feature
		// list by position.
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
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theResultsetPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ResultsetPackage.eNS_URI, theResultsetPackage);
		// The returned package is the one just frozen and put into the registry, the same object
		// that later calls get from the lookup at the top of init().
		return theResultsetPackage;
	}

	@Override
	public EClass getResultProperties() {
		return resultPropertiesEClass;
	}

	@Override
	public EAttribute getResultProperties_Topology() {
		// Position 0 matches RESULT_PROPERTIES__TOPOLOGY because createPackageContents() adds the
		// attributes in id order. Positions 1 and 2 in the next two getters hold the same way, so
		// reordering those calls would hand back the wrong attribute.
		return (EAttribute)resultPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getResultProperties_StrictDataTypes() {
		return (EAttribute)resultPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getResultProperties_DataSizeLimit() {
		return (EAttribute)resultPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getObjectType() {
		return objectTypeEEnum;
	}

	@Override
	public EEnum getResultNodeType() {
		return resultNodeTypeEEnum;
	}

	@Override
	public EEnum getResultValueType() {
		return resultValueTypeEEnum;
	}

	@Override
	public EEnum getTopologyType() {
		// Returns the EEnum whose literals are filled from TopologyType in
		// initializePackageContents().
		return topologyTypeEEnum;
	}

	@Override
	public ResultsetFactory getResultsetFactory() {
		// Returns the factory given to the constructor, cast to the model's factory interface.
		return (ResultsetFactory)getEFactoryInstance();
	}

	/**
	 * Instance flag limiting createPackageContents() to a single run per package object; it is
	 * separate from the static isInited used by init().
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early keeps a repeated call from building a second set of meta objects and
		// overwriting the fields that other code already holds.
		if (isCreated) return;
		isCreated = true;

		// createEClass gives the class the classifier id RESULT_PROPERTIES (0), the value
		// ResultsetFactoryImpl.create() switches on. Each createEAttribute adds one feature, so
		// the class ends with RESULT_PROPERTIES_FEATURE_COUNT (3) features at positions 0, 1 and
		// 2.
		resultPropertiesEClass = createEClass(RESULT_PROPERTIES);
		createEAttribute(resultPropertiesEClass, RESULT_PROPERTIES__TOPOLOGY);
		createEAttribute(resultPropertiesEClass, RESULT_PROPERTIES__STRICT_DATA_TYPES);
		createEAttribute(resultPropertiesEClass, RESULT_PROPERTIES__DATA_SIZE_LIMIT);

		// The enums take classifier ids 1 to 4, the values on which the factory's
		// createFromString() and convertToString() dispatch.
		objectTypeEEnum = createEEnum(OBJECT_TYPE);
		resultNodeTypeEEnum = createEEnum(RESULT_NODE_TYPE);
		resultValueTypeEEnum = createEEnum(RESULT_VALUE_TYPE);
		topologyTypeEEnum = createEEnum(TOPOLOGY_TYPE);
	}

	/**
	 * Instance flag limiting initializePackageContents() to one run, in the same way isCreated
	 * does for the first pass.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Returning early on a repeated call leaves the already named and filled meta objects
		// untouched.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The prefix and namespace URI come from the ResultsetPackage constants, so the package
		// found under eNS_URI reports that same URI.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		// Add supertypes to classes

		// Initialize classes and features; add operations and parameters
		initEClass(resultPropertiesEClass, ResultProperties.class, "ResultProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Topology is typed by this package's TopologyType enum, with default literal "ROWSET",
		// multiplicity 0..1, changeable and not unsettable. The default matches TOPOLOGY_EDEFAULT
		// in ResultPropertiesImpl.
		initEAttribute(getResultProperties_Topology(), this.getTopologyType(), "topology", "ROWSET", 0, 1, ResultProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// strictDataTypes and dataSizeLimit use the Ecore boolean and int types and give no
		// default literal. The Java defaults false and 0 in ResultPropertiesImpl are what new
		// objects start with.
		initEAttribute(getResultProperties_StrictDataTypes(), ecorePackage.getEBoolean(), "strictDataTypes", null, 0, 1, ResultProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultProperties_DataSizeLimit(), ecorePackage.getEInt(), "dataSizeLimit", null, 0, 1, ResultProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
		// Literals enter the EEnum in the order of these calls. Each literal object brings its own
		// value, name and literal string from the Java enum.
		addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.ATTRIBUTE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.MEASURE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.HIERARCHY);
		addEEnumLiteral(objectTypeEEnum, ObjectType.LEVEL);
		addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION_ATTRIBUTE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.GROUPING_ID);

		// ResultNodeType contributes four literals, added in the order listed.
		initEEnum(resultNodeTypeEEnum, ResultNodeType.class, "ResultNodeType");
		addEEnumLiteral(resultNodeTypeEEnum, ResultNodeType.CELLSET);
		addEEnumLiteral(resultNodeTypeEEnum, ResultNodeType.AXIS);
		addEEnumLiteral(resultNodeTypeEEnum, ResultNodeType.GROUPING);
		addEEnumLiteral(resultNodeTypeEEnum, ResultNodeType.INCOMPABILITY_SPLIT);

		// ResultValueType has twelve literals. Of these, ColumnDescriptorImpl's inference from a
		// Java type produces only NUMERIC, DATE_TIME, BOOLEAN and STRING.
		initEEnum(resultValueTypeEEnum, ResultValueType.class, "ResultValueType");
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.STRING);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.INT);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.DOUBLE);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.FLOAT);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.CURRENCY);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.NUMERIC);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.DATE);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.DATE_TIME);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.TIME);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.CALENDAR_DATE);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.BOOLEAN);
		addEEnumLiteral(resultValueTypeEEnum, ResultValueType.BLOB);

		// TopologyType has two literals, ROWSET with value 0 and STREAM with value 1. After them,
		// the method ends by placing the package in a resource created for eNS_URI.
		initEEnum(topologyTypeEEnum, TopologyType.class, "TopologyType");
		addEEnumLiteral(topologyTypeEEnum, TopologyType.ROWSET);
		addEEnumLiteral(topologyTypeEEnum, TopologyType.STREAM);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
