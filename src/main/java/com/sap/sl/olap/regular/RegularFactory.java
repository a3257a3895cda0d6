package com.sap.sl.olap.regular;

import com.sap.sl.olap.regular.impl.RegularFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.olap.regular.RegularPackage
 */
public interface RegularFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	RegularFactory eINSTANCE = RegularFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>RegularOlapBrowsingSession</em>'.
	 */
	RegularOlapBrowsingSession createRegularOlapBrowsingSession();

	/**
	 * Returns a new object of class '<em>RegularOlapNode</em>'.
	 */
	RegularOlapNode createRegularOlapNode();

	/**
	 * Returns a new object of class '<em>RegularOlapCatalog</em>'.
	 */
	RegularOlapCatalog createRegularOlapCatalog();

	/**
	 * Returns a new object of class '<em>RegularOlapSource</em>'.
	 */
	RegularOlapSource createRegularOlapSource();

	/**
	 * Returns a new object of class '<em>RegularOlapBrowsingGetChildNodesCriterion</em>'.
	 */
	RegularOlapBrowsingGetChildNodesCriterion createRegularOlapBrowsingGetChildNodesCriterion();

	/**
	 * Returns a new object of class '<em>RegularOlapBrowsingFindCriterion</em>'.
	 */
	RegularOlapBrowsingFindCriterion createRegularOlapBrowsingFindCriterion();

	/**
	 * Returns the package supported by this factory.
	 */
	RegularPackage getRegularPackage();
}
