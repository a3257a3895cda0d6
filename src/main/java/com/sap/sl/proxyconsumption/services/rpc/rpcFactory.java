package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.proxyconsumption.services.rpc.impl.rpcFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.sap.sl.proxyconsumption.services.rpc.rpcPackage
 */
public interface rpcFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
	rpcFactory eINSTANCE = rpcFactoryImpl.init();

  /**
   * Returns a new object of class '<em>String Value</em>'.
   * @return a new object of class '<em>String Value</em>'.
   */
  StringValue createStringValue();

  /**
   * Returns a new object of class '<em>String Values</em>'.
   * @return a new object of class '<em>String Values</em>'.
   */
  StringValues createStringValues();

  /**
   * Returns a new object of class '<em>Query Spec And Stripping Objects</em>'.
   * @return a new object of class '<em>Query Spec And Stripping Objects</em>'.
   */
  QuerySpecAndStrippingObjects createQuerySpecAndStrippingObjects();

  /**
   * Returns a new object of class '<em>Execution Plan Input</em>'.
   * @return a new object of class '<em>Execution Plan Input</em>'.
   */
  ExecutionPlanInput createExecutionPlanInput();

  /**
   * Returns a new object of class '<em>Cube Data Source</em>'.
   * @return a new object of class '<em>Cube Data Source</em>'.
   */
  CubeDataSource createCubeDataSource();

  /**
   * Returns a new object of class '<em>Substitute Prompt Input</em>'.
   * @return a new object of class '<em>Substitute Prompt Input</em>'.
   */
  SubstitutePromptInput createSubstitutePromptInput();

  /**
   * Returns a new object of class '<em>Cube Connection</em>'.
   * @return a new object of class '<em>Cube Connection</em>'.
   */
  CubeConnection createCubeConnection();

  /**
   * Returns a new object of class '<em>Data Source Identifier</em>'.
   * @return a new object of class '<em>Data Source Identifier</em>'.
   */
  DataSourceIdentifier createDataSourceIdentifier();

  /**
   * Returns a new object of class '<em>Search Settings</em>'.
   * @return a new object of class '<em>Search Settings</em>'.
   */
  SearchSettings createSearchSettings();

  /**
   * Returns a new object of class '<em>Lov Input</em>'.
   * @return a new object of class '<em>Lov Input</em>'.
   */
  LovInput createLovInput();

  /**
   * Returns a new object of class '<em>Lov</em>'.
   * @return a new object of class '<em>Lov</em>'.
   */
  Lov createLov();

  /**
   * Returns a new object of class '<em>Lov Query</em>'.
   * @return a new object of class '<em>Lov Query</em>'.
   */
  LovQuery createLovQuery();

  /**
   * Returns a new object of class '<em>Lov Static</em>'.
   * @return a new object of class '<em>Lov Static</em>'.
   */
  LovStatic createLovStatic();

  /**
   * Returns a new object of class '<em>Lov Row</em>'.
   * @return a new object of class '<em>Lov Row</em>'.
   */
  LovRow createLovRow();

  /**
   * Returns a new object of class '<em>Lov Column</em>'.
   * @return a new object of class '<em>Lov Column</em>'.
   */
  LovColumn createLovColumn();

  /**
   * Returns a new object of class '<em>Query Execution Plan Wrapper</em>'.
   * @return a new object of class '<em>Query Execution Plan Wrapper</em>'.
   */
  QueryExecutionPlanWrapper createQueryExecutionPlanWrapper();

  /**
   * Returns a new object of class '<em>Custom SQL Update</em>'.
   * @return a new object of class '<em>Custom SQL Update</em>'.
   */
  CustomSQLUpdate createCustomSQLUpdate();

  /**
   * Returns a new object of class '<em>Custom SQL Updates</em>'.
   * @return a new object of class '<em>Custom SQL Updates</em>'.
   */
  CustomSQLUpdates createCustomSQLUpdates();

  /**
   * Returns a new object of class '<em>Query On Query Update</em>'.
   * @return a new object of class '<em>Query On Query Update</em>'.
   */
  QueryOnQueryUpdate createQueryOnQueryUpdate();

  /**
   * Returns a new object of class '<em>Query On Query Updates</em>'.
   * @return a new object of class '<em>Query On Query Updates</em>'.
   */
  QueryOnQueryUpdates createQueryOnQueryUpdates();

  /**
   * Returns a new object of class '<em>Bo Variables</em>'.
   * @return a new object of class '<em>Bo Variables</em>'.
   */
  BoVariables createBoVariables();

  /**
   * Returns a new object of class '<em>Session Variables</em>'.
   * @return a new object of class '<em>Session Variables</em>'.
   */
  SessionVariables createSessionVariables();

  /**
   * Returns a new object of class '<em>Substitution Input</em>'.
   * @return a new object of class '<em>Substitution Input</em>'.
   */
  SubstitutionInput createSubstitutionInput();

  /**
   * Returns a new object of class '<em>Query Parameters</em>'.
   * @return a new object of class '<em>Query Parameters</em>'.
   */
  QueryParameters createQueryParameters();

  /**
   * Returns a new object of class '<em>Localization Binding</em>'.
   * @return a new object of class '<em>Localization Binding</em>'.
   */
  LocalizationBinding createLocalizationBinding();

  /**
   * Returns a new object of class '<em>Check Custom Sql Input</em>'.
   * @return a new object of class '<em>Check Custom Sql Input</em>'.
   */
  CheckCustomSqlInput createCheckCustomSqlInput();

  /**
   * Returns a new object of class '<em>Check Custom Sql Result</em>'.
   * @return a new object of class '<em>Check Custom Sql Result</em>'.
   */
  CheckCustomSqlResult createCheckCustomSqlResult();

  /**
   * Returns a new object of class '<em>Check Data Access Right Input</em>'.
   * @return a new object of class '<em>Check Data Access Right Input</em>'.
   */
  CheckDataAccessRightInput createCheckDataAccessRightInput();

  /**
   * Returns a new object of class '<em>Data Source Version</em>'.
   * @return a new object of class '<em>Data Source Version</em>'.
   */
  DataSourceVersion createDataSourceVersion();

  /**
   * Returns a new object of class '<em>Data Source Header Input</em>'.
   * @return a new object of class '<em>Data Source Header Input</em>'.
   */
  DataSourceHeaderInput createDataSourceHeaderInput();

  /**
   * Returns a new object of class '<em>Data Source For Refresh Input</em>'.
   * @return a new object of class '<em>Data Source For Refresh Input</em>'.
   */
  DataSourceForRefreshInput createDataSourceForRefreshInput();

  /**
   * Returns a new object of class '<em>Cube Data Source Header</em>'.
   * @return a new object of class '<em>Cube Data Source Header</em>'.
   */
  CubeDataSourceHeader createCubeDataSourceHeader();

  /**
   * Returns a new object of class '<em>Answers</em>'.
   * @return a new object of class '<em>Answers</em>'.
   */
  Answers createAnswers();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  rpcPackage getrpcPackage();

} //rpcFactory
