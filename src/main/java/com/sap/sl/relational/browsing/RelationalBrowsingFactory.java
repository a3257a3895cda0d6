package com.sap.sl.relational.browsing;

import com.sap.sl.relational.browsing.impl.RelationalBrowsingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage
 */
public interface RelationalBrowsingFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	RelationalBrowsingFactory eINSTANCE = RelationalBrowsingFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>RelationalBrowsingSession</em>'.
	 */
	RelationalBrowsingSession createRelationalBrowsingSession();

	/**
	 * Returns a new object of class '<em>Schema</em>'.
	 */
	Schema createSchema();

	/**
	 * Returns a new object of class '<em>Table</em>'.
	 */
	Table createTable();

	/**
	 * Returns a new object of class '<em>RelationalBrowsingGetChildNodesCriterion</em>'.
	 */
	RelationalBrowsingGetChildNodesCriterion createRelationalBrowsingGetChildNodesCriterion();

	/**
	 * Returns a new object of class '<em>RelationalBrowsingFindCriterion</em>'.
	 */
	RelationalBrowsingFindCriterion createRelationalBrowsingFindCriterion();

	/**
	 * Returns the package supported by this factory.
	 */
	RelationalBrowsingPackage getRelationalBrowsingPackage();
}
