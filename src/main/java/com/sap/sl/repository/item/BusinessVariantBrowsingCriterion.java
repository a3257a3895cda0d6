package com.sap.sl.repository.item;

/**
 * A representation of the model object '<em><b>BusinessVariantBrowsingCriterion</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getBusinessVariantBrowsingCriterion()
 * @model
 */
public interface BusinessVariantBrowsingCriterion extends RepositoryBrowsingCriterion {
}
