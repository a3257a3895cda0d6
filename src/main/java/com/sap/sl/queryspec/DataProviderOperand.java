package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>DataProviderOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getDataProviderOperand()
 * @model
 */
public interface DataProviderOperand extends Operand {
	/**
	 * Returns the value of the '<em><b>ReferencedDPObject</b></em>' attribute.
	 */
	String getReferencedDPObject();

	/**
	 * Sets the value of the '{@link #getReferencedDPObject() <em>ReferencedDPObject</em>}' attribute.
	 */
	void setReferencedDPObject(String value);
}
