package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each enum, and each data type.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoFactory
 * @model kind="package"
 */
public interface DatasourceinfoPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "datasourceinfo";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.datasourceinfo";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "datasourceinfo";

	/**
	 * The singleton instance of the package.
	 */
	DatasourceinfoPackage eINSTANCE = DatasourceinfoPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DataSourceInfo <em>DataSourceInfo</em>}' class.
	 */
	int DATA_SOURCE_INFO = 0;
	int DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int DATA_SOURCE_INFO__CAPTION = 2;
	int DATA_SOURCE_INFO_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.RepositoryDataSourceInfo <em>RepositoryDataSourceInfo</em>}' class.
	 */
	int REPOSITORY_DATA_SOURCE_INFO = 1;
	int REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int REPOSITORY_DATA_SOURCE_INFO__CAPTION = 2;
	int REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	int REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.UniverseDataSourceInfo <em>UniverseDataSourceInfo</em>}' class.
	 */
	int UNIVERSE_DATA_SOURCE_INFO = 2;
	int UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int UNIVERSE_DATA_SOURCE_INFO__CAPTION = 2;
	int UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	int UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo <em>DslUniverseDataSourceInfo</em>}' class.
	 */
	int DSL_UNIVERSE_DATA_SOURCE_INFO = 3;
	int DSL_UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int DSL_UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int DSL_UNIVERSE_DATA_SOURCE_INFO__CAPTION = 2;
	int DSL_UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	int DSL_UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.PQueryDataSourceInfo <em>PQueryDataSourceInfo</em>}' class.
	 */
	int P_QUERY_DATA_SOURCE_INFO = 4;
	int P_QUERY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int P_QUERY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int P_QUERY_DATA_SOURCE_INFO__CAPTION = 2;
	int P_QUERY_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	int P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY = 4;
	int P_QUERY_DATA_SOURCE_INFO_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.OpenDataSourceInfo <em>OpenDataSourceInfo</em>}' class.
	 */
	int OPEN_DATA_SOURCE_INFO = 5;
	int OPEN_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int OPEN_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int OPEN_DATA_SOURCE_INFO__CAPTION = 2;
	int OPEN_DATA_SOURCE_INFO__PROPERTY_BAG = 3;
	int OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS = 4;
	int OPEN_DATA_SOURCE_INFO_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo <em>DirectOlapAccessDataSourceInfo</em>}' class.
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO = 6;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CAPTION = 2;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__PROPERTY_BAG = 3;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__DATA_CONNECTORS = 4;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO = 5;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION = 6;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE = 7;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE = 8;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO_FEATURE_COUNT = 9;
	/**
	 * The meta object id for the '{@link com.sap.sl.datasourceinfo.DataConnector <em>DataConnector</em>}' class.
	 */
	int DATA_CONNECTOR = 7;
	int DATA_CONNECTOR__TECHNICAL_IDENTIFIER = 0;
	int DATA_CONNECTOR__PROPERTY_BAG = 1;
	int DATA_CONNECTOR_FEATURE_COUNT = 2;
	int DATA_SOURCE_TYPE = 8;

	EClass getDataSourceInfo();
	EAttribute getDataSourceInfo_DataSourceType();
	EAttribute getDataSourceInfo_DataSourceSubType();
	EAttribute getDataSourceInfo_Caption();
	EClass getRepositoryDataSourceInfo();
	EReference getRepositoryDataSourceInfo_ResourceInfo();
	EClass getUniverseDataSourceInfo();
	EClass getDslUniverseDataSourceInfo();
	EClass getPQueryDataSourceInfo();
	EReference getPQueryDataSourceInfo_InlinePQuery();
	EClass getOpenDataSourceInfo();
	EReference getOpenDataSourceInfo_PropertyBag();
	EReference getOpenDataSourceInfo_DataConnectors();
	EClass getDirectOlapAccessDataSourceInfo();
	EReference getDirectOlapAccessDataSourceInfo_ResourceInfo();
	EReference getDirectOlapAccessDataSourceInfo_InlineConnection();
	EAttribute getDirectOlapAccessDataSourceInfo_CatalogNameOverride();
	EAttribute getDirectOlapAccessDataSourceInfo_CubeNameOverride();
	EClass getDataConnector();
	EAttribute getDataConnector_TechnicalIdentifier();
	EReference getDataConnector_PropertyBag();
	EEnum getDataSourceType();
	DatasourceinfoFactory getDatasourceinfoFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass DATA_SOURCE_INFO = eINSTANCE.getDataSourceInfo();
		EAttribute DATA_SOURCE_INFO__DATA_SOURCE_TYPE = eINSTANCE.getDataSourceInfo_DataSourceType();
		EAttribute DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = eINSTANCE.getDataSourceInfo_DataSourceSubType();
		EAttribute DATA_SOURCE_INFO__CAPTION = eINSTANCE.getDataSourceInfo_Caption();
		EClass REPOSITORY_DATA_SOURCE_INFO = eINSTANCE.getRepositoryDataSourceInfo();
		EReference REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO = eINSTANCE.getRepositoryDataSourceInfo_ResourceInfo();
		EClass UNIVERSE_DATA_SOURCE_INFO = eINSTANCE.getUniverseDataSourceInfo();
		EClass DSL_UNIVERSE_DATA_SOURCE_INFO = eINSTANCE.getDslUniverseDataSourceInfo();
		EClass P_QUERY_DATA_SOURCE_INFO = eINSTANCE.getPQueryDataSourceInfo();
		EReference P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY = eINSTANCE.getPQueryDataSourceInfo_InlinePQuery();
		EClass OPEN_DATA_SOURCE_INFO = eINSTANCE.getOpenDataSourceInfo();
		EReference OPEN_DATA_SOURCE_INFO__PROPERTY_BAG = eINSTANCE.getOpenDataSourceInfo_PropertyBag();
		EReference OPEN_DATA_SOURCE_INFO__DATA_CONNECTORS = eINSTANCE.getOpenDataSourceInfo_DataConnectors();
		EClass DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO = eINSTANCE.getDirectOlapAccessDataSourceInfo();
		EReference DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO = eINSTANCE.getDirectOlapAccessDataSourceInfo_ResourceInfo();
		EReference DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION = eINSTANCE.getDirectOlapAccessDataSourceInfo_InlineConnection();
		EAttribute DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE = eINSTANCE.getDirectOlapAccessDataSourceInfo_CatalogNameOverride();
		EAttribute DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE = eINSTANCE.getDirectOlapAccessDataSourceInfo_CubeNameOverride();
		EClass DATA_CONNECTOR = eINSTANCE.getDataConnector();
		EAttribute DATA_CONNECTOR__TECHNICAL_IDENTIFIER = eINSTANCE.getDataConnector_TechnicalIdentifier();
		EReference DATA_CONNECTOR__PROPERTY_BAG = eINSTANCE.getDataConnector_PropertyBag();
		EEnum DATA_SOURCE_TYPE = eINSTANCE.getDataSourceType();
	}
}
