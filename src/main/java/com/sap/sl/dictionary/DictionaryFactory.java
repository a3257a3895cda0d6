package com.sap.sl.dictionary;

import com.sap.sl.dictionary.impl.DictionaryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.dictionary.DictionaryPackage
 */
public interface DictionaryFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	DictionaryFactory eINSTANCE = DictionaryFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>DictionaryExpression</em>'.
	 */
	DictionaryExpression createDictionaryExpression();

	/**
	 * Returns a new object of class '<em>DPExpression</em>'.
	 */
	DPExpression createDPExpression();

	/**
	 * Returns a new object of class '<em>HierarchyExpression</em>'.
	 */
	HierarchyExpression createHierarchyExpression();

	/**
	 * Returns a new object of class '<em>Link</em>'.
	 */
	Link createLink();

	/**
	 * Returns a new object of class '<em>Variable</em>'.
	 */
	Variable createVariable();

	/**
	 * Returns the package supported by this factory.
	 */
	DictionaryPackage getDictionaryPackage();
}
