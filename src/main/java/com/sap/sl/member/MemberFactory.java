package com.sap.sl.member;

import com.sap.sl.member.impl.MemberFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.member.MemberPackage
 */
public interface MemberFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	MemberFactory eINSTANCE = MemberFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Member</em>'.
	 */
	Member createMember();

	/**
	 * Returns a new object of class '<em>MemberProperty</em>'.
	 */
	MemberProperty createMemberProperty();

	/**
	 * Returns the package supported by this factory.
	 */
	MemberPackage getMemberPackage();
}
