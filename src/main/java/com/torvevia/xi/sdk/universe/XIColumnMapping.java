package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ColumnMapping</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIColumnMapping extends EObject
{
	/**
	 * @generated
	 */
	Integer getTableId();

	/**
	 * @generated
	 */
	void setTableId(Integer value);

	/**
	 * @generated
	 */
	EList<String> getColumnNames();

} // XIColumnMapping
