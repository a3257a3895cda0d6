package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>BOObjectItem</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIBOObjectItem extends XIEntity
{
	/**
	 * @generated
	 */
	String getDescription();

	/**
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * @generated
	 */
	boolean isHidden();

	/**
	 * @generated
	 */
	void setHidden(boolean value);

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
	boolean isPrivate();

	/**
	 * @generated
	 */
	void setPrivate(boolean value);

	/**
	 * @generated
	 */
	int getCoreUniversePosition();

	/**
	 * @generated
	 */
	void setCoreUniversePosition(int value);

	/**
	 * @generated
	 */
	XISQLFragment getSelectFragment();

	/**
	 * @generated
	 */
	void setSelectFragment(XISQLFragment value);

	/**
	 * @generated
	 */
	XISQLFragment getWhereFragment();

	/**
	 * @generated
	 */
	void setWhereFragment(XISQLFragment value);

	/**
	 * @generated
	 */
	EList<Integer> getExtraTables();

	/**
	 * @generated
	 */
	EList<Integer> getSelectTables();

	/**
	 * @generated
	 */
	EList<Integer> getWhereTables();

	/**
	 * @generated
	 */
	EList<XIReference> getSelectObjectReferences();

	/**
	 * @generated
	 */
	EList<XIReference> getWhereObjectReferences();

	/**
	 * @generated
	 */
	EList<XIAggregateAware> getSelectAggregateAwares();

	/**
	 * @generated
	 */
	EList<XIAggregateAware> getWhereAggregateAwares();

	String getSelect();

	String getWhere();

} // XIBOObjectItem
