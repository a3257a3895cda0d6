package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnalyticalFunction</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getAnalyticalFunction()
 * @model
 */
public interface AnalyticalFunction extends EObject {
	/**
	 * Returns the value of the '<em><b>FunctionType</b></em>' attribute.
	 */
	AnalyticalFunctionType getFunctionType();

	/**
	 * Sets the value of the '{@link #getFunctionType() <em>FunctionType</em>}' attribute.
	 */
	void setFunctionType(AnalyticalFunctionType value);

	/**
	 * Returns the value of the '<em><b>OrderByIdentifier</b></em>' attribute.
	 */
	String getOrderByIdentifier();

	/**
	 * Sets the value of the '{@link #getOrderByIdentifier() <em>OrderByIdentifier</em>}' attribute.
	 */
	void setOrderByIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>PartitionByIdentifiers</b></em>' attribute list.
	 */
	EList<String> getPartitionByIdentifiers();

	/**
	 * Returns the value of the '<em><b>Alias</b></em>' attribute.
	 */
	String getAlias();

	/**
	 * Sets the value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 */
	void setAlias(String value);
}
