package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIReference extends EObject
{
	/**
	 * @generated
	 */
	Integer getId();

	/**
	 * @generated
	 */
	void setId(Integer value);

	/**
	 * @generated
	 */
	int getType();

	/**
	 * @generated
	 */
	void setType(int value);

} // XIReference
