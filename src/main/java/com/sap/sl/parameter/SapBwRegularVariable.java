package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>SapBwRegularVariable</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getSapBwRegularVariable()
 * @model
 */
public interface SapBwRegularVariable extends SapBwVariable {
}
