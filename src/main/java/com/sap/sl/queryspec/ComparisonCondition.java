package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ComparisonCondition</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getComparisonCondition()
 * @model
 */
public interface ComparisonCondition extends Condition {
	/**
	 * Returns the value of the '<em><b>ComparisonOperator</b></em>' attribute.
	 */
	ComparisonOperator getComparisonOperator();

	/**
	 * Sets the value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	void setComparisonOperator(ComparisonOperator value);

	/**
	 * Returns the value of the '<em><b>Operands</b></em>' containment reference.
	 */
	EList<Operand> getOperands();
}
