package com.sap.sl.member;

import com.sap.sl.common.Field;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Member</b></em>'.
 *
 * @see com.sap.sl.member.MemberPackage#getMember()
 * @model
 */
public interface Member extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>LevelIdentifier</b></em>' attribute.
	 */
	String getLevelIdentifier();

	/**
	 * Sets the value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	void setLevelIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>MemberType</b></em>' attribute.
	 */
	MemberType getMemberType();

	/**
	 * Sets the value of the '{@link #getMemberType() <em>MemberType</em>}' attribute.
	 */
	void setMemberType(MemberType value);

	/**
	 * Returns the value of the '<em><b>LevelIndex</b></em>' attribute.
	 */
	int getLevelIndex();

	/**
	 * Sets the value of the '{@link #getLevelIndex() <em>LevelIndex</em>}' attribute.
	 */
	void setLevelIndex(int value);

	/**
	 * Returns the value of the '<em><b>ChildrenCount</b></em>' attribute.
	 */
	int getChildrenCount();

	/**
	 * Sets the value of the '{@link #getChildrenCount() <em>ChildrenCount</em>}' attribute.
	 */
	void setChildrenCount(int value);

	/**
	 * Returns the value of the '<em><b>WithChildren</b></em>' attribute.
	 */
	boolean isWithChildren();

	/**
	 * Sets the value of the '{@link #isWithChildren() <em>WithChildren</em>}' attribute.
	 */
	void setWithChildren(boolean value);

	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference.
	 */
	Member getParent();

	/**
	 * Sets the value of the '{@link #getParent() <em>Parent</em>}' reference.
	 */
	void setParent(Member value);

	/**
	 * Returns the value of the '<em><b>KeyField</b></em>' containment reference.
	 */
	Field getKeyField();

	/**
	 * Sets the value of the '{@link #getKeyField() <em>KeyField</em>}' reference.
	 */
	void setKeyField(Field value);

	/**
	 * Returns the value of the '<em><b>CaptionField</b></em>' containment reference.
	 */
	Field getCaptionField();

	/**
	 * Sets the value of the '{@link #getCaptionField() <em>CaptionField</em>}' reference.
	 */
	void setCaptionField(Field value);

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference.
	 */
	EList<MemberProperty> getProperties();
}
