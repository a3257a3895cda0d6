package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Answer</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getAnswer()
 * @model
 */
public interface Answer extends EObject {
	/**
	 * Returns the value of the '<em><b>ParameterId</b></em>' attribute.
	 */
	String getParameterId();

	/**
	 * Sets the value of the '{@link #getParameterId() <em>ParameterId</em>}' attribute.
	 */
	void setParameterId(String value);

	/**
	 * Returns the value of the '<em><b>DpId</b></em>' attribute.
	 */
	String getDpId();

	/**
	 * Sets the value of the '{@link #getDpId() <em>DpId</em>}' attribute.
	 */
	void setDpId(String value);

	/**
	 * Returns the value of the '<em><b>SelectionType</b></em>' attribute.
	 */
	SelectionType getSelectionType();

	/**
	 * Sets the value of the '{@link #getSelectionType() <em>SelectionType</em>}' attribute.
	 */
	void setSelectionType(SelectionType value);

	/**
	 * Returns the value of the '<em><b>DataType</b></em>' attribute.
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>ValueObjectType</b></em>' attribute.
	 */
	ValueObjectType getValueObjectType();

	/**
	 * Sets the value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	void setValueObjectType(ValueObjectType value);

	/**
	 * Returns the value of the '<em><b>Definitive</b></em>' attribute.
	 */
	boolean isDefinitive();

	/**
	 * Sets the value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute.
	 */
	void setDefinitive(boolean value);

	/**
	 * Returns the value of the '<em><b>AnswerType</b></em>' attribute.
	 */
	AnswerType getAnswerType();

	/**
	 * Sets the value of the '{@link #getAnswerType() <em>AnswerType</em>}' attribute.
	 */
	void setAnswerType(AnswerType value);

	/**
	 * Returns the value of the '<em><b>MultipleEntries</b></em>' attribute.
	 */
	boolean isMultipleEntries();

	/**
	 * Sets the value of the '{@link #isMultipleEntries() <em>MultipleEntries</em>}' attribute.
	 */
	void setMultipleEntries(boolean value);
}
