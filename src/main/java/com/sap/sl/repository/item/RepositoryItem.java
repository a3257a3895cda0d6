package com.sap.sl.repository.item;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.info.CmsItemInfo;

/**
 * A representation of the model object '<em><b>RepositoryItem</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getRepositoryItem()
 * @model abstract="true"
 */
public interface RepositoryItem extends RepositoryNode {
	/**
	 * Returns the value of the '<em><b>RepositoryItemInfo</b></em>' containment reference.
	 */
	CmsItemInfo getRepositoryItemInfo();

	/**
	 * Sets the value of the '{@link #getRepositoryItemInfo() <em>RepositoryItemInfo</em>}' reference.
	 */
	void setRepositoryItemInfo(CmsItemInfo value);

	/**
	 * Returns the value of the '<em><b>PropertyBag</b></em>' containment reference.
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
	 */
	void setPropertyBag(PropertyBag value);
}
