package com.sap.sl.queryspec;

import com.sap.sl.parameter.HierarchicalValue;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>HierarchicalConstantOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getHierarchicalConstantOperand()
 * @model
 */
public interface HierarchicalConstantOperand extends Operand {
	/**
	 * Returns the value of the '<em><b>AnswerValues</b></em>' containment reference.
	 */
	EList<HierarchicalValue> getAnswerValues();
}
