package com.sap.sl.relational.browsing;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RelationalBrowsingSession</b></em>'.
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingSession()
 * @model
 */
public interface RelationalBrowsingSession extends EObject {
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
	RelationalBrowsingSessionState getState();

	/**
	 * Sets the value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	void setState(RelationalBrowsingSessionState value);
}
