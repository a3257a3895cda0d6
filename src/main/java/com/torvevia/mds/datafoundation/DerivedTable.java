package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * A representation of the model object '<em><b>Derived Table</b></em>'.
 * @model
 * @generated
 */
public interface DerivedTable extends Table {
    /**
     * Returns the value of the '<em><b>Expression</b></em>' attribute.
     * @generated
     */
    String getExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.DerivedTable#getExpression() <em>Expression</em>}' attribute.
     * @generated
     */
    void setExpression(String value);

    /**
     * Returns the value of the '<em><b>EncodedExpression</b></em>' reference.
     * @generated
     */
    EncodedExpression getEncodedExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.DerivedTable#getEncodedExpression() <em>EncodedExpression</em>}' reference.
     * @generated
     */
    void setEncodedExpression(EncodedExpression value);
}
