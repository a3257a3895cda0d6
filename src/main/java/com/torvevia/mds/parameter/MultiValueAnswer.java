package com.torvevia.mds.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Multi Value Answer</b></em>'.
 * @model
 * @generated
 */
public interface MultiValueAnswer extends Answer {
    /**
     * Returns the value of the '<em><b>AnswerValues</b></em>' reference list.
     * @generated
     */
    EList<AnswerValue> getAnswerValues();
}
