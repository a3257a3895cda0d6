package com.sap.sl.common;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Property</b></em>'.
 *
 * @see com.sap.sl.common.CommonPackage#getProperty()
 * @model
 */
public interface Property extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue_2();

	/**
	 * Sets the value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 */
	void setValue(String value);
}
