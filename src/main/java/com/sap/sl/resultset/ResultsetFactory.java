package com.sap.sl.resultset;

import com.sap.sl.resultset.impl.ResultsetFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.resultset.ResultsetPackage
 */
public interface ResultsetFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	ResultsetFactory eINSTANCE = ResultsetFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>ResultProperties</em>'.
	 */
	ResultProperties createResultProperties();

	/**
	 * Returns the package supported by this factory.
	 */
	ResultsetPackage getResultsetPackage();
}
