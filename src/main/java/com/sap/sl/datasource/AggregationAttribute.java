package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>AggregationAttribute</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getAggregationAttribute()
 * @model
 */
public interface AggregationAttribute extends BusinessObject {
	/**
	 * Returns the value of the '<em><b>AggregationFunction</b></em>' attribute.
	 */
	AggregationFunction getAggregationFunction();

	/**
	 * Sets the value of the '{@link #getAggregationFunction() <em>AggregationFunction</em>}' attribute.
	 */
	void setAggregationFunction(AggregationFunction value);

	/**
	 * Returns the value of the '<em><b>Dimension</b></em>' reference.
	 */
	Dimension getDimension();

	/**
	 * Sets the value of the '{@link #getDimension() <em>Dimension</em>}' reference.
	 */
	void setDimension(Dimension value);
}
