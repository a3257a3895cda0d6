package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>IntQueryProperty</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getIntQueryProperty()
 * @model
 */
public interface IntQueryProperty extends EObject {
	/**
	 * Returns the value of the '<em><b>Activated</b></em>' attribute.
	 */
	boolean isActivated();

	/**
	 * Sets the value of the '{@link #isActivated() <em>Activated</em>}' attribute.
	 */
	void setActivated(boolean value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	int getValue_2();

	/**
	 * Sets the value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 */
	void setValue(int value);
}
