package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SortObject</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getSortObject()
 * @model
 */
public interface SortObject extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>SortType</b></em>' attribute.
	 */
	SortType getSortType();

	/**
	 * Sets the value of the '{@link #getSortType() <em>SortType</em>}' attribute.
	 */
	void setSortType(SortType value);
}
