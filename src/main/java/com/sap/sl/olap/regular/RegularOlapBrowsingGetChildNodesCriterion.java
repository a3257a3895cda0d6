package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RegularOlapBrowsingGetChildNodesCriterion</b></em>'.
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingGetChildNodesCriterion()
 * @model
 */
public interface RegularOlapBrowsingGetChildNodesCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>RegularOlapBrowsingSession</b></em>' reference.
	 */
	RegularOlapBrowsingSession getRegularOlapBrowsingSession();

	/**
	 * Sets the value of the '{@link #getRegularOlapBrowsingSession() <em>RegularOlapBrowsingSession</em>}' reference.
	 */
	void setRegularOlapBrowsingSession(RegularOlapBrowsingSession value);

	/**
	 * Returns the value of the '<em><b>ParentNode</b></em>' reference.
	 */
	RegularOlapNode getParentNode();

	/**
	 * Sets the value of the '{@link #getParentNode() <em>ParentNode</em>}' reference.
	 */
	void setParentNode(RegularOlapNode value);
}
