package com.torvevia.xi.sdk.universe;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>BOCondition</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIBOCondition extends XIBOObjectItem
{
	/**
	 * @generated
	 */
	XICompulsoryType getCompulsoryType();

	/**
	 * @generated
	 */
	void setCompulsoryType(XICompulsoryType value);

} // XIBOCondition
