package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>CustomConstant</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getCustomConstant()
 * @model
 */
public interface CustomConstant extends ResultObject {
	/**
	 * Returns the value of the '<em><b>ConstantValue</b></em>' attribute.
	 */
	String getConstantValue();

	/**
	 * Sets the value of the '{@link #getConstantValue() <em>ConstantValue</em>}' attribute.
	 */
	void setConstantValue(String value);

	/**
	 * Returns the value of the '<em><b>IdentifierForExtraTables</b></em>' attribute.
	 */
	String getIdentifierForExtraTables();

	/**
	 * Sets the value of the '{@link #getIdentifierForExtraTables() <em>IdentifierForExtraTables</em>}' attribute.
	 */
	void setIdentifierForExtraTables(String value);
}
