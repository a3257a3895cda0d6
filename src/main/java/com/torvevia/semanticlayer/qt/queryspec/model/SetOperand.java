package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

import java.util.Date;
import java.util.List;

/**
 * This interface describe the operand used in a set operation.
 * 
 */
public interface SetOperand extends Operand {

	/**
	 * Gets the set operator of this operand.
	 * 
	 * @return the set operator
	 */
	SetOperator getSetOperator();

	/**
	 * Sets the set operator of this operand.
	 * 
	 * @param setOperator
	 *            new operator value
	 */
	void setSetOperator(SetOperator setOperator);

	/**
	 * Gets the comparison operator of this operand.
	 * 
	 * @return the comparison operator
	 */
	ComparisonOperator getComparisonOperator();

	/**
	 * Sets the comparison operator of this operand.
	 * 
	 * @param operator
	 *            new comparison operator
	 */
	void setComparisonOperator(ComparisonOperator operator);

	/**
	 * Gets the constant first date of this operand.
	 * 
	 * @return the constant first date
	 */
	Date getConstantFirstDate();

	/**
	 * Sets the constant first date of this operand.
	 * 
	 * @param date
	 *            constant first date
	 */
	void setConstantFirstDate(Date date);

	/**
	 * Gets the constant second date of this operand.
	 * 
	 * @return the constant second date
	 */
	Date getConstantSecondDate();

	/**
	 * Sets the constant second date of this operand.
	 * 
	 * @param date
	 *            constant second date
	 */
	void setConstantSecondDate(Date date);

	/**
	 * Gets the period first dates of this operand.
	 * 
	 * @return the period first dates
	 */
	List<Date> getPeriodFirstDates();

	/**
	 * Gets the period second dates of this operand.
	 * 
	 * @return the period second dates
	 */
	List<Date> getPeriodSecondDates();

	/**
	 * Gets the first prompt period of this operand.
	 * 
	 * @return the first prompt period
	 */
	PeriodQueryPromptOperand getFirstPromptPeriod();

	/**
	 * Sets the first prompt period of this operand.
	 * 
	 * @param periodOperand
	 *            the period operand
	 */
	void setFirstPromptPeriod(PeriodQueryPromptOperand periodOperand);

	/**
	 * Gets the second prompt period of this operand.
	 * 
	 * @return the second prompt period
	 */
	PeriodQueryPromptOperand getSecondPromptPeriod();

	/**
	 * Sets the second prompt period of this operand.
	 * 
	 * @param periodOperand
	 *            the period operand
	 */
	void setSecondPromptPeriod(PeriodQueryPromptOperand periodOperand);
}
