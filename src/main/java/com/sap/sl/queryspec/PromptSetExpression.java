package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>PromptSetExpression</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getPromptSetExpression()
 * @model
 */
public interface PromptSetExpression extends SetExpression {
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
	 * Returns the value of the '<em><b>UserPosition</b></em>' attribute.
	 */
	int getUserPosition();

	/**
	 * Sets the value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	void setUserPosition(int value);

	/**
	 * Returns the value of the '<em><b>DefaultValues</b></em>' containment reference.
	 */
	EList<AnswerValue> getDefaultValues();
}
