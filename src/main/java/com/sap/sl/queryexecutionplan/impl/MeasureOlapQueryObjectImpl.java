/*
 * Model class for a measure OLAP query object that adds one int attribute, a tuple ordinal
 * defaulting to 0, to OlapQueryObjectImpl. The notifying setter is the single write path, and
 * eGet, eSet, eUnset and eIsSet reach the same field by feature ID while sending other IDs to the
 * superclass.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>MeasureOlapQueryObject</b></em>'.
 */
public class MeasureOlapQueryObjectImpl extends OlapQueryObjectImpl implements MeasureOlapQueryObject {
	/**
	 * The default value of the '{@link #getTupleOrdinal() <em>TupleOrdinal</em>}' attribute.
	 */
	protected static final int TUPLE_ORDINAL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTupleOrdinal() <em>TupleOrdinal</em>}' attribute.
	 */
	protected int tupleOrdinal = TUPLE_ORDINAL_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected MeasureOlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT;
	}

	@Override
	public int getTupleOrdinal() {
		return tupleOrdinal;
	}

	@Override
	public void setTupleOrdinal(int newValue) {
		// The previous ordinal is kept so the SET notification carries old and new values; a
		// notification is sent even when the value does not change.
		int oldTupleOrdinal = tupleOrdinal;
		tupleOrdinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL, oldTupleOrdinal, tupleOrdinal));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				return getTupleOrdinal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				// Unboxing the Integer means a null newValue throws NullPointerException and a
				// value of another type throws ClassCastException.
				setTupleOrdinal((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				// Unset stores 0 through the setter, so adapters see an ordinary SET notification.
				setTupleOrdinal(TUPLE_ORDINAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				// A stored ordinal of 0 is indistinguishable from never set: setTupleOrdinal(0)
				// makes this false, and setTupleOrdinal(2) makes it true.
				return tupleOrdinal != TUPLE_ORDINAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Yields the superclass text followed by, for example, " (tupleOrdinal: 2)"; a proxy keeps
		// only the superclass form.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("tupleOrdinal: ");
		result.append(tupleOrdinal);
		result.append(')');
		return result.toString();
	}
}
