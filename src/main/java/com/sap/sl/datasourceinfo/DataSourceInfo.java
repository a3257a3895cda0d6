package com.sap.sl.datasourceinfo;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceInfo</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getDataSourceInfo()
 * @model
 */
public interface DataSourceInfo extends EObject {
	/**
	 * Returns the value of the '<em><b>DataSourceType</b></em>' attribute.
	 */
	DataSourceType getDataSourceType();

	/**
	 * Sets the value of the '{@link #getDataSourceType() <em>DataSourceType</em>}' attribute.
	 */
	void setDataSourceType(DataSourceType value);

	/**
	 * Returns the value of the '<em><b>DataSourceSubType</b></em>' attribute.
	 */
	String getDataSourceSubType();

	/**
	 * Sets the value of the '{@link #getDataSourceSubType() <em>DataSourceSubType</em>}' attribute.
	 */
	void setDataSourceSubType(String value);

	/**
	 * Returns the value of the '<em><b>Caption</b></em>' attribute.
	 */
	String getCaption();

	/**
	 * Sets the value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	void setCaption(String value);
}
