package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SapBwBrowsingSession</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingSession()
 * @model
 */
public interface SapBwBrowsingSession extends EObject {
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
	SapBwBrowsingSessionState getState();

	/**
	 * Sets the value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	void setState(SapBwBrowsingSessionState value);
}
