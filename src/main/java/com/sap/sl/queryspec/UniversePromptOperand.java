package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>UniversePromptOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getUniversePromptOperand()
 * @model
 */
public interface UniversePromptOperand extends PromptOperand {
	/**
	 * Returns the value of the '<em><b>PromptIdentifier</b></em>' attribute.
	 */
	String getPromptIdentifier();

	/**
	 * Sets the value of the '{@link #getPromptIdentifier() <em>PromptIdentifier</em>}' attribute.
	 */
	void setPromptIdentifier(String value);
}
