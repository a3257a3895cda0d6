package com.sap.sl.repository.item.info;

import com.sap.sl.repository.item.info.impl.InfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.repository.item.info.InfoPackage
 */
public interface InfoFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	InfoFactory eINSTANCE = InfoFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>CmsItemInfo</em>'.
	 */
	CmsItemInfo createCmsItemInfo();

	/**
	 * Returns a new object of class '<em>FileSystemItemInfo</em>'.
	 */
	FileSystemItemInfo createFileSystemItemInfo();

	/**
	 * Returns the package supported by this factory.
	 */
	InfoPackage getInfoPackage();
}
