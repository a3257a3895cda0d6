package com.torvevia.mds.parameter;

import com.torvevia.mds.entity.PropertyBagSupport;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Dynamic Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.parameter.DynamicValue#getUserFormula <em>User Formula</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.DynamicValue#getTokenizedFormula <em>Tokenized Formula</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.parameter.ParameterPackage#getDynamicValue()
 * @model
 * @generated
 */
public interface DynamicValue extends AnswerValue, PropertyBagSupport {
	/**
	 * Returns the value of the '<em><b>User Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>User Formula</em>' attribute.
	 * @see #setUserFormula(String)
	 * @see com.torvevia.mds.parameter.ParameterPackage#getDynamicValue_UserFormula()
	 * @model required="true"
	 * @generated
	 */
	String getUserFormula();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.parameter.DynamicValue#getUserFormula <em>User Formula</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>User Formula</em>' attribute.
	 * @see #getUserFormula()
	 * @generated
	 */
	void setUserFormula(String value);

	/**
	 * Returns the value of the '<em><b>Tokenized Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tokenized Formula</em>' attribute.
	 * @see #setTokenizedFormula(String)
	 * @see com.torvevia.mds.parameter.ParameterPackage#getDynamicValue_TokenizedFormula()
	 * @model required="true"
	 * @generated
	 */
	String getTokenizedFormula();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.parameter.DynamicValue#getTokenizedFormula <em>Tokenized Formula</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Tokenized Formula</em>' attribute.
	 * @see #getTokenizedFormula()
	 * @generated
	 */
	void setTokenizedFormula(String value);

} // DynamicValue
