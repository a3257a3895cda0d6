package com.torvevia.xi.sdk.universe;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>GraphicalComment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIGraphicalComment extends XIEntity
{
	/**
	 * @generated
	 */
	String getComment();

	/**
	 * @generated
	 */
	void setComment(String value);

	/**
	 * @generated
	 */
	int getX();

	/**
	 * @generated
	 */
	void setX(int value);

	/**
	 * @generated
	 */
	int getY();

	/**
	 * @generated
	 */
	void setY(int value);

} // XIGraphicalComment
