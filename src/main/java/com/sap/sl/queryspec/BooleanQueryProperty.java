package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BooleanQueryProperty</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getBooleanQueryProperty()
 * @model
 */
public interface BooleanQueryProperty extends EObject {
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
	boolean isValue();

	/**
	 * Sets the value of the '{@link #isValue() <em>Value</em>}' attribute.
	 */
	void setValue(boolean value);
}
