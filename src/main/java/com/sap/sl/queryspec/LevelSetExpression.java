package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>LevelSetExpression</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getLevelSetExpression()
 * @model
 */
public interface LevelSetExpression extends SetExpression {
	/**
	 * Returns the value of the '<em><b>LevelIdentifier</b></em>' attribute.
	 */
	String getLevelIdentifier();

	/**
	 * Sets the value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	void setLevelIdentifier(String value);
}
