package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ResultObject</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getResultObject()
 * @model
 */
public interface ResultObject extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>AliasName</b></em>' attribute.
	 */
	String getAliasName();

	/**
	 * Sets the value of the '{@link #getAliasName() <em>AliasName</em>}' attribute.
	 */
	void setAliasName(String value);

	/**
	 * Returns the value of the '<em><b>UniqueName</b></em>' attribute.
	 */
	String getUniqueName();

	/**
	 * Sets the value of the '{@link #getUniqueName() <em>UniqueName</em>}' attribute.
	 */
	void setUniqueName(String value);

	/**
	 * Returns the value of the '<em><b>Visible</b></em>' attribute.
	 */
	boolean isVisible();

	/**
	 * Sets the value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 */
	void setVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>QueryStrippingCandidate</b></em>' attribute.
	 */
	boolean isQueryStrippingCandidate();

	/**
	 * Sets the value of the '{@link #isQueryStrippingCandidate() <em>QueryStrippingCandidate</em>}' attribute.
	 */
	void setQueryStrippingCandidate(boolean value);

	/**
	 * Returns the value of the '<em><b>ActiveHierarchyIdentifier</b></em>' attribute.
	 */
	String getActiveHierarchyIdentifier();

	/**
	 * Sets the value of the '{@link #getActiveHierarchyIdentifier() <em>ActiveHierarchyIdentifier</em>}' attribute.
	 */
	void setActiveHierarchyIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>MemberSelection</b></em>' containment reference.
	 */
	MemberSelection getMemberSelection();

	/**
	 * Sets the value of the '{@link #getMemberSelection() <em>MemberSelection</em>}' reference.
	 */
	void setMemberSelection(MemberSelection value);
}
