package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>SQLFragment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XISQLFragment extends EObject
{
	/**
	 * @generated
	 */
	String getEncodedSQL();

	/**
	 * @generated
	 */
	void setEncodedSQL(String value);

} // XISQLFragment
