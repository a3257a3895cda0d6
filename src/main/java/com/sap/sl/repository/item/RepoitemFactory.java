package com.sap.sl.repository.item;

import com.sap.sl.repository.item.impl.RepoitemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage
 */
public interface RepoitemFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	RepoitemFactory eINSTANCE = RepoitemFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>RepositoryFolder</em>'.
	 */
	RepositoryFolder createRepositoryFolder();

	/**
	 * Returns a new object of class '<em>DslUniverseItem</em>'.
	 */
	DslUniverseItem createDslUniverseItem();

	/**
	 * Returns a new object of class '<em>UnvUniverseItem</em>'.
	 */
	UnvUniverseItem createUnvUniverseItem();

	/**
	 * Returns a new object of class '<em>OlapConnectionItem</em>'.
	 */
	OlapConnectionItem createOlapConnectionItem();

	/**
	 * Returns a new object of class '<em>RelationalConnectionItem</em>'.
	 */
	RelationalConnectionItem createRelationalConnectionItem();

	/**
	 * Returns a new object of class '<em>PQueryItem</em>'.
	 */
	PQueryItem createPQueryItem();

	/**
	 * Returns a new object of class '<em>BusinessVariantItem</em>'.
	 */
	BusinessVariantItem createBusinessVariantItem();

	/**
	 * Returns a new object of class '<em>StoredAnswer</em>'.
	 */
	StoredAnswer createStoredAnswer();

	/**
	 * Returns a new object of class '<em>RepositoryBrowsingCriterion</em>'.
	 */
	RepositoryBrowsingCriterion createRepositoryBrowsingCriterion();

	/**
	 * Returns a new object of class '<em>BusinessVariantBrowsingCriterion</em>'.
	 */
	BusinessVariantBrowsingCriterion createBusinessVariantBrowsingCriterion();

	/**
	 * Returns the package supported by this factory.
	 */
	RepoitemPackage getRepoitemPackage();
}
