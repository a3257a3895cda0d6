package com.torvevia.mds.datafoundation;

import com.torvevia.mds.parameter.Prompt;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Input Column</b></em>'.
 * @model
 * @generated
 */
public interface InputColumn extends Column {
    /**
     * Returns the value of the '<em><b>Prompt</b></em>' reference.
     * @generated
     */
    Prompt getPrompt();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.InputColumn#getPrompt() <em>Prompt</em>}' reference.
     * @generated
     */
    void setPrompt(Prompt value);

    /**
     * Returns the value of the '<em><b>Values</b></em>' attribute list.
     * @generated
     */
    EList<String> getValues();

    /**
     * Returns the value of the '<em><b>Behavior</b></em>' attribute.
     * @generated
     */
    Behavior getBehavior();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.InputColumn#getBehavior() <em>Behavior</em>}' attribute.
     * @generated
     */
    void setBehavior(Behavior value);

    /**
     * Returns the value of the '<em><b>Question</b></em>' attribute.
     * @generated
     */
    String getQuestion();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.InputColumn#getQuestion() <em>Question</em>}' attribute.
     * @generated
     */
    void setQuestion(String value);

    /**
     * Returns the value of the '<em><b>Mandatory</b></em>' attribute.
     * @generated
     */
    boolean isMandatory();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.InputColumn#isMandatory() <em>Mandatory</em>}' attribute.
     * @generated
     */
    void setMandatory(boolean value);
}
