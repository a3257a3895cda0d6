package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>ObjectOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getObjectOperand()
 * @model
 */
public interface ObjectOperand extends Operand {
	/**
	 * Returns the value of the '<em><b>ObjectIdentifier</b></em>' attribute.
	 */
	String getObjectIdentifier();

	/**
	 * Sets the value of the '{@link #getObjectIdentifier() <em>ObjectIdentifier</em>}' attribute.
	 */
	void setObjectIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);
}
