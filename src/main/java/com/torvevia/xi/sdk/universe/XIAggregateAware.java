package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>AggregateAware</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIAggregateAware extends EObject
{
	/**
	 * @generated
	 */
	int getType();

	/**
	 * @generated
	 */
	void setType(int value);

	/**
	 * @generated
	 */
	EList<String> getCalls();

} // XIAggregateAware
