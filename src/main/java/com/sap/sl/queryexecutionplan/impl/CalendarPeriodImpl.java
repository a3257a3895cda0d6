/*
 * Holds a calendar period as two plain strings, a start and an end, with no parsing and no check
 * that one precedes the other. Each setter stores its value as given, null included, and notifies
 * attached adapters with the old and new strings. The reflective methods map this class's feature
 * IDs onto those getters and setters and defer every other ID to EObjectImpl. Both strings default
 * to null, so eUnset sets them back to null and eIsSet reports a string as set whenever it is
 * non-null.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CalendarPeriod</b></em>'.
 */
public class CalendarPeriodImpl extends EObjectImpl implements CalendarPeriod {
	/**
	 * The default value of the '{@link #getStartPeriod() <em>StartPeriod</em>}' attribute.
	 */
	protected static final String START_PERIOD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartPeriod() <em>StartPeriod</em>}' attribute.
	 */
	protected String startPeriod = START_PERIOD_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndPeriod() <em>EndPeriod</em>}' attribute.
	 */
	protected static final String END_PERIOD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndPeriod() <em>EndPeriod</em>}' attribute.
	 */
	protected String endPeriod = END_PERIOD_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected CalendarPeriodImpl() {
		// No extra setup; both strings start as null from the field initializers.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.CALENDAR_PERIOD;
	}

	@Override
	public String getStartPeriod() {
		return startPeriod;
	}

	@Override
	public void setStartPeriod(String newValue) {
		String oldStartPeriod = startPeriod;
		// No normalization is done: null is accepted and any string is stored exactly as passed.
		startPeriod = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD, oldStartPeriod, startPeriod));
	}

	@Override
	public String getEndPeriod() {
		return endPeriod;
	}

	@Override
	public void setEndPeriod(String newValue) {
		String oldEndPeriod = endPeriod;
		endPeriod = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD, oldEndPeriod, endPeriod));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD:
				return getStartPeriod();
			case QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD:
				return getEndPeriod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD:
				// The cast accepts null, which clears the start period the same way eUnset does.
				setStartPeriod((String)newValue);
				return;
			case QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD:
				setEndPeriod((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD:
				setStartPeriod(START_PERIOD_EDEFAULT);
				return;
			case QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD:
				setEndPeriod(END_PERIOD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_PERIOD__START_PERIOD:
				// With a null default this reduces to a non-null test, so an empty string counts
				// as set; the equals branch is only reached if the default becomes non-null.
				return START_PERIOD_EDEFAULT == null ? startPeriod != null : !START_PERIOD_EDEFAULT.equals(startPeriod);
			case QueryexecutionplanPackage.CALENDAR_PERIOD__END_PERIOD:
				return END_PERIOD_EDEFAULT == null ? endPeriod != null : !END_PERIOD_EDEFAULT.equals(endPeriod);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Builds the superclass text followed by "(startPeriod: a, endPeriod: b)", printing "null"
		// for a string that is missing.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("startPeriod: ");
		result.append(startPeriod);
		result.append(", endPeriod: ");
		result.append(endPeriod);
		result.append(')');
		return result.toString();
	}
}
