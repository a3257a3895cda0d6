package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>Lov</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getLov()
 * @model
 */
public interface Lov extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);
}
