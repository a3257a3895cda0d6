package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RegularOlapNode</b></em>'.
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode()
 * @model
 */
public interface RegularOlapNode extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Caption</b></em>' attribute.
	 */
	String getCaption();

	/**
	 * Sets the value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	void setCaption(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>UniqueName</b></em>' attribute.
	 */
	String getUniqueName();

	/**
	 * Sets the value of the '{@link #getUniqueName() <em>UniqueName</em>}' attribute.
	 */
	void setUniqueName(String value);
}
