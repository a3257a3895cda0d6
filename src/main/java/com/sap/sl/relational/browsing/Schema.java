package com.sap.sl.relational.browsing;

/**
 * A representation of the model object '<em><b>Schema</b></em>'.
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getSchema()
 * @model
 */
public interface Schema extends Node {
	/**
	 * Returns the value of the '<em><b>CatalogName</b></em>' attribute.
	 */
	String getCatalogName();

	/**
	 * Sets the value of the '{@link #getCatalogName() <em>CatalogName</em>}' attribute.
	 */
	void setCatalogName(String value);
}
