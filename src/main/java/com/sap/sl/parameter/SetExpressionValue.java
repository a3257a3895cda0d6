package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>SetExpressionValue</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getSetExpressionValue()
 * @model
 */
public interface SetExpressionValue extends BaseHierarchicalValue {
	/**
	 * Returns the value of the '<em><b>ValueSetFunction</b></em>' attribute.
	 */
	ValueSetFunction getValueSetFunction();

	/**
	 * Sets the value of the '{@link #getValueSetFunction() <em>ValueSetFunction</em>}' attribute.
	 */
	void setValueSetFunction(ValueSetFunction value);
}
