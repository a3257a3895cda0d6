package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ConditionTreeNode</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getConditionTreeNode()
 * @model abstract="true"
 */
public interface ConditionTreeNode extends EObject {
	/**
	 * Returns the value of the '<em><b>LogicalOperator</b></em>' attribute.
	 */
	LogicalOperator getLogicalOperator();

	/**
	 * Sets the value of the '{@link #getLogicalOperator() <em>LogicalOperator</em>}' attribute.
	 */
	void setLogicalOperator(LogicalOperator value);

	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference.
	 */
	EList<ConditionTreeNode> getChildren();

	/**
	 * Returns the value of the '<em><b>Condition</b></em>' containment reference.
	 */
	Condition getCondition();

	/**
	 * Sets the value of the '{@link #getCondition() <em>Condition</em>}' reference.
	 */
	void setCondition(Condition value);
}
