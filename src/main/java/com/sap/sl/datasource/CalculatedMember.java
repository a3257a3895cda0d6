package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>CalculatedMember</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getCalculatedMember()
 * @model
 */
public interface CalculatedMember extends BusinessLayerItem {
	/**
	 * Returns the value of the '<em><b>Hierarchy</b></em>' reference.
	 */
	Hierarchy getHierarchy();

	/**
	 * Sets the value of the '{@link #getHierarchy() <em>Hierarchy</em>}' reference.
	 */
	void setHierarchy(Hierarchy value);
}
