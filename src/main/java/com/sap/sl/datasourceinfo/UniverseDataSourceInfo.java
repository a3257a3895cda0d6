package com.sap.sl.datasourceinfo;

/**
 * A representation of the model object '<em><b>UniverseDataSourceInfo</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getUniverseDataSourceInfo()
 * @model
 */
public interface UniverseDataSourceInfo extends RepositoryDataSourceInfo {
}
