/*
 * Model object holding four string settings for a job, all defaulting to null: a BO date format, a
 * numeric separator, a DB date format and a BO date-time format. It extends EObjectImpl directly,
 * so any feature ID not handled here falls through to EObjectImpl's generic handling. Each setter
 * stores the value and notifies listening adapters. The reflective eGet, eSet, eUnset and eIsSet
 * route through those same setters and defaults, so typed and reflective changes produce the same
 * notifications.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>JobProperties</b></em>'.
 */
public class JobPropertiesImpl extends EObjectImpl implements JobProperties {
	/**
	 * The default value of the '{@link #getBoDateFormat() <em>BoDateFormat</em>}' attribute.
	 */
	protected static final String BO_DATE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoDateFormat() <em>BoDateFormat</em>}' attribute.
	 */
	protected String boDateFormat = BO_DATE_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getNumericSeparator() <em>NumericSeparator</em>}' attribute.
	 */
	protected static final String NUMERIC_SEPARATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNumericSeparator() <em>NumericSeparator</em>}' attribute.
	 */
	protected String numericSeparator = NUMERIC_SEPARATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbDateFormat() <em>DbDateFormat</em>}' attribute.
	 */
	protected static final String DB_DATE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbDateFormat() <em>DbDateFormat</em>}' attribute.
	 */
	protected String dbDateFormat = DB_DATE_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getBoDateTimeFormat() <em>BoDateTimeFormat</em>}' attribute.
	 */
	protected static final String BO_DATE_TIME_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoDateTimeFormat() <em>BoDateTimeFormat</em>}' attribute.
	 */
	protected String boDateTimeFormat = BO_DATE_TIME_FORMAT_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected JobPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the JOB_PROPERTIES metaclass, whose attribute IDs are the ones switched on in
		// the reflective methods below.
		return QueryexecutionplanPackage.Literals.JOB_PROPERTIES;
	}

	@Override
	public String getBoDateFormat() {
		return boDateFormat;
	}

	@Override
	public void setBoDateFormat(String newValue) {
		// The old value is read before the write so the SET notification carries both values; no
		// notification is built when no adapter needs it.
		String oldBoDateFormat = boDateFormat;
		boDateFormat = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT, oldBoDateFormat, boDateFormat));
	}

	@Override
	public String getNumericSeparator() {
		return numericSeparator;
	}

	@Override
	public void setNumericSeparator(String newValue) {
		// Same store-then-notify step, tagged with the numeric separator feature ID. The string is
		// not checked, so null or any text is accepted.
		String oldNumericSeparator = numericSeparator;
		numericSeparator = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR, oldNumericSeparator, numericSeparator));
	}

	@Override
	public String getDbDateFormat() {
		return dbDateFormat;
	}

	@Override
	public void setDbDateFormat(String newValue) {
		// The notification uses the DB date format feature ID, so listeners can tell this change
		// apart from a BO date format change.
		String oldDbDateFormat = dbDateFormat;
		dbDateFormat = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT, oldDbDateFormat, dbDateFormat));
	}

	@Override
	public String getBoDateTimeFormat() {
		return boDateTimeFormat;
	}

	@Override
	public void setBoDateTimeFormat(String newValue) {
		// The previous value is captured for the notification, which is tagged with the date-time
		// feature ID.
		String oldBoDateTimeFormat = boDateTimeFormat;
		boDateTimeFormat = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT, oldBoDateTimeFormat, boDateTimeFormat));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Strings are returned as stored, null included; no fallback to a default is applied.
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				return getBoDateFormat();
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				return getNumericSeparator();
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				return getDbDateFormat();
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT:
				return getBoDateTimeFormat();
		}
		// IDs not matched above are handed to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// A null newValue passes the String cast and resets the attribute; a value of another type
		// throws ClassCastException before anything changes.
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				setBoDateFormat((String)newValue);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				setNumericSeparator((String)newValue);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				setDbDateFormat((String)newValue);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT:
				setBoDateTimeFormat((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resetting goes through the setters, so each unset also notifies adapters, with the
		// previous value as old and null as new.
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				setBoDateFormat(BO_DATE_FORMAT_EDEFAULT);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				setNumericSeparator(NUMERIC_SEPARATOR_EDEFAULT);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				setDbDateFormat(DB_DATE_FORMAT_EDEFAULT);
				return;
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT:
				setBoDateTimeFormat(BO_DATE_TIME_FORMAT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// All four defaults are null, so each case reduces to a non-null test. After
		// setNumericSeparator(",") that feature reports set, and after eUnset it does not.
		switch (featureID) {
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
				return BO_DATE_FORMAT_EDEFAULT == null ? boDateFormat != null : !BO_DATE_FORMAT_EDEFAULT.equals(boDateFormat);
			case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
				return NUMERIC_SEPARATOR_EDEFAULT == null ? numericSeparator != null : !NUMERIC_SEPARATOR_EDEFAULT.equals(numericSeparator);
			case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
				return DB_DATE_FORMAT_EDEFAULT == null ? dbDateFormat != null : !DB_DATE_FORMAT_EDEFAULT.equals(dbDateFormat);
			case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_TIME_FORMAT:
				return BO_DATE_TIME_FORMAT_EDEFAULT == null ? boDateTimeFormat != null : !BO_DATE_TIME_FORMAT_EDEFAULT.equals(boDateTimeFormat);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Lists the four settings in declaration order inside parentheses after the superclass
		// text; a setting with no value prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("boDateFormat: ");
		result.append(boDateFormat);
		result.append(", numericSeparator: ");
		result.append(numericSeparator);
		result.append(", dbDateFormat: ");
		result.append(dbDateFormat);
		result.append(", boDateTimeFormat: ");
		result.append(boDateTimeFormat);
		result.append(')');
		return result.toString();
	}
}
