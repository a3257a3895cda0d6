package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>RankCondition</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getRankCondition()
 * @model
 */
public interface RankCondition extends ComparisonCondition {
	/**
	 * Returns the value of the '<em><b>AnalyticalFunction</b></em>' containment reference.
	 */
	AnalyticalFunction getAnalyticalFunction();

	/**
	 * Sets the value of the '{@link #getAnalyticalFunction() <em>AnalyticalFunction</em>}' reference.
	 */
	void setAnalyticalFunction(AnalyticalFunction value);

	/**
	 * Returns the value of the '<em><b>Request</b></em>' containment reference.
	 */
	BOSubQuery getRequest();

	/**
	 * Sets the value of the '{@link #getRequest() <em>Request</em>}' reference.
	 */
	void setRequest(BOSubQuery value);
}
