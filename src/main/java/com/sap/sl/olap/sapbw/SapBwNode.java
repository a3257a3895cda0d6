package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SapBwNode</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwNode()
 * @model
 */
public interface SapBwNode extends EObject {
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
	 * Returns the value of the '<em><b>TechnicalName</b></em>' attribute.
	 */
	String getTechnicalName();

	/**
	 * Sets the value of the '{@link #getTechnicalName() <em>TechnicalName</em>}' attribute.
	 */
	void setTechnicalName(String value);

	/**
	 * Returns the value of the '<em><b>ParentTechnicalName</b></em>' attribute.
	 */
	String getParentTechnicalName();

	/**
	 * Sets the value of the '{@link #getParentTechnicalName() <em>ParentTechnicalName</em>}' attribute.
	 */
	void setParentTechnicalName(String value);
}
