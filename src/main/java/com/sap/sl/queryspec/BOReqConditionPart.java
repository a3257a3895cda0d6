package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BOReqConditionPart</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getBOReqConditionPart()
 * @model
 */
public interface BOReqConditionPart extends EObject {
	/**
	 * Returns the value of the '<em><b>ConditionTree</b></em>' containment reference.
	 */
	ConditionTreeNode getConditionTree();

	/**
	 * Sets the value of the '{@link #getConditionTree() <em>ConditionTree</em>}' reference.
	 */
	void setConditionTree(ConditionTreeNode value);
}
