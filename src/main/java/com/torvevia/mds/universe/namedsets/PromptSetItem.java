package com.torvevia.mds.universe.namedsets;


/**
 * A representation of the model object '<em><b>Prompt Set Item</b></em>'.
 * @model
 * @generated
 */
public interface PromptSetItem extends SetItem {
    /**
     * Returns the value of the '<em><b>Question</b></em>' attribute.
     * @generated
     */
    String getQuestion();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.PromptSetItem#getQuestion() <em>Question</em>}' attribute.
     * @generated
     */
    void setQuestion(String value);
}
