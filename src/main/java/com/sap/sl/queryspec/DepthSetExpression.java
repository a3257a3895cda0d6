package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>DepthSetExpression</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getDepthSetExpression()
 * @model
 */
public interface DepthSetExpression extends SetExpression {
	/**
	 * Returns the value of the '<em><b>MaxLevelOrdinal</b></em>' attribute.
	 */
	int getMaxLevelOrdinal();

	/**
	 * Sets the value of the '{@link #getMaxLevelOrdinal() <em>MaxLevelOrdinal</em>}' attribute.
	 */
	void setMaxLevelOrdinal(int value);
}
