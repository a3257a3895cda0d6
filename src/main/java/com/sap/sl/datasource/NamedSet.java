package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>NamedSet</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getNamedSet()
 * @model
 */
public interface NamedSet extends BusinessLayerItem {
	/**
	 * Returns the value of the '<em><b>Hierarchy</b></em>' reference.
	 */
	Hierarchy getHierarchy();

	/**
	 * Sets the value of the '{@link #getHierarchy() <em>Hierarchy</em>}' reference.
	 */
	void setHierarchy(Hierarchy value);
}
