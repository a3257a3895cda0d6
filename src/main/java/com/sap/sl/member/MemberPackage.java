package com.sap.sl.member;

import com.sap.sl.member.impl.MemberPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each enum, and each data type.
 *
 * @see com.sap.sl.member.MemberFactory
 * @model kind="package"
 */
public interface MemberPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "member";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.member";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "member";

	/**
	 * The singleton instance of the package.
	 */
	MemberPackage eINSTANCE = MemberPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.member.Member <em>Member</em>}' class.
	 */
	int MEMBER = 0;
	int MEMBER__IDENTIFIER = 0;
	int MEMBER__NAME = 1;
	int MEMBER__LEVEL_IDENTIFIER = 2;
	int MEMBER__MEMBER_TYPE = 3;
	int MEMBER__LEVEL_INDEX = 4;
	int MEMBER__CHILDREN_COUNT = 5;
	int MEMBER__WITH_CHILDREN = 6;
	int MEMBER__PARENT = 7;
	int MEMBER__KEY_FIELD = 8;
	int MEMBER__CAPTION_FIELD = 9;
	int MEMBER__PROPERTIES = 10;
	int MEMBER_FEATURE_COUNT = 11;
	/**
	 * The meta object id for the '{@link com.sap.sl.member.MemberProperty <em>MemberProperty</em>}' class.
	 */
	int MEMBER_PROPERTY = 1;
	int MEMBER_PROPERTY__NAME = 0;
	int MEMBER_PROPERTY__VALUE = 1;
	int MEMBER_PROPERTY__ADVANCED = 2;
	int MEMBER_PROPERTY__FIELD = 3;
	int MEMBER_PROPERTY_FEATURE_COUNT = 4;
	int MEMBER_PROPERTY_NAME = 2;
	int MEMBER_TYPE = 3;

	EClass getMember();
	EAttribute getMember_Identifier();
	EAttribute getMember_Name();
	EAttribute getMember_LevelIdentifier();
	EAttribute getMember_MemberType();
	EAttribute getMember_LevelIndex();
	EAttribute getMember_ChildrenCount();
	EAttribute getMember_WithChildren();
	EReference getMember_Parent();
	EReference getMember_KeyField();
	EReference getMember_CaptionField();
	EReference getMember_Properties();
	EClass getMemberProperty();
	EAttribute getMemberProperty_Name();
	EAttribute getMemberProperty_Value();
	EAttribute getMemberProperty_Advanced();
	EReference getMemberProperty_Field();
	EEnum getMemberPropertyName();
	EEnum getMemberType();
	MemberFactory getMemberFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass MEMBER = eINSTANCE.getMember();
		EAttribute MEMBER__IDENTIFIER = eINSTANCE.getMember_Identifier();
		EAttribute MEMBER__NAME = eINSTANCE.getMember_Name();
		EAttribute MEMBER__LEVEL_IDENTIFIER = eINSTANCE.getMember_LevelIdentifier();
		EAttribute MEMBER__MEMBER_TYPE = eINSTANCE.getMember_MemberType();
		EAttribute MEMBER__LEVEL_INDEX = eINSTANCE.getMember_LevelIndex();
		EAttribute MEMBER__CHILDREN_COUNT = eINSTANCE.getMember_ChildrenCount();
		EAttribute MEMBER__WITH_CHILDREN = eINSTANCE.getMember_WithChildren();
		EReference MEMBER__PARENT = eINSTANCE.getMember_Parent();
		EReference MEMBER__KEY_FIELD = eINSTANCE.getMember_KeyField();
		EReference MEMBER__CAPTION_FIELD = eINSTANCE.getMember_CaptionField();
		EReference MEMBER__PROPERTIES = eINSTANCE.getMember_Properties();
		EClass MEMBER_PROPERTY = eINSTANCE.getMemberProperty();
		EAttribute MEMBER_PROPERTY__NAME = eINSTANCE.getMemberProperty_Name();
		EAttribute MEMBER_PROPERTY__VALUE = eINSTANCE.getMemberProperty_Value();
		EAttribute MEMBER_PROPERTY__ADVANCED = eINSTANCE.getMemberProperty_Advanced();
		EReference MEMBER_PROPERTY__FIELD = eINSTANCE.getMemberProperty_Field();
		EEnum MEMBER_PROPERTY_NAME = eINSTANCE.getMemberPropertyName();
		EEnum MEMBER_TYPE = eINSTANCE.getMemberType();
	}
}
