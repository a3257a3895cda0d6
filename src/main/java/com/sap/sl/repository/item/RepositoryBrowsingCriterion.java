package com.sap.sl.repository.item;

import com.sap.sl.common.PropertyBag;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RepositoryBrowsingCriterion</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getRepositoryBrowsingCriterion()
 * @model
 */
public interface RepositoryBrowsingCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>ItemType</b></em>' attribute.
	 */
	RepoItemType getItemType();

	/**
	 * Sets the value of the '{@link #getItemType() <em>ItemType</em>}' attribute.
	 */
	void setItemType(RepoItemType value);

	/**
	 * Returns the value of the '<em><b>PropertyBag</b></em>' containment reference.
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
	 */
	void setPropertyBag(PropertyBag value);
}
