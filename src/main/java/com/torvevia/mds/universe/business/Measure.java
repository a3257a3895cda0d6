package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Measure</b></em>'.
 * @model
 * @generated
 */
public interface Measure extends BusinessObject, Folder {
    /**
     * Returns the value of the '<em><b>AggregationFunction</b></em>' attribute.
     * @generated
     */
    AggregationFunction getAggregationFunction();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Measure#getAggregationFunction() <em>AggregationFunction</em>}' attribute.
     * @generated
     */
    void setAggregationFunction(AggregationFunction value);

    /**
     * Returns the value of the '<em><b>AggregationAttributes</b></em>' reference list.
     * @generated
     */
    EList<AggregationAttribute> getAggregationAttributes();

    /**
     * Returns the value of the '<em><b>HighPrecision</b></em>' attribute.
     * @generated
     */
    boolean isHighPrecision();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Measure#isHighPrecision() <em>HighPrecision</em>}' attribute.
     * @generated
     */
    void setHighPrecision(boolean value);
}
