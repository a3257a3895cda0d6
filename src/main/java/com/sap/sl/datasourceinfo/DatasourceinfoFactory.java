package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DatasourceinfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage
 */
public interface DatasourceinfoFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	DatasourceinfoFactory eINSTANCE = DatasourceinfoFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>DataSourceInfo</em>'.
	 */
	DataSourceInfo createDataSourceInfo();

	/**
	 * Returns a new object of class '<em>RepositoryDataSourceInfo</em>'.
	 */
	RepositoryDataSourceInfo createRepositoryDataSourceInfo();

	/**
	 * Returns a new object of class '<em>UniverseDataSourceInfo</em>'.
	 */
	UniverseDataSourceInfo createUniverseDataSourceInfo();

	/**
	 * Returns a new object of class '<em>DslUniverseDataSourceInfo</em>'.
	 */
	DslUniverseDataSourceInfo createDslUniverseDataSourceInfo();

	/**
	 * Returns a new object of class '<em>PQueryDataSourceInfo</em>'.
	 */
	PQueryDataSourceInfo createPQueryDataSourceInfo();

	/**
	 * Returns a new object of class '<em>OpenDataSourceInfo</em>'.
	 */
	OpenDataSourceInfo createOpenDataSourceInfo();

	/**
	 * Returns a new object of class '<em>DirectOlapAccessDataSourceInfo</em>'.
	 */
	DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo();

	/**
	 * Returns a new object of class '<em>DataConnector</em>'.
	 */
	DataConnector createDataConnector();

	/**
	 * Returns the package supported by this factory.
	 */
	DatasourceinfoPackage getDatasourceinfoPackage();
}
