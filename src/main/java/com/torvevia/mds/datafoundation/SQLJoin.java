package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * A representation of the model object '<em><b>SQL Join</b></em>'.
 * @model
 * @generated
 */
public interface SQLJoin extends Join {
    /**
     * Returns the value of the '<em><b>OuterType</b></em>' attribute.
     * @generated
     */
    Outer getOuterType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLJoin#getOuterType() <em>OuterType</em>}' attribute.
     * @generated
     */
    void setOuterType(Outer value);

    /**
     * Returns the value of the '<em><b>AutoJoin</b></em>' attribute.
     * @generated
     */
    boolean isAutoJoin();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLJoin#isAutoJoin() <em>AutoJoin</em>}' attribute.
     * @generated
     */
    void setAutoJoin(boolean value);

    /**
     * Returns the value of the '<em><b>Operator</b></em>' attribute.
     * @generated
     */
    JoinOperator getOperator();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLJoin#getOperator() <em>Operator</em>}' attribute.
     * @generated
     */
    void setOperator(JoinOperator value);

    /**
     * Returns the value of the '<em><b>Custom</b></em>' attribute.
     * @generated
     */
    boolean isCustom();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLJoin#isCustom() <em>Custom</em>}' attribute.
     * @generated
     */
    void setCustom(boolean value);

    /**
     * Returns the value of the '<em><b>Ansi92Level</b></em>' attribute.
     * @generated
     */
    Ansi92FromFilterLevel getAnsi92Level();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLJoin#getAnsi92Level() <em>Ansi92Level</em>}' attribute.
     * @generated
     */
    void setAnsi92Level(Ansi92FromFilterLevel value);

    /**
     * Returns the value of the '<em><b>EncodedExpression</b></em>' reference.
     * @generated
     */
    EncodedExpression getEncodedExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLJoin#getEncodedExpression() <em>EncodedExpression</em>}' reference.
     * @generated
     */
    void setEncodedExpression(EncodedExpression value);
}
