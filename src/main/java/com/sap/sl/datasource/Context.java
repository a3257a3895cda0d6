package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>Context</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getContext()
 * @model
 */
public interface Context extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);
}
