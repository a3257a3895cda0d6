package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MemberSelectionCompletion</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getMemberSelectionCompletion()
 * @model
 */
public interface MemberSelectionCompletion extends EObject {
	/**
	 * Returns the value of the '<em><b>RelativeDepth</b></em>' attribute.
	 */
	int getRelativeDepth();

	/**
	 * Sets the value of the '{@link #getRelativeDepth() <em>RelativeDepth</em>}' attribute.
	 */
	void setRelativeDepth(int value);
}
