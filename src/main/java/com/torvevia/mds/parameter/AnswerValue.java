package com.torvevia.mds.parameter;

import com.torvevia.mds.entity.Field;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Answer Value</b></em>'.
 * @model
 * @generated
 */
public interface AnswerValue extends EObject {
    /**
     * Returns the value of the '<em><b>KeyField</b></em>' reference.
     * @generated
     */
    Field getKeyField();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.AnswerValue#getKeyField() <em>KeyField</em>}' reference.
     * @generated
     */
    void setKeyField(Field value);

    /**
     * Returns the value of the '<em><b>CaptionField</b></em>' reference.
     * @generated
     */
    Field getCaptionField();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.AnswerValue#getCaptionField() <em>CaptionField</em>}' reference.
     * @generated
     */
    void setCaptionField(Field value);
}
