package com.torvevia.mds.sets.businessset;


/**
 * A representation of the model object '<em><b>Business String Yes No</b></em>'.
 * @model
 * @generated
 */
public interface BusinessStringYesNo extends VisualDataYesNo {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * @generated
     */
    String getValue_2();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessStringYesNo#getValue_2() <em>Value</em>}' attribute.
     * @generated
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>StringFilter</b></em>' attribute.
     * @generated
     */
    StringFilter getStringFilter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessStringYesNo#getStringFilter() <em>StringFilter</em>}' attribute.
     * @generated
     */
    void setStringFilter(StringFilter value);

    /**
     * Returns the value of the '<em><b>StringAggregationFilter</b></em>' attribute.
     * @generated
     */
    StringAggregationType getStringAggregationFilter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessStringYesNo#getStringAggregationFilter() <em>StringAggregationFilter</em>}' attribute.
     * @generated
     */
    void setStringAggregationFilter(StringAggregationType value);
}
