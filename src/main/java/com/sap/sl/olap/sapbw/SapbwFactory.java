package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.sapbw.impl.SapbwFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage
 */
public interface SapbwFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	SapbwFactory eINSTANCE = SapbwFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>PQuerySpecification</em>'.
	 */
	PQuerySpecification createPQuerySpecification();

	/**
	 * Returns a new object of class '<em>SapBwBrowsingSession</em>'.
	 */
	SapBwBrowsingSession createSapBwBrowsingSession();

	/**
	 * Returns a new object of class '<em>SapBwNode</em>'.
	 */
	SapBwNode createSapBwNode();

	/**
	 * Returns a new object of class '<em>SapBwFolder</em>'.
	 */
	SapBwFolder createSapBwFolder();

	/**
	 * Returns a new object of class '<em>InfoArea</em>'.
	 */
	InfoArea createInfoArea();

	/**
	 * Returns a new object of class '<em>SapBwFavorites</em>'.
	 */
	SapBwFavorites createSapBwFavorites();

	/**
	 * Returns a new object of class '<em>SapBwHistory</em>'.
	 */
	SapBwHistory createSapBwHistory();

	/**
	 * Returns a new object of class '<em>SapBwRole</em>'.
	 */
	SapBwRole createSapBwRole();

	/**
	 * Returns a new object of class '<em>SapBwSource</em>'.
	 */
	SapBwSource createSapBwSource();

	/**
	 * Returns a new object of class '<em>InfoProvider</em>'.
	 */
	InfoProvider createInfoProvider();

	/**
	 * Returns a new object of class '<em>InfoQuery</em>'.
	 */
	InfoQuery createInfoQuery();

	/**
	 * Returns a new object of class '<em>SapBwBrowsingGetChildNodesCriterion</em>'.
	 */
	SapBwBrowsingGetChildNodesCriterion createSapBwBrowsingGetChildNodesCriterion();

	/**
	 * Returns a new object of class '<em>SapBwBrowsingFindCriterion</em>'.
	 */
	SapBwBrowsingFindCriterion createSapBwBrowsingFindCriterion();

	/**
	 * Returns a new object of class '<em>SapBwBrowsingFindSourceCriterion</em>'.
	 */
	SapBwBrowsingFindSourceCriterion createSapBwBrowsingFindSourceCriterion();

	/**
	 * Returns the package supported by this factory.
	 */
	SapbwPackage getSapbwPackage();
}
