package com.torvevia.mds.sets.businessset;


/**
 * A representation of the model object '<em><b>Business Date Yes No</b></em>'.
 * @model
 * @generated
 */
public interface BusinessDateYesNo extends VisualDataYesNo {
    /**
     * Returns the value of the '<em><b>DateFilter</b></em>' attribute.
     * @generated
     */
    NumericDateFilter getDateFilter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessDateYesNo#getDateFilter() <em>DateFilter</em>}' attribute.
     * @generated
     */
    void setDateFilter(NumericDateFilter value);

    /**
     * Returns the value of the '<em><b>DateAggregationType</b></em>' attribute.
     * @generated
     */
    DateAggregationType getDateAggregationType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessDateYesNo#getDateAggregationType() <em>DateAggregationType</em>}' attribute.
     * @generated
     */
    void setDateAggregationType(DateAggregationType value);

    /**
     * Returns the value of the '<em><b>StartDateCondition</b></em>' reference.
     * @generated
     */
    DateYesNoCondition getStartDateCondition();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessDateYesNo#getStartDateCondition() <em>StartDateCondition</em>}' reference.
     * @generated
     */
    void setStartDateCondition(DateYesNoCondition value);

    /**
     * Returns the value of the '<em><b>EndDateCondition</b></em>' reference.
     * @generated
     */
    DateYesNoCondition getEndDateCondition();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessDateYesNo#getEndDateCondition() <em>EndDateCondition</em>}' reference.
     * @generated
     */
    void setEndDateCondition(DateYesNoCondition value);
}
