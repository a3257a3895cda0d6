/*
 * Model class for a hierarchy OLAP query object that adds one string attribute, an over-fetch
 * statement, to OlapQueryObjectImpl. The field defaults to null and is written through the
 * notifying setter. eGet, eSet, eUnset and eIsSet expose it to EMF's reflective access by feature
 * ID and pass any other ID to the superclass.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>HierarchyOlapQueryObject</b></em>'.
 */
public class HierarchyOlapQueryObjectImpl extends OlapQueryObjectImpl implements HierarchyOlapQueryObject {
	/**
	 * The default value of the '{@link #getOverFetchStatement() <em>OverFetchStatement</em>}' attribute.
	 */
	protected static final String OVER_FETCH_STATEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOverFetchStatement() <em>OverFetchStatement</em>}' attribute.
	 */
	protected String overFetchStatement = OVER_FETCH_STATEMENT_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected HierarchyOlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT;
	}

	@Override
	public String getOverFetchStatement() {
		return overFetchStatement;
	}

	@Override
	public void setOverFetchStatement(String newValue) {
		// The new reference is assigned without checks, and adapters receive the old and new
		// references in a SET notification, even when the two are equal.
		String oldOverFetchStatement = overFetchStatement;
		overFetchStatement = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT, oldOverFetchStatement, overFetchStatement));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				return getOverFetchStatement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				// A null value passes the String cast and clears the statement; a value of any
				// other type throws ClassCastException.
				setOverFetchStatement((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				setOverFetchStatement(OVER_FETCH_STATEMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				// Because the default is null, the first branch applies: any non-null statement
				// counts as set, and eUnset brings it back to null, which reads as unset.
				return OVER_FETCH_STATEMENT_EDEFAULT == null ? overFetchStatement != null : !OVER_FETCH_STATEMENT_EDEFAULT.equals(overFetchStatement);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// When the statement is null, StringBuffer appends the text null in its place.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("overFetchStatement: ");
		result.append(overFetchStatement);
		result.append(')');
		return result.toString();
	}
}
