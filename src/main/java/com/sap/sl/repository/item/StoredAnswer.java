package com.sap.sl.repository.item;

import com.sap.sl.parameter.Answer;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>StoredAnswer</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getStoredAnswer()
 * @model
 */
public interface StoredAnswer extends EObject {
	/**
	 * Returns the value of the '<em><b>ParameterIdentifier</b></em>' attribute.
	 */
	String getParameterIdentifier();

	/**
	 * Sets the value of the '{@link #getParameterIdentifier() <em>ParameterIdentifier</em>}' attribute.
	 */
	void setParameterIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Answer</b></em>' containment reference.
	 */
	Answer getAnswer();

	/**
	 * Sets the value of the '{@link #getAnswer() <em>Answer</em>}' reference.
	 */
	void setAnswer(Answer value);
}
