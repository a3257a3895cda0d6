package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>UniverseReference</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIUniverseReference extends EObject
{
	/**
	 * @generated
	 */
	int getId();

	/**
	 * @generated
	 */
	void setId(int value);

	/**
	 * @generated
	 */
	String getName();

	/**
	 * @generated
	 */
	void setName(String value);

	/**
	 * @generated
	 */
	String getPath();

	/**
	 * @generated
	 */
	void setPath(String value);

	/**
	 * @generated
	 */
	String getCuid();

	/**
	 * @generated
	 */
	void setCuid(String value);

} // XIUniverseReference
