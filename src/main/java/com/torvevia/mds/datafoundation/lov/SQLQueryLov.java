package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.parameter.lov.Lov;

/**
 * A representation of the model object '<em><b>SQL Query Lov</b></em>'.
 * @model
 * @generated
 */
public interface SQLQueryLov extends Lov {
    /**
     * Returns the value of the '<em><b>Query</b></em>' attribute.
     * @generated
     */
    String getQuery();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.lov.SQLQueryLov#getQuery() <em>Query</em>}' attribute.
     * @generated
     */
    void setQuery(String value);

    /**
     * Returns the value of the '<em><b>QueryOverride</b></em>' attribute.
     * @generated
     */
    boolean isQueryOverride();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.lov.SQLQueryLov#isQueryOverride() <em>QueryOverride</em>}' attribute.
     * @generated
     */
    void setQueryOverride(boolean value);

    /**
     * Returns the value of the '<em><b>QueryOverrideExpression</b></em>' attribute.
     * @generated
     */
    String getQueryOverrideExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.lov.SQLQueryLov#getQueryOverrideExpression() <em>QueryOverrideExpression</em>}' attribute.
     * @generated
     */
    void setQueryOverrideExpression(String value);
}
