package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>CalculatedMemberSetExpression</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getCalculatedMemberSetExpression()
 * @model
 */
public interface CalculatedMemberSetExpression extends SetExpression {
	/**
	 * Returns the value of the '<em><b>CalculatedMemberIdentifier</b></em>' attribute.
	 */
	String getCalculatedMemberIdentifier();

	/**
	 * Sets the value of the '{@link #getCalculatedMemberIdentifier() <em>CalculatedMemberIdentifier</em>}' attribute.
	 */
	void setCalculatedMemberIdentifier(String value);
}
