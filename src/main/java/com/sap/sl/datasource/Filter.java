package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>Filter</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getFilter()
 * @model
 */
public interface Filter extends BusinessLayerItem {
	/**
	 * Returns the value of the '<em><b>BusinessLayer</b></em>' reference.
	 */
	BusinessLayer getBusinessLayer();

	/**
	 * Sets the value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' reference.
	 */
	void setBusinessLayer(BusinessLayer value);
}
