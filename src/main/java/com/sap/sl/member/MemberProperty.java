package com.sap.sl.member;

import com.sap.sl.common.Field;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MemberProperty</b></em>'.
 *
 * @see com.sap.sl.member.MemberPackage#getMemberProperty()
 * @model
 */
public interface MemberProperty extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Advanced</b></em>' attribute.
	 */
	boolean isAdvanced();

	/**
	 * Sets the value of the '{@link #isAdvanced() <em>Advanced</em>}' attribute.
	 */
	void setAdvanced(boolean value);

	/**
	 * Returns the value of the '<em><b>Field</b></em>' containment reference.
	 */
	Field getField();

	/**
	 * Sets the value of the '{@link #getField() <em>Field</em>}' reference.
	 */
	void setField(Field value);
}
