package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>InputColumn</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIInputColumn extends EObject
{
	/**
	 * @generated
	 */
	XIColumn getColumn();

	/**
	 * @generated
	 */
	void setColumn(XIColumn value);

	/**
	 * @generated
	 */
	String getQuestion();

	/**
	 * @generated
	 */
	void setQuestion(String value);

	/**
	 * @generated
	 */
	EList<String> getFixedValues();

	/**
	 * @generated
	 */
	int getBehavior();

	/**
	 * @generated
	 */
	void setBehavior(int value);

} // XIInputColumn
