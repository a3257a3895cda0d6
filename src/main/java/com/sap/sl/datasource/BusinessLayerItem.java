package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>BusinessLayerItem</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getBusinessLayerItem()
 * @model
 */
public interface BusinessLayerItem extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 */
	String getPath();

	/**
	 * Sets the value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	void setPath(String value);

	/**
	 * Returns the value of the '<em><b>FullPath</b></em>' attribute.
	 */
	String getFullPath();

	/**
	 * Sets the value of the '{@link #getFullPath() <em>FullPath</em>}' attribute.
	 */
	void setFullPath(String value);

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	void setHidden(boolean value);
}
