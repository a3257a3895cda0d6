package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>NamedSetSetExpression</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getNamedSetSetExpression()
 * @model
 */
public interface NamedSetSetExpression extends SetExpression {
	/**
	 * Returns the value of the '<em><b>NamedSetIdentifier</b></em>' attribute.
	 */
	String getNamedSetIdentifier();

	/**
	 * Sets the value of the '{@link #getNamedSetIdentifier() <em>NamedSetIdentifier</em>}' attribute.
	 */
	void setNamedSetIdentifier(String value);
}
