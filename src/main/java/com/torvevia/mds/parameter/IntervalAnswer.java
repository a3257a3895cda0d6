package com.torvevia.mds.parameter;


/**
 * A representation of the model object '<em><b>Interval Answer</b></em>'.
 * @model
 * @generated
 */
public interface IntervalAnswer extends Answer {
    /**
     * Returns the value of the '<em><b>Interval</b></em>' reference.
     * @generated
     */
    Interval getInterval();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.IntervalAnswer#getInterval() <em>Interval</em>}' reference.
     * @generated
     */
    void setInterval(Interval value);
}
