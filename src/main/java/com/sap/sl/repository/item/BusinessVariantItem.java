package com.sap.sl.repository.item;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BusinessVariantItem</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getBusinessVariantItem()
 * @model
 */
public interface BusinessVariantItem extends RepositoryItem {
	/**
	 * Returns the value of the '<em><b>StoredAnswers</b></em>' containment reference.
	 */
	EList<StoredAnswer> getStoredAnswers();
}
