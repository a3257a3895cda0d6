package com.sap.sl.olap;

import com.sap.sl.olap.impl.OlapFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.olap.OlapPackage
 */
public interface OlapFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	OlapFactory eINSTANCE = OlapFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>ConnectionSpecification</em>'.
	 */
	ConnectionSpecification createConnectionSpecification();

	/**
	 * Returns the package supported by this factory.
	 */
	OlapPackage getOlapPackage();
}
