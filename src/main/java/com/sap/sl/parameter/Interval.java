package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Interval</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getInterval()
 * @model
 */
public interface Interval extends EObject {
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
