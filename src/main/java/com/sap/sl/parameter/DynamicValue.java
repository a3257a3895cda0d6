package com.sap.sl.parameter;

import com.sap.sl.common.PropertyBag;

/**
 * A representation of the model object '<em><b>DynamicValue</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getDynamicValue()
 * @model
 */
public interface DynamicValue extends AnswerValue {
	/**
	 * Returns the value of the '<em><b>UserFormula</b></em>' attribute.
	 */
	String getUserFormula();

	/**
	 * Sets the value of the '{@link #getUserFormula() <em>UserFormula</em>}' attribute.
	 */
	void setUserFormula(String value);

	/**
	 * Returns the value of the '<em><b>TokenizedFormula</b></em>' attribute.
	 */
	String getTokenizedFormula();

	/**
	 * Sets the value of the '{@link #getTokenizedFormula() <em>TokenizedFormula</em>}' attribute.
	 */
	void setTokenizedFormula(String value);

	/**
	 * Returns the value of the '<em><b>PropertyBag</b></em>' containment reference.
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
	 */
	void setPropertyBag(PropertyBag value);
}
