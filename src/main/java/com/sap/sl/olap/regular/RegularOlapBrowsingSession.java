package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RegularOlapBrowsingSession</b></em>'.
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingSession()
 * @model
 */
public interface RegularOlapBrowsingSession extends EObject {
	/**
	 * Returns the value of the '<em><b>Token</b></em>' attribute.
	 */
	String getToken();

	/**
	 * Sets the value of the '{@link #getToken() <em>Token</em>}' attribute.
	 */
	void setToken(String value);

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 */
	RegularOlapBrowsingSessionState getState();

	/**
	 * Sets the value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	void setState(RegularOlapBrowsingSessionState value);
}
