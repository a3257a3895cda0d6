package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>SubQueryOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getSubQueryOperand()
 * @model
 */
public interface SubQueryOperand extends Operand {
	/**
	 * Returns the value of the '<em><b>SubQuery</b></em>' containment reference.
	 */
	BOSubQuery getSubQuery();

	/**
	 * Sets the value of the '{@link #getSubQuery() <em>SubQuery</em>}' reference.
	 */
	void setSubQuery(BOSubQuery value);
}
