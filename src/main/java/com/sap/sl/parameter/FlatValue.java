package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>FlatValue</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getFlatValue()
 * @model
 */
public interface FlatValue extends AnswerValue {
}
