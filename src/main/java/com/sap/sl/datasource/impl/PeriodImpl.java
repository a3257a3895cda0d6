/*
 * Stores a period's start and end dates as plain strings, an integer sequence and a
 * non-containment reference to a calendar. The typed accessors hold the state, and the reflective
 * eGet, eSet, eUnset and eIsSet switches route feature IDs to them, with unknown IDs going to the
 * superclass. Every setter saves the old value, assigns the new one, and fires a SET notification
 * only when eNotificationRequired reports listeners. The calendar getter resolves a proxy on read
 * and caches the result. eUnset restores the declared defaults and eIsSet compares against the
 * same defaults, which keeps the two consistent.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Period;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Period</b></em>'.
 */
public class PeriodImpl extends DataSourceElementImpl implements Period {
	/**
	 * The default value of the '{@link #getStartDate() <em>StartDate</em>}' attribute.
	 */
	protected static final String START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDate() <em>StartDate</em>}' attribute.
	 */
	protected String startDate = START_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndDate() <em>EndDate</em>}' attribute.
	 */
	protected static final String END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDate() <em>EndDate</em>}' attribute.
	 */
	protected String endDate = END_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSequence() <em>Sequence</em>}' attribute.
	 */
	protected static final int SEQUENCE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSequence() <em>Sequence</em>}' attribute.
	 */
	protected int sequence = SEQUENCE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCalendar() <em>Calendar</em>}' reference.
	 */
	protected Calendar calendar;

	/**
	 * Instances are created through the factory.
	 */
	protected PeriodImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PERIOD;
	}

	@Override
	public String getStartDate() {
		// The date strings are returned exactly as stored; nothing here parses or validates their
		// format.
		return startDate;
	}

	@Override
	public void setStartDate(String newValue) {
		// There is no comparison before the assignment, so setting the same string again still
		// produces a notification whose old and new values are equal.
		String oldStartDate = startDate;
		startDate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERIOD__START_DATE, oldStartDate, startDate));
	}

	@Override
	public String getEndDate() {
		return endDate;
	}

	@Override
	public void setEndDate(String newValue) {
		String oldEndDate = endDate;
		endDate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERIOD__END_DATE, oldEndDate, endDate));
	}

	@Override
	public int getSequence() {
		return sequence;
	}

	@Override
	public void setSequence(int newValue) {
		int oldSequence = sequence;
		sequence = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERIOD__SEQUENCE, oldSequence, sequence));
	}

	@Override
	public Calendar getCalendar() {
		// The cast to EObject lets eIsProxy be called on the interface-typed field. If resolution
		// fails, eResolveProxy returns the proxy itself, the field is unchanged and no RESOLVE
		// notification is sent.
		if (calendar != null && ((EObject)calendar).eIsProxy()) {
			InternalEObject oldCalendar = (InternalEObject)calendar;
			calendar = (Calendar)eResolveProxy(oldCalendar);
			if (calendar != oldCalendar) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.PERIOD__CALENDAR, oldCalendar, calendar));
			}
		}
		return calendar;
	}

	@Override
	public void setCalendar(Calendar newCalendar) {
		Calendar oldCalendar = calendar;
		calendar = newCalendar;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERIOD__CALENDAR, oldCalendar, calendar));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.PERIOD__START_DATE:
				return getStartDate();
			case DatasourcePackage.PERIOD__END_DATE:
				return getEndDate();
			case DatasourcePackage.PERIOD__SEQUENCE:
				// The int is autoboxed to Integer for the reflective API, and eSet casts it back
				// the same way.
				return getSequence();
			case DatasourcePackage.PERIOD__CALENDAR:
				return getCalendar();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.PERIOD__START_DATE:
				setStartDate((String)newValue);
				return;
			case DatasourcePackage.PERIOD__END_DATE:
				setEndDate((String)newValue);
				return;
			case DatasourcePackage.PERIOD__SEQUENCE:
				// newValue must be a non-null Integer, because unboxing null throws
				// NullPointerException. Restoring zero goes through eUnset instead.
				setSequence((Integer)newValue);
				return;
			case DatasourcePackage.PERIOD__CALENDAR:
				setCalendar((Calendar)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.PERIOD__START_DATE:
				setStartDate(START_DATE_EDEFAULT);
				return;
			case DatasourcePackage.PERIOD__END_DATE:
				setEndDate(END_DATE_EDEFAULT);
				return;
			case DatasourcePackage.PERIOD__SEQUENCE:
				setSequence(SEQUENCE_EDEFAULT);
				return;
			case DatasourcePackage.PERIOD__CALENDAR:
				setCalendar((Calendar)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.PERIOD__START_DATE:
				// With a null default this reduces to startDate != null. The equals branch would
				// only matter if the default were non-null.
				return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
			case DatasourcePackage.PERIOD__END_DATE:
				return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
			case DatasourcePackage.PERIOD__SEQUENCE:
				// Only the value is compared, so a sequence explicitly set to 0 reports as unset,
				// the same as one never assigned.
				return sequence != SEQUENCE_EDEFAULT;
			case DatasourcePackage.PERIOD__CALENDAR:
				// Reads the field directly, so the check neither resolves the calendar proxy nor
				// sends a RESOLVE notification.
				return calendar != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, without the attribute list.
		if (eIsProxy()) return super.toString();

		// Produces the superclass text followed by " (startDate: s, endDate: e, sequence: n)". The
		// calendar reference is left out, so printing never triggers proxy resolution.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("startDate: ");
		result.append(startDate);
		result.append(", endDate: ");
		result.append(endDate);
		result.append(", sequence: ");
		result.append(sequence);
		result.append(')');
		return result.toString();
	}
}
