/*
 * Builds the runtime Ecore description of the rpc model and answers every lookup of its
 * thirty-three classes, their features and its two enums. init() gets or constructs the one
 * package instance and loads the datasource, member and query execution plan packages. It then
 * runs createPackageContents, which makes each EClass and its features in a fixed order, and
 * initializePackageContents, which names and types them, links them to types from the parameter,
 * datasource, member, query execution plan and common packages, adds enum literals and CodeGen
 * annotations; freeze() runs last. The getters only read the classifier fields or index a class's
 * own feature list, so they return null before createPackageContents and depend on its creation
 * order. The static isInited flag and the per-instance isCreated and isInitialized guards let each
 * of those steps run once.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.proxyconsumption.services.rpc.Answers;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class rpcPackageImpl extends EPackageImpl implements rpcPackage {
	/**
	 * Each classifier field stays null until createPackageContents runs, and the getters below
	 * return it unchecked. Only init() creates instances, and it fills these fields before
	 * returning.
	 */
	private EClass stringValueEClass = null;

	/**
	 * StringValues has one feature, a many-valued string list, whereas StringValue holds a single
	 * string that reads null when unset.
	 */
	private EClass stringValuesEClass = null;

	/**
	 * Pairs one querySpec string with a string list of stripping objects. Both are plain
	 * attributes, so nothing in this class is contained or resolved as a proxy.
	 */
	private EClass querySpecAndStrippingObjectsEClass = null;

	/**
	 * Attributes and references alternate in its feature list: querySpec at 0, queryAnswers at 1,
	 * universeId at 2, dataSourceAnswers at 3. That is why its four getters cast in turn to
	 * EAttribute and EReference.
	 */
	private EClass executionPlanInputEClass = null;

	/**
	 * CubeDataSource is one of the classes that own what they point to. Its dataSource, connection
	 * and localizationBindings references are all containments, and two of them have lower bound
	 * 1.
	 */
	private EClass cubeDataSourceEClass = null;

	/**
	 * Holds a plan reference, an answers list and a universeId string. None of its references
	 * contain their targets, so the plan and the answers must live in some other container.
	 */
	private EClass substitutePromptInputEClass = null;

	/**
	 * CubeConnection has six attributes and no references. Only connectionString and connectionUri
	 * have lower bound 1; connectionAvailable is the only non-string one.
	 */
	private EClass cubeConnectionEClass = null;

	/**
	 * Carries a serialized data source string plus a list of Answer references.
	 * DataSourceHeaderInput and DataSourceForRefreshInput repeat this pair and add more fields.
	 */
	private EClass dataSourceIdentifierEClass = null;

	/**
	 * Three of its four attributes are booleans, and each of those three has the explicit default
	 * literal false.
	 */
	private EClass searchSettingsEClass = null;

	/**
	 * LovInput points to its SearchSettings, its member path, its answers and its BoVariables
	 * without owning any of them, and it also carries two id strings and an int index.
	 */
	private EClass lovInputEClass = null;

	/**
	 * Lov is the supertype of LovQuery and LovStatic. Its six features therefore take feature ids
	 * 0 to 5 in both subclasses, which is why their own ids start at 6.
	 */
	private EClass lovEClass = null;

	/**
	 * LovQuery's seven own features have feature ids 6 to 12 but sit at indexes 0 to 6 of its own
	 * feature list, which is what its getters read.
	 */
	private EClass lovQueryEClass = null;

	/**
	 * LovStatic declares only one feature, rows, with feature id 6 and own-list index 0.
	 */
	private EClass lovStaticEClass = null;

	/**
	 * A LovRow is a single string list. It is the one string list in this package that keeps
	 * duplicate entries.
	 */
	private EClass lovRowEClass = null;

	/**
	 * A LovColumn has a caption, a key, a hidden flag and a type attribute typed by FieldType from
	 * the common package.
	 */
	private EClass lovColumnEClass = null;

	/**
	 * Wraps a plan reference that does not resolve proxies, a version string, the plan as an XML
	 * string, and localization bindings it does not own.
	 */
	private EClass queryExecutionPlanWrapperEClass = null;

	/**
	 * One custom script tied to a node id, both as optional strings. CustomSQLUpdates refers to a
	 * list of these.
	 */
	private EClass customSQLUpdateEClass = null;

	/**
	 * Bundles a list of CustomSQLUpdate references with a plan reference, a universeId and an
	 * answers list; none of the references is a containment.
	 */
	private EClass customSQLUpdatesEClass = null;

	/**
	 * An identifier string, a unique list of value strings and an objectType typed from the query
	 * execution plan package.
	 */
	private EClass queryOnQueryUpdateEClass = null;

	/**
	 * Groups a plan reference and a list of QueryOnQueryUpdate references. Neither is contained,
	 * so both sides must be stored elsewhere to be saved.
	 */
	private EClass queryOnQueryUpdatesEClass = null;

	/**
	 * Six optional string attributes, each null when unset. LovInput and SubstitutionInput each
	 * refer to one BoVariables object.
	 */
	private EClass boVariablesEClass = null;

	/**
	 * Five optional strings. SubstitutionInput is the only class in this package with a reference
	 * to SessionVariables.
	 */
	private EClass sessionVariablesEClass = null;

	/**
	 * SubstitutionInput has six features, five of them references: plan, query-on-query updates,
	 * answers, BO variables and session variables, with universeId at index 3 between them.
	 */
	private EClass substitutionInputEClass = null;

	/**
	 * Ten attributes forming five value and Activate pairs. The two limits come first at 0 and 1
	 * and their switches at 2 and 3, while the last three flags each sit directly before their own
	 * switch.
	 */
	private EClass queryParametersEClass = null;

	/**
	 * Four optional strings per binding. CubeDataSource contains its bindings, whereas
	 * QueryExecutionPlanWrapper only refers to its bindings.
	 */
	private EClass localizationBindingEClass = null;

	/**
	 * Like SubstitutionInput it carries a plan, answers, a universeId and QueryOnQueryUpdate
	 * items, but it adds a query string and has no BO or session variables.
	 */
	private EClass checkCustomSqlInputEClass = null;

	/**
	 * Holds a required Result value and an owned list of Parameter objects from the parameter
	 * package.
	 */
	private EClass checkCustomSqlResultEClass = null;

	/**
	 * Its reference comes before its attribute: answers at index 0, universeId at index 1.
	 */
	private EClass checkDataAccessRightInputEClass = null;

	/**
	 * An int and a boolean with no default literals, so an unset DataSourceVersion reads 0 and
	 * false.
	 */
	private EClass dataSourceVersionEClass = null;

	/**
	 * serializedDataSourceInfo at 0, dataProviderIdentifier at 1 and the answers reference at 2.
	 */
	private EClass dataSourceHeaderInputEClass = null;

	/**
	 * Holds the same three features as DataSourceHeaderInput plus querySpec, but in another order:
	 * the answers reference is at index 1 and dataProviderIdentifier at 3.
	 */
	private EClass dataSourceForRefreshInputEClass = null;

	/**
	 * All three features are required. The header and the connection are contained, and the schema
	 * uses PhysicalSchemaType.
	 */
	private EClass cubeDataSourceHeaderEClass = null;

	/**
	 * Answers has a single feature, a list of Answer references shaped like the answers lists of
	 * the input classes.
	 */
	private EClass answersEClass = null;

	/**
	 * Types the schema attribute of both CubeDataSource and CubeDataSourceHeader, and of no other
	 * feature here.
	 */
	private EEnum physicalSchemaTypeEEnum = null;

	/**
	 * Types only CheckCustomSqlResult.result and has two literals, added in
	 * initializePackageContents.
	 */
	private EEnum resultEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private rpcPackageImpl() {
		// The constructor registers this instance in EPackage.Registry under this URI, with
		// rpcFactory.eINSTANCE as its factory.
		super("http://com.sap.sl.proxyconsumption.services.rpc", rpcFactory.eINSTANCE);
	}

	/**
	 * This static flag is shared by all callers. Once it is true, init() never builds another
	 * instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link rpcPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static rpcPackage init() {
		// Once the flag is set, every call returns whatever is registered under the namespace URI.
		// That includes a call reached again while the dependencies below initialize, which
		// receives the instance before it is frozen.
		if (isInited) return (rpcPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.proxyconsumption.services.rpc");

		// Obtain or create and register package
		rpcPackageImpl therpcPackage = (rpcPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.proxyconsumption.services.rpc") instanceof rpcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.proxyconsumption.services.rpc") : new rpcPackageImpl());

		// The flag is set before the dependency packages are touched, so a path that leads back
		// into init stops at the first line instead of building a second package.
		isInited = true;

		// Initialize simple dependencies
		DatasourcePackage.eINSTANCE.eClass();
		// Reading eINSTANCE here sets up the member package before initializePackageContents looks
		// it up by URI; LovInput.path is typed by its Member class.
		MemberPackage.eINSTANCE.eClass();
		// Likewise for the query execution plan package, which types every plan reference in this
		// package and the objectType attribute of QueryOnQueryUpdate.
		QueryexecutionplanPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		therpcPackage.createPackageContents();

		// Initialize created meta-data
		therpcPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		therpcPackage.freeze();

		// The returned object is frozen. It is also the object the registry holds under the
		// namespace URI, either because it was found there or because the constructor put it
		// there.
		return therpcPackage;
	}


	public EClass getStringValue() {
		// Returns null until createPackageContents has filled the field, so this getter must not
		// be called on a package that has only been constructed.
		return stringValueEClass;
	}


	/**
	 * StringValue has exactly one feature, made by createEAttribute(stringValueEClass, 0), so
	 * index 0 is the only valid position.
	 */
	public EAttribute getStringValue_Value() {
		// The index is the position in this class's own feature list, which follows the order of
		// the create calls in createPackageContents. Reordering those calls shifts every index,
		// and the casts in these getters then fail or return the wrong feature.
		return (EAttribute)getStringValue().getEStructuralFeatures().get(0);
	}


	public EClass getStringValues() {
		return stringValuesEClass;
	}


	/**
	 * Index 0 again, since StringValues also has a single feature; the feature is many-valued,
	 * unlike StringValue's.
	 */
	public EAttribute getStringValues_Values() {
		return (EAttribute)getStringValues().getEStructuralFeatures().get(0);
	}


	public EClass getQuerySpecAndStrippingObjects() {
		return querySpecAndStrippingObjectsEClass;
	}


	public EAttribute getQuerySpecAndStrippingObjects_QuerySpec() {
		return (EAttribute)getQuerySpecAndStrippingObjects().getEStructuralFeatures().get(0);
	}


	/**
	 * Index 1 because queryStrippingObjects was the second feature created for this class, right
	 * after querySpec.
	 */
	public EAttribute getQuerySpecAndStrippingObjects_QueryStrippingObjects() {
		return (EAttribute)getQuerySpecAndStrippingObjects().getEStructuralFeatures().get(1);
	}


	public EClass getExecutionPlanInput() {
		return executionPlanInputEClass;
	}


	public EAttribute getExecutionPlanInput_QuerySpec() {
		return (EAttribute)getExecutionPlanInput().getEStructuralFeatures().get(0);
	}


	/**
	 * Cast to EReference because position 1 was made by createEReference. Casting a position made
	 * by createEAttribute to EReference would throw ClassCastException.
	 */
	public EReference getExecutionPlanInput_QueryAnswers() {
		return (EReference)getExecutionPlanInput().getEStructuralFeatures().get(1);
	}


	public EAttribute getExecutionPlanInput_UniverseId() {
		return (EAttribute)getExecutionPlanInput().getEStructuralFeatures().get(2);
	}


	/**
	 * Index 3, the second reference of ExecutionPlanInput, which follows universeId at index 2.
	 */
	public EReference getExecutionPlanInput_DataSourceAnswers() {
		return (EReference)getExecutionPlanInput().getEStructuralFeatures().get(3);
	}


	public EClass getCubeDataSource() {
		return cubeDataSourceEClass;
	}


	/**
	 * Position 0 here is a reference, so CubeDataSource's list starts with an EReference, unlike
	 * most classes in this package.
	 */
	public EReference getCubeDataSource_DataSource() {
		return (EReference)getCubeDataSource().getEStructuralFeatures().get(0);
	}


	public EAttribute getCubeDataSource_Schema() {
		return (EAttribute)getCubeDataSource().getEStructuralFeatures().get(1);
	}


	public EAttribute getCubeDataSource_QuerySpec() {
		return (EAttribute)getCubeDataSource().getEStructuralFeatures().get(2);
	}


	public EReference getCubeDataSource_Connection() {
		return (EReference)getCubeDataSource().getEStructuralFeatures().get(3);
	}


	public EReference getCubeDataSource_LocalizationBindings() {
		return (EReference)getCubeDataSource().getEStructuralFeatures().get(4);
	}


	/**
	 * fallbackLocale is the last of CubeDataSource's six features, index 5, after the
	 * localizationBindings reference at 4.
	 */
	public EAttribute getCubeDataSource_FallbackLocale() {
		return (EAttribute)getCubeDataSource().getEStructuralFeatures().get(5);
	}


	public EClass getSubstitutePromptInput() {
		return substitutePromptInputEClass;
	}


	/**
	 * Index 0 is the plan reference; the answers reference follows at 1 and the universeId
	 * attribute at 2.
	 */
	public EReference getSubstitutePromptInput_QueryExecutionPlan() {
		return (EReference)getSubstitutePromptInput().getEStructuralFeatures().get(0);
	}


	public EReference getSubstitutePromptInput_Answers() {
		return (EReference)getSubstitutePromptInput().getEStructuralFeatures().get(1);
	}


	public EAttribute getSubstitutePromptInput_UniverseId() {
		return (EAttribute)getSubstitutePromptInput().getEStructuralFeatures().get(2);
	}


	public EClass getCubeConnection() {
		return cubeConnectionEClass;
	}


	/**
	 * connectionString at index 0 and connectionUri at index 4 are the two required connection
	 * attributes.
	 */
	public EAttribute getCubeConnection_ConnectionString() {
		return (EAttribute)getCubeConnection().getEStructuralFeatures().get(0);
	}


	public EAttribute getCubeConnection_NetworkLayer() {
		return (EAttribute)getCubeConnection().getEStructuralFeatures().get(1);
	}


	public EAttribute getCubeConnection_DataBase() {
		return (EAttribute)getCubeConnection().getEStructuralFeatures().get(2);
	}


	public EAttribute getCubeConnection_ParameterString() {
		return (EAttribute)getCubeConnection().getEStructuralFeatures().get(3);
	}


	public EAttribute getCubeConnection_ConnectionUri() {
		return (EAttribute)getCubeConnection().getEStructuralFeatures().get(4);
	}


	/**
	 * Index 5, the one boolean among the six CubeConnection attributes.
	 */
	public EAttribute getCubeConnection_ConnectionAvailable() {
		return (EAttribute)getCubeConnection().getEStructuralFeatures().get(5);
	}


	public EClass getDataSourceIdentifier() {
		return dataSourceIdentifierEClass;
	}


	public EAttribute getDataSourceIdentifier_SerializedDataSourceInfo() {
		return (EAttribute)getDataSourceIdentifier().getEStructuralFeatures().get(0);
	}


	/**
	 * Index 1, the reference that follows the serialized string at index 0.
	 */
	public EReference getDataSourceIdentifier_DataSourceParametersAnswers() {
		return (EReference)getDataSourceIdentifier().getEStructuralFeatures().get(1);
	}


	public EClass getSearchSettings() {
		return searchSettingsEClass;
	}


	/**
	 * pattern at index 0 is followed by the three booleans at indexes 1 to 3.
	 */
	public EAttribute getSearchSettings_Pattern() {
		return (EAttribute)getSearchSettings().getEStructuralFeatures().get(0);
	}


	public EAttribute getSearchSettings_MatchCase() {
		return (EAttribute)getSearchSettings().getEStructuralFeatures().get(1);
	}


	public EAttribute getSearchSettings_Delegated() {
		return (EAttribute)getSearchSettings().getEStructuralFeatures().get(2);
	}


	public EAttribute getSearchSettings_OnKey() {
		return (EAttribute)getSearchSettings().getEStructuralFeatures().get(3);
	}


	public EClass getLovInput() {
		return lovInputEClass;
	}


	public EAttribute getLovInput_SourceId() {
		return (EAttribute)getLovInput().getEStructuralFeatures().get(0);
	}


	public EAttribute getLovInput_ObjectId() {
		return (EAttribute)getLovInput().getEStructuralFeatures().get(1);
	}


	/**
	 * Index 2 is a reference between two string attributes at 0 and 1 and the int mappingIndex at
	 * 3.
	 */
	public EReference getLovInput_SearchSettings() {
		return (EReference)getLovInput().getEStructuralFeatures().get(2);
	}


	public EAttribute getLovInput_MappingIndex() {
		return (EAttribute)getLovInput().getEStructuralFeatures().get(3);
	}


	public EReference getLovInput_Path() {
		return (EReference)getLovInput().getEStructuralFeatures().get(4);
	}


	public EReference getLovInput_Answers() {
		return (EReference)getLovInput().getEStructuralFeatures().get(5);
	}


	/**
	 * Index 6, the last of LovInput's seven features; it is single-valued, while path and answers
	 * at 4 and 5 are lists.
	 */
	public EReference getLovInput_BoVariables() {
		return (EReference)getLovInput().getEStructuralFeatures().get(6);
	}


	public EClass getLov() {
		return lovEClass;
	}


	/**
	 * Lov's type is at index 0 of lovEClass. The subclasses inherit it, but their own lists do not
	 * contain it.
	 */
	public EAttribute getLov_Type() {
		return (EAttribute)getLov().getEStructuralFeatures().get(0);
	}


	public EAttribute getLov_Hierarchical() {
		return (EAttribute)getLov().getEStructuralFeatures().get(1);
	}


	/**
	 * Index 2 is the contained columns list, between the two attributes at 0 and 1 and the three
	 * int attributes at 3 to 5.
	 */
	public EReference getLov_Columns() {
		return (EReference)getLov().getEStructuralFeatures().get(2);
	}


	public EAttribute getLov_CaptionColumnIndex() {
		return (EAttribute)getLov().getEStructuralFeatures().get(3);
	}


	public EAttribute getLov_KeyColumnIndex() {
		return (EAttribute)getLov().getEStructuralFeatures().get(4);
	}


	/**
	 * levelCount is the sixth and last Lov feature, index 5, which is why the subclass ids begin
	 * at 6.
	 */
	public EAttribute getLov_LevelCount() {
		return (EAttribute)getLov().getEStructuralFeatures().get(5);
	}


	public EClass getLovQuery() {
		return lovQueryEClass;
	}


	/**
	 * Index 0 here even though the feature was created with id 6. getEStructuralFeatures lists
	 * only the features LovQuery declares itself, while the ids in createPackageContents count the
	 * six features inherited from Lov first.
	 */
	public EAttribute getLovQuery_QuerySpecXML() {
		// Asking getEAllStructuralFeatures() instead would return Lov's inherited type attribute
		// at position 0, not querySpecXML.
		return (EAttribute)getLovQuery().getEStructuralFeatures().get(0);
	}


	public EReference getLovQuery_ExecutionPlan() {
		// In LovQuery's all-features list this contained reference sits at position 7, its feature
		// id; in its own list it sits at 1.
		return (EReference)getLovQuery().getEStructuralFeatures().get(1);
	}


	public EAttribute getLovQuery_AutoRefresh() {
		return (EAttribute)getLovQuery().getEStructuralFeatures().get(2);
	}


	public EAttribute getLovQuery_DelegatedFilterRequired() {
		return (EAttribute)getLovQuery().getEStructuralFeatures().get(3);
	}


	public EAttribute getLovQuery_MaxRows() {
		return (EAttribute)getLovQuery().getEStructuralFeatures().get(4);
	}


	public EAttribute getLovQuery_MaxTime() {
		return (EAttribute)getLovQuery().getEStructuralFeatures().get(5);
	}


	public EAttribute getLovQuery_DelegatedFilteringAllowed() {
		// Index 6, the last of LovQuery's seven own features, which has feature id 12.
		return (EAttribute)getLovQuery().getEStructuralFeatures().get(6);
	}


	public EClass getLovStatic() {
		return lovStaticEClass;
	}


	/**
	 * Index 0 for the same reason as in LovQuery: rows is the only feature LovStatic declares,
	 * although its feature id is 6.
	 */
	public EReference getLovStatic_Rows() {
		// In LovStatic's all-features list rows would be at position 6, after Lov's six features.
		return (EReference)getLovStatic().getEStructuralFeatures().get(0);
	}


	public EClass getLovRow() {
		return lovRowEClass;
	}


	/**
	 * LovRow has only this feature, so index 0 is its sole entry.
	 */
	public EAttribute getLovRow_Values() {
		return (EAttribute)getLovRow().getEStructuralFeatures().get(0);
	}


	public EClass getLovColumn() {
		return lovColumnEClass;
	}


	public EAttribute getLovColumn_Caption() {
		return (EAttribute)getLovColumn().getEStructuralFeatures().get(0);
	}


	public EAttribute getLovColumn_Key() {
		return (EAttribute)getLovColumn().getEStructuralFeatures().get(1);
	}


	/**
	 * LovColumn's type at index 2 is a different feature from Lov's type at index 0, although both
	 * are named type and have different types.
	 */
	public EAttribute getLovColumn_Type() {
		return (EAttribute)getLovColumn().getEStructuralFeatures().get(2);
	}


	public EAttribute getLovColumn_Hidden() {
		return (EAttribute)getLovColumn().getEStructuralFeatures().get(3);
	}


	public EClass getQueryExecutionPlanWrapper() {
		return queryExecutionPlanWrapperEClass;
	}


	/**
	 * Index 0 holds the one plan reference in this package that returns proxies unresolved.
	 */
	public EReference getQueryExecutionPlanWrapper_QueryExecutionPlan() {
		return (EReference)getQueryExecutionPlanWrapper().getEStructuralFeatures().get(0);
	}


	public EAttribute getQueryExecutionPlanWrapper_Version() {
		return (EAttribute)getQueryExecutionPlanWrapper().getEStructuralFeatures().get(1);
	}


	public EAttribute getQueryExecutionPlanWrapper_QueryExecutionPlanXml() {
		return (EAttribute)getQueryExecutionPlanWrapper().getEStructuralFeatures().get(2);
	}


	/**
	 * Index 3 is a reference list, while the two strings before it are at 1 and 2.
	 */
	public EReference getQueryExecutionPlanWrapper_LocalizationBindings() {
		return (EReference)getQueryExecutionPlanWrapper().getEStructuralFeatures().get(3);
	}


	public EClass getCustomSQLUpdate() {
		return customSQLUpdateEClass;
	}


	public EAttribute getCustomSQLUpdate_CustomScript() {
		return (EAttribute)getCustomSQLUpdate().getEStructuralFeatures().get(0);
	}


	public EAttribute getCustomSQLUpdate_NodeId() {
		return (EAttribute)getCustomSQLUpdate().getEStructuralFeatures().get(1);
	}


	public EClass getCustomSQLUpdates() {
		return customSQLUpdatesEClass;
	}


	/**
	 * Index 0 is the list of update references, and the plan reference follows at 1.
	 */
	public EReference getCustomSQLUpdates_CustomSQLUpdates() {
		return (EReference)getCustomSQLUpdates().getEStructuralFeatures().get(0);
	}


	public EReference getCustomSQLUpdates_QueryExecutionPlan() {
		return (EReference)getCustomSQLUpdates().getEStructuralFeatures().get(1);
	}


	public EAttribute getCustomSQLUpdates_UniverseId() {
		return (EAttribute)getCustomSQLUpdates().getEStructuralFeatures().get(2);
	}


	/**
	 * Index 3; the attribute universeId sits between the plan reference at 1 and this answers
	 * list.
	 */
	public EReference getCustomSQLUpdates_Answers() {
		return (EReference)getCustomSQLUpdates().getEStructuralFeatures().get(3);
	}


	public EClass getQueryOnQueryUpdate() {
		return queryOnQueryUpdateEClass;
	}


	public EAttribute getQueryOnQueryUpdate_Identifier() {
		return (EAttribute)getQueryOnQueryUpdate().getEStructuralFeatures().get(0);
	}


	public EAttribute getQueryOnQueryUpdate_Values() {
		return (EAttribute)getQueryOnQueryUpdate().getEStructuralFeatures().get(1);
	}


	public EAttribute getQueryOnQueryUpdate_ObjectType() {
		return (EAttribute)getQueryOnQueryUpdate().getEStructuralFeatures().get(2);
	}


	public EClass getQueryOnQueryUpdates() {
		return queryOnQueryUpdatesEClass;
	}


	/**
	 * QueryOnQueryUpdates puts its plan at index 0, whereas CustomSQLUpdates puts its plan at
	 * index 1.
	 */
	public EReference getQueryOnQueryUpdates_QueryExecutionPlan() {
		return (EReference)getQueryOnQueryUpdates().getEStructuralFeatures().get(0);
	}


	public EReference getQueryOnQueryUpdates_QueryOnQueryUpdates() {
		return (EReference)getQueryOnQueryUpdates().getEStructuralFeatures().get(1);
	}


	public EClass getBoVariables() {
		return boVariablesEClass;
	}


	public EAttribute getBoVariables_DocName() {
		return (EAttribute)getBoVariables().getEStructuralFeatures().get(0);
	}


	public EAttribute getBoVariables_DpName() {
		return (EAttribute)getBoVariables().getEStructuralFeatures().get(1);
	}


	public EAttribute getBoVariables_DpType() {
		return (EAttribute)getBoVariables().getEStructuralFeatures().get(2);
	}


	public EAttribute getBoVariables_UnvName() {
		return (EAttribute)getBoVariables().getEStructuralFeatures().get(3);
	}


	public EAttribute getBoVariables_UnvId() {
		return (EAttribute)getBoVariables().getEStructuralFeatures().get(4);
	}


	/**
	 * docId is the sixth BoVariables string, index 5, although BoVariables_DocName at index 0
	 * starts the list.
	 */
	public EAttribute getBoVariables_DocId() {
		return (EAttribute)getBoVariables().getEStructuralFeatures().get(5);
	}


	public EClass getSessionVariables() {
		return sessionVariablesEClass;
	}


	public EAttribute getSessionVariables_BoUser() {
		return (EAttribute)getSessionVariables().getEStructuralFeatures().get(0);
	}


	public EAttribute getSessionVariables_DbUser() {
		return (EAttribute)getSessionVariables().getEStructuralFeatures().get(1);
	}


	/**
	 * Index 2 of the five SessionVariables strings.
	 */
	public EAttribute getSessionVariables_DbPass() {
		return (EAttribute)getSessionVariables().getEStructuralFeatures().get(2);
	}


	public EAttribute getSessionVariables_PreferredViewingLocale() {
		return (EAttribute)getSessionVariables().getEStructuralFeatures().get(3);
	}


	public EAttribute getSessionVariables_BoLanguage() {
		return (EAttribute)getSessionVariables().getEStructuralFeatures().get(4);
	}


	public EClass getSubstitutionInput() {
		return substitutionInputEClass;
	}


	public EReference getSubstitutionInput_QueryExecutionPlan() {
		return (EReference)getSubstitutionInput().getEStructuralFeatures().get(0);
	}


	public EReference getSubstitutionInput_QueryOnQueryUpdates() {
		return (EReference)getSubstitutionInput().getEStructuralFeatures().get(1);
	}


	public EReference getSubstitutionInput_Answers() {
		return (EReference)getSubstitutionInput().getEStructuralFeatures().get(2);
	}


	/**
	 * universeId is SubstitutionInput's only attribute, at index 3 between the answers reference
	 * at 2 and boVariables at 4.
	 */
	public EAttribute getSubstitutionInput_UniverseId() {
		return (EAttribute)getSubstitutionInput().getEStructuralFeatures().get(3);
	}


	public EReference getSubstitutionInput_BoVariables() {
		return (EReference)getSubstitutionInput().getEStructuralFeatures().get(4);
	}


	public EReference getSubstitutionInput_SessionVariables() {
		return (EReference)getSubstitutionInput().getEStructuralFeatures().get(5);
	}


	public EClass getQueryParameters() {
		return queryParametersEClass;
	}


	/**
	 * Index 0, the first limit; its Activate switch is at index 2, not 1.
	 */
	public EAttribute getQueryParameters_MaxRetrievalTimeInSeconds() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(0);
	}


	public EAttribute getQueryParameters_MaxRowsRetrieved() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(1);
	}


	/**
	 * Index 2 pairs with index 0. The gap of two holds only for the two limits, because from index
	 * 4 on each value is followed directly by its switch.
	 */
	public EAttribute getQueryParameters_MaxRetrievalTimeInSecondsActivate() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(2);
	}


	public EAttribute getQueryParameters_MaxRowsRetrievedActivate() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(3);
	}


	/**
	 * Index 4, with its switch directly after it at index 5.
	 */
	public EAttribute getQueryParameters_ResetContextOnRefresh() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(4);
	}


	public EAttribute getQueryParameters_ResetContextOnRefreshActivate() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(5);
	}


	public EAttribute getQueryParameters_StripQuery() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(6);
	}


	public EAttribute getQueryParameters_StripQueryActivate() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(7);
	}


	/**
	 * Index 8 starts the last pair, whose switch is at index 9.
	 */
	public EAttribute getQueryParameters_UseBexQueryDefaultValue() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(8);
	}


	public EAttribute getQueryParameters_UseBexQueryDefaultValueActivate() {
		return (EAttribute)getQueryParameters().getEStructuralFeatures().get(9);
	}


	public EClass getLocalizationBinding() {
		return localizationBindingEClass;
	}


	/**
	 * LocalizationBinding's four strings run from elementId at index 0 to localizedString at index
	 * 3.
	 */
	public EAttribute getLocalizationBinding_ElementId() {
		return (EAttribute)getLocalizationBinding().getEStructuralFeatures().get(0);
	}


	public EAttribute getLocalizationBinding_Field() {
		return (EAttribute)getLocalizationBinding().getEStructuralFeatures().get(1);
	}


	public EAttribute getLocalizationBinding_Locale() {
		return (EAttribute)getLocalizationBinding().getEStructuralFeatures().get(2);
	}


	public EAttribute getLocalizationBinding_LocalizedString() {
		return (EAttribute)getLocalizationBinding().getEStructuralFeatures().get(3);
	}


	public EClass getCheckCustomSqlInput() {
		return checkCustomSqlInputEClass;
	}


	/**
	 * query at 0 and universeId at 1 are the only attributes; the three references follow at
	 * indexes 2 to 4.
	 */
	public EAttribute getCheckCustomSqlInput_Query() {
		return (EAttribute)getCheckCustomSqlInput().getEStructuralFeatures().get(0);
	}


	public EAttribute getCheckCustomSqlInput_UniverseId() {
		return (EAttribute)getCheckCustomSqlInput().getEStructuralFeatures().get(1);
	}


	public EReference getCheckCustomSqlInput_Answers() {
		return (EReference)getCheckCustomSqlInput().getEStructuralFeatures().get(2);
	}


	public EReference getCheckCustomSqlInput_QueryExecutionPlan() {
		return (EReference)getCheckCustomSqlInput().getEStructuralFeatures().get(3);
	}


	public EReference getCheckCustomSqlInput_QueryOnQueryUpdates() {
		return (EReference)getCheckCustomSqlInput().getEStructuralFeatures().get(4);
	}


	public EClass getCheckCustomSqlResult() {
		return checkCustomSqlResultEClass;
	}


	/**
	 * Index 0, an attribute typed by this package's own Result enum rather than by an Ecore data
	 * type.
	 */
	public EAttribute getCheckCustomSqlResult_Result() {
		return (EAttribute)getCheckCustomSqlResult().getEStructuralFeatures().get(0);
	}


	public EReference getCheckCustomSqlResult_Parameters() {
		return (EReference)getCheckCustomSqlResult().getEStructuralFeatures().get(1);
	}


	public EClass getCheckDataAccessRightInput() {
		return checkDataAccessRightInputEClass;
	}


	/**
	 * Index 0 here is a reference; universeId follows at index 1.
	 */
	public EReference getCheckDataAccessRightInput_Answers() {
		return (EReference)getCheckDataAccessRightInput().getEStructuralFeatures().get(0);
	}


	public EAttribute getCheckDataAccessRightInput_UniverseId() {
		return (EAttribute)getCheckDataAccessRightInput().getEStructuralFeatures().get(1);
	}


	public EClass getDataSourceVersion() {
		return dataSourceVersionEClass;
	}


	public EAttribute getDataSourceVersion_VersionNumber() {
		return (EAttribute)getDataSourceVersion().getEStructuralFeatures().get(0);
	}


	/**
	 * Index 1, the boolean after the int versionNumber at 0.
	 */
	public EAttribute getDataSourceVersion_HasSecurityProfile() {
		return (EAttribute)getDataSourceVersion().getEStructuralFeatures().get(1);
	}


	public EClass getDataSourceHeaderInput() {
		return dataSourceHeaderInputEClass;
	}


	public EAttribute getDataSourceHeaderInput_SerializedDataSourceInfo() {
		return (EAttribute)getDataSourceHeaderInput().getEStructuralFeatures().get(0);
	}


	public EAttribute getDataSourceHeaderInput_DataProviderIdentifier() {
		return (EAttribute)getDataSourceHeaderInput().getEStructuralFeatures().get(1);
	}


	/**
	 * Index 2 in DataSourceHeaderInput, while the same reference name sits at index 1 in
	 * DataSourceForRefreshInput.
	 */
	public EReference getDataSourceHeaderInput_DataSourceParametersAnswers() {
		return (EReference)getDataSourceHeaderInput().getEStructuralFeatures().get(2);
	}


	public EClass getDataSourceForRefreshInput() {
		return dataSourceForRefreshInputEClass;
	}


	public EAttribute getDataSourceForRefreshInput_SerializedDataSourceInfo() {
		return (EAttribute)getDataSourceForRefreshInput().getEStructuralFeatures().get(0);
	}


	public EReference getDataSourceForRefreshInput_DataSourceParametersAnswers() {
		return (EReference)getDataSourceForRefreshInput().getEStructuralFeatures().get(1);
	}


	public EAttribute getDataSourceForRefreshInput_QuerySpec() {
		return (EAttribute)getDataSourceForRefreshInput().getEStructuralFeatures().get(2);
	}


	/**
	 * Index 3 here, although dataProviderIdentifier is at index 1 in DataSourceHeaderInput; the
	 * two classes do not share feature positions.
	 */
	public EAttribute getDataSourceForRefreshInput_DataProviderIdentifier() {
		return (EAttribute)getDataSourceForRefreshInput().getEStructuralFeatures().get(3);
	}


	public EClass getCubeDataSourceHeader() {
		return cubeDataSourceHeaderEClass;
	}


	public EReference getCubeDataSourceHeader_DataSourceHeader() {
		return (EReference)getCubeDataSourceHeader().getEStructuralFeatures().get(0);
	}


	public EReference getCubeDataSourceHeader_Connection() {
		return (EReference)getCubeDataSourceHeader().getEStructuralFeatures().get(1);
	}


	public EAttribute getCubeDataSourceHeader_Schema() {
		// schema is at index 2 here but at index 1 in CubeDataSource, so the schema getters of the
		// two classes are not interchangeable.
		return (EAttribute)getCubeDataSourceHeader().getEStructuralFeatures().get(2);
	}


	public EClass getAnswers() {
		return answersEClass;
	}


	/**
	 * The single feature of Answers, at index 0.
	 */
	public EReference getAnswers_DataSourceParametersAnswers() {
		return (EReference)getAnswers().getEStructuralFeatures().get(0);
	}


	public EEnum getPhysicalSchemaType() {
		return physicalSchemaTypeEEnum;
	}


	/**
	 * Returns null until createPackageContents has created the enum; its literals exist only after
	 * initializePackageContents.
	 */
	public EEnum getResult() {
		return resultEEnum;
	}


	/**
	 * The cast holds because the constructor passes rpcFactory.eINSTANCE as the factory instance.
	 */
	public rpcFactory getrpcFactory() {
		return (rpcFactory)getEFactoryInstance();
	}

	/**
	 * Per instance, unlike the static isInited. It stops createPackageContents from building a
	 * second set of classifiers on the same package.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call does nothing, so EClass objects that other code already holds are never
		// replaced.
		if (isCreated) return;
		// Set before any classifier is made, so if creation throws partway, a later call returns
		// at once and leaves the remaining fields null.
		isCreated = true;

		// Create classes and their features
		stringValueEClass = createEClass(STRING_VALUE);
		// The second argument is the feature id within the class. Attributes and references share
		// one sequence, and that sequence is the order the indexed getters above rely on.
		createEAttribute(stringValueEClass, 0);

		// createEClass gives the class the classifier id from rpcPackage and appends it to this
		// package's classifier list, so the order of these calls is the classifier order of the
		// package.
		stringValuesEClass = createEClass(STRING_VALUES);
		createEAttribute(stringValuesEClass, 0);

		querySpecAndStrippingObjectsEClass = createEClass(QUERY_SPEC_AND_STRIPPING_OBJECTS);
		createEAttribute(querySpecAndStrippingObjectsEClass, 0);
		// Id 1 gives queryStrippingObjects the second slot, the one read by
		// getQuerySpecAndStrippingObjects_QueryStrippingObjects.
		createEAttribute(querySpecAndStrippingObjectsEClass, 1);

		executionPlanInputEClass = createEClass(EXECUTION_PLAN_INPUT);
		createEAttribute(executionPlanInputEClass, 0);
		// createEReference and createEAttribute only fix whether a slot is a reference or an
		// attribute; name, type, bounds and flags are set later by the matching init call.
		createEReference(executionPlanInputEClass, 1);
		createEAttribute(executionPlanInputEClass, 2);
		createEReference(executionPlanInputEClass, 3);

		cubeDataSourceEClass = createEClass(CUBE_DATA_SOURCE);
		// A reference first, matching the EReference cast in getCubeDataSource_DataSource.
		createEReference(cubeDataSourceEClass, 0);
		createEAttribute(cubeDataSourceEClass, 1);
		createEAttribute(cubeDataSourceEClass, 2);
		createEReference(cubeDataSourceEClass, 3);
		createEReference(cubeDataSourceEClass, 4);
		createEAttribute(cubeDataSourceEClass, 5);

		substitutePromptInputEClass = createEClass(SUBSTITUTE_PROMPT_INPUT);
		createEReference(substitutePromptInputEClass, 0);
		createEReference(substitutePromptInputEClass, 1);
		createEAttribute(substitutePromptInputEClass, 2);

		cubeConnectionEClass = createEClass(CUBE_CONNECTION);
		// CubeConnection gets six attributes, ids 0 to 5, and no reference.
		createEAttribute(cubeConnectionEClass, 0);
		createEAttribute(cubeConnectionEClass, 1);
		createEAttribute(cubeConnectionEClass, 2);
		createEAttribute(cubeConnectionEClass, 3);
		createEAttribute(cubeConnectionEClass, 4);
		createEAttribute(cubeConnectionEClass, 5);

		dataSourceIdentifierEClass = createEClass(DATA_SOURCE_IDENTIFIER);
		createEAttribute(dataSourceIdentifierEClass, 0);
		createEReference(dataSourceIdentifierEClass, 1);

		searchSettingsEClass = createEClass(SEARCH_SETTINGS);
		createEAttribute(searchSettingsEClass, 0);
		createEAttribute(searchSettingsEClass, 1);
		createEAttribute(searchSettingsEClass, 2);
		createEAttribute(searchSettingsEClass, 3);

		// LovInput's seven features mix four references and three attributes, in the order its
		// getters index.
		lovInputEClass = createEClass(LOV_INPUT);
		createEAttribute(lovInputEClass, 0);
		createEAttribute(lovInputEClass, 1);
		createEReference(lovInputEClass, 2);
		createEAttribute(lovInputEClass, 3);
		createEReference(lovInputEClass, 4);
		createEReference(lovInputEClass, 5);
		createEReference(lovInputEClass, 6);

		// Nothing here makes LovQuery or LovStatic a subtype of Lov; that link is added in
		// initializePackageContents once all classes exist.
		lovEClass = createEClass(LOV);
		createEAttribute(lovEClass, 0);
		createEAttribute(lovEClass, 1);
		createEReference(lovEClass, 2);
		createEAttribute(lovEClass, 3);
		createEAttribute(lovEClass, 4);
		createEAttribute(lovEClass, 5);

		// Feature ids of the Lov subclasses continue after the six inherited Lov features
		lovQueryEClass = createEClass(LOV_QUERY);
		// createEAttribute still appends to LovQuery's own list, so this feature with id 6 lands
		// at own index 0.
		createEAttribute(lovQueryEClass, 6);
		createEReference(lovQueryEClass, 7);
		createEAttribute(lovQueryEClass, 8);
		createEAttribute(lovQueryEClass, 9);
		createEAttribute(lovQueryEClass, 10);
		createEAttribute(lovQueryEClass, 11);
		// Id 12 is the last. Six inherited and seven own features give LovQuery thirteen features
		// in all.
		createEAttribute(lovQueryEClass, 12);

		lovStaticEClass = createEClass(LOV_STATIC);
		// LovStatic ends with seven features in all: Lov's six plus rows.
		createEReference(lovStaticEClass, 6);

		lovRowEClass = createEClass(LOV_ROW);
		// LovRow has no supertype, so its ids start again at 0.
		createEAttribute(lovRowEClass, 0);

		lovColumnEClass = createEClass(LOV_COLUMN);
		createEAttribute(lovColumnEClass, 0);
		createEAttribute(lovColumnEClass, 1);
		createEAttribute(lovColumnEClass, 2);
		createEAttribute(lovColumnEClass, 3);

		queryExecutionPlanWrapperEClass = createEClass(QUERY_EXECUTION_PLAN_WRAPPER);
		// QueryExecutionPlanWrapper opens and closes with a reference, with its two strings at ids
		// 1 and 2.
		createEReference(queryExecutionPlanWrapperEClass, 0);
		createEAttribute(queryExecutionPlanWrapperEClass, 1);
		createEAttribute(queryExecutionPlanWrapperEClass, 2);
		createEReference(queryExecutionPlanWrapperEClass, 3);

		customSQLUpdateEClass = createEClass(CUSTOM_SQL_UPDATE);
		createEAttribute(customSQLUpdateEClass, 0);
		createEAttribute(customSQLUpdateEClass, 1);

		customSQLUpdatesEClass = createEClass(CUSTOM_SQL_UPDATES);
		// The update list is created first, so it takes id 0 and the plan id 1.
		createEReference(customSQLUpdatesEClass, 0);
		createEReference(customSQLUpdatesEClass, 1);
		createEAttribute(customSQLUpdatesEClass, 2);
		createEReference(customSQLUpdatesEClass, 3);

		queryOnQueryUpdateEClass = createEClass(QUERY_ON_QUERY_UPDATE);
		createEAttribute(queryOnQueryUpdateEClass, 0);
		createEAttribute(queryOnQueryUpdateEClass, 1);
		createEAttribute(queryOnQueryUpdateEClass, 2);

		queryOnQueryUpdatesEClass = createEClass(QUERY_ON_QUERY_UPDATES);
		createEReference(queryOnQueryUpdatesEClass, 0);
		createEReference(queryOnQueryUpdatesEClass, 1);

		boVariablesEClass = createEClass(BO_VARIABLES);
		createEAttribute(boVariablesEClass, 0);
		createEAttribute(boVariablesEClass, 1);
		createEAttribute(boVariablesEClass, 2);
		createEAttribute(boVariablesEClass, 3);
		createEAttribute(boVariablesEClass, 4);
		createEAttribute(boVariablesEClass, 5);

		sessionVariablesEClass = createEClass(SESSION_VARIABLES);
		createEAttribute(sessionVariablesEClass, 0);
		createEAttribute(sessionVariablesEClass, 1);
		createEAttribute(sessionVariablesEClass, 2);
		createEAttribute(sessionVariablesEClass, 3);
		createEAttribute(sessionVariablesEClass, 4);

		substitutionInputEClass = createEClass(SUBSTITUTION_INPUT);
		// SubstitutionInput's three leading references take ids 0 to 2 before the universeId
		// attribute at id 3.
		createEReference(substitutionInputEClass, 0);
		createEReference(substitutionInputEClass, 1);
		createEReference(substitutionInputEClass, 2);
		createEAttribute(substitutionInputEClass, 3);
		createEReference(substitutionInputEClass, 4);
		createEReference(substitutionInputEClass, 5);

		queryParametersEClass = createEClass(QUERY_PARAMETERS);
		// Ten attributes, ids 0 to 9, the longest own feature list of any class in this package.
		createEAttribute(queryParametersEClass, 0);
		createEAttribute(queryParametersEClass, 1);
		createEAttribute(queryParametersEClass, 2);
		createEAttribute(queryParametersEClass, 3);
		createEAttribute(queryParametersEClass, 4);
		createEAttribute(queryParametersEClass, 5);
		createEAttribute(queryParametersEClass, 6);
		createEAttribute(queryParametersEClass, 7);
		createEAttribute(queryParametersEClass, 8);
		createEAttribute(queryParametersEClass, 9);

		localizationBindingEClass = createEClass(LOCALIZATION_BINDING);
		createEAttribute(localizationBindingEClass, 0);
		createEAttribute(localizationBindingEClass, 1);
		createEAttribute(localizationBindingEClass, 2);
		createEAttribute(localizationBindingEClass, 3);

		checkCustomSqlInputEClass = createEClass(CHECK_CUSTOM_SQL_INPUT);
		createEAttribute(checkCustomSqlInputEClass, 0);
		createEAttribute(checkCustomSqlInputEClass, 1);
		// The three references of CheckCustomSqlInput come after both of its attributes.
		createEReference(checkCustomSqlInputEClass, 2);
		createEReference(checkCustomSqlInputEClass, 3);
		createEReference(checkCustomSqlInputEClass, 4);

		checkCustomSqlResultEClass = createEClass(CHECK_CUSTOM_SQL_RESULT);
		createEAttribute(checkCustomSqlResultEClass, 0);
		createEReference(checkCustomSqlResultEClass, 1);

		checkDataAccessRightInputEClass = createEClass(CHECK_DATA_ACCESS_RIGHT_INPUT);
		// The reference is created before the attribute, so answers takes id 0.
		createEReference(checkDataAccessRightInputEClass, 0);
		createEAttribute(checkDataAccessRightInputEClass, 1);

		dataSourceVersionEClass = createEClass(DATA_SOURCE_VERSION);
		createEAttribute(dataSourceVersionEClass, 0);
		createEAttribute(dataSourceVersionEClass, 1);

		dataSourceHeaderInputEClass = createEClass(DATA_SOURCE_HEADER_INPUT);
		createEAttribute(dataSourceHeaderInputEClass, 0);
		createEAttribute(dataSourceHeaderInputEClass, 1);
		createEReference(dataSourceHeaderInputEClass, 2);

		dataSourceForRefreshInputEClass = createEClass(DATA_SOURCE_FOR_REFRESH_INPUT);
		createEAttribute(dataSourceForRefreshInputEClass, 0);
		createEReference(dataSourceForRefreshInputEClass, 1);
		createEAttribute(dataSourceForRefreshInputEClass, 2);
		createEAttribute(dataSourceForRefreshInputEClass, 3);

		cubeDataSourceHeaderEClass = createEClass(CUBE_DATA_SOURCE_HEADER);
		createEReference(cubeDataSourceHeaderEClass, 0);
		createEReference(cubeDataSourceHeaderEClass, 1);
		createEAttribute(cubeDataSourceHeaderEClass, 2);

		answersEClass = createEClass(ANSWERS);
		// Answers gets one reference, id 0, and nothing else.
		createEReference(answersEClass, 0);

		// Create enums
		physicalSchemaTypeEEnum = createEEnum(PHYSICAL_SCHEMA_TYPE);
		// Both enums get classifier ids like the classes, but their literals are only added in
		// initializePackageContents.
		resultEEnum = createEEnum(RESULT);
	}

	/**
	 * Separate from isCreated, so createPackageContents and initializePackageContents each run
	 * once on the same instance, in that order, as init() calls them.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guarded like createPackageContents. Running it twice would add the supertypes, enum
		// literals and annotations a second time.
		if (isInitialized) return;
		// Set first for the same reason as isCreated: an exception later in this method leaves the
		// flag true.
		isInitialized = true;

		// Initialize package
		setName("rpc");
		// The nsPrefix is the XML namespace prefix written for this package when instances are
		// serialized.
		setNsPrefix("rpc");
		// The same URI the constructor registered under, so a lookup by nsURI finds this package.
		setNsURI("http://com.sap.sl.proxyconsumption.services.rpc");

		// Obtain other dependent packages
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");
		DatasourcePackage theDatasourcePackage = (DatasourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource");
		QueryexecutionplanPackage theQueryexecutionplanPackage = (QueryexecutionplanPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryexecutionplan");
		MemberPackage theMemberPackage = (MemberPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.member");
		// The common package supplies only the FieldType that types LovColumn.type.
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.common");

		// Add supertypes to classes
		lovQueryEClass.getESuperTypes().add(this.getLov());
		// Adding Lov as supertype after both classes exist is what puts Lov's features ahead of
		// LovStatic's own in its all-features list.
		lovStaticEClass.getESuperTypes().add(this.getLov());

		// Initialize classes and features
		initEClass(stringValueEClass, StringValue.class, "StringValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Plain single string attributes such as this one have bounds 0..1 and no default, so they
		// read null when unset.
		initEAttribute(getStringValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, StringValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEClass sets the Java instance class, the name and the abstract and interface flags;
		// every class in this package is concrete and not an interface.
		initEClass(stringValuesEClass, StringValues.class, "StringValues", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The list is unique: adding a string already present is refused, so two equal values
		// collapse to one entry.
		initEAttribute(getStringValues_Values(), ecorePackage.getEString(), "values", null, 0, -1, StringValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Attributes are initialized through the indexed getters, so these calls work only if
		// createPackageContents made each slot with the matching kind.
		initEClass(querySpecAndStrippingObjectsEClass, QuerySpecAndStrippingObjects.class, "QuerySpecAndStrippingObjects", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQuerySpecAndStrippingObjects_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, QuerySpecAndStrippingObjects.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique as well, so a stripping object listed twice is stored once.
		initEAttribute(getQuerySpecAndStrippingObjects_QueryStrippingObjects(), ecorePackage.getEString(), "queryStrippingObjects", null, 0, -1, QuerySpecAndStrippingObjects.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ExecutionPlanInput's answers come in two separate lists, queryAnswers and
		// dataSourceAnswers, both typed by Answer.
		initEClass(executionPlanInputEClass, ExecutionPlanInput.class, "ExecutionPlanInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExecutionPlanInput_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Answer objects are referenced, not contained, here and in every answers list of this
		// package. To be saved with a resource, they must be contained somewhere else, and one
		// Answer may appear in several inputs.
		initEReference(getExecutionPlanInput_QueryAnswers(), theParameterPackage.getAnswer(), null, "queryAnswers", null, 0, -1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// universeId is an optional string, so an input without it carries null.
		initEAttribute(getExecutionPlanInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same shape as queryAnswers: a many-valued, non-containment Answer list that resolves
		// proxies when read.
		initEReference(getExecutionPlanInput_DataSourceAnswers(), theParameterPackage.getAnswer(), null, "dataSourceAnswers", null, 0, -1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cubeDataSourceEClass, CubeDataSource.class, "CubeDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The dataSource, connection and localizationBindings references are containments. An
		// object set here is moved out of its previous container and is saved inside this
		// CubeDataSource.
		initEReference(getCubeDataSource_DataSource(), theDatasourcePackage.getDataSource(), null, "dataSource", null, 1, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The attribute is required (lower bound 1) but has no default literal. When unset, it
		// takes the EEnum's default, which is its first literal, UNKNOWN_SCHEMA.
		initEAttribute(getCubeDataSource_Schema(), this.getPhysicalSchemaType(), "schema", null, 1, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// querySpec is optional here, unlike the required dataSource and connection around it.
		initEAttribute(getCubeDataSource_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The connection has lower bound 1 and is contained; CubeDataSourceHeader declares a
		// connection reference with the same settings.
		initEReference(getCubeDataSource_Connection(), this.getCubeConnection(), null, "connection", null, 1, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 0 with upper bound -1 makes localizationBindings an optional list of any
		// length.
		initEReference(getCubeDataSource_LocalizationBindings(), this.getLocalizationBinding(), null, "localizationBindings", null, 0, -1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeDataSource_FallbackLocale(), ecorePackage.getEString(), "fallbackLocale", null, 0, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(substitutePromptInputEClass, SubstitutePromptInput.class, "SubstitutePromptInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A single-valued plan reference, upper bound 1, that resolves a proxy when it is read.
		initEReference(getSubstitutePromptInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubstitutePromptInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubstitutePromptInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cubeConnectionEClass, CubeConnection.class, "CubeConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 makes connectionString and connectionUri required under EMF validation;
		// the other connection attributes are optional.
		initEAttribute(getCubeConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 1, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_DataBase(), ecorePackage.getEString(), "dataBase", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_ParameterString(), ecorePackage.getEString(), "parameterString", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCubeConnection_ConnectionUri(), ecorePackage.getEString(), "connectionUri", null, 1, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// connectionAvailable is an EBoolean with no default literal and no lower bound of 1, so
		// an unset connection reads false.
		initEAttribute(getCubeConnection_ConnectionAvailable(), ecorePackage.getEBoolean(), "connectionAvailable", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceIdentifierEClass, DataSourceIdentifier.class, "DataSourceIdentifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceIdentifier_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This Answer list is unique, so adding an Answer already present is refused.
		initEReference(getDataSourceIdentifier_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(searchSettingsEClass, SearchSettings.class, "SearchSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// pattern is the only string in SearchSettings and reads null until set.
		initEAttribute(getSearchSettings_Pattern(), ecorePackage.getEString(), "pattern", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The explicit false defaults match what an EBoolean reads without a default literal.
		initEAttribute(getSearchSettings_MatchCase(), ecorePackage.getEBoolean(), "matchCase", "false", 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_Delegated(), ecorePackage.getEBoolean(), "delegated", "false", 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchSettings_OnKey(), ecorePackage.getEBoolean(), "onKey", "false", 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovInputEClass, LovInput.class, "LovInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovInput_SourceId(), ecorePackage.getEString(), "sourceId", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovInput_ObjectId(), ecorePackage.getEString(), "objectId", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// searchSettings and boVariables are plain proxy-resolving references, so the LovInput
		// does not own them.
		initEReference(getLovInput_SearchSettings(), this.getSearchSettings(), null, "searchSettings", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// mappingIndex has no default literal and reads 0 when unset.
		initEAttribute(getLovInput_MappingIndex(), ecorePackage.getEInt(), "mappingIndex", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// path keeps Member objects in list order, and, being unique, refuses the same Member
		// twice.
		initEReference(getLovInput_Path(), theMemberPackage.getMember(), null, "path", null, 0, -1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLovInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLovInput_BoVariables(), this.getBoVariables(), null, "boVariables", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovEClass, Lov.class, "Lov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed by LovType from the datasource package, so that package must be registered before
		// this line runs.
		initEAttribute(getLov_Type(), theDatasourcePackage.getLovType(), "type", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// hierarchical has no default literal and reads false when unset.
		initEAttribute(getLov_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Columns are contained by the Lov; a LovColumn belongs to one Lov at a time.
		initEReference(getLov_Columns(), this.getLovColumn(), null, "columns", null, 0, -1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The explicit literal 0 equals what an int without a default would read anyway.
		initEAttribute(getLov_CaptionColumnIndex(), ecorePackage.getEInt(), "captionColumnIndex", "0", 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// keyColumnIndex defaults to -1 while captionColumnIndex defaults to 0. An unset key index
		// therefore never equals a valid list position, but an unset caption index does.
		initEAttribute(getLov_KeyColumnIndex(), ecorePackage.getEInt(), "keyColumnIndex", "-1", 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// levelCount has no default literal, so it reads 0.
		initEAttribute(getLov_LevelCount(), ecorePackage.getEInt(), "levelCount", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovQueryEClass, LovQuery.class, "LovQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovQuery_QuerySpecXML(), ecorePackage.getEString(), "querySpecXML", "", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This executionPlan is a containment reference. Setting it moves the plan out of any
		// previous container, whereas the input classes only refer to their plans.
		initEReference(getLovQuery_ExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "executionPlan", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// autoRefresh and delegatedFilterRequired both start false.
		initEAttribute(getLovQuery_AutoRefresh(), ecorePackage.getEBoolean(), "autoRefresh", "false", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovQuery_DelegatedFilterRequired(), ecorePackage.getEBoolean(), "delegatedFilterRequired", "false", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// maxRows and maxTime default to -1. A LovQuery that never sets them carries -1, not the 0
		// an int without a default literal would read.
		initEAttribute(getLovQuery_MaxRows(), ecorePackage.getEInt(), "maxRows", "-1", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// maxTime shares the -1 default of maxRows above.
		initEAttribute(getLovQuery_MaxTime(), ecorePackage.getEInt(), "maxTime", "-1", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// delegatedFilteringAllowed defaults to true, the opposite of delegatedFilterRequired
		// above.
		initEAttribute(getLovQuery_DelegatedFilteringAllowed(), ecorePackage.getEBoolean(), "delegatedFilteringAllowed", "true", 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovStaticEClass, LovStatic.class, "LovStatic", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Rows are contained, so a LovRow belongs to one LovStatic at a time.
		initEReference(getLovStatic_Rows(), this.getLovRow(), null, "rows", null, 0, -1, LovStatic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovRowEClass, LovRow.class, "LovRow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This list is not unique, so repeated values in a row are kept. In the unique string
		// lists elsewhere in this package, adding an equal string a second time is refused and add
		// returns false.
		initEAttribute(getLovRow_Values(), ecorePackage.getEString(), "values", null, 0, -1, LovRow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovColumnEClass, LovColumn.class, "LovColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovColumn_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovColumn_Key(), ecorePackage.getEString(), "key", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type here is FieldType from the common package, whereas Lov.type uses LovType from the
		// datasource package.
		initEAttribute(getLovColumn_Type(), theCommonPackage.getFieldType(), "type", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// hidden has no default literal and reads false.
		initEAttribute(getLovColumn_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryExecutionPlanWrapperEClass, QueryExecutionPlanWrapper.class, "QueryExecutionPlanWrapper", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike every other queryExecutionPlan reference in this package, this one neither
		// contains its target nor resolves proxies. A proxy stored here is returned as it is.
		initEReference(getQueryExecutionPlanWrapper_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// version is kept as a plain optional string; nothing here parses or compares it.
		initEAttribute(getQueryExecutionPlanWrapper_Version(), ecorePackage.getEString(), "version", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryExecutionPlanWrapper_QueryExecutionPlanXml(), ecorePackage.getEString(), "queryExecutionPlanXml", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Here the bindings are only referenced, while CubeDataSource contains its own.
		initEReference(getQueryExecutionPlanWrapper_LocalizationBindings(), this.getLocalizationBinding(), null, "localizationBindings", null, 0, -1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customSQLUpdateEClass, CustomSQLUpdate.class, "CustomSQLUpdate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomSQLUpdate_CustomScript(), ecorePackage.getEString(), "customScript", null, 0, 1, CustomSQLUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSQLUpdate_NodeId(), ecorePackage.getEString(), "nodeId", null, 0, 1, CustomSQLUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customSQLUpdatesEClass, CustomSQLUpdates.class, "CustomSQLUpdates", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The update objects are referenced, not contained. To be saved, they must live in some
		// resource's contents.
		initEReference(getCustomSQLUpdates_CustomSQLUpdates(), this.getCustomSQLUpdate(), null, "customSQLUpdates", null, 0, -1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Referenced and proxy-resolving like every other plan reference, except the contained one
		// in LovQuery and the non-resolving one in QueryExecutionPlanWrapper.
		initEReference(getCustomSQLUpdates_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSQLUpdates_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCustomSQLUpdates_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryOnQueryUpdateEClass, QueryOnQueryUpdate.class, "QueryOnQueryUpdate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQueryOnQueryUpdate_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryOnQueryUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Values are unique here, unlike LovRow values.
		initEAttribute(getQueryOnQueryUpdate_Values(), ecorePackage.getEString(), "values", null, 0, -1, QueryOnQueryUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// objectType is typed by ObjectType from the query execution plan package, which init()
		// loads before this runs.
		initEAttribute(getQueryOnQueryUpdate_ObjectType(), theQueryexecutionplanPackage.getObjectType(), "objectType", null, 0, 1, QueryOnQueryUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryOnQueryUpdatesEClass, QueryOnQueryUpdates.class, "QueryOnQueryUpdates", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getQueryOnQueryUpdates_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, QueryOnQueryUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The updates are only referenced, as in CustomSQLUpdates.
		initEReference(getQueryOnQueryUpdates_QueryOnQueryUpdates(), this.getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, QueryOnQueryUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Each of the six BoVariables attributes is an optional string with no default.
		initEClass(boVariablesEClass, BoVariables.class, "BoVariables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBoVariables_DocName(), ecorePackage.getEString(), "docName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_DpName(), ecorePackage.getEString(), "dpName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_DpType(), ecorePackage.getEString(), "dpType", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_UnvName(), ecorePackage.getEString(), "unvName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_UnvId(), ecorePackage.getEString(), "unvId", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBoVariables_DocId(), ecorePackage.getEString(), "docId", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Each of the five SessionVariables attributes is an optional string with no default.
		initEClass(sessionVariablesEClass, SessionVariables.class, "SessionVariables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSessionVariables_BoUser(), ecorePackage.getEString(), "boUser", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSessionVariables_DbUser(), ecorePackage.getEString(), "dbUser", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSessionVariables_DbPass(), ecorePackage.getEString(), "dbPass", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSessionVariables_PreferredViewingLocale(), ecorePackage.getEString(), "preferredViewingLocale", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSessionVariables_BoLanguage(), ecorePackage.getEString(), "boLanguage", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(substitutionInputEClass, SubstitutionInput.class, "SubstitutionInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSubstitutionInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// SubstitutionInput, and likewise CheckCustomSqlInput, refers to QueryOnQueryUpdate items
		// directly rather than through a QueryOnQueryUpdates wrapper.
		initEReference(getSubstitutionInput_QueryOnQueryUpdates(), this.getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubstitutionInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubstitutionInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// boVariables and sessionVariables are single-valued, non-containment references, so
		// SubstitutionInput does not own them.
		initEReference(getSubstitutionInput_BoVariables(), this.getBoVariables(), null, "boVariables", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSubstitutionInput_SessionVariables(), this.getSessionVariables(), null, "sessionVariables", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryParametersEClass, QueryParameters.class, "QueryParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The two limits have no default literal and read 0 when unset, unlike LovQuery's limits,
		// which default to -1.
		initEAttribute(getQueryParameters_MaxRetrievalTimeInSeconds(), ecorePackage.getEInt(), "maxRetrievalTimeInSeconds", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// maxRowsRetrieved likewise reads 0 when unset.
		initEAttribute(getQueryParameters_MaxRowsRetrieved(), ecorePackage.getEInt(), "maxRowsRetrieved", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The Activate flags of the limits and of the next two flags all default to false.
		initEAttribute(getQueryParameters_MaxRetrievalTimeInSecondsActivate(), ecorePackage.getEBoolean(), "maxRetrievalTimeInSecondsActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_MaxRowsRetrievedActivate(), ecorePackage.getEBoolean(), "maxRowsRetrievedActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_ResetContextOnRefresh(), ecorePackage.getEBoolean(), "resetContextOnRefresh", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_ResetContextOnRefreshActivate(), ecorePackage.getEBoolean(), "resetContextOnRefreshActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_StripQuery(), ecorePackage.getEBoolean(), "stripQuery", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_StripQueryActivate(), ecorePackage.getEBoolean(), "stripQueryActivate", "false", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// useBexQueryDefaultValue and its Activate flag both default to true, while every other
		// flag in QueryParameters defaults to false.
		initEAttribute(getQueryParameters_UseBexQueryDefaultValue(), ecorePackage.getEBoolean(), "useBexQueryDefaultValue", "true", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryParameters_UseBexQueryDefaultValueActivate(), ecorePackage.getEBoolean(), "useBexQueryDefaultValueActivate", "true", 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(localizationBindingEClass, LocalizationBinding.class, "LocalizationBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocalizationBinding_ElementId(), ecorePackage.getEString(), "elementId", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizationBinding_Field(), ecorePackage.getEString(), "field", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalizationBinding_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// localizedString, like the other three binding strings, reads null when unset.
		initEAttribute(getLocalizationBinding_LocalizedString(), ecorePackage.getEString(), "localizedString", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(checkCustomSqlInputEClass, CheckCustomSqlInput.class, "CheckCustomSqlInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCheckCustomSqlInput_Query(), ecorePackage.getEString(), "query", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCheckCustomSqlInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCheckCustomSqlInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCheckCustomSqlInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The same kind of QueryOnQueryUpdate list as in SubstitutionInput.
		initEReference(getCheckCustomSqlInput_QueryOnQueryUpdates(), this.getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(checkCustomSqlResultEClass, CheckCustomSqlResult.class, "CheckCustomSqlResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The result is required but has no default literal. An unset result therefore takes the
		// EEnum's first literal, OK, not NOT_OK.
		initEAttribute(getCheckCustomSqlResult_Result(), this.getResult(), "result", null, 1, 1, CheckCustomSqlResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The result owns its parameters, so a Parameter added here leaves its previous container.
		initEReference(getCheckCustomSqlResult_Parameters(), theParameterPackage.getParameter(), null, "parameters", null, 0, -1, CheckCustomSqlResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(checkDataAccessRightInputEClass, CheckDataAccessRightInput.class, "CheckDataAccessRightInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCheckDataAccessRightInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CheckDataAccessRightInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// universeId closes CheckDataAccessRightInput, whose only other feature is its answers
		// list.
		initEAttribute(getCheckDataAccessRightInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CheckDataAccessRightInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceVersionEClass, DataSourceVersion.class, "DataSourceVersion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// versionNumber reads 0 and hasSecurityProfile reads false when unset.
		initEAttribute(getDataSourceVersion_VersionNumber(), ecorePackage.getEInt(), "versionNumber", null, 0, 1, DataSourceVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A boolean without default literal, read as false until set.
		initEAttribute(getDataSourceVersion_HasSecurityProfile(), ecorePackage.getEBoolean(), "hasSecurityProfile", null, 0, 1, DataSourceVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceHeaderInputEClass, DataSourceHeaderInput.class, "DataSourceHeaderInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceHeaderInput_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeaderInput_DataProviderIdentifier(), ecorePackage.getEString(), "dataProviderIdentifier", null, 0, 1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The third occurrence of a dataSourceParametersAnswers list with the same settings, after
		// DataSourceIdentifier and before DataSourceForRefreshInput and Answers.
		initEReference(getDataSourceHeaderInput_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceForRefreshInputEClass, DataSourceForRefreshInput.class, "DataSourceForRefreshInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceForRefreshInput_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceForRefreshInput_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceForRefreshInput_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataProviderIdentifier is the fourth and last feature of DataSourceForRefreshInput.
		initEAttribute(getDataSourceForRefreshInput_DataProviderIdentifier(), ecorePackage.getEString(), "dataProviderIdentifier", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cubeDataSourceHeaderEClass, CubeDataSourceHeader.class, "CubeDataSourceHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The header and the connection are both required and contained, so an object set here is
		// moved out of any previous container.
		initEReference(getCubeDataSourceHeader_DataSourceHeader(), theDatasourcePackage.getDataSourceHeader(), null, "dataSourceHeader", null, 1, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCubeDataSourceHeader_Connection(), this.getCubeConnection(), null, "connection", null, 1, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A third required feature: every feature of CubeDataSourceHeader has lower bound 1.
		initEAttribute(getCubeDataSourceHeader_Schema(), this.getPhysicalSchemaType(), "schema", null, 1, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answersEClass, Answers.class, "Answers", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Answers carries nothing but this list of referenced Answer objects.
		initEReference(getAnswers_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, Answers.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(physicalSchemaTypeEEnum, PhysicalSchemaType.class, "PhysicalSchemaType");
		// Literal order sets the order of getELiterals. The first literal is also what the
		// required schema attributes read when never set.
		addEEnumLiteral(physicalSchemaTypeEEnum, PhysicalSchemaType.UNKNOWN_SCHEMA);
		// The literal objects come from the PhysicalSchemaType Java enum; only their order is
		// fixed here.
		addEEnumLiteral(physicalSchemaTypeEEnum, PhysicalSchemaType.RELATIONAL_SCHEMA);
		// OLAP_SCHEMA is added last, so it is the third entry of getELiterals.
		addEEnumLiteral(physicalSchemaTypeEEnum, PhysicalSchemaType.OLAP_SCHEMA);

		// OK is added first, so it is the default the result attribute of CheckCustomSqlResult
		// reads when unset.
		initEEnum(resultEEnum, Result.class, "Result");
		addEEnumLiteral(resultEEnum, Result.OK);
		// NOT_OK comes second and is never what an unset result reads.
		addEEnumLiteral(resultEEnum, Result.NOT_OK);

		// Create resource
		createResource("http://com.sap.sl.proxyconsumption.services.rpc");

		// Create annotations
		createCodeGenAnnotations();
	}

	/**
	 * Initializes the annotations for <b>CodeGen</b>.
	 */
	protected void createCodeGenAnnotations() {
		// Only the classes listed below get the CodeGen annotation with key rpc set to true.
		// CubeDataSource, CubeConnection, SearchSettings, the Lov classes, CustomSQLUpdate,
		// QueryOnQueryUpdate, BoVariables, SessionVariables, LocalizationBinding,
		// CheckCustomSqlResult, CubeDataSourceHeader and both enums do not carry it.
		String source = "CodeGen";	
		// Each call adds one annotation entry to the class. It runs inside
		// initializePackageContents, before init() freezes the package.
		addAnnotation
		  (stringValueEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		// The details array holds alternating keys and values, so this one pair gives the
		// annotation a single detail, rpc mapped to true.
		addAnnotation
		  (stringValuesEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (querySpecAndStrippingObjectsEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		// ExecutionPlanInput is annotated, while the Answer type it refers to belongs to the
		// parameter package and gets no annotation here.
		addAnnotation
		  (executionPlanInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (substitutePromptInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (dataSourceIdentifierEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		// LovInput is annotated, yet none of the Lov classes are.
		addAnnotation
		  (lovInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		// QueryExecutionPlanWrapper is annotated, but LocalizationBinding, which it refers to, is
		// not.
		addAnnotation
		  (queryExecutionPlanWrapperEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (customSQLUpdatesEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		// QueryOnQueryUpdates is annotated while its element class QueryOnQueryUpdate is not;
		// CustomSQLUpdates and CustomSQLUpdate above follow the same split.
		addAnnotation
		  (queryOnQueryUpdatesEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (substitutionInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (queryParametersEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (checkCustomSqlInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (checkDataAccessRightInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		// DataSourceVersion is annotated even though no class in this package refers to it.
		addAnnotation
		  (dataSourceVersionEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (dataSourceHeaderInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		addAnnotation
		  (dataSourceForRefreshInputEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });	
		// Answers is the last annotated class; each addAnnotation call above creates its own
		// annotation object rather than sharing one.
		addAnnotation
		  (answersEClass, 
		   source, 
		   new String[] {
			 "rpc", "true"
		   });
	}

} //rpcPackageImpl
