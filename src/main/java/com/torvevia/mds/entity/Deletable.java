package com.torvevia.mds.entity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A Deletable can be marked for deletion.
 */
public interface Deletable extends EObject {

	/**
	 * Returns the value of the '<em><b>Deleted</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Deleted</em>' attribute.
	 * @see #setDeleted(boolean)
	 * @see com.torvevia.mds.entity.EntityPackage#getDeletable_Deleted()
	 * @model
	 */
	boolean isDeleted();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.entity.Deletable#isDeleted <em>Deleted</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Deleted</em>' attribute.
	 * @see #isDeleted()
	 * @see com.torvevia.mds.entity.EntityPackage#getDeletable_Deleted()
	 * @model
	 */
	void setDeleted(boolean value);

	/**
	 * Deletables that cannot be marked for deletion unless this entity is
	 * marked for deletion too.
	 * 
	 * @return the dependencies of this Deletable.
	 */
	EList<Deletable> getDependencies();

}
