package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.PeriodType;

/**
 * This interface describe a specific period query prompt operand, i.e. a single
 * value which will be asked by the client application, for a specific period
 * comparison type.
 * 
 */
public interface PeriodQueryPromptOperand extends QueryPromptOperand {

	/**
	 * Gets the period type of this operand.
	 * 
	 * @return the period type.
	 */
	PeriodType getPeriodType();

	/**
	 * Sets the period type of this operand.
	 * 
	 * @param periodType
	 *            the period type.
	 */
	void setPeriodType(PeriodType periodType);

	/**
	 * Gets the business set identifier of this operand.
	 * 
	 * @return the business set identifier.
	 */
	String getBusinessSetIdentifier();

	/**
	 * Sets the business set identifier of this operand.
	 * 
	 * @param businessSetIdentifier
	 *            the business set identifier.
	 */
	void setBusinessSetIdentifier(String businessSetIdentifier);
}
