package com.sap.sl.datasourceinfo;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * A representation of the model object '<em><b>DirectOlapAccessDataSourceInfo</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getDirectOlapAccessDataSourceInfo()
 * @model
 */
public interface DirectOlapAccessDataSourceInfo extends OpenDataSourceInfo {
	/**
	 * Returns the value of the '<em><b>ResourceInfo</b></em>' containment reference.
	 */
	RepositoryItemInfo getResourceInfo();

	/**
	 * Sets the value of the '{@link #getResourceInfo() <em>ResourceInfo</em>}' reference.
	 */
	void setResourceInfo(RepositoryItemInfo value);

	/**
	 * Returns the value of the '<em><b>InlineConnection</b></em>' containment reference.
	 */
	ConnectionSpecification getInlineConnection();

	/**
	 * Sets the value of the '{@link #getInlineConnection() <em>InlineConnection</em>}' reference.
	 */
	void setInlineConnection(ConnectionSpecification value);

	/**
	 * Returns the value of the '<em><b>CatalogNameOverride</b></em>' attribute.
	 */
	String getCatalogNameOverride();

	/**
	 * Sets the value of the '{@link #getCatalogNameOverride() <em>CatalogNameOverride</em>}' attribute.
	 */
	void setCatalogNameOverride(String value);

	/**
	 * Returns the value of the '<em><b>CubeNameOverride</b></em>' attribute.
	 */
	String getCubeNameOverride();

	/**
	 * Sets the value of the '{@link #getCubeNameOverride() <em>CubeNameOverride</em>}' attribute.
	 */
	void setCubeNameOverride(String value);
}
