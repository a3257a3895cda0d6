package com.sap.sl.parameter;

import com.sap.sl.common.Field;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnswerValue</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getAnswerValue()
 * @model
 */
public interface AnswerValue extends EObject {
	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Caption</b></em>' attribute.
	 */
	String getCaption();

	/**
	 * Sets the value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	void setCaption(String value);

	/**
	 * Returns the value of the '<em><b>ValueObjectType</b></em>' attribute.
	 */
	ValueObjectType getValueObjectType();

	/**
	 * Sets the value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	void setValueObjectType(ValueObjectType value);

	/**
	 * Returns the value of the '<em><b>KeyField</b></em>' containment reference.
	 */
	Field getKeyField();

	/**
	 * Sets the value of the '{@link #getKeyField() <em>KeyField</em>}' reference.
	 */
	void setKeyField(Field value);

	/**
	 * Returns the value of the '<em><b>CaptionField</b></em>' containment reference.
	 */
	Field getCaptionField();

	/**
	 * Sets the value of the '{@link #getCaptionField() <em>CaptionField</em>}' reference.
	 */
	void setCaptionField(Field value);
}
