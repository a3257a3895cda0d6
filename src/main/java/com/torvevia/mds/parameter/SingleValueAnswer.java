package com.torvevia.mds.parameter;


/**
 * A representation of the model object '<em><b>Single Value Answer</b></em>'.
 * @model
 * @generated
 */
public interface SingleValueAnswer extends Answer {
    /**
     * Returns the value of the '<em><b>AnswerValue</b></em>' reference.
     * @generated
     */
    AnswerValue getAnswerValue();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.SingleValueAnswer#getAnswerValue() <em>AnswerValue</em>}' reference.
     * @generated
     */
    void setAnswerValue(AnswerValue value);
}
