package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MemberSelection</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getMemberSelection()
 * @model
 */
public interface MemberSelection extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>DimensionIdentifier</b></em>' attribute.
	 */
	String getDimensionIdentifier();

	/**
	 * Sets the value of the '{@link #getDimensionIdentifier() <em>DimensionIdentifier</em>}' attribute.
	 */
	void setDimensionIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>HierarchyIdentifier</b></em>' attribute.
	 */
	String getHierarchyIdentifier();

	/**
	 * Sets the value of the '{@link #getHierarchyIdentifier() <em>HierarchyIdentifier</em>}' attribute.
	 */
	void setHierarchyIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>SetExpressions</b></em>' containment reference.
	 */
	EList<SetExpression> getSetExpressions();

	/**
	 * Returns the value of the '<em><b>MemberSelectionCompletion</b></em>' containment reference.
	 */
	MemberSelectionCompletion getMemberSelectionCompletion();

	/**
	 * Sets the value of the '{@link #getMemberSelectionCompletion() <em>MemberSelectionCompletion</em>}' reference.
	 */
	void setMemberSelectionCompletion(MemberSelectionCompletion value);
}
