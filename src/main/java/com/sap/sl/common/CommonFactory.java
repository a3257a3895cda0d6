package com.sap.sl.common;

import com.sap.sl.common.impl.CommonFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.common.CommonPackage
 */
public interface CommonFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	CommonFactory eINSTANCE = CommonFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Field</em>'.
	 */
	Field createField();

	/**
	 * Returns a new object of class '<em>PropertyBag</em>'.
	 */
	PropertyBag createPropertyBag();

	/**
	 * Returns a new object of class '<em>Property</em>'.
	 */
	Property createProperty();

	/**
	 * Returns the package supported by this factory.
	 */
	CommonPackage getCommonPackage();
}
