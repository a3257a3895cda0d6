package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Dimension</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDimension()
 * @model
 */
public interface Dimension extends BusinessObject {
	/**
	 * Returns the value of the '<em><b>BusinessLayer</b></em>' reference.
	 */
	BusinessLayer getBusinessLayer();

	/**
	 * Sets the value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' reference.
	 */
	void setBusinessLayer(BusinessLayer value);

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference.
	 */
	EList<Attribute> getAttributes();

	/**
	 * Returns the value of the '<em><b>Hierarchies</b></em>' reference list.
	 */
	EList<Hierarchy> getHierarchies();

	/**
	 * Returns the value of the '<em><b>ActiveHierarchy</b></em>' reference.
	 */
	Hierarchy getActiveHierarchy();

	/**
	 * Sets the value of the '{@link #getActiveHierarchy() <em>ActiveHierarchy</em>}' reference.
	 */
	void setActiveHierarchy(Hierarchy value);
}
