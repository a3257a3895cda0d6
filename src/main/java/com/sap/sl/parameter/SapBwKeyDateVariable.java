package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>SapBwKeyDateVariable</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getSapBwKeyDateVariable()
 * @model
 */
public interface SapBwKeyDateVariable extends SapBwVariable {
}
