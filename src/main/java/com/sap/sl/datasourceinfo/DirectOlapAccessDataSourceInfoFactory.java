/*
 * Builds descriptions of OLAP cubes reached without a universe through the model factory's
 * singleton, and recognizes them. Both create methods stamp the same DIRECT_ACCESS type and
 * "DirectOlapAccess" sub-type. One then records a repository connection with catalog and cube
 * overrides; the other records only an inline connection. The recognizer looks at the Java type
 * alone and never reads the stamped type or sub-type.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Builds and recognizes descriptions of OLAP cubes accessed without a universe.
 */
public final class DirectOlapAccessDataSourceInfoFactory {

	public static final DirectOlapAccessDataSourceInfoFactory INSTANCE = new DirectOlapAccessDataSourceInfoFactory();

	public static final DataSourceType DATA_SOURCE_TYPE = DataSourceType.DIRECT_ACCESS;

	public static final String DATA_SOURCE_SUB_TYPE = "DirectOlapAccess";

	private DirectOlapAccessDataSourceInfoFactory() {
	}

	/**
	 * The inline connection is not set here; the catalog and cube names are stored as overrides
	 * exactly as given.
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo connection, String catalogName, String cubeName) {
		DirectOlapAccessDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDirectOlapAccessDataSourceInfo();
		dataSourceInfo.setDataSourceType(DATA_SOURCE_TYPE);
		dataSourceInfo.setDataSourceSubType(DATA_SOURCE_SUB_TYPE);
		dataSourceInfo.setResourceInfo(connection);
		dataSourceInfo.setCatalogNameOverride(catalogName);
		dataSourceInfo.setCubeNameOverride(cubeName);
		return dataSourceInfo;
	}

	/**
	 * Only the inline connection is set here; the resource info and both overrides are left alone.
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(ConnectionSpecification inlineConnection) {
		DirectOlapAccessDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDirectOlapAccessDataSourceInfo();
		dataSourceInfo.setDataSourceType(DATA_SOURCE_TYPE);
		dataSourceInfo.setDataSourceSubType(DATA_SOURCE_SUB_TYPE);
		dataSourceInfo.setInlineConnection(inlineConnection);
		return dataSourceInfo;
	}

	/**
	 * A description made through the model factory without this class still matches, whatever type
	 * and sub-type it carries.
	 */
	public boolean isDirectOlapAccessDataSourceInfo(DataSourceInfo dataSourceInfo) {
		return dataSourceInfo instanceof DirectOlapAccessDataSourceInfo;
	}
}
