package com.sap.sl.relational.browsing;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Node</b></em>'.
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getNode()
 * @model abstract="true"
 */
public interface Node extends EObject {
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
	 * Returns the value of the '<em><b>Folder</b></em>' attribute.
	 */
	boolean isFolder();

	/**
	 * Sets the value of the '{@link #isFolder() <em>Folder</em>}' attribute.
	 */
	void setFolder(boolean value);
}
