package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetOperandImpl;

/**
 * This interface describe the business set comparison condition in a query
 * spec.
 * 
 */
public interface SetComparisonCondition extends ComparisonCondition {

	/**
	 * The identifier of the business set to use.
	 * 
	 * @return business set alias identifier
	 */
	String getBusinessSetAliasIdentifier();

	/**
	 * Sets the identifier of the business set to use.
	 * 
	 * @param businessSetAliasIdentifier
	 *            business set alias identifier
	 */
	void setBusinessSetAliasIdentifier(String businessSetAliasIdentifier);

	/**
	 * Adds an operand to this comparison condition.
	 * 
	 * @return the newly created {@link SetOperandImpl} instance
	 */
	SetOperandImpl addSetOperand();
}
