package com.sap.sl.repository.item;

import com.sap.sl.olap.sapbw.PQuerySpecification;

/**
 * A representation of the model object '<em><b>PQueryItem</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getPQueryItem()
 * @model
 */
public interface PQueryItem extends RepositoryItem {
	/**
	 * Returns the value of the '<em><b>PQuerySpecification</b></em>' containment reference.
	 */
	PQuerySpecification getPQuerySpecification();

	/**
	 * Sets the value of the '{@link #getPQuerySpecification() <em>PQuerySpecification</em>}' reference.
	 */
	void setPQuerySpecification(PQuerySpecification value);
}
