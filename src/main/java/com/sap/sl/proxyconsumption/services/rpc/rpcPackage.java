package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see com.sap.sl.proxyconsumption.services.rpc.rpcFactory
 * @model kind="package"
 */
public interface rpcPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "rpc";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.proxyconsumption.services.rpc";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "rpc";

	/**
	 * The singleton instance of the package.
	 */
	rpcPackage eINSTANCE = com.sap.sl.proxyconsumption.services.rpc.impl.rpcPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.StringValue <em>String Value</em>}' class.
	 */
	int STRING_VALUE = 0;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.StringValues <em>String Values</em>}' class.
	 */
	int STRING_VALUES = 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects <em>Query Spec And Stripping Objects</em>}' class.
	 */
	int QUERY_SPEC_AND_STRIPPING_OBJECTS = 2;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput <em>Execution Plan Input</em>}' class.
	 */
	int EXECUTION_PLAN_INPUT = 3;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource <em>Cube Data Source</em>}' class.
	 */
	int CUBE_DATA_SOURCE = 4;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput <em>Substitute Prompt Input</em>}' class.
	 */
	int SUBSTITUTE_PROMPT_INPUT = 5;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection <em>Cube Connection</em>}' class.
	 */
	int CUBE_CONNECTION = 6;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier <em>Data Source Identifier</em>}' class.
	 */
	int DATA_SOURCE_IDENTIFIER = 7;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings <em>Search Settings</em>}' class.
	 */
	int SEARCH_SETTINGS = 8;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.LovInput <em>Lov Input</em>}' class.
	 */
	int LOV_INPUT = 9;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.Lov <em>Lov</em>}' class.
	 */
	int LOV = 10;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery <em>Lov Query</em>}' class.
	 */
	int LOV_QUERY = 11;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.LovStatic <em>Lov Static</em>}' class.
	 */
	int LOV_STATIC = 12;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.LovRow <em>Lov Row</em>}' class.
	 */
	int LOV_ROW = 13;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn <em>Lov Column</em>}' class.
	 */
	int LOV_COLUMN = 14;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper <em>Query Execution Plan Wrapper</em>}' class.
	 */
	int QUERY_EXECUTION_PLAN_WRAPPER = 15;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate <em>Custom SQLUpdate</em>}' class.
	 */
	int CUSTOM_SQL_UPDATE = 16;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates <em>Custom SQLUpdates</em>}' class.
	 */
	int CUSTOM_SQL_UPDATES = 17;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate <em>Query On Query Update</em>}' class.
	 */
	int QUERY_ON_QUERY_UPDATE = 18;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates <em>Query On Query Updates</em>}' class.
	 */
	int QUERY_ON_QUERY_UPDATES = 19;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables <em>Bo Variables</em>}' class.
	 */
	int BO_VARIABLES = 20;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables <em>Session Variables</em>}' class.
	 */
	int SESSION_VARIABLES = 21;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput <em>Substitution Input</em>}' class.
	 */
	int SUBSTITUTION_INPUT = 22;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters <em>Query Parameters</em>}' class.
	 */
	int QUERY_PARAMETERS = 23;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding <em>Localization Binding</em>}' class.
	 */
	int LOCALIZATION_BINDING = 24;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput <em>Check Custom Sql Input</em>}' class.
	 */
	int CHECK_CUSTOM_SQL_INPUT = 25;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult <em>Check Custom Sql Result</em>}' class.
	 */
	int CHECK_CUSTOM_SQL_RESULT = 26;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput <em>Check Data Access Right Input</em>}' class.
	 */
	int CHECK_DATA_ACCESS_RIGHT_INPUT = 27;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion <em>Data Source Version</em>}' class.
	 */
	int DATA_SOURCE_VERSION = 28;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput <em>Data Source Header Input</em>}' class.
	 */
	int DATA_SOURCE_HEADER_INPUT = 29;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput <em>Data Source For Refresh Input</em>}' class.
	 */
	int DATA_SOURCE_FOR_REFRESH_INPUT = 30;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader <em>Cube Data Source Header</em>}' class.
	 */
	int CUBE_DATA_SOURCE_HEADER = 31;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.Answers <em>Answers</em>}' class.
	 */
	int ANSWERS = 32;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType <em>Physical Schema Type</em>}' enum.
	 */
	int PHYSICAL_SCHEMA_TYPE = 33;

	/**
	 * The meta object id for the '{@link com.sap.sl.proxyconsumption.services.rpc.Result <em>Result</em>}' enum.
	 */
	int RESULT = 34;

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.StringValue <em>String Value</em>}'.
	 */
	EClass getStringValue();

	/**
	 * Returns the meta object for the attribute '<em>Value</em>' of '<em>String Value</em>'.
	 */
	EAttribute getStringValue_Value();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.StringValues <em>String Values</em>}'.
	 */
	EClass getStringValues();

	/**
	 * Returns the meta object for the attribute list '<em>Values</em>' of '<em>String Values</em>'.
	 */
	EAttribute getStringValues_Values();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects <em>Query Spec And Stripping Objects</em>}'.
	 */
	EClass getQuerySpecAndStrippingObjects();

	/**
	 * Returns the meta object for the attribute '<em>Query Spec</em>' of '<em>Query Spec And Stripping Objects</em>'.
	 */
	EAttribute getQuerySpecAndStrippingObjects_QuerySpec();

	/**
	 * Returns the meta object for the attribute list '<em>Query Stripping Objects</em>' of '<em>Query Spec And Stripping Objects</em>'.
	 */
	EAttribute getQuerySpecAndStrippingObjects_QueryStrippingObjects();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput <em>Execution Plan Input</em>}'.
	 */
	EClass getExecutionPlanInput();

	/**
	 * Returns the meta object for the attribute '<em>Query Spec</em>' of '<em>Execution Plan Input</em>'.
	 */
	EAttribute getExecutionPlanInput_QuerySpec();

	/**
	 * Returns the meta object for the reference list '<em>Query Answers</em>' of '<em>Execution Plan Input</em>'.
	 */
	EReference getExecutionPlanInput_QueryAnswers();

	/**
	 * Returns the meta object for the attribute '<em>Universe Id</em>' of '<em>Execution Plan Input</em>'.
	 */
	EAttribute getExecutionPlanInput_UniverseId();

	/**
	 * Returns the meta object for the reference list '<em>Data Source Answers</em>' of '<em>Execution Plan Input</em>'.
	 */
	EReference getExecutionPlanInput_DataSourceAnswers();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSource <em>Cube Data Source</em>}'.
	 */
	EClass getCubeDataSource();

	/**
	 * Returns the meta object for the reference '<em>Data Source</em>' of '<em>Cube Data Source</em>'.
	 */
	EReference getCubeDataSource_DataSource();

	/**
	 * Returns the meta object for the attribute '<em>Schema</em>' of '<em>Cube Data Source</em>'.
	 */
	EAttribute getCubeDataSource_Schema();

	/**
	 * Returns the meta object for the attribute '<em>Query Spec</em>' of '<em>Cube Data Source</em>'.
	 */
	EAttribute getCubeDataSource_QuerySpec();

	/**
	 * Returns the meta object for the reference '<em>Connection</em>' of '<em>Cube Data Source</em>'.
	 */
	EReference getCubeDataSource_Connection();

	/**
	 * Returns the meta object for the reference list '<em>Localization Bindings</em>' of '<em>Cube Data Source</em>'.
	 */
	EReference getCubeDataSource_LocalizationBindings();

	/**
	 * Returns the meta object for the attribute '<em>Fallback Locale</em>' of '<em>Cube Data Source</em>'.
	 */
	EAttribute getCubeDataSource_FallbackLocale();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput <em>Substitute Prompt Input</em>}'.
	 */
	EClass getSubstitutePromptInput();

	/**
	 * Returns the meta object for the reference '<em>Query Execution Plan</em>' of '<em>Substitute Prompt Input</em>'.
	 */
	EReference getSubstitutePromptInput_QueryExecutionPlan();

	/**
	 * Returns the meta object for the reference list '<em>Answers</em>' of '<em>Substitute Prompt Input</em>'.
	 */
	EReference getSubstitutePromptInput_Answers();

	/**
	 * Returns the meta object for the attribute '<em>Universe Id</em>' of '<em>Substitute Prompt Input</em>'.
	 */
	EAttribute getSubstitutePromptInput_UniverseId();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection <em>Cube Connection</em>}'.
	 */
	EClass getCubeConnection();

	/**
	 * Returns the meta object for the attribute '<em>Connection String</em>' of '<em>Cube Connection</em>'.
	 */
	EAttribute getCubeConnection_ConnectionString();

	/**
	 * Returns the meta object for the attribute '<em>Network Layer</em>' of '<em>Cube Connection</em>'.
	 */
	EAttribute getCubeConnection_NetworkLayer();

	/**
	 * Returns the meta object for the attribute '<em>Data Base</em>' of '<em>Cube Connection</em>'.
	 */
	EAttribute getCubeConnection_DataBase();

	/**
	 * Returns the meta object for the attribute '<em>Parameter String</em>' of '<em>Cube Connection</em>'.
	 */
	EAttribute getCubeConnection_ParameterString();

	/**
	 * Returns the meta object for the attribute '<em>Connection Uri</em>' of '<em>Cube Connection</em>'.
	 */
	EAttribute getCubeConnection_ConnectionUri();

	/**
	 * Returns the meta object for the attribute '<em>Connection Available</em>' of '<em>Cube Connection</em>'.
	 */
	EAttribute getCubeConnection_ConnectionAvailable();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier <em>Data Source Identifier</em>}'.
	 */
	EClass getDataSourceIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Serialized Data Source Info</em>' of '<em>Data Source Identifier</em>'.
	 */
	EAttribute getDataSourceIdentifier_SerializedDataSourceInfo();

	/**
	 * Returns the meta object for the reference list '<em>Data Source Parameters Answers</em>' of '<em>Data Source Identifier</em>'.
	 */
	EReference getDataSourceIdentifier_DataSourceParametersAnswers();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings <em>Search Settings</em>}'.
	 */
	EClass getSearchSettings();

	/**
	 * Returns the meta object for the attribute '<em>Pattern</em>' of '<em>Search Settings</em>'.
	 */
	EAttribute getSearchSettings_Pattern();

	/**
	 * Returns the meta object for the attribute '<em>Match Case</em>' of '<em>Search Settings</em>'.
	 */
	EAttribute getSearchSettings_MatchCase();

	/**
	 * Returns the meta object for the attribute '<em>Delegated</em>' of '<em>Search Settings</em>'.
	 */
	EAttribute getSearchSettings_Delegated();

	/**
	 * Returns the meta object for the attribute '<em>On Key</em>' of '<em>Search Settings</em>'.
	 */
	EAttribute getSearchSettings_OnKey();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.LovInput <em>Lov Input</em>}'.
	 */
	EClass getLovInput();

	/**
	 * Returns the meta object for the attribute '<em>Source Id</em>' of '<em>Lov Input</em>'.
	 */
	EAttribute getLovInput_SourceId();

	/**
	 * Returns the meta object for the attribute '<em>Object Id</em>' of '<em>Lov Input</em>'.
	 */
	EAttribute getLovInput_ObjectId();

	/**
	 * Returns the meta object for the reference '<em>Search Settings</em>' of '<em>Lov Input</em>'.
	 */
	EReference getLovInput_SearchSettings();

	/**
	 * Returns the meta object for the attribute '<em>Mapping Index</em>' of '<em>Lov Input</em>'.
	 */
	EAttribute getLovInput_MappingIndex();

	/**
	 * Returns the meta object for the reference list '<em>Path</em>' of '<em>Lov Input</em>'.
	 */
	EReference getLovInput_Path();

	/**
	 * Returns the meta object for the reference list '<em>Answers</em>' of '<em>Lov Input</em>'.
	 */
	EReference getLovInput_Answers();

	/**
	 * Returns the meta object for the reference '<em>Bo Variables</em>' of '<em>Lov Input</em>'.
	 */
	EReference getLovInput_BoVariables();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.Lov <em>Lov</em>}'.
	 */
	EClass getLov();

	/**
	 * Returns the meta object for the attribute '<em>Type</em>' of '<em>Lov</em>'.
	 */
	EAttribute getLov_Type();

	/**
	 * Returns the meta object for the attribute '<em>Hierarchical</em>' of '<em>Lov</em>'.
	 */
	EAttribute getLov_Hierarchical();

	/**
	 * Returns the meta object for the reference list '<em>Columns</em>' of '<em>Lov</em>'.
	 */
	EReference getLov_Columns();

	/**
	 * Returns the meta object for the attribute '<em>Caption Column Index</em>' of '<em>Lov</em>'.
	 */
	EAttribute getLov_CaptionColumnIndex();

	/**
	 * Returns the meta object for the attribute '<em>Key Column Index</em>' of '<em>Lov</em>'.
	 */
	EAttribute getLov_KeyColumnIndex();

	/**
	 * Returns the meta object for the attribute '<em>Level Count</em>' of '<em>Lov</em>'.
	 */
	EAttribute getLov_LevelCount();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery <em>Lov Query</em>}'.
	 */
	EClass getLovQuery();

	/**
	 * Returns the meta object for the attribute '<em>Query Spec XML</em>' of '<em>Lov Query</em>'.
	 */
	EAttribute getLovQuery_QuerySpecXML();

	/**
	 * Returns the meta object for the reference '<em>Execution Plan</em>' of '<em>Lov Query</em>'.
	 */
	EReference getLovQuery_ExecutionPlan();

	/**
	 * Returns the meta object for the attribute '<em>Auto Refresh</em>' of '<em>Lov Query</em>'.
	 */
	EAttribute getLovQuery_AutoRefresh();

	/**
	 * Returns the meta object for the attribute '<em>Delegated Filter Required</em>' of '<em>Lov Query</em>'.
	 */
	EAttribute getLovQuery_DelegatedFilterRequired();

	/**
	 * Returns the meta object for the attribute '<em>Max Rows</em>' of '<em>Lov Query</em>'.
	 */
	EAttribute getLovQuery_MaxRows();

	/**
	 * Returns the meta object for the attribute '<em>Max Time</em>' of '<em>Lov Query</em>'.
	 */
	EAttribute getLovQuery_MaxTime();

	/**
	 * Returns the meta object for the attribute '<em>Delegated Filtering Allowed</em>' of '<em>Lov Query</em>'.
	 */
	EAttribute getLovQuery_DelegatedFilteringAllowed();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.LovStatic <em>Lov Static</em>}'.
	 */
	EClass getLovStatic();

	/**
	 * Returns the meta object for the reference list '<em>Rows</em>' of '<em>Lov Static</em>'.
	 */
	EReference getLovStatic_Rows();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.LovRow <em>Lov Row</em>}'.
	 */
	EClass getLovRow();

	/**
	 * Returns the meta object for the attribute list '<em>Values</em>' of '<em>Lov Row</em>'.
	 */
	EAttribute getLovRow_Values();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn <em>Lov Column</em>}'.
	 */
	EClass getLovColumn();

	/**
	 * Returns the meta object for the attribute '<em>Caption</em>' of '<em>Lov Column</em>'.
	 */
	EAttribute getLovColumn_Caption();

	/**
	 * Returns the meta object for the attribute '<em>Key</em>' of '<em>Lov Column</em>'.
	 */
	EAttribute getLovColumn_Key();

	/**
	 * Returns the meta object for the attribute '<em>Type</em>' of '<em>Lov Column</em>'.
	 */
	EAttribute getLovColumn_Type();

	/**
	 * Returns the meta object for the attribute '<em>Hidden</em>' of '<em>Lov Column</em>'.
	 */
	EAttribute getLovColumn_Hidden();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper <em>Query Execution Plan Wrapper</em>}'.
	 */
	EClass getQueryExecutionPlanWrapper();

	/**
	 * Returns the meta object for the reference '<em>Query Execution Plan</em>' of '<em>Query Execution Plan Wrapper</em>'.
	 */
	EReference getQueryExecutionPlanWrapper_QueryExecutionPlan();

	/**
	 * Returns the meta object for the attribute '<em>Version</em>' of '<em>Query Execution Plan Wrapper</em>'.
	 */
	EAttribute getQueryExecutionPlanWrapper_Version();

	/**
	 * Returns the meta object for the attribute '<em>Query Execution Plan Xml</em>' of '<em>Query Execution Plan Wrapper</em>'.
	 */
	EAttribute getQueryExecutionPlanWrapper_QueryExecutionPlanXml();

	/**
	 * Returns the meta object for the reference list '<em>Localization Bindings</em>' of '<em>Query Execution Plan Wrapper</em>'.
	 */
	EReference getQueryExecutionPlanWrapper_LocalizationBindings();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate <em>Custom SQLUpdate</em>}'.
	 */
	EClass getCustomSQLUpdate();

	/**
	 * Returns the meta object for the attribute '<em>Custom Script</em>' of '<em>Custom SQLUpdate</em>'.
	 */
	EAttribute getCustomSQLUpdate_CustomScript();

	/**
	 * Returns the meta object for the attribute '<em>Node Id</em>' of '<em>Custom SQLUpdate</em>'.
	 */
	EAttribute getCustomSQLUpdate_NodeId();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates <em>Custom SQLUpdates</em>}'.
	 */
	EClass getCustomSQLUpdates();

	/**
	 * Returns the meta object for the reference list '<em>Custom SQLUpdates</em>' of '<em>Custom SQLUpdates</em>'.
	 */
	EReference getCustomSQLUpdates_CustomSQLUpdates();

	/**
	 * Returns the meta object for the reference '<em>Query Execution Plan</em>' of '<em>Custom SQLUpdates</em>'.
	 */
	EReference getCustomSQLUpdates_QueryExecutionPlan();

	/**
	 * Returns the meta object for the attribute '<em>Universe Id</em>' of '<em>Custom SQLUpdates</em>'.
	 */
	EAttribute getCustomSQLUpdates_UniverseId();

	/**
	 * Returns the meta object for the reference list '<em>Answers</em>' of '<em>Custom SQLUpdates</em>'.
	 */
	EReference getCustomSQLUpdates_Answers();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate <em>Query On Query Update</em>}'.
	 */
	EClass getQueryOnQueryUpdate();

	/**
	 * Returns the meta object for the attribute '<em>Identifier</em>' of '<em>Query On Query Update</em>'.
	 */
	EAttribute getQueryOnQueryUpdate_Identifier();

	/**
	 * Returns the meta object for the attribute list '<em>Values</em>' of '<em>Query On Query Update</em>'.
	 */
	EAttribute getQueryOnQueryUpdate_Values();

	/**
	 * Returns the meta object for the attribute '<em>Object Type</em>' of '<em>Query On Query Update</em>'.
	 */
	EAttribute getQueryOnQueryUpdate_ObjectType();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates <em>Query On Query Updates</em>}'.
	 */
	EClass getQueryOnQueryUpdates();

	/**
	 * Returns the meta object for the reference '<em>Query Execution Plan</em>' of '<em>Query On Query Updates</em>'.
	 */
	EReference getQueryOnQueryUpdates_QueryExecutionPlan();

	/**
	 * Returns the meta object for the reference list '<em>Query On Query Updates</em>' of '<em>Query On Query Updates</em>'.
	 */
	EReference getQueryOnQueryUpdates_QueryOnQueryUpdates();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables <em>Bo Variables</em>}'.
	 */
	EClass getBoVariables();

	/**
	 * Returns the meta object for the attribute '<em>Doc Name</em>' of '<em>Bo Variables</em>'.
	 */
	EAttribute getBoVariables_DocName();

	/**
	 * Returns the meta object for the attribute '<em>Dp Name</em>' of '<em>Bo Variables</em>'.
	 */
	EAttribute getBoVariables_DpName();

	/**
	 * Returns the meta object for the attribute '<em>Dp Type</em>' of '<em>Bo Variables</em>'.
	 */
	EAttribute getBoVariables_DpType();

	/**
	 * Returns the meta object for the attribute '<em>Unv Name</em>' of '<em>Bo Variables</em>'.
	 */
	EAttribute getBoVariables_UnvName();

	/**
	 * Returns the meta object for the attribute '<em>Unv Id</em>' of '<em>Bo Variables</em>'.
	 */
	EAttribute getBoVariables_UnvId();

	/**
	 * Returns the meta object for the attribute '<em>Doc Id</em>' of '<em>Bo Variables</em>'.
	 */
	EAttribute getBoVariables_DocId();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables <em>Session Variables</em>}'.
	 */
	EClass getSessionVariables();

	/**
	 * Returns the meta object for the attribute '<em>Bo User</em>' of '<em>Session Variables</em>'.
	 */
	EAttribute getSessionVariables_BoUser();

	/**
	 * Returns the meta object for the attribute '<em>Db User</em>' of '<em>Session Variables</em>'.
	 */
	EAttribute getSessionVariables_DbUser();

	/**
	 * Returns the meta object for the attribute '<em>Db Pass</em>' of '<em>Session Variables</em>'.
	 */
	EAttribute getSessionVariables_DbPass();

	/**
	 * Returns the meta object for the attribute '<em>Preferred Viewing Locale</em>' of '<em>Session Variables</em>'.
	 */
	EAttribute getSessionVariables_PreferredViewingLocale();

	/**
	 * Returns the meta object for the attribute '<em>Bo Language</em>' of '<em>Session Variables</em>'.
	 */
	EAttribute getSessionVariables_BoLanguage();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput <em>Substitution Input</em>}'.
	 */
	EClass getSubstitutionInput();

	/**
	 * Returns the meta object for the reference '<em>Query Execution Plan</em>' of '<em>Substitution Input</em>'.
	 */
	EReference getSubstitutionInput_QueryExecutionPlan();

	/**
	 * Returns the meta object for the reference list '<em>Query On Query Updates</em>' of '<em>Substitution Input</em>'.
	 */
	EReference getSubstitutionInput_QueryOnQueryUpdates();

	/**
	 * Returns the meta object for the reference list '<em>Answers</em>' of '<em>Substitution Input</em>'.
	 */
	EReference getSubstitutionInput_Answers();

	/**
	 * Returns the meta object for the attribute '<em>Universe Id</em>' of '<em>Substitution Input</em>'.
	 */
	EAttribute getSubstitutionInput_UniverseId();

	/**
	 * Returns the meta object for the reference '<em>Bo Variables</em>' of '<em>Substitution Input</em>'.
	 */
	EReference getSubstitutionInput_BoVariables();

	/**
	 * Returns the meta object for the reference '<em>Session Variables</em>' of '<em>Substitution Input</em>'.
	 */
	EReference getSubstitutionInput_SessionVariables();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.QueryParameters <em>Query Parameters</em>}'.
	 */
	EClass getQueryParameters();

	/**
	 * Returns the meta object for the attribute '<em>Max Retrieval Time In Seconds</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_MaxRetrievalTimeInSeconds();

	/**
	 * Returns the meta object for the attribute '<em>Max Rows Retrieved</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_MaxRowsRetrieved();

	/**
	 * Returns the meta object for the attribute '<em>Max Retrieval Time In Seconds Activate</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_MaxRetrievalTimeInSecondsActivate();

	/**
	 * Returns the meta object for the attribute '<em>Max Rows Retrieved Activate</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_MaxRowsRetrievedActivate();

	/**
	 * Returns the meta object for the attribute '<em>Reset Context On Refresh</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_ResetContextOnRefresh();

	/**
	 * Returns the meta object for the attribute '<em>Reset Context On Refresh Activate</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_ResetContextOnRefreshActivate();

	/**
	 * Returns the meta object for the attribute '<em>Strip Query</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_StripQuery();

	/**
	 * Returns the meta object for the attribute '<em>Strip Query Activate</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_StripQueryActivate();

	/**
	 * Returns the meta object for the attribute '<em>Use Bex Query Default Value</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_UseBexQueryDefaultValue();

	/**
	 * Returns the meta object for the attribute '<em>Use Bex Query Default Value Activate</em>' of '<em>Query Parameters</em>'.
	 */
	EAttribute getQueryParameters_UseBexQueryDefaultValueActivate();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding <em>Localization Binding</em>}'.
	 */
	EClass getLocalizationBinding();

	/**
	 * Returns the meta object for the attribute '<em>Element Id</em>' of '<em>Localization Binding</em>'.
	 */
	EAttribute getLocalizationBinding_ElementId();

	/**
	 * Returns the meta object for the attribute '<em>Field</em>' of '<em>Localization Binding</em>'.
	 */
	EAttribute getLocalizationBinding_Field();

	/**
	 * Returns the meta object for the attribute '<em>Locale</em>' of '<em>Localization Binding</em>'.
	 */
	EAttribute getLocalizationBinding_Locale();

	/**
	 * Returns the meta object for the attribute '<em>Localized String</em>' of '<em>Localization Binding</em>'.
	 */
	EAttribute getLocalizationBinding_LocalizedString();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput <em>Check Custom Sql Input</em>}'.
	 */
	EClass getCheckCustomSqlInput();

	/**
	 * Returns the meta object for the attribute '<em>Query</em>' of '<em>Check Custom Sql Input</em>'.
	 */
	EAttribute getCheckCustomSqlInput_Query();

	/**
	 * Returns the meta object for the attribute '<em>Universe Id</em>' of '<em>Check Custom Sql Input</em>'.
	 */
	EAttribute getCheckCustomSqlInput_UniverseId();

	/**
	 * Returns the meta object for the reference list '<em>Answers</em>' of '<em>Check Custom Sql Input</em>'.
	 */
	EReference getCheckCustomSqlInput_Answers();

	/**
	 * Returns the meta object for the reference '<em>Query Execution Plan</em>' of '<em>Check Custom Sql Input</em>'.
	 */
	EReference getCheckCustomSqlInput_QueryExecutionPlan();

	/**
	 * Returns the meta object for the reference list '<em>Query On Query Updates</em>' of '<em>Check Custom Sql Input</em>'.
	 */
	EReference getCheckCustomSqlInput_QueryOnQueryUpdates();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult <em>Check Custom Sql Result</em>}'.
	 */
	EClass getCheckCustomSqlResult();

	/**
	 * Returns the meta object for the attribute '<em>Result</em>' of '<em>Check Custom Sql Result</em>'.
	 */
	EAttribute getCheckCustomSqlResult_Result();

	/**
	 * Returns the meta object for the reference list '<em>Parameters</em>' of '<em>Check Custom Sql Result</em>'.
	 */
	EReference getCheckCustomSqlResult_Parameters();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput <em>Check Data Access Right Input</em>}'.
	 */
	EClass getCheckDataAccessRightInput();

	/**
	 * Returns the meta object for the reference list '<em>Answers</em>' of '<em>Check Data Access Right Input</em>'.
	 */
	EReference getCheckDataAccessRightInput_Answers();

	/**
	 * Returns the meta object for the attribute '<em>Universe Id</em>' of '<em>Check Data Access Right Input</em>'.
	 */
	EAttribute getCheckDataAccessRightInput_UniverseId();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion <em>Data Source Version</em>}'.
	 */
	EClass getDataSourceVersion();

	/**
	 * Returns the meta object for the attribute '<em>Version Number</em>' of '<em>Data Source Version</em>'.
	 */
	EAttribute getDataSourceVersion_VersionNumber();

	/**
	 * Returns the meta object for the attribute '<em>Has Security Profile</em>' of '<em>Data Source Version</em>'.
	 */
	EAttribute getDataSourceVersion_HasSecurityProfile();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput <em>Data Source Header Input</em>}'.
	 */
	EClass getDataSourceHeaderInput();

	/**
	 * Returns the meta object for the attribute '<em>Serialized Data Source Info</em>' of '<em>Data Source Header Input</em>'.
	 */
	EAttribute getDataSourceHeaderInput_SerializedDataSourceInfo();

	/**
	 * Returns the meta object for the attribute '<em>Data Provider Identifier</em>' of '<em>Data Source Header Input</em>'.
	 */
	EAttribute getDataSourceHeaderInput_DataProviderIdentifier();

	/**
	 * Returns the meta object for the reference list '<em>Data Source Parameters Answers</em>' of '<em>Data Source Header Input</em>'.
	 */
	EReference getDataSourceHeaderInput_DataSourceParametersAnswers();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput <em>Data Source For Refresh Input</em>}'.
	 */
	EClass getDataSourceForRefreshInput();

	/**
	 * Returns the meta object for the attribute '<em>Serialized Data Source Info</em>' of '<em>Data Source For Refresh Input</em>'.
	 */
	EAttribute getDataSourceForRefreshInput_SerializedDataSourceInfo();

	/**
	 * Returns the meta object for the reference list '<em>Data Source Parameters Answers</em>' of '<em>Data Source For Refresh Input</em>'.
	 */
	EReference getDataSourceForRefreshInput_DataSourceParametersAnswers();

	/**
	 * Returns the meta object for the attribute '<em>Query Spec</em>' of '<em>Data Source For Refresh Input</em>'.
	 */
	EAttribute getDataSourceForRefreshInput_QuerySpec();

	/**
	 * Returns the meta object for the attribute '<em>Data Provider Identifier</em>' of '<em>Data Source For Refresh Input</em>'.
	 */
	EAttribute getDataSourceForRefreshInput_DataProviderIdentifier();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader <em>Cube Data Source Header</em>}'.
	 */
	EClass getCubeDataSourceHeader();

	/**
	 * Returns the meta object for the reference '<em>Data Source Header</em>' of '<em>Cube Data Source Header</em>'.
	 */
	EReference getCubeDataSourceHeader_DataSourceHeader();

	/**
	 * Returns the meta object for the reference '<em>Connection</em>' of '<em>Cube Data Source Header</em>'.
	 */
	EReference getCubeDataSourceHeader_Connection();

	/**
	 * Returns the meta object for the attribute '<em>Schema</em>' of '<em>Cube Data Source Header</em>'.
	 */
	EAttribute getCubeDataSourceHeader_Schema();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.proxyconsumption.services.rpc.Answers <em>Answers</em>}'.
	 */
	EClass getAnswers();

	/**
	 * Returns the meta object for the reference list '<em>Data Source Parameters Answers</em>' of '<em>Answers</em>'.
	 */
	EReference getAnswers_DataSourceParametersAnswers();

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType <em>Physical Schema Type</em>}'.
	 */
	EEnum getPhysicalSchemaType();

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.proxyconsumption.services.rpc.Result <em>Result</em>}'.
	 */
	EEnum getResult();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	rpcFactory getrpcFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.StringValueImpl <em>String Value</em>}' class.
		 */
		EClass STRING_VALUE = eINSTANCE.getStringValue();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
		EAttribute STRING_VALUE__VALUE = eINSTANCE.getStringValue_Value();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.StringValuesImpl <em>String Values</em>}' class.
		 */
		EClass STRING_VALUES = eINSTANCE.getStringValues();

		/**
		 * The meta object literal for the '<em><b>Values</b></em>' attribute feature.
		 */
		EAttribute STRING_VALUES__VALUES = eINSTANCE.getStringValues_Values();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.QuerySpecAndStrippingObjectsImpl <em>Query Spec And Stripping Objects</em>}' class.
		 */
		EClass QUERY_SPEC_AND_STRIPPING_OBJECTS = eINSTANCE.getQuerySpecAndStrippingObjects();

		/**
		 * The meta object literal for the '<em><b>Query Spec</b></em>' attribute feature.
		 */
		EAttribute QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC = eINSTANCE.getQuerySpecAndStrippingObjects_QuerySpec();

		/**
		 * The meta object literal for the '<em><b>Query Stripping Objects</b></em>' attribute feature.
		 */
		EAttribute QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS = eINSTANCE.getQuerySpecAndStrippingObjects_QueryStrippingObjects();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl <em>Execution Plan Input</em>}' class.
		 */
		EClass EXECUTION_PLAN_INPUT = eINSTANCE.getExecutionPlanInput();

		/**
		 * The meta object literal for the '<em><b>Query Spec</b></em>' attribute feature.
		 */
		EAttribute EXECUTION_PLAN_INPUT__QUERY_SPEC = eINSTANCE.getExecutionPlanInput_QuerySpec();

		/**
		 * The meta object literal for the '<em><b>Query Answers</b></em>' reference feature.
		 */
		EReference EXECUTION_PLAN_INPUT__QUERY_ANSWERS = eINSTANCE.getExecutionPlanInput_QueryAnswers();

		/**
		 * The meta object literal for the '<em><b>Universe Id</b></em>' attribute feature.
		 */
		EAttribute EXECUTION_PLAN_INPUT__UNIVERSE_ID = eINSTANCE.getExecutionPlanInput_UniverseId();

		/**
		 * The meta object literal for the '<em><b>Data Source Answers</b></em>' reference feature.
		 */
		EReference EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS = eINSTANCE.getExecutionPlanInput_DataSourceAnswers();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl <em>Cube Data Source</em>}' class.
		 */
		EClass CUBE_DATA_SOURCE = eINSTANCE.getCubeDataSource();

		/**
		 * The meta object literal for the '<em><b>Data Source</b></em>' reference feature.
		 */
		EReference CUBE_DATA_SOURCE__DATA_SOURCE = eINSTANCE.getCubeDataSource_DataSource();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' attribute feature.
		 */
		EAttribute CUBE_DATA_SOURCE__SCHEMA = eINSTANCE.getCubeDataSource_Schema();

		/**
		 * The meta object literal for the '<em><b>Query Spec</b></em>' attribute feature.
		 */
		EAttribute CUBE_DATA_SOURCE__QUERY_SPEC = eINSTANCE.getCubeDataSource_QuerySpec();

		/**
		 * The meta object literal for the '<em><b>Connection</b></em>' reference feature.
		 */
		EReference CUBE_DATA_SOURCE__CONNECTION = eINSTANCE.getCubeDataSource_Connection();

		/**
		 * The meta object literal for the '<em><b>Localization Bindings</b></em>' reference feature.
		 */
		EReference CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS = eINSTANCE.getCubeDataSource_LocalizationBindings();

		/**
		 * The meta object literal for the '<em><b>Fallback Locale</b></em>' attribute feature.
		 */
		EAttribute CUBE_DATA_SOURCE__FALLBACK_LOCALE = eINSTANCE.getCubeDataSource_FallbackLocale();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutePromptInputImpl <em>Substitute Prompt Input</em>}' class.
		 */
		EClass SUBSTITUTE_PROMPT_INPUT = eINSTANCE.getSubstitutePromptInput();

		/**
		 * The meta object literal for the '<em><b>Query Execution Plan</b></em>' reference feature.
		 */
		EReference SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN = eINSTANCE.getSubstitutePromptInput_QueryExecutionPlan();

		/**
		 * The meta object literal for the '<em><b>Answers</b></em>' reference feature.
		 */
		EReference SUBSTITUTE_PROMPT_INPUT__ANSWERS = eINSTANCE.getSubstitutePromptInput_Answers();

		/**
		 * The meta object literal for the '<em><b>Universe Id</b></em>' attribute feature.
		 */
		EAttribute SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID = eINSTANCE.getSubstitutePromptInput_UniverseId();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl <em>Cube Connection</em>}' class.
		 */
		EClass CUBE_CONNECTION = eINSTANCE.getCubeConnection();

		/**
		 * The meta object literal for the '<em><b>Connection String</b></em>' attribute feature.
		 */
		EAttribute CUBE_CONNECTION__CONNECTION_STRING = eINSTANCE.getCubeConnection_ConnectionString();

		/**
		 * The meta object literal for the '<em><b>Network Layer</b></em>' attribute feature.
		 */
		EAttribute CUBE_CONNECTION__NETWORK_LAYER = eINSTANCE.getCubeConnection_NetworkLayer();

		/**
		 * The meta object literal for the '<em><b>Data Base</b></em>' attribute feature.
		 */
		EAttribute CUBE_CONNECTION__DATA_BASE = eINSTANCE.getCubeConnection_DataBase();

		/**
		 * The meta object literal for the '<em><b>Parameter String</b></em>' attribute feature.
		 */
		EAttribute CUBE_CONNECTION__PARAMETER_STRING = eINSTANCE.getCubeConnection_ParameterString();

		/**
		 * The meta object literal for the '<em><b>Connection Uri</b></em>' attribute feature.
		 */
		EAttribute CUBE_CONNECTION__CONNECTION_URI = eINSTANCE.getCubeConnection_ConnectionUri();

		/**
		 * The meta object literal for the '<em><b>Connection Available</b></em>' attribute feature.
		 */
		EAttribute CUBE_CONNECTION__CONNECTION_AVAILABLE = eINSTANCE.getCubeConnection_ConnectionAvailable();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceIdentifierImpl <em>Data Source Identifier</em>}' class.
		 */
		EClass DATA_SOURCE_IDENTIFIER = eINSTANCE.getDataSourceIdentifier();

		/**
		 * The meta object literal for the '<em><b>Serialized Data Source Info</b></em>' attribute feature.
		 */
		EAttribute DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO = eINSTANCE.getDataSourceIdentifier_SerializedDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Data Source Parameters Answers</b></em>' reference feature.
		 */
		EReference DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS = eINSTANCE.getDataSourceIdentifier_DataSourceParametersAnswers();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl <em>Search Settings</em>}' class.
		 */
		EClass SEARCH_SETTINGS = eINSTANCE.getSearchSettings();

		/**
		 * The meta object literal for the '<em><b>Pattern</b></em>' attribute feature.
		 */
		EAttribute SEARCH_SETTINGS__PATTERN = eINSTANCE.getSearchSettings_Pattern();

		/**
		 * The meta object literal for the '<em><b>Match Case</b></em>' attribute feature.
		 */
		EAttribute SEARCH_SETTINGS__MATCH_CASE = eINSTANCE.getSearchSettings_MatchCase();

		/**
		 * The meta object literal for the '<em><b>Delegated</b></em>' attribute feature.
		 */
		EAttribute SEARCH_SETTINGS__DELEGATED = eINSTANCE.getSearchSettings_Delegated();

		/**
		 * The meta object literal for the '<em><b>On Key</b></em>' attribute feature.
		 */
		EAttribute SEARCH_SETTINGS__ON_KEY = eINSTANCE.getSearchSettings_OnKey();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl <em>Lov Input</em>}' class.
		 */
		EClass LOV_INPUT = eINSTANCE.getLovInput();

		/**
		 * The meta object literal for the '<em><b>Source Id</b></em>' attribute feature.
		 */
		EAttribute LOV_INPUT__SOURCE_ID = eINSTANCE.getLovInput_SourceId();

		/**
		 * The meta object literal for the '<em><b>Object Id</b></em>' attribute feature.
		 */
		EAttribute LOV_INPUT__OBJECT_ID = eINSTANCE.getLovInput_ObjectId();

		/**
		 * The meta object literal for the '<em><b>Search Settings</b></em>' reference feature.
		 */
		EReference LOV_INPUT__SEARCH_SETTINGS = eINSTANCE.getLovInput_SearchSettings();

		/**
		 * The meta object literal for the '<em><b>Mapping Index</b></em>' attribute feature.
		 */
		EAttribute LOV_INPUT__MAPPING_INDEX = eINSTANCE.getLovInput_MappingIndex();

		/**
		 * The meta object literal for the '<em><b>Path</b></em>' reference feature.
		 */
		EReference LOV_INPUT__PATH = eINSTANCE.getLovInput_Path();

		/**
		 * The meta object literal for the '<em><b>Answers</b></em>' reference feature.
		 */
		EReference LOV_INPUT__ANSWERS = eINSTANCE.getLovInput_Answers();

		/**
		 * The meta object literal for the '<em><b>Bo Variables</b></em>' reference feature.
		 */
		EReference LOV_INPUT__BO_VARIABLES = eINSTANCE.getLovInput_BoVariables();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl <em>Lov</em>}' class.
		 */
		EClass LOV = eINSTANCE.getLov();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 */
		EAttribute LOV__TYPE = eINSTANCE.getLov_Type();

		/**
		 * The meta object literal for the '<em><b>Hierarchical</b></em>' attribute feature.
		 */
		EAttribute LOV__HIERARCHICAL = eINSTANCE.getLov_Hierarchical();

		/**
		 * The meta object literal for the '<em><b>Columns</b></em>' reference feature.
		 */
		EReference LOV__COLUMNS = eINSTANCE.getLov_Columns();

		/**
		 * The meta object literal for the '<em><b>Caption Column Index</b></em>' attribute feature.
		 */
		EAttribute LOV__CAPTION_COLUMN_INDEX = eINSTANCE.getLov_CaptionColumnIndex();

		/**
		 * The meta object literal for the '<em><b>Key Column Index</b></em>' attribute feature.
		 */
		EAttribute LOV__KEY_COLUMN_INDEX = eINSTANCE.getLov_KeyColumnIndex();

		/**
		 * The meta object literal for the '<em><b>Level Count</b></em>' attribute feature.
		 */
		EAttribute LOV__LEVEL_COUNT = eINSTANCE.getLov_LevelCount();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl <em>Lov Query</em>}' class.
		 */
		EClass LOV_QUERY = eINSTANCE.getLovQuery();

		/**
		 * The meta object literal for the '<em><b>Query Spec XML</b></em>' attribute feature.
		 */
		EAttribute LOV_QUERY__QUERY_SPEC_XML = eINSTANCE.getLovQuery_QuerySpecXML();

		/**
		 * The meta object literal for the '<em><b>Execution Plan</b></em>' reference feature.
		 */
		EReference LOV_QUERY__EXECUTION_PLAN = eINSTANCE.getLovQuery_ExecutionPlan();

		/**
		 * The meta object literal for the '<em><b>Auto Refresh</b></em>' attribute feature.
		 */
		EAttribute LOV_QUERY__AUTO_REFRESH = eINSTANCE.getLovQuery_AutoRefresh();

		/**
		 * The meta object literal for the '<em><b>Delegated Filter Required</b></em>' attribute feature.
		 */
		EAttribute LOV_QUERY__DELEGATED_FILTER_REQUIRED = eINSTANCE.getLovQuery_DelegatedFilterRequired();

		/**
		 * The meta object literal for the '<em><b>Max Rows</b></em>' attribute feature.
		 */
		EAttribute LOV_QUERY__MAX_ROWS = eINSTANCE.getLovQuery_MaxRows();

		/**
		 * The meta object literal for the '<em><b>Max Time</b></em>' attribute feature.
		 */
		EAttribute LOV_QUERY__MAX_TIME = eINSTANCE.getLovQuery_MaxTime();

		/**
		 * The meta object literal for the '<em><b>Delegated Filtering Allowed</b></em>' attribute feature.
		 */
		EAttribute LOV_QUERY__DELEGATED_FILTERING_ALLOWED = eINSTANCE.getLovQuery_DelegatedFilteringAllowed();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovStaticImpl <em>Lov Static</em>}' class.
		 */
		EClass LOV_STATIC = eINSTANCE.getLovStatic();

		/**
		 * The meta object literal for the '<em><b>Rows</b></em>' reference feature.
		 */
		EReference LOV_STATIC__ROWS = eINSTANCE.getLovStatic_Rows();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovRowImpl <em>Lov Row</em>}' class.
		 */
		EClass LOV_ROW = eINSTANCE.getLovRow();

		/**
		 * The meta object literal for the '<em><b>Values</b></em>' attribute feature.
		 */
		EAttribute LOV_ROW__VALUES = eINSTANCE.getLovRow_Values();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovColumnImpl <em>Lov Column</em>}' class.
		 */
		EClass LOV_COLUMN = eINSTANCE.getLovColumn();

		/**
		 * The meta object literal for the '<em><b>Caption</b></em>' attribute feature.
		 */
		EAttribute LOV_COLUMN__CAPTION = eINSTANCE.getLovColumn_Caption();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 */
		EAttribute LOV_COLUMN__KEY = eINSTANCE.getLovColumn_Key();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 */
		EAttribute LOV_COLUMN__TYPE = eINSTANCE.getLovColumn_Type();

		/**
		 * The meta object literal for the '<em><b>Hidden</b></em>' attribute feature.
		 */
		EAttribute LOV_COLUMN__HIDDEN = eINSTANCE.getLovColumn_Hidden();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl <em>Query Execution Plan Wrapper</em>}' class.
		 */
		EClass QUERY_EXECUTION_PLAN_WRAPPER = eINSTANCE.getQueryExecutionPlanWrapper();

		/**
		 * The meta object literal for the '<em><b>Query Execution Plan</b></em>' reference feature.
		 */
		EReference QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN = eINSTANCE.getQueryExecutionPlanWrapper_QueryExecutionPlan();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 */
		EAttribute QUERY_EXECUTION_PLAN_WRAPPER__VERSION = eINSTANCE.getQueryExecutionPlanWrapper_Version();

		/**
		 * The meta object literal for the '<em><b>Query Execution Plan Xml</b></em>' attribute feature.
		 */
		EAttribute QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML = eINSTANCE.getQueryExecutionPlanWrapper_QueryExecutionPlanXml();

		/**
		 * The meta object literal for the '<em><b>Localization Bindings</b></em>' reference feature.
		 */
		EReference QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS = eINSTANCE.getQueryExecutionPlanWrapper_LocalizationBindings();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdateImpl <em>Custom SQLUpdate</em>}' class.
		 */
		EClass CUSTOM_SQL_UPDATE = eINSTANCE.getCustomSQLUpdate();

		/**
		 * The meta object literal for the '<em><b>Custom Script</b></em>' attribute feature.
		 */
		EAttribute CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT = eINSTANCE.getCustomSQLUpdate_CustomScript();

		/**
		 * The meta object literal for the '<em><b>Node Id</b></em>' attribute feature.
		 */
		EAttribute CUSTOM_SQL_UPDATE__NODE_ID = eINSTANCE.getCustomSQLUpdate_NodeId();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl <em>Custom SQLUpdates</em>}' class.
		 */
		EClass CUSTOM_SQL_UPDATES = eINSTANCE.getCustomSQLUpdates();

		/**
		 * The meta object literal for the '<em><b>Custom SQLUpdates</b></em>' reference feature.
		 */
		EReference CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES = eINSTANCE.getCustomSQLUpdates_CustomSQLUpdates();

		/**
		 * The meta object literal for the '<em><b>Query Execution Plan</b></em>' reference feature.
		 */
		EReference CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN = eINSTANCE.getCustomSQLUpdates_QueryExecutionPlan();

		/**
		 * The meta object literal for the '<em><b>Universe Id</b></em>' attribute feature.
		 */
		EAttribute CUSTOM_SQL_UPDATES__UNIVERSE_ID = eINSTANCE.getCustomSQLUpdates_UniverseId();

		/**
		 * The meta object literal for the '<em><b>Answers</b></em>' reference feature.
		 */
		EReference CUSTOM_SQL_UPDATES__ANSWERS = eINSTANCE.getCustomSQLUpdates_Answers();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl <em>Query On Query Update</em>}' class.
		 */
		EClass QUERY_ON_QUERY_UPDATE = eINSTANCE.getQueryOnQueryUpdate();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 */
		EAttribute QUERY_ON_QUERY_UPDATE__IDENTIFIER = eINSTANCE.getQueryOnQueryUpdate_Identifier();

		/**
		 * The meta object literal for the '<em><b>Values</b></em>' attribute feature.
		 */
		EAttribute QUERY_ON_QUERY_UPDATE__VALUES = eINSTANCE.getQueryOnQueryUpdate_Values();

		/**
		 * The meta object literal for the '<em><b>Object Type</b></em>' attribute feature.
		 */
		EAttribute QUERY_ON_QUERY_UPDATE__OBJECT_TYPE = eINSTANCE.getQueryOnQueryUpdate_ObjectType();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdatesImpl <em>Query On Query Updates</em>}' class.
		 */
		EClass QUERY_ON_QUERY_UPDATES = eINSTANCE.getQueryOnQueryUpdates();

		/**
		 * The meta object literal for the '<em><b>Query Execution Plan</b></em>' reference feature.
		 */
		EReference QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN = eINSTANCE.getQueryOnQueryUpdates_QueryExecutionPlan();

		/**
		 * The meta object literal for the '<em><b>Query On Query Updates</b></em>' reference feature.
		 */
		EReference QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES = eINSTANCE.getQueryOnQueryUpdates_QueryOnQueryUpdates();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.BoVariablesImpl <em>Bo Variables</em>}' class.
		 */
		EClass BO_VARIABLES = eINSTANCE.getBoVariables();

		/**
		 * The meta object literal for the '<em><b>Doc Name</b></em>' attribute feature.
		 */
		EAttribute BO_VARIABLES__DOC_NAME = eINSTANCE.getBoVariables_DocName();

		/**
		 * The meta object literal for the '<em><b>Dp Name</b></em>' attribute feature.
		 */
		EAttribute BO_VARIABLES__DP_NAME = eINSTANCE.getBoVariables_DpName();

		/**
		 * The meta object literal for the '<em><b>Dp Type</b></em>' attribute feature.
		 */
		EAttribute BO_VARIABLES__DP_TYPE = eINSTANCE.getBoVariables_DpType();

		/**
		 * The meta object literal for the '<em><b>Unv Name</b></em>' attribute feature.
		 */
		EAttribute BO_VARIABLES__UNV_NAME = eINSTANCE.getBoVariables_UnvName();

		/**
		 * The meta object literal for the '<em><b>Unv Id</b></em>' attribute feature.
		 */
		EAttribute BO_VARIABLES__UNV_ID = eINSTANCE.getBoVariables_UnvId();

		/**
		 * The meta object literal for the '<em><b>Doc Id</b></em>' attribute feature.
		 */
		EAttribute BO_VARIABLES__DOC_ID = eINSTANCE.getBoVariables_DocId();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl <em>Session Variables</em>}' class.
		 */
		EClass SESSION_VARIABLES = eINSTANCE.getSessionVariables();

		/**
		 * The meta object literal for the '<em><b>Bo User</b></em>' attribute feature.
		 */
		EAttribute SESSION_VARIABLES__BO_USER = eINSTANCE.getSessionVariables_BoUser();

		/**
		 * The meta object literal for the '<em><b>Db User</b></em>' attribute feature.
		 */
		EAttribute SESSION_VARIABLES__DB_USER = eINSTANCE.getSessionVariables_DbUser();

		/**
		 * The meta object literal for the '<em><b>Db Pass</b></em>' attribute feature.
		 */
		EAttribute SESSION_VARIABLES__DB_PASS = eINSTANCE.getSessionVariables_DbPass();

		/**
		 * The meta object literal for the '<em><b>Preferred Viewing Locale</b></em>' attribute feature.
		 */
		EAttribute SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE = eINSTANCE.getSessionVariables_PreferredViewingLocale();

		/**
		 * The meta object literal for the '<em><b>Bo Language</b></em>' attribute feature.
		 */
		EAttribute SESSION_VARIABLES__BO_LANGUAGE = eINSTANCE.getSessionVariables_BoLanguage();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl <em>Substitution Input</em>}' class.
		 */
		EClass SUBSTITUTION_INPUT = eINSTANCE.getSubstitutionInput();

		/**
		 * The meta object literal for the '<em><b>Query Execution Plan</b></em>' reference feature.
		 */
		EReference SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN = eINSTANCE.getSubstitutionInput_QueryExecutionPlan();

		/**
		 * The meta object literal for the '<em><b>Query On Query Updates</b></em>' reference feature.
		 */
		EReference SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES = eINSTANCE.getSubstitutionInput_QueryOnQueryUpdates();

		/**
		 * The meta object literal for the '<em><b>Answers</b></em>' reference feature.
		 */
		EReference SUBSTITUTION_INPUT__ANSWERS = eINSTANCE.getSubstitutionInput_Answers();

		/**
		 * The meta object literal for the '<em><b>Universe Id</b></em>' attribute feature.
		 */
		EAttribute SUBSTITUTION_INPUT__UNIVERSE_ID = eINSTANCE.getSubstitutionInput_UniverseId();

		/**
		 * The meta object literal for the '<em><b>Bo Variables</b></em>' reference feature.
		 */
		EReference SUBSTITUTION_INPUT__BO_VARIABLES = eINSTANCE.getSubstitutionInput_BoVariables();

		/**
		 * The meta object literal for the '<em><b>Session Variables</b></em>' reference feature.
		 */
		EReference SUBSTITUTION_INPUT__SESSION_VARIABLES = eINSTANCE.getSubstitutionInput_SessionVariables();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl <em>Query Parameters</em>}' class.
		 */
		EClass QUERY_PARAMETERS = eINSTANCE.getQueryParameters();

		/**
		 * The meta object literal for the '<em><b>Max Retrieval Time In Seconds</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS = eINSTANCE.getQueryParameters_MaxRetrievalTimeInSeconds();

		/**
		 * The meta object literal for the '<em><b>Max Rows Retrieved</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__MAX_ROWS_RETRIEVED = eINSTANCE.getQueryParameters_MaxRowsRetrieved();

		/**
		 * The meta object literal for the '<em><b>Max Retrieval Time In Seconds Activate</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE = eINSTANCE.getQueryParameters_MaxRetrievalTimeInSecondsActivate();

		/**
		 * The meta object literal for the '<em><b>Max Rows Retrieved Activate</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE = eINSTANCE.getQueryParameters_MaxRowsRetrievedActivate();

		/**
		 * The meta object literal for the '<em><b>Reset Context On Refresh</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH = eINSTANCE.getQueryParameters_ResetContextOnRefresh();

		/**
		 * The meta object literal for the '<em><b>Reset Context On Refresh Activate</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE = eINSTANCE.getQueryParameters_ResetContextOnRefreshActivate();

		/**
		 * The meta object literal for the '<em><b>Strip Query</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__STRIP_QUERY = eINSTANCE.getQueryParameters_StripQuery();

		/**
		 * The meta object literal for the '<em><b>Strip Query Activate</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE = eINSTANCE.getQueryParameters_StripQueryActivate();

		/**
		 * The meta object literal for the '<em><b>Use Bex Query Default Value</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE = eINSTANCE.getQueryParameters_UseBexQueryDefaultValue();

		/**
		 * The meta object literal for the '<em><b>Use Bex Query Default Value Activate</b></em>' attribute feature.
		 */
		EAttribute QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE_ACTIVATE = eINSTANCE.getQueryParameters_UseBexQueryDefaultValueActivate();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl <em>Localization Binding</em>}' class.
		 */
		EClass LOCALIZATION_BINDING = eINSTANCE.getLocalizationBinding();

		/**
		 * The meta object literal for the '<em><b>Element Id</b></em>' attribute feature.
		 */
		EAttribute LOCALIZATION_BINDING__ELEMENT_ID = eINSTANCE.getLocalizationBinding_ElementId();

		/**
		 * The meta object literal for the '<em><b>Field</b></em>' attribute feature.
		 */
		EAttribute LOCALIZATION_BINDING__FIELD = eINSTANCE.getLocalizationBinding_Field();

		/**
		 * The meta object literal for the '<em><b>Locale</b></em>' attribute feature.
		 */
		EAttribute LOCALIZATION_BINDING__LOCALE = eINSTANCE.getLocalizationBinding_Locale();

		/**
		 * The meta object literal for the '<em><b>Localized String</b></em>' attribute feature.
		 */
		EAttribute LOCALIZATION_BINDING__LOCALIZED_STRING = eINSTANCE.getLocalizationBinding_LocalizedString();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlInputImpl <em>Check Custom Sql Input</em>}' class.
		 */
		EClass CHECK_CUSTOM_SQL_INPUT = eINSTANCE.getCheckCustomSqlInput();

		/**
		 * The meta object literal for the '<em><b>Query</b></em>' attribute feature.
		 */
		EAttribute CHECK_CUSTOM_SQL_INPUT__QUERY = eINSTANCE.getCheckCustomSqlInput_Query();

		/**
		 * The meta object literal for the '<em><b>Universe Id</b></em>' attribute feature.
		 */
		EAttribute CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID = eINSTANCE.getCheckCustomSqlInput_UniverseId();

		/**
		 * The meta object literal for the '<em><b>Answers</b></em>' reference feature.
		 */
		EReference CHECK_CUSTOM_SQL_INPUT__ANSWERS = eINSTANCE.getCheckCustomSqlInput_Answers();

		/**
		 * The meta object literal for the '<em><b>Query Execution Plan</b></em>' reference feature.
		 */
		EReference CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN = eINSTANCE.getCheckCustomSqlInput_QueryExecutionPlan();

		/**
		 * The meta object literal for the '<em><b>Query On Query Updates</b></em>' reference feature.
		 */
		EReference CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES = eINSTANCE.getCheckCustomSqlInput_QueryOnQueryUpdates();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlResultImpl <em>Check Custom Sql Result</em>}' class.
		 */
		EClass CHECK_CUSTOM_SQL_RESULT = eINSTANCE.getCheckCustomSqlResult();

		/**
		 * The meta object literal for the '<em><b>Result</b></em>' attribute feature.
		 */
		EAttribute CHECK_CUSTOM_SQL_RESULT__RESULT = eINSTANCE.getCheckCustomSqlResult_Result();

		/**
		 * The meta object literal for the '<em><b>Parameters</b></em>' reference feature.
		 */
		EReference CHECK_CUSTOM_SQL_RESULT__PARAMETERS = eINSTANCE.getCheckCustomSqlResult_Parameters();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckDataAccessRightInputImpl <em>Check Data Access Right Input</em>}' class.
		 */
		EClass CHECK_DATA_ACCESS_RIGHT_INPUT = eINSTANCE.getCheckDataAccessRightInput();

		/**
		 * The meta object literal for the '<em><b>Answers</b></em>' reference feature.
		 */
		EReference CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS = eINSTANCE.getCheckDataAccessRightInput_Answers();

		/**
		 * The meta object literal for the '<em><b>Universe Id</b></em>' attribute feature.
		 */
		EAttribute CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID = eINSTANCE.getCheckDataAccessRightInput_UniverseId();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceVersionImpl <em>Data Source Version</em>}' class.
		 */
		EClass DATA_SOURCE_VERSION = eINSTANCE.getDataSourceVersion();

		/**
		 * The meta object literal for the '<em><b>Version Number</b></em>' attribute feature.
		 */
		EAttribute DATA_SOURCE_VERSION__VERSION_NUMBER = eINSTANCE.getDataSourceVersion_VersionNumber();

		/**
		 * The meta object literal for the '<em><b>Has Security Profile</b></em>' attribute feature.
		 */
		EAttribute DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE = eINSTANCE.getDataSourceVersion_HasSecurityProfile();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceHeaderInputImpl <em>Data Source Header Input</em>}' class.
		 */
		EClass DATA_SOURCE_HEADER_INPUT = eINSTANCE.getDataSourceHeaderInput();

		/**
		 * The meta object literal for the '<em><b>Serialized Data Source Info</b></em>' attribute feature.
		 */
		EAttribute DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO = eINSTANCE.getDataSourceHeaderInput_SerializedDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Data Provider Identifier</b></em>' attribute feature.
		 */
		EAttribute DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER = eINSTANCE.getDataSourceHeaderInput_DataProviderIdentifier();

		/**
		 * The meta object literal for the '<em><b>Data Source Parameters Answers</b></em>' reference feature.
		 */
		EReference DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS = eINSTANCE.getDataSourceHeaderInput_DataSourceParametersAnswers();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl <em>Data Source For Refresh Input</em>}' class.
		 */
		EClass DATA_SOURCE_FOR_REFRESH_INPUT = eINSTANCE.getDataSourceForRefreshInput();

		/**
		 * The meta object literal for the '<em><b>Serialized Data Source Info</b></em>' attribute feature.
		 */
		EAttribute DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO = eINSTANCE.getDataSourceForRefreshInput_SerializedDataSourceInfo();

		/**
		 * The meta object literal for the '<em><b>Data Source Parameters Answers</b></em>' reference feature.
		 */
		EReference DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS = eINSTANCE.getDataSourceForRefreshInput_DataSourceParametersAnswers();

		/**
		 * The meta object literal for the '<em><b>Query Spec</b></em>' attribute feature.
		 */
		EAttribute DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC = eINSTANCE.getDataSourceForRefreshInput_QuerySpec();

		/**
		 * The meta object literal for the '<em><b>Data Provider Identifier</b></em>' attribute feature.
		 */
		EAttribute DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER = eINSTANCE.getDataSourceForRefreshInput_DataProviderIdentifier();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceHeaderImpl <em>Cube Data Source Header</em>}' class.
		 */
		EClass CUBE_DATA_SOURCE_HEADER = eINSTANCE.getCubeDataSourceHeader();

		/**
		 * The meta object literal for the '<em><b>Data Source Header</b></em>' reference feature.
		 */
		EReference CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER = eINSTANCE.getCubeDataSourceHeader_DataSourceHeader();

		/**
		 * The meta object literal for the '<em><b>Connection</b></em>' reference feature.
		 */
		EReference CUBE_DATA_SOURCE_HEADER__CONNECTION = eINSTANCE.getCubeDataSourceHeader_Connection();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' attribute feature.
		 */
		EAttribute CUBE_DATA_SOURCE_HEADER__SCHEMA = eINSTANCE.getCubeDataSourceHeader_Schema();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.impl.AnswersImpl <em>Answers</em>}' class.
		 */
		EClass ANSWERS = eINSTANCE.getAnswers();

		/**
		 * The meta object literal for the '<em><b>Data Source Parameters Answers</b></em>' reference feature.
		 */
		EReference ANSWERS__DATA_SOURCE_PARAMETERS_ANSWERS = eINSTANCE.getAnswers_DataSourceParametersAnswers();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType <em>Physical Schema Type</em>}' enum.
		 */
		EEnum PHYSICAL_SCHEMA_TYPE = eINSTANCE.getPhysicalSchemaType();

		/**
		 * The meta object literal for the '{@link com.sap.sl.proxyconsumption.services.rpc.Result <em>Result</em>}' enum.
		 */
		EEnum RESULT = eINSTANCE.getResult();

	}

} //rpcPackage
