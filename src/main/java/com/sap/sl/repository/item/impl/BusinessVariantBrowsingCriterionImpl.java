/*
 * Implements the business-variant browsing criterion. It inherits all state and feature handling
 * from RepositoryBrowsingCriterionImpl and only reports its own EClass.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.RepoitemPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessVariantBrowsingCriterion</b></em>'.
 */
public class BusinessVariantBrowsingCriterionImpl extends RepositoryBrowsingCriterionImpl implements BusinessVariantBrowsingCriterion {

	/**
	 * Instances are created through the factory.
	 */
	protected BusinessVariantBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returning this meta object makes eClass() identify instances as business-variant
		// criteria rather than plain repository criteria.
		return RepoitemPackage.Literals.BUSINESS_VARIANT_BROWSING_CRITERION;
	}

}
