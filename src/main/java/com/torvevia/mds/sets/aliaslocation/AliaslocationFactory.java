package com.torvevia.mds.sets.aliaslocation;

import org.eclipse.emf.ecore.EFactory;

/**
 * eINSTANCE is built by AliaslocationFactoryImpl.init() when this interface first loads.
 */
public interface AliaslocationFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	AliaslocationFactory eINSTANCE = com.torvevia.mds.sets.aliaslocation.impl.AliaslocationFactoryImpl
			.init();

	SetAliasPosition createSetAliasPosition();

	/**
	 * Returns the package supported by this factory.
	 */
	AliaslocationPackage getAliaslocationPackage();

}
