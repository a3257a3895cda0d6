package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>SapBwVariable</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getSapBwVariable()
 * @model
 */
public interface SapBwVariable extends Parameter {
	/**
	 * Returns the value of the '<em><b>SapBwVariableObjectType</b></em>' attribute.
	 */
	SapBwVariableObjectType getSapBwVariableObjectType();

	/**
	 * Sets the value of the '{@link #getSapBwVariableObjectType() <em>SapBwVariableObjectType</em>}' attribute.
	 */
	void setSapBwVariableObjectType(SapBwVariableObjectType value);
}
