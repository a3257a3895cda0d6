package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BOSubQuery</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getBOSubQuery()
 * @model
 */
public interface BOSubQuery extends BOQuery {
	/**
	 * Returns the value of the '<em><b>CorrelationType</b></em>' attribute.
	 */
	CorrelationType getCorrelationType();

	/**
	 * Sets the value of the '{@link #getCorrelationType() <em>CorrelationType</em>}' attribute.
	 */
	void setCorrelationType(CorrelationType value);

	/**
	 * Returns the value of the '<em><b>CorrelatedAxis</b></em>' attribute list.
	 */
	EList<String> getCorrelatedAxis();

	/**
	 * Returns the value of the '<em><b>AggregationLevels</b></em>' attribute list.
	 */
	EList<String> getAggregationLevels();
}
