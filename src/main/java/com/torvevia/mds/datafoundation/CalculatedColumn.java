package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * A representation of the model object '<em><b>Calculated Column</b></em>'.
 * @model
 * @generated
 */
public interface CalculatedColumn extends Column {
    /**
     * Returns the value of the '<em><b>Expression</b></em>' attribute.
     * @generated
     */
    String getExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.CalculatedColumn#getExpression() <em>Expression</em>}' attribute.
     * @generated
     */
    void setExpression(String value);

    /**
     * Returns the value of the '<em><b>EncodedExpression</b></em>' reference.
     * @generated
     */
    EncodedExpression getEncodedExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.CalculatedColumn#getEncodedExpression() <em>EncodedExpression</em>}' reference.
     * @generated
     */
    void setEncodedExpression(EncodedExpression value);

    /**
     * Returns the value of the '<em><b>NativeExpression</b></em>' attribute.
     * @generated
     */
    boolean isNativeExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.CalculatedColumn#isNativeExpression() <em>NativeExpression</em>}' attribute.
     * @generated
     */
    void setNativeExpression(boolean value);
}
