package com.torvevia.mds.universe.business;


/**
 * A representation of the model object '<em><b>Aggregation Attribute</b></em>'.
 * @model
 * @generated
 */
public interface AggregationAttribute extends BusinessObject {
    /**
     * Returns the value of the '<em><b>AggregationFunction</b></em>' attribute.
     * @generated
     */
    AggregationFunction getAggregationFunction();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.AggregationAttribute#getAggregationFunction() <em>AggregationFunction</em>}' attribute.
     * @generated
     */
    void setAggregationFunction(AggregationFunction value);

    void unsetAggregationFunction();

    boolean isSetAggregationFunction();

    /**
     * Returns the value of the '<em><b>Dimension</b></em>' reference.
     * @generated
     */
    Dimension getDimension();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.AggregationAttribute#getDimension() <em>Dimension</em>}' reference.
     * @generated
     */
    void setDimension(Dimension value);
}
