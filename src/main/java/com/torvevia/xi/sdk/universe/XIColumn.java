package com.torvevia.xi.sdk.universe;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Column</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIColumn extends XIEntity
{
	/**
	 * @generated
	 */
	XIDataType getDataType();

	/**
	 * @generated
	 */
	void setDataType(XIDataType value);

	/**
	 * @generated
	 */
	XIKeyType getKeyType();

	/**
	 * @generated
	 */
	void setKeyType(XIKeyType value);

	/**
	 * @generated
	 */
	String getPrimaryKeyName();

	/**
	 * @generated
	 */
	void setPrimaryKeyName(String value);

} // XIColumn
