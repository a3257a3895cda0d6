package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SapBwBrowsingGetChildNodesCriterion</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingGetChildNodesCriterion()
 * @model
 */
public interface SapBwBrowsingGetChildNodesCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>Session</b></em>' reference.
	 */
	SapBwBrowsingSession getSession();

	/**
	 * Sets the value of the '{@link #getSession() <em>Session</em>}' reference.
	 */
	void setSession(SapBwBrowsingSession value);

	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference.
	 */
	SapBwNode getParent();

	/**
	 * Sets the value of the '{@link #getParent() <em>Parent</em>}' reference.
	 */
	void setParent(SapBwNode value);
}
