package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ComplexAnswer</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getComplexAnswer()
 * @model
 */
public interface ComplexAnswer extends Answer {
	/**
	 * Returns the value of the '<em><b>Ranges</b></em>' containment reference.
	 */
	EList<Range> getRanges();
}
