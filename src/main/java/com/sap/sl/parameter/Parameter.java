package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Parameter</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getParameter()
 * @model
 */
public interface Parameter extends Named {
	/**
	 * Returns the value of the '<em><b>ParameterObjectType</b></em>' attribute.
	 */
	ParameterObjectType getParameterObjectType();

	/**
	 * Sets the value of the '{@link #getParameterObjectType() <em>ParameterObjectType</em>}' attribute.
	 */
	void setParameterObjectType(ParameterObjectType value);

	/**
	 * Returns the value of the '<em><b>PromptText</b></em>' attribute.
	 */
	String getPromptText();

	/**
	 * Sets the value of the '{@link #getPromptText() <em>PromptText</em>}' attribute.
	 */
	void setPromptText(String value);

	/**
	 * Returns the value of the '<em><b>Optional</b></em>' attribute.
	 */
	boolean isOptional();

	/**
	 * Sets the value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 */
	void setOptional(boolean value);

	/**
	 * Returns the value of the '<em><b>Prompted</b></em>' attribute.
	 */
	boolean isPrompted();

	/**
	 * Sets the value of the '{@link #isPrompted() <em>Prompted</em>}' attribute.
	 */
	void setPrompted(boolean value);

	/**
	 * Returns the value of the '<em><b>FirstLevel</b></em>' attribute.
	 */
	boolean isFirstLevel();

	/**
	 * Sets the value of the '{@link #isFirstLevel() <em>FirstLevel</em>}' attribute.
	 */
	void setFirstLevel(boolean value);

	/**
	 * Returns the value of the '<em><b>DpId</b></em>' attribute.
	 */
	String getDpId();

	/**
	 * Sets the value of the '{@link #getDpId() <em>DpId</em>}' attribute.
	 */
	void setDpId(String value);

	/**
	 * Returns the value of the '<em><b>DpLink</b></em>' attribute list.
	 */
	EList<String> getDpLink();

	/**
	 * Returns the value of the '<em><b>OriginalQuestion</b></em>' attribute.
	 */
	String getOriginalQuestion();

	/**
	 * Sets the value of the '{@link #getOriginalQuestion() <em>OriginalQuestion</em>}' attribute.
	 */
	void setOriginalQuestion(String value);

	/**
	 * Returns the value of the '<em><b>SourceIdentifier</b></em>' attribute.
	 */
	String getSourceIdentifier();

	/**
	 * Sets the value of the '{@link #getSourceIdentifier() <em>SourceIdentifier</em>}' attribute.
	 */
	void setSourceIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Dependencies</b></em>' reference list.
	 */
	EList<Parameter> getDependencies();

	/**
	 * Returns the value of the '<em><b>AnswerInformation</b></em>' containment reference.
	 */
	AnswerInformation getAnswerInformation();

	/**
	 * Sets the value of the '{@link #getAnswerInformation() <em>AnswerInformation</em>}' reference.
	 */
	void setAnswerInformation(AnswerInformation value);
}
