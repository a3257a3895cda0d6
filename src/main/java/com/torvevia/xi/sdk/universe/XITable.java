package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XITable extends XIEntity
{
	/**
	 * @generated
	 */
	Integer getAliasId();

	/**
	 * @generated
	 */
	void setAliasId(Integer value);

	/**
	 * @generated
	 */
	EList<XIColumn> getColumns();

	/**
	 * @generated
	 */
	boolean isInherited();

	/**
	 * @generated
	 */
	void setInherited(boolean value);

	/**
	 * @generated
	 */
	boolean isDerived();

	/**
	 * @generated
	 */
	void setDerived(boolean value);

	/**
	 * @generated
	 */
	String getDerivedTableSQL();

	/**
	 * @generated
	 */
	void setDerivedTableSQL(String value);

	/**
	 * @generated
	 */
	int getWeight();

	/**
	 * @generated
	 */
	void setWeight(int value);

	/**
	 * @generated
	 */
	int getLeftPosition();

	/**
	 * @generated
	 */
	void setLeftPosition(int value);

	/**
	 * @generated
	 */
	int getTopPosition();

	/**
	 * @generated
	 */
	void setTopPosition(int value);

	/**
	 * @generated
	 */
	XITableState getTableState();

	/**
	 * @generated
	 */
	void setTableState(XITableState value);

	/**
	 * @generated
	 */
	EList<Integer> getIncompatibleObjectIds();

	/**
	 * @generated
	 */
	EList<Integer> getIncompatibleFilterIds();

} // XITable
