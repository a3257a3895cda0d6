package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>SingleValueAnswer</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getSingleValueAnswer()
 * @model
 */
public interface SingleValueAnswer extends Answer {
	/**
	 * Returns the value of the '<em><b>AnswerValue</b></em>' containment reference.
	 */
	AnswerValue getAnswerValue();

	/**
	 * Sets the value of the '{@link #getAnswerValue() <em>AnswerValue</em>}' reference.
	 */
	void setAnswerValue(AnswerValue value);
}
