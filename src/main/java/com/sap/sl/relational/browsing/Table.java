package com.sap.sl.relational.browsing;

/**
 * A representation of the model object '<em><b>Table</b></em>'.
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getTable()
 * @model
 */
public interface Table extends Node {
	/**
	 * Returns the value of the '<em><b>CatalogName</b></em>' attribute.
	 */
	String getCatalogName();

	/**
	 * Sets the value of the '{@link #getCatalogName() <em>CatalogName</em>}' attribute.
	 */
	void setCatalogName(String value);

	/**
	 * Returns the value of the '<em><b>SchemaName</b></em>' attribute.
	 */
	String getSchemaName();

	/**
	 * Sets the value of the '{@link #getSchemaName() <em>SchemaName</em>}' attribute.
	 */
	void setSchemaName(String value);
}
