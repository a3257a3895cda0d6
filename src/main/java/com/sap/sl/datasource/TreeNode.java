package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TreeNode</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getTreeNode()
 * @model
 */
public interface TreeNode extends EObject {
	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference.
	 */
	EList<TreeNode> getChildren();

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	void setHidden(boolean value);

	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference.
	 */
	TreeNode getParent();

	/**
	 * Sets the value of the '{@link #getParent() <em>Parent</em>}' reference.
	 */
	void setParent(TreeNode value);
}
