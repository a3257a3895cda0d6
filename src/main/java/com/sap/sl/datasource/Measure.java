package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Measure</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getMeasure()
 * @model
 */
public interface Measure extends BusinessObject {
	/**
	 * Returns the value of the '<em><b>DefaultAggregation</b></em>' attribute.
	 */
	AggregationFunction getDefaultAggregation();

	/**
	 * Sets the value of the '{@link #getDefaultAggregation() <em>DefaultAggregation</em>}' attribute.
	 */
	void setDefaultAggregation(AggregationFunction value);

	/**
	 * Returns the value of the '<em><b>HighPrecision</b></em>' attribute.
	 */
	boolean isHighPrecision();

	/**
	 * Sets the value of the '{@link #isHighPrecision() <em>HighPrecision</em>}' attribute.
	 */
	void setHighPrecision(boolean value);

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
	 * Returns the value of the '<em><b>AggregationAttributes</b></em>' containment reference.
	 */
	EList<AggregationAttribute> getAggregationAttributes();
}
