package com.torvevia.mds.sets.businessset;


/**
 * A representation of the model object '<em><b>Business Numeric Yes No</b></em>'.
 * @model
 * @generated
 */
public interface BusinessNumericYesNo extends VisualDataYesNo {
    /**
     * Returns the value of the '<em><b>StartValue</b></em>' attribute.
     * @generated
     */
    int getStartValue();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessNumericYesNo#getStartValue() <em>StartValue</em>}' attribute.
     * @generated
     */
    void setStartValue(int value);

    /**
     * Returns the value of the '<em><b>EndValue</b></em>' attribute.
     * @generated
     */
    int getEndValue();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessNumericYesNo#getEndValue() <em>EndValue</em>}' attribute.
     * @generated
     */
    void setEndValue(int value);

    /**
     * Returns the value of the '<em><b>NumericFilter</b></em>' attribute.
     * @generated
     */
    NumericDateFilter getNumericFilter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessNumericYesNo#getNumericFilter() <em>NumericFilter</em>}' attribute.
     * @generated
     */
    void setNumericFilter(NumericDateFilter value);

    /**
     * Returns the value of the '<em><b>NumericAggregationType</b></em>' attribute.
     * @generated
     */
    NumericAggregationType getNumericAggregationType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessNumericYesNo#getNumericAggregationType() <em>NumericAggregationType</em>}' attribute.
     * @generated
     */
    void setNumericAggregationType(NumericAggregationType value);
}
