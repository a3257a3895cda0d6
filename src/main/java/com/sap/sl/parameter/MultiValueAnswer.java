package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>MultiValueAnswer</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getMultiValueAnswer()
 * @model
 */
public interface MultiValueAnswer extends Answer {
	/**
	 * Returns the value of the '<em><b>AnswerValues</b></em>' containment reference.
	 */
	EList<AnswerValue> getAnswerValues();
}
