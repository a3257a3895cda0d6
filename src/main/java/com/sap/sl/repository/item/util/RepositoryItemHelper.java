/*
 * Routes browse requests to a caller-supplied RepositoryBrowser. A null criterion yields an empty
 * list. Business-variant criteria are converted and sent to the business-variant method; every
 * other criterion goes to browseRepositoryItems. The conversion reuses a criterion that already is
 * a business-variant criterion, else builds one from the item type and a copy of the property bag.
 */
package com.sap.sl.repository.item.util;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Browsing of repository items by criterion, over a repository that lists items by type.
 */
public final class RepositoryItemHelper {

	/**
	 * What a repository offers for browsing.
	 */
	public interface RepositoryBrowser {

		List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion criterion);

		List<RepositoryNode> browseRepositoryItems(RepositoryBrowsingCriterion criterion);

		/**
		 * Lookup by item type alone; browseRepository does not call this overload.
		 */
		List<RepositoryNode> browseRepositoryItems(RepoItemType itemType);
	}

	private RepositoryItemHelper() {
	}

	/**
	 * Business variants go through their own browsing; other items are browsed by the criterion.
	 */
	public static List<RepositoryNode> browseRepository(RepositoryBrowser repositoryBrowser, RepositoryBrowsingCriterion criterion) {
		if (criterion == null) {
			return new ArrayList<RepositoryNode>();
		}
		if (RepoItemType.BUSINESS_VARIANT.equals(criterion.getItemType())) {
			// The copy is needed because a List of BusinessVariantItem is not a List of
			// RepositoryNode, even though each item is one.
			return new ArrayList<RepositoryNode>(repositoryBrowser.browseBusinessVariantItems(convertToBusinessVariantBrowsingCriterion(criterion)));
		}
		// The browser's list is returned as is, not copied.
		return repositoryBrowser.browseRepositoryItems(criterion);
	}

	public static BusinessVariantBrowsingCriterion convertToBusinessVariantBrowsingCriterion(RepositoryBrowsingCriterion criterion) {
		// The same instance is returned, so later changes to the result also change the caller's
		// criterion.
		if (criterion instanceof BusinessVariantBrowsingCriterion) {
			return (BusinessVariantBrowsingCriterion) criterion;
		}
		// Only the item type and the property bag are carried over; no other field of the source
		// criterion reaches the result.
		BusinessVariantBrowsingCriterion result = RepoitemFactory.eINSTANCE.createBusinessVariantBrowsingCriterion();
		result.setItemType(RepoItemType.BUSINESS_VARIANT);
		PropertyBag propertyBag = criterion.getPropertyBag();
		if (propertyBag != null) {
			// The bag is copied so the two criteria do not share one instance; a null bag leaves
			// the result's bag unset.
			result.setPropertyBag(EcoreUtil.copy(propertyBag));
		}
		return result;
	}
}
