package com.sap.sl.linkgroup;

import com.sap.sl.linkgroup.impl.LinkgroupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.linkgroup.LinkgroupPackage
 */
public interface LinkgroupFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	LinkgroupFactory eINSTANCE = LinkgroupFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>LinkGroup</em>'.
	 */
	LinkGroup createLinkGroup();

	/**
	 * Returns a new object of class '<em>BusinessObjectReference</em>'.
	 */
	BusinessObjectReference createBusinessObjectReference();

	/**
	 * Returns the package supported by this factory.
	 */
	LinkgroupPackage getLinkgroupPackage();
}
