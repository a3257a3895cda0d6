/*
 * Describes a metamodel with one class and one enum, as constants and accessors that the
 * implementation fills in. Classifier IDs 0 and 1 number the class and the enum. Feature IDs 0 and
 * 1 follow the order in which the implementation creates the class's two features, and the feature
 * count is 2.
 */
package com.torvevia.mds.sets.aliaslocation;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface AliaslocationPackage extends EPackage {
	String eNAME = "aliaslocation";

	String eNS_URI = "http://com.torvevia.mds.sets.aliaslocation";

	String eNS_PREFIX = "aliaslocation";

	/**
	 * The singleton instance of the package.
	 */
	AliaslocationPackage eINSTANCE = com.torvevia.mds.sets.aliaslocation.impl.AliaslocationPackageImpl
			.init();

	int SET_ALIAS_POSITION = 0;

	int SET_ALIAS_POSITION__TARGET_REFERENCE = 0;

	int SET_ALIAS_POSITION__POSITION = 1;

	int SET_ALIAS_POSITION_FEATURE_COUNT = 2;

	int RELATIVE_POSITION = 1;

	EClass getSetAliasPosition();

	EReference getSetAliasPosition_TargetReference();

	EAttribute getSetAliasPosition_Position();

	EEnum getRelativePosition();

	AliaslocationFactory getAliaslocationFactory();

	/**
	 * Each field is read from eINSTANCE, so the first use of Literals forces the package to
	 * initialize.
	 */
	interface Literals {
		EClass SET_ALIAS_POSITION = eINSTANCE.getSetAliasPosition();

		EReference SET_ALIAS_POSITION__TARGET_REFERENCE = eINSTANCE
				.getSetAliasPosition_TargetReference();

		EAttribute SET_ALIAS_POSITION__POSITION = eINSTANCE
				.getSetAliasPosition_Position();

		EEnum RELATIVE_POSITION = eINSTANCE.getRelativePosition();

	}

}
