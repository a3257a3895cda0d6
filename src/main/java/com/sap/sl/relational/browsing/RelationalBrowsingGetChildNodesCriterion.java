package com.sap.sl.relational.browsing;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RelationalBrowsingGetChildNodesCriterion</b></em>'.
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingGetChildNodesCriterion()
 * @model
 */
public interface RelationalBrowsingGetChildNodesCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>RelationalBrowsingSession</b></em>' reference.
	 */
	RelationalBrowsingSession getRelationalBrowsingSession();

	/**
	 * Sets the value of the '{@link #getRelationalBrowsingSession() <em>RelationalBrowsingSession</em>}' reference.
	 */
	void setRelationalBrowsingSession(RelationalBrowsingSession value);

	/**
	 * Returns the value of the '<em><b>ParentNode</b></em>' reference.
	 */
	Node getParentNode();

	/**
	 * Sets the value of the '{@link #getParentNode() <em>ParentNode</em>}' reference.
	 */
	void setParentNode(Node value);
}
