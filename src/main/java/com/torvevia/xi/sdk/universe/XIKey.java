package com.torvevia.xi.sdk.universe;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Key</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIKey extends XIEntity
{
	/**
	 * @generated
	 */
	boolean isEnabled();

	/**
	 * @generated
	 */
	void setEnabled(boolean value);

	/**
	 * @generated
	 */
	boolean isPrimaryKey();

	/**
	 * @generated
	 */
	void setPrimaryKey(boolean value);

	/**
	 * @generated
	 */
	XIBOObject getReferencedObject();

	/**
	 * @generated
	 */
	void setReferencedObject(XIBOObject value);

} // XIKey
