package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SetExpression</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getSetExpression()
 * @model abstract="true"
 */
public interface SetExpression extends EObject {
	/**
	 * Returns the value of the '<em><b>Excluded</b></em>' attribute.
	 */
	boolean isExcluded();

	/**
	 * Sets the value of the '{@link #isExcluded() <em>Excluded</em>}' attribute.
	 */
	void setExcluded(boolean value);
}
