package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>SetComparisonCondition</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getSetComparisonCondition()
 * @model
 */
public interface SetComparisonCondition extends ComparisonCondition {
	/**
	 * Returns the value of the '<em><b>BusinessSetAliasIdentifier</b></em>' attribute.
	 */
	String getBusinessSetAliasIdentifier();

	/**
	 * Sets the value of the '{@link #getBusinessSetAliasIdentifier() <em>BusinessSetAliasIdentifier</em>}' attribute.
	 */
	void setBusinessSetAliasIdentifier(String value);
}
