package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Condition</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getCondition()
 * @model abstract="true"
 */
public interface Condition extends EObject {
	/**
	 * Returns the value of the '<em><b>ConditionType</b></em>' attribute.
	 */
	ConditionType getConditionType();

	/**
	 * Sets the value of the '{@link #getConditionType() <em>ConditionType</em>}' attribute.
	 */
	void setConditionType(ConditionType value);

	/**
	 * Returns the value of the '<em><b>ItemIdentifier</b></em>' attribute.
	 */
	String getItemIdentifier();

	/**
	 * Sets the value of the '{@link #getItemIdentifier() <em>ItemIdentifier</em>}' attribute.
	 */
	void setItemIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>ItemName</b></em>' attribute.
	 */
	String getItemName();

	/**
	 * Sets the value of the '{@link #getItemName() <em>ItemName</em>}' attribute.
	 */
	void setItemName(String value);

	/**
	 * Returns the value of the '<em><b>Not</b></em>' attribute.
	 */
	boolean isNot();

	/**
	 * Sets the value of the '{@link #isNot() <em>Not</em>}' attribute.
	 */
	void setNot(boolean value);

	/**
	 * Returns the value of the '<em><b>AggregateFunctionType</b></em>' attribute.
	 */
	AggregateFunctionType getAggregateFunctionType();

	/**
	 * Sets the value of the '{@link #getAggregateFunctionType() <em>AggregateFunctionType</em>}' attribute.
	 */
	void setAggregateFunctionType(AggregateFunctionType value);

	/**
	 * Returns the value of the '<em><b>AggregationLevels</b></em>' attribute list.
	 */
	EList<String> getAggregationLevels();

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
	 * Returns the value of the '<em><b>SecondaryItemsIdentifiers</b></em>' attribute list.
	 */
	EList<String> getSecondaryItemsIdentifiers();

	/**
	 * Returns the value of the '<em><b>IndexAware</b></em>' attribute.
	 */
	boolean isIndexAware();

	/**
	 * Sets the value of the '{@link #isIndexAware() <em>IndexAware</em>}' attribute.
	 */
	void setIndexAware(boolean value);
}
