package com.sap.sl.datasourceinfo;

import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * A representation of the model object '<em><b>RepositoryDataSourceInfo</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getRepositoryDataSourceInfo()
 * @model
 */
public interface RepositoryDataSourceInfo extends DataSourceInfo {
	/**
	 * Returns the value of the '<em><b>ResourceInfo</b></em>' containment reference.
	 */
	RepositoryItemInfo getResourceInfo();

	/**
	 * Sets the value of the '{@link #getResourceInfo() <em>ResourceInfo</em>}' reference.
	 */
	void setResourceInfo(RepositoryItemInfo value);
}
