package com.torvevia.mds.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Interval</b></em>'.
 * @model
 * @generated
 */
public interface Interval extends EObject {
    /**
     * Returns the value of the '<em><b>LowValue</b></em>' reference.
     * @generated
     */
    AnswerValue getLowValue();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.Interval#getLowValue() <em>LowValue</em>}' reference.
     * @generated
     */
    void setLowValue(AnswerValue value);

    /**
     * Returns the value of the '<em><b>HighValue</b></em>' reference.
     * @generated
     */
    AnswerValue getHighValue();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.Interval#getHighValue() <em>HighValue</em>}' reference.
     * @generated
     */
    void setHighValue(AnswerValue value);
}
