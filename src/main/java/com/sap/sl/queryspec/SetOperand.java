package com.sap.sl.queryspec;

import java.util.Date;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>SetOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getSetOperand()
 * @model
 */
public interface SetOperand extends Operand {
	/**
	 * Returns the value of the '<em><b>SetOperator</b></em>' attribute.
	 */
	SetOperator getSetOperator();

	/**
	 * Sets the value of the '{@link #getSetOperator() <em>SetOperator</em>}' attribute.
	 */
	void setSetOperator(SetOperator value);

	/**
	 * Returns the value of the '<em><b>ComparisonOperator</b></em>' attribute.
	 */
	ComparisonOperator getComparisonOperator();

	/**
	 * Sets the value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	void setComparisonOperator(ComparisonOperator value);

	/**
	 * Returns the value of the '<em><b>ConstantFirstDate</b></em>' attribute.
	 */
	Date getConstantFirstDate();

	/**
	 * Sets the value of the '{@link #getConstantFirstDate() <em>ConstantFirstDate</em>}' attribute.
	 */
	void setConstantFirstDate(Date value);

	/**
	 * Returns the value of the '<em><b>ConstantSecondDate</b></em>' attribute.
	 */
	Date getConstantSecondDate();

	/**
	 * Sets the value of the '{@link #getConstantSecondDate() <em>ConstantSecondDate</em>}' attribute.
	 */
	void setConstantSecondDate(Date value);

	/**
	 * Returns the value of the '<em><b>PeriodFirstDates</b></em>' attribute list.
	 */
	EList<Date> getPeriodFirstDates();

	/**
	 * Returns the value of the '<em><b>PeriodSecondDates</b></em>' attribute list.
	 */
	EList<Date> getPeriodSecondDates();

	/**
	 * Returns the value of the '<em><b>FirstPromptPeriod</b></em>' containment reference.
	 */
	PeriodQueryPromptOperand getFirstPromptPeriod();

	/**
	 * Sets the value of the '{@link #getFirstPromptPeriod() <em>FirstPromptPeriod</em>}' reference.
	 */
	void setFirstPromptPeriod(PeriodQueryPromptOperand value);

	/**
	 * Returns the value of the '<em><b>SecondPromptPeriod</b></em>' containment reference.
	 */
	PeriodQueryPromptOperand getSecondPromptPeriod();

	/**
	 * Sets the value of the '{@link #getSecondPromptPeriod() <em>SecondPromptPeriod</em>}' reference.
	 */
	void setSecondPromptPeriod(PeriodQueryPromptOperand value);
}
