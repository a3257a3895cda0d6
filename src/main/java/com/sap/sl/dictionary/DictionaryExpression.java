package com.sap.sl.dictionary;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DictionaryExpression</b></em>'.
 *
 * @see com.sap.sl.dictionary.DictionaryPackage#getDictionaryExpression()
 * @model
 */
public interface DictionaryExpression extends EObject {
	/**
	 * Returns the value of the '<em><b>ID</b></em>' attribute.
	 */
	String getID();

	/**
	 * Sets the value of the '{@link #getID() <em>ID</em>}' attribute.
	 */
	void setID(String value);

	/**
	 * Returns the value of the '<em><b>DataProviderID</b></em>' attribute.
	 */
	String getDataProviderID();

	/**
	 * Sets the value of the '{@link #getDataProviderID() <em>DataProviderID</em>}' attribute.
	 */
	void setDataProviderID(String value);

	/**
	 * Returns the value of the '<em><b>Qualification</b></em>' attribute.
	 */
	ExpressionQualification getQualification();

	/**
	 * Sets the value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
	 */
	void setQualification(ExpressionQualification value);
}
