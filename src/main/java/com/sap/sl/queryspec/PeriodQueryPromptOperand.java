package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>PeriodQueryPromptOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getPeriodQueryPromptOperand()
 * @model
 */
public interface PeriodQueryPromptOperand extends QueryPromptOperand {
	/**
	 * Returns the value of the '<em><b>PeriodType</b></em>' attribute.
	 */
	PeriodType getPeriodType();

	/**
	 * Sets the value of the '{@link #getPeriodType() <em>PeriodType</em>}' attribute.
	 */
	void setPeriodType(PeriodType value);

	/**
	 * Returns the value of the '<em><b>BusinessSetIdentifier</b></em>' attribute.
	 */
	String getBusinessSetIdentifier();

	/**
	 * Sets the value of the '{@link #getBusinessSetIdentifier() <em>BusinessSetIdentifier</em>}' attribute.
	 */
	void setBusinessSetIdentifier(String value);
}
