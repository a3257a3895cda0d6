package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Range</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getRange()
 * @model
 */
public interface Range extends EObject {
	/**
	 * Returns the value of the '<em><b>LowShift</b></em>' attribute.
	 */
	int getLowShift();

	/**
	 * Sets the value of the '{@link #getLowShift() <em>LowShift</em>}' attribute.
	 */
	void setLowShift(int value);

	/**
	 * Returns the value of the '<em><b>HighShift</b></em>' attribute.
	 */
	int getHighShift();

	/**
	 * Sets the value of the '{@link #getHighShift() <em>HighShift</em>}' attribute.
	 */
	void setHighShift(int value);

	/**
	 * Returns the value of the '<em><b>Sign</b></em>' attribute.
	 */
	RangeSign getSign();

	/**
	 * Sets the value of the '{@link #getSign() <em>Sign</em>}' attribute.
	 */
	void setSign(RangeSign value);

	/**
	 * Returns the value of the '<em><b>RangeOperator</b></em>' attribute.
	 */
	RangeOperator getRangeOperator();

	/**
	 * Sets the value of the '{@link #getRangeOperator() <em>RangeOperator</em>}' attribute.
	 */
	void setRangeOperator(RangeOperator value);

	/**
	 * Returns the value of the '<em><b>LowValue</b></em>' containment reference.
	 */
	AnswerValue getLowValue();

	/**
	 * Sets the value of the '{@link #getLowValue() <em>LowValue</em>}' reference.
	 */
	void setLowValue(AnswerValue value);

	/**
	 * Returns the value of the '<em><b>HighValue</b></em>' containment reference.
	 */
	AnswerValue getHighValue();

	/**
	 * Sets the value of the '{@link #getHighValue() <em>HighValue</em>}' reference.
	 */
	void setHighValue(AnswerValue value);
}
