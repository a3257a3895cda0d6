package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LocalizedQuestion</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getLocalizedQuestion()
 * @model
 */
public interface LocalizedQuestion extends EObject {
	/**
	 * Returns the value of the '<em><b>Locale</b></em>' attribute.
	 */
	String getLocale();

	/**
	 * Sets the value of the '{@link #getLocale() <em>Locale</em>}' attribute.
	 */
	void setLocale(String value);

	/**
	 * Returns the value of the '<em><b>Question</b></em>' attribute.
	 */
	String getQuestion();

	/**
	 * Sets the value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	void setQuestion(String value);
}
