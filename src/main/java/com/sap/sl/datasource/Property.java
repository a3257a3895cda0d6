package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Property</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getProperty()
 * @model
 */
public interface Property extends EObject {
	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 */
	String getKey_2();

	/**
	 * Sets the value of the '{@link #getKey_2() <em>Key</em>}' attribute.
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue_2();

	/**
	 * Sets the value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 */
	void setValue(String value);
}
