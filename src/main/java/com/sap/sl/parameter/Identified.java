package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Identified</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getIdentified()
 * @model
 */
public interface Identified extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);
}
