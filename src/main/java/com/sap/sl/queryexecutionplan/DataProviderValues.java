package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataProviderValues</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getDataProviderValues()
 * @model
 */
public interface DataProviderValues extends EObject {
	/**
	 * Returns the value of the '<em><b>DataProviderReference</b></em>' attribute.
	 */
	String getDataProviderReference();

	/**
	 * Sets the value of the '{@link #getDataProviderReference() <em>DataProviderReference</em>}' attribute.
	 */
	void setDataProviderReference(String value);

	/**
	 * Returns the value of the '<em><b>ListType</b></em>' attribute.
	 */
	DataProviderListType getListType();

	/**
	 * Sets the value of the '{@link #getListType() <em>ListType</em>}' attribute.
	 */
	void setListType(DataProviderListType value);

	/**
	 * Returns the value of the '<em><b>Values</b></em>' attribute list.
	 */
	EList<String> getValues();

	/**
	 * Returns the value of the '<em><b>ObjectType</b></em>' attribute.
	 */
	ObjectType getObjectType();

	/**
	 * Sets the value of the '{@link #getObjectType() <em>ObjectType</em>}' attribute.
	 */
	void setObjectType(ObjectType value);

	/**
	 * Returns the value of the '<em><b>ComparisonOperator</b></em>' attribute.
	 */
	ComparisonOperator getComparisonOperator();

	/**
	 * Sets the value of the '{@link #getComparisonOperator() <em>ComparisonOperator</em>}' attribute.
	 */
	void setComparisonOperator(ComparisonOperator value);

	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);
}
