package com.sap.sl.parameter;

/**
 * A representation of the model object '<em><b>IntervalAnswer</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getIntervalAnswer()
 * @model
 */
public interface IntervalAnswer extends Answer {
	/**
	 * Returns the value of the '<em><b>Interval</b></em>' containment reference.
	 */
	Interval getInterval();

	/**
	 * Sets the value of the '{@link #getInterval() <em>Interval</em>}' reference.
	 */
	void setInterval(Interval value);
}
