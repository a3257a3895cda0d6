package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnswerInformation</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getAnswerInformation()
 * @model
 */
public interface AnswerInformation extends EObject {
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
	 * Returns the value of the '<em><b>KeyType</b></em>' attribute.
	 */
	DataType getKeyType();

	/**
	 * Sets the value of the '{@link #getKeyType() <em>KeyType</em>}' attribute.
	 */
	void setKeyType(DataType value);

	/**
	 * Returns the value of the '<em><b>ValueObjectType</b></em>' attribute.
	 */
	ValueObjectType getValueObjectType();

	/**
	 * Sets the value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	void setValueObjectType(ValueObjectType value);

	/**
	 * Returns the value of the '<em><b>InputMask</b></em>' attribute.
	 */
	String getInputMask();

	/**
	 * Sets the value of the '{@link #getInputMask() <em>InputMask</em>}' attribute.
	 */
	void setInputMask(String value);

	/**
	 * Returns the value of the '<em><b>UserPosition</b></em>' attribute.
	 */
	int getUserPosition();

	/**
	 * Sets the value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	void setUserPosition(int value);

	/**
	 * Returns the value of the '<em><b>WithKeyValues</b></em>' attribute.
	 */
	boolean isWithKeyValues();

	/**
	 * Sets the value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	void setWithKeyValues(boolean value);

	/**
	 * Returns the value of the '<em><b>WithListOfValues</b></em>' attribute.
	 */
	boolean isWithListOfValues();

	/**
	 * Sets the value of the '{@link #isWithListOfValues() <em>WithListOfValues</em>}' attribute.
	 */
	void setWithListOfValues(boolean value);

	/**
	 * Returns the value of the '<em><b>ConstrainedToListOfValues</b></em>' attribute.
	 */
	boolean isConstrainedToListOfValues();

	/**
	 * Sets the value of the '{@link #isConstrainedToListOfValues() <em>ConstrainedToListOfValues</em>}' attribute.
	 */
	void setConstrainedToListOfValues(boolean value);

	/**
	 * Returns the value of the '<em><b>Persistent</b></em>' attribute.
	 */
	boolean isPersistent();

	/**
	 * Sets the value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
	 */
	void setPersistent(boolean value);

	/**
	 * Returns the value of the '<em><b>UnicodeString</b></em>' attribute.
	 */
	boolean isUnicodeString();

	/**
	 * Sets the value of the '{@link #isUnicodeString() <em>UnicodeString</em>}' attribute.
	 */
	void setUnicodeString(boolean value);

	/**
	 * Returns the value of the '<em><b>UnicodePattern</b></em>' attribute.
	 */
	String getUnicodePattern();

	/**
	 * Sets the value of the '{@link #getUnicodePattern() <em>UnicodePattern</em>}' attribute.
	 */
	void setUnicodePattern(String value);

	/**
	 * Returns the value of the '<em><b>SearchPattern</b></em>' attribute.
	 */
	boolean isSearchPattern();

	/**
	 * Sets the value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	void setSearchPattern(boolean value);

	/**
	 * Returns the value of the '<em><b>MemberSelectionMode</b></em>' attribute.
	 */
	MemberSelectionMode getMemberSelectionMode();

	/**
	 * Sets the value of the '{@link #getMemberSelectionMode() <em>MemberSelectionMode</em>}' attribute.
	 */
	void setMemberSelectionMode(MemberSelectionMode value);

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

	/**
	 * Returns the value of the '<em><b>PreviousAnswer</b></em>' containment reference.
	 */
	Answer getPreviousAnswer();

	/**
	 * Sets the value of the '{@link #getPreviousAnswer() <em>PreviousAnswer</em>}' reference.
	 */
	void setPreviousAnswer(Answer value);

	/**
	 * Returns the value of the '<em><b>DefaultAnswer</b></em>' containment reference.
	 */
	Answer getDefaultAnswer();

	/**
	 * Sets the value of the '{@link #getDefaultAnswer() <em>DefaultAnswer</em>}' reference.
	 */
	void setDefaultAnswer(Answer value);

	/**
	 * Returns the value of the '<em><b>LovInformation</b></em>' containment reference.
	 */
	AnswerLovInformation getLovInformation();

	/**
	 * Sets the value of the '{@link #getLovInformation() <em>LovInformation</em>}' reference.
	 */
	void setLovInformation(AnswerLovInformation value);

	/**
	 * Returns the value of the '<em><b>DynamicDefaultAnswer</b></em>' containment reference.
	 */
	Answer getDynamicDefaultAnswer();

	/**
	 * Sets the value of the '{@link #getDynamicDefaultAnswer() <em>DynamicDefaultAnswer</em>}' reference.
	 */
	void setDynamicDefaultAnswer(Answer value);
}
