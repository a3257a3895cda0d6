package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>MemberSetExpression</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getMemberSetExpression()
 * @model
 */
public interface MemberSetExpression extends SetExpression {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	QuerySetType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(QuerySetType value);

	/**
	 * Returns the value of the '<em><b>LevelIdentifier</b></em>' attribute.
	 */
	String getLevelIdentifier();

	/**
	 * Sets the value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	void setLevelIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Distance</b></em>' attribute.
	 */
	int getDistance();

	/**
	 * Sets the value of the '{@link #getDistance() <em>Distance</em>}' attribute.
	 */
	void setDistance(int value);

	/**
	 * Returns the value of the '<em><b>MemberDepth</b></em>' attribute.
	 */
	int getMemberDepth();

	/**
	 * Sets the value of the '{@link #getMemberDepth() <em>MemberDepth</em>}' attribute.
	 */
	void setMemberDepth(int value);

	/**
	 * Returns the value of the '<em><b>MemberPaths</b></em>' attribute list.
	 */
	EList<String> getMemberPaths();

	/**
	 * Returns the value of the '<em><b>MemberCaption</b></em>' attribute.
	 */
	String getMemberCaption();

	/**
	 * Sets the value of the '{@link #getMemberCaption() <em>MemberCaption</em>}' attribute.
	 */
	void setMemberCaption(String value);

	/**
	 * Returns the value of the '<em><b>MemberKey</b></em>' attribute.
	 */
	String getMemberKey();

	/**
	 * Sets the value of the '{@link #getMemberKey() <em>MemberKey</em>}' attribute.
	 */
	void setMemberKey(String value);
}
