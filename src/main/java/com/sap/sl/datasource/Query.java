package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>Query</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getQuery()
 * @model
 */
public interface Query extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>QueryDefinition</b></em>' attribute.
	 */
	String getQueryDefinition();

	/**
	 * Sets the value of the '{@link #getQueryDefinition() <em>QueryDefinition</em>}' attribute.
	 */
	void setQueryDefinition(String value);

	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);
}
