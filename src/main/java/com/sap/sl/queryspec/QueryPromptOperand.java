package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>QueryPromptOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryPromptOperand()
 * @model
 */
public interface QueryPromptOperand extends PromptOperand {
	/**
	 * Returns the value of the '<em><b>Question</b></em>' attribute.
	 */
	String getQuestion();

	/**
	 * Sets the value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	void setQuestion(String value);

	/**
	 * Returns the value of the '<em><b>Persistent</b></em>' attribute.
	 */
	boolean isPersistent();

	/**
	 * Sets the value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
	 */
	void setPersistent(boolean value);

	/**
	 * Returns the value of the '<em><b>WithLov</b></em>' attribute.
	 */
	boolean isWithLov();

	/**
	 * Sets the value of the '{@link #isWithLov() <em>WithLov</em>}' attribute.
	 */
	void setWithLov(boolean value);

	/**
	 * Returns the value of the '<em><b>LovIdentifier</b></em>' attribute.
	 */
	String getLovIdentifier();

	/**
	 * Sets the value of the '{@link #getLovIdentifier() <em>LovIdentifier</em>}' attribute.
	 */
	void setLovIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>SearchPattern</b></em>' attribute.
	 */
	boolean isSearchPattern();

	/**
	 * Sets the value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	void setSearchPattern(boolean value);

	/**
	 * Returns the value of the '<em><b>DefaultValues</b></em>' containment reference.
	 */
	EList<AnswerValue> getDefaultValues();

	/**
	 * Returns the value of the '<em><b>LocalizedQuestions</b></em>' containment reference.
	 */
	EList<LocalizedQuestion> getLocalizedQuestions();
}
