package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>UniverseCoreIDInfo</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIUniverseCoreIDInfo extends EObject
{
	/**
	 * @generated
	 */
	int getCurrentUniverseId();

	/**
	 * @generated
	 */
	void setCurrentUniverseId(int value);

	/**
	 * @generated
	 */
	int getOriginalUniverseId();

	/**
	 * @generated
	 */
	void setOriginalUniverseId(int value);

} // XIUniverseCoreIDInfo
