package com.sap.sl.olap.regular;

import com.sap.sl.olap.ConnectionSpecification;

/**
 * A representation of the model object '<em><b>RegularOlapSource</b></em>'.
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapSource()
 * @model
 */
public interface RegularOlapSource extends RegularOlapNode {
	/**
	 * Returns the value of the '<em><b>ParentUniqueName</b></em>' attribute.
	 */
	String getParentUniqueName();

	/**
	 * Sets the value of the '{@link #getParentUniqueName() <em>ParentUniqueName</em>}' attribute.
	 */
	void setParentUniqueName(String value);

	/**
	 * Returns the value of the '<em><b>ConnectionSpecification</b></em>' containment reference.
	 */
	ConnectionSpecification getConnectionSpecification();

	/**
	 * Sets the value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' reference.
	 */
	void setConnectionSpecification(ConnectionSpecification value);
}
