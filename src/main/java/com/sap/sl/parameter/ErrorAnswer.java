package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>ErrorAnswer</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getErrorAnswer()
 * @model
 */
public interface ErrorAnswer extends Answer {
	/**
	 * Returns the value of the '<em><b>ErrorMessage</b></em>' attribute.
	 */
	String getErrorMessage();

	/**
	 * Sets the value of the '{@link #getErrorMessage() <em>ErrorMessage</em>}' attribute.
	 */
	void setErrorMessage(String value);
}
