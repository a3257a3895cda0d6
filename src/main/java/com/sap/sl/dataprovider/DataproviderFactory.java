package com.sap.sl.dataprovider;

import com.sap.sl.dataprovider.impl.DataproviderFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.dataprovider.DataproviderPackage
 */
public interface DataproviderFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	DataproviderFactory eINSTANCE = DataproviderFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>DataProviderSpecification</em>'.
	 */
	DataProviderSpecification createDataProviderSpecification();

	/**
	 * Returns a new object of class '<em>DataResultInfo</em>'.
	 */
	DataResultInfo createDataResultInfo();

	/**
	 * Returns the package supported by this factory.
	 */
	DataproviderPackage getDataproviderPackage();
}
