package com.sap.sl.relational;

import com.sap.sl.relational.impl.RelationalFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.relational.RelationalPackage
 */
public interface RelationalFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	RelationalFactory eINSTANCE = RelationalFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>ConnectionSpecification</em>'.
	 */
	ConnectionSpecification createConnectionSpecification();

	/**
	 * Returns the package supported by this factory.
	 */
	RelationalPackage getRelationalPackage();
}
