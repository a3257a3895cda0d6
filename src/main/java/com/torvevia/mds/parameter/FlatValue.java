package com.torvevia.mds.parameter;


/**
 * A representation of the model object '<em><b>Flat Value</b></em>'.
 * @model
 * @generated
 */
public interface FlatValue extends AnswerValue {
}
