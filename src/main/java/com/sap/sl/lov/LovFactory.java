package com.sap.sl.lov;

import com.sap.sl.lov.impl.LovFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.lov.LovPackage
 */
public interface LovFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	LovFactory eINSTANCE = LovFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>LovProviderSettings</em>'.
	 */
	LovProviderSettings createLovProviderSettings();

	/**
	 * Returns a new object of class '<em>SearchSettings</em>'.
	 */
	SearchSettings createSearchSettings();

	/**
	 * Returns a new object of class '<em>SortSettings</em>'.
	 */
	SortSettings createSortSettings();

	/**
	 * Returns a new object of class '<em>LovInfo</em>'.
	 */
	LovInfo createLovInfo();

	/**
	 * Returns a new object of class '<em>LovProperties</em>'.
	 */
	LovProperties createLovProperties();

	/**
	 * Returns a new object of class '<em>DataFilterSetting</em>'.
	 */
	DataFilterSetting createDataFilterSetting();

	/**
	 * Returns a new object of class '<em>DataFilterSettings</em>'.
	 */
	DataFilterSettings createDataFilterSettings();

	/**
	 * Returns the package supported by this factory.
	 */
	LovPackage getLovPackage();
}
