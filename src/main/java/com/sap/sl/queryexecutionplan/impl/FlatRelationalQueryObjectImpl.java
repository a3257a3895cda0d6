/*
 * Model class for a flat relational query object that adds one int attribute, a column index
 * defaulting to 0, to what RelationalQueryObjectImpl already holds. The typed getter and setter
 * work on the field directly. eGet, eSet, eUnset and eIsSet let EMF's reflective code reach the
 * same field by feature ID and pass every other ID up to the superclass.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FlatRelationalQueryObject</b></em>'.
 */
public class FlatRelationalQueryObjectImpl extends RelationalQueryObjectImpl implements FlatRelationalQueryObject {
	/**
	 * The default value of the '{@link #getColumnIndex() <em>ColumnIndex</em>}' attribute.
	 */
	protected static final int COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getColumnIndex() <em>ColumnIndex</em>}' attribute.
	 */
	protected int columnIndex = COLUMN_INDEX_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected FlatRelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT;
	}

	@Override
	public int getColumnIndex() {
		return columnIndex;
	}

	@Override
	public void setColumnIndex(int newValue) {
		// The old value is captured before the write so listeners receive both values; there is no
		// equality check, so a notification goes out even when the new value equals the old one.
		int oldColumnIndex = columnIndex;
		columnIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX, oldColumnIndex, columnIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				return getColumnIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				// The cast unboxes, so a null newValue throws NullPointerException and a
				// non-Integer throws ClassCastException before the field changes.
				setColumnIndex((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				setColumnIndex(COLUMN_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX:
				// Set means different from 0, so explicitly storing 0 reads as unset: after
				// setColumnIndex(0) this returns false, and after setColumnIndex(3) it returns
				// true.
				return columnIndex != COLUMN_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Produces the superclass text followed by, for example, " (columnIndex: 3)"; a proxy
		// skips this and shows only the superclass form.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("columnIndex: ");
		result.append(columnIndex);
		result.append(')');
		return result.toString();
	}
}
