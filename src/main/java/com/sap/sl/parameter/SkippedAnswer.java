package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>SkippedAnswer</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getSkippedAnswer()
 * @model
 */
public interface SkippedAnswer extends Answer {
}
