package com.torvevia.mds.universe.business;


/**
 * A representation of the model object '<em><b>Filter</b></em>'.
 * @model
 * @generated
 */
public interface Filter extends BusinessItem {
    /**
     * Returns the value of the '<em><b>FilterType</b></em>' attribute.
     * @generated
     */
    FilterType getFilterType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#getFilterType() <em>FilterType</em>}' attribute.
     * @generated
     */
    void setFilterType(FilterType value);

    /**
     * Returns the value of the '<em><b>QueryDefinition</b></em>' attribute.
     * @generated
     */
    String getQueryDefinition();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#getQueryDefinition() <em>QueryDefinition</em>}' attribute.
     * @generated
     */
    void setQueryDefinition(String value);

    /**
     * Returns the value of the '<em><b>Compulsory</b></em>' attribute.
     * @generated
     */
    boolean isCompulsory();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#isCompulsory() <em>Compulsory</em>}' attribute.
     * @generated
     */
    void setCompulsory(boolean value);

    /**
     * Returns the value of the '<em><b>FilterScope</b></em>' attribute.
     * @generated
     */
    FilterScope getFilterScope();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#getFilterScope() <em>FilterScope</em>}' attribute.
     * @generated
     */
    void setFilterScope(FilterScope value);

    /**
     * Returns the value of the '<em><b>ApplyOnListOfValues</b></em>' attribute.
     * @generated
     */
    boolean isApplyOnListOfValues();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#isApplyOnListOfValues() <em>ApplyOnListOfValues</em>}' attribute.
     * @generated
     */
    void setApplyOnListOfValues(boolean value);
}
