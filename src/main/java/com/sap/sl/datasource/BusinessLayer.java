package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BusinessLayer</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getBusinessLayer()
 * @model
 */
public interface BusinessLayer extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);

	/**
	 * Returns the value of the '<em><b>AnalysisDimensions</b></em>' containment reference.
	 */
	EList<AnalysisDimension> getAnalysisDimensions();

	/**
	 * Returns the value of the '<em><b>Hierarchies</b></em>' containment reference.
	 */
	EList<Hierarchy> getHierarchies();

	/**
	 * Returns the value of the '<em><b>Filters</b></em>' containment reference.
	 */
	EList<Filter> getFilters();

	/**
	 * Returns the value of the '<em><b>Dimensions</b></em>' containment reference.
	 */
	EList<Dimension> getDimensions();

	/**
	 * Returns the value of the '<em><b>Measures</b></em>' containment reference.
	 */
	EList<Measure> getMeasures();
}
