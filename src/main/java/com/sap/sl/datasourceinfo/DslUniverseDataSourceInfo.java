package com.sap.sl.datasourceinfo;

/**
 * A representation of the model object '<em><b>DslUniverseDataSourceInfo</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getDslUniverseDataSourceInfo()
 * @model
 */
public interface DslUniverseDataSourceInfo extends UniverseDataSourceInfo {
}
