package com.sap.sl.repository.item;

import com.sap.sl.olap.ConnectionSpecification;

/**
 * A representation of the model object '<em><b>OlapConnectionItem</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getOlapConnectionItem()
 * @model
 */
public interface OlapConnectionItem extends RepositoryItem {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	OlapConnectionItemType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(OlapConnectionItemType value);

	/**
	 * Returns the value of the '<em><b>ConnectionSpecification</b></em>' containment reference.
	 */
	ConnectionSpecification getConnectionSpecification();

	/**
	 * Sets the value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' reference.
	 */
	void setConnectionSpecification(ConnectionSpecification value);

	/**
	 * Returns the value of the '<em><b>SourceSpecified</b></em>' attribute.
	 */
	boolean isSourceSpecified();

	/**
	 * Sets the value of the '{@link #isSourceSpecified() <em>SourceSpecified</em>}' attribute.
	 */
	void setSourceSpecified(boolean value);
}
