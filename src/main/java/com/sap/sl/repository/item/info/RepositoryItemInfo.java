package com.sap.sl.repository.item.info;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RepositoryItemInfo</b></em>'.
 *
 * @see com.sap.sl.repository.item.info.InfoPackage#getRepositoryItemInfo()
 * @model abstract="true"
 */
public interface RepositoryItemInfo extends EObject {
	/**
	 * Returns the value of the '<em><b>RepositoryType</b></em>' attribute.
	 */
	RepositoryType getRepositoryType();

	/**
	 * Sets the value of the '{@link #getRepositoryType() <em>RepositoryType</em>}' attribute.
	 */
	void setRepositoryType(RepositoryType value);
}
