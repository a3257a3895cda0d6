package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>QueryOperatorNode</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryOperatorNode()
 * @model
 */
public interface QueryOperatorNode extends QueryTreeNode {
	/**
	 * Returns the value of the '<em><b>QueryOperator</b></em>' attribute.
	 */
	QueryOperator getQueryOperator();

	/**
	 * Sets the value of the '{@link #getQueryOperator() <em>QueryOperator</em>}' attribute.
	 */
	void setQueryOperator(QueryOperator value);

	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference.
	 */
	EList<QueryTreeNode> getChildren();
}
