package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>OperatorNode</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getOperatorNode()
 * @model
 */
public interface OperatorNode extends QueryExecutionPlanNode {
	/**
	 * Returns the value of the '<em><b>OperatorType</b></em>' attribute.
	 */
	OperatorType getOperatorType();

	/**
	 * Sets the value of the '{@link #getOperatorType() <em>OperatorType</em>}' attribute.
	 */
	void setOperatorType(OperatorType value);

	/**
	 * Returns the value of the '<em><b>CommonColumns</b></em>' attribute list.
	 */
	EList<String> getCommonColumns();

	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference.
	 */
	EList<QueryExecutionPlanNode> getChildren();
}
