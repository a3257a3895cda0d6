package com.sap.sl.repository.item;

import com.sap.sl.relational.ConnectionSpecification;

/**
 * A representation of the model object '<em><b>RelationalConnectionItem</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getRelationalConnectionItem()
 * @model
 */
public interface RelationalConnectionItem extends RepositoryItem {
	/**
	 * Returns the value of the '<em><b>ConnectionSpecification</b></em>' containment reference.
	 */
	ConnectionSpecification getConnectionSpecification();

	/**
	 * Sets the value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' reference.
	 */
	void setConnectionSpecification(ConnectionSpecification value);
}
