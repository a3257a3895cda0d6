package com.sap.sl.repository.item;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RepositoryNode</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getRepositoryNode()
 * @model abstract="true"
 */
public interface RepositoryNode extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>ItemType</b></em>' attribute.
	 */
	RepoItemType getItemType();

	/**
	 * Sets the value of the '{@link #getItemType() <em>ItemType</em>}' attribute.
	 */
	void setItemType(RepoItemType value);

	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference.
	 */
	EList<RepositoryNode> getChildren();

	/**
	 * Returns the value of the '<em><b>Expandable</b></em>' attribute.
	 */
	boolean isExpandable();

	/**
	 * Sets the value of the '{@link #isExpandable() <em>Expandable</em>}' attribute.
	 */
	void setExpandable(boolean value);
}
