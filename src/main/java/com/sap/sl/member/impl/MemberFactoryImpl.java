/*
 * Builds Member and MemberProperty objects and turns the MemberType and MemberPropertyName enums
 * into text and back for EMF's reflective and loading calls. init reuses a factory already
 * registered under the member namespace URI and builds a new one only when none is found or the
 * lookup fails. create, createFromString and convertToString switch on classifier IDs that
 * MemberPackageImpl assigns, so those IDs and the package's creation order must stay in step.
 */
package com.sap.sl.member.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.MemberType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MemberFactoryImpl extends EFactoryImpl implements MemberFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static MemberFactory init() {
		// If a factory of some other type is registered under this URI, the cast throws. That
		// exception, like any other from the lookup, is logged, and control falls through to a new
		// instance.
		try {
			MemberFactory theMemberFactory = (MemberFactory)EPackage.Registry.INSTANCE.getEFactory(MemberPackage.eNS_URI);
			if (theMemberFactory != null) {
				return theMemberFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MemberFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public MemberFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier ID 0 is Member and 1 is MemberProperty. IDs 2 and 3 belong to the enums,
		// which are data types and not classes, so those and any other ID end in
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case MemberPackage.MEMBER: return createMember();
			case MemberPackage.MEMBER_PROPERTY: return createMemberProperty();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 2 and 3 are the two enums. Every other data type, such as plain strings or ints, is
		// left to EFactoryImpl's default handling.
		switch (eDataType.getClassifierID()) {
			case MemberPackage.MEMBER_PROPERTY_NAME:
				return createMemberPropertyNameFromString(eDataType, initialValue);
			case MemberPackage.MEMBER_TYPE:
				return createMemberTypeFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case MemberPackage.MEMBER_PROPERTY_NAME:
				return convertMemberPropertyNameToString(eDataType, instanceValue);
			case MemberPackage.MEMBER_TYPE:
				return convertMemberTypeToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public Member createMember() {
		MemberImpl memberX = new MemberImpl();
		return memberX;
	}

	@Override
	public MemberProperty createMemberProperty() {
		MemberPropertyImpl memberPropertyX = new MemberPropertyImpl();
		return memberPropertyX;
	}

	public MemberPropertyName createMemberPropertyNameFromString(EDataType eDataType, String initialValue) {
		// The match is an exact, case-sensitive compare on the literal. "CODE" yields CODE, while
		// "code" or a null value makes get return null, and this method then throws.
		MemberPropertyName result = MemberPropertyName.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberPropertyNameToString(EDataType eDataType, Object instanceValue) {
		// Null stays null. Any other value becomes its enum literal through toString, the same
		// form the matching create method parses back.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberType createMemberTypeFromString(EDataType eDataType, String initialValue) {
		// For example "UNDEFINED" maps to MemberType.UNDEFINED, but "Undefined" fails the equals
		// check in MemberType.get and raises IllegalArgumentException.
		MemberType result = MemberType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public MemberPackage getMemberPackage() {
		return (MemberPackage)getEPackage();
	}
}
