package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BOQuery</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery()
 * @model
 */
public interface BOQuery extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>RequestType</b></em>' attribute.
	 */
	QueryType getRequestType();

	/**
	 * Sets the value of the '{@link #getRequestType() <em>RequestType</em>}' attribute.
	 */
	void setRequestType(QueryType value);

	/**
	 * Returns the value of the '<em><b>ResultObjects</b></em>' containment reference.
	 */
	EList<ResultObject> getResultObjects();

	/**
	 * Returns the value of the '<em><b>DrillScopeObjects</b></em>' containment reference.
	 */
	EList<DrillScopeObject> getDrillScopeObjects();

	/**
	 * Returns the value of the '<em><b>SortObjects</b></em>' containment reference.
	 */
	EList<SortObject> getSortObjects();

	/**
	 * Returns the value of the '<em><b>ConditionPart</b></em>' containment reference.
	 */
	BOReqConditionPart getConditionPart();

	/**
	 * Sets the value of the '{@link #getConditionPart() <em>ConditionPart</em>}' reference.
	 */
	void setConditionPart(BOReqConditionPart value);

	/**
	 * Returns the value of the '<em><b>ContextIdentifiers</b></em>' attribute list.
	 */
	EList<String> getContextIdentifiers();

	/**
	 * Returns the value of the '<em><b>ContextObjects</b></em>' containment reference.
	 */
	EList<ContextObject> getContextObjects();

	/**
	 * Returns the value of the '<em><b>ResetContextOnRefresh</b></em>' attribute.
	 */
	boolean isResetContextOnRefresh();

	/**
	 * Sets the value of the '{@link #isResetContextOnRefresh() <em>ResetContextOnRefresh</em>}' attribute.
	 */
	void setResetContextOnRefresh(boolean value);
}
