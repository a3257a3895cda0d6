package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>BOClass</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIBOClass extends XIBOObjectItem
{
	/**
	 * @generated
	 */
	EList<XIBOObjectItem> getObjects();

} // XIBOClass
