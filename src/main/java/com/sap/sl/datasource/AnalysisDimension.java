package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>AnalysisDimension</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getAnalysisDimension()
 * @model
 */
public interface AnalysisDimension extends BusinessLayerItem {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	AnalysisDimensionType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(AnalysisDimensionType value);

	/**
	 * Returns the value of the '<em><b>Hierarchies</b></em>' reference list.
	 */
	EList<Hierarchy> getHierarchies();

	/**
	 * Returns the value of the '<em><b>DefaultHierarchy</b></em>' reference.
	 */
	Hierarchy getDefaultHierarchy();

	/**
	 * Sets the value of the '{@link #getDefaultHierarchy() <em>DefaultHierarchy</em>}' reference.
	 */
	void setDefaultHierarchy(Hierarchy value);

	/**
	 * Returns the value of the '<em><b>BusinessLayer</b></em>' reference.
	 */
	BusinessLayer getBusinessLayer();

	/**
	 * Sets the value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' reference.
	 */
	void setBusinessLayer(BusinessLayer value);

	/**
	 * Returns the value of the '<em><b>Dimensions</b></em>' reference list.
	 */
	EList<Dimension> getDimensions();
}
