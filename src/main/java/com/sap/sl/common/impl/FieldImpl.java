/*
 * Keeps a typed value as one string plus a FieldType tag. The typed setters write the tag and a
 * text encoding together, and the typed getters decode the text. Doubles use Double.toString form.
 * Dates use "yyyy-MM-dd" or "yyyy-MM-dd'T'HH:mm:ss.SSSZ" in the JVM default time zone, unless
 * setCalendarDay is given a zone. Reads parse strictly, trying the date-time pattern first and
 * then the date-only one. The eGet, eSet, eUnset and eIsSet switches expose both attributes to
 * EMF's reflective API by CommonPackage's feature IDs.
 */
package com.sap.sl.common.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Field</b></em>'.
 */
public class FieldImpl extends EObjectImpl implements Field {
	/**
	 * The default value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final FieldType TYPE_EDEFAULT = FieldType.STRING;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected FieldType type = TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected FieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonPackage.Literals.FIELD;
	}

	@Override
	public String getValue_2() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.FIELD__VALUE, oldValue, value));
	}

	@Override
	public FieldType getType() {
		return type;
	}

	@Override
	public void setType(FieldType newValue) {
		FieldType oldType = type;
		// A null type is replaced by STRING, so this setter never stores null. eUnset therefore
		// leaves STRING behind.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.FIELD__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CommonPackage.FIELD__VALUE:
				return getValue_2();
			case CommonPackage.FIELD__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CommonPackage.FIELD__VALUE:
				setValue((String)newValue);
				return;
			case CommonPackage.FIELD__TYPE:
				setType((FieldType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CommonPackage.FIELD__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case CommonPackage.FIELD__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CommonPackage.FIELD__VALUE:
				// The default is null, so value counts as set exactly when it is non-null.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case CommonPackage.FIELD__TYPE:
				// An explicit STRING reads as unset because it equals the default.
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("value: ");
		result.append(value);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

	private static final String DATE_PATTERN = "yyyy-MM-dd";
	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	@Override
	public String getString() {
		// This returns null whenever the tag is not STRING. For example, a DOUBLE field holding
		// "2.5" gives null here.
		return type == FieldType.STRING ? value : null;
	}
	@Override
	public void setString(String newValue) {
		setType(FieldType.STRING);
		setValue(newValue);
	}
	@Override
	public Double getDouble() {
		// If raw non-numeric text was stored through setValue under a DOUBLE tag, Double.valueOf
		// throws NumberFormatException.
		return type == FieldType.DOUBLE && value != null ? Double.valueOf(value) : null;
	}
	@Override
	public void setDouble(Double newValue) {
		setType(FieldType.DOUBLE);
		// For example, 2.5 is stored as "2.5" and 1e10 as "1.0E10", and getDouble parses both back
		// to the same value.
		setValue(newValue == null ? null : newValue.toString());
	}
	@Override
	public Date getDate() {
		// A value written by setDate fails the date-time pattern and then matches the date-only
		// fallback, which gives midnight of that day in the default zone.
		return getDateTime();
	}
	@Override
	public void setDate(Date newValue) {
		setType(FieldType.DATE);
		setValue(format(newValue, DATE_PATTERN, TimeZone.getDefault()));
	}
	@Override
	public Date getDateTime() {
		// Neither this nor getDate checks the tag. Text under any type is parsed, and it comes
		// back null unless a whole pattern matches.
		Date result = parse(DATE_TIME_PATTERN, TimeZone.getDefault());
		return result != null ? result : parse(DATE_PATTERN, TimeZone.getDefault());
	}
	@Override
	public void setDateTime(Date newValue) {
		setType(FieldType.DATE);
		setValue(format(newValue, DATE_TIME_PATTERN, TimeZone.getDefault()));
	}
	@Override
	public void setCalendarDay(Date newValue, TimeZone timeZone) {
		setType(FieldType.DATE);
		// The day is rendered in the given zone, but getDate reads it back in the default zone, so
		// it returns midnight of that calendar day locally.
		setValue(format(newValue, DATE_PATTERN, timeZone == null ? TimeZone.getDefault() : timeZone));
	}
	@Override
	public Object getObject() {
		// With no value, getObject returns null without looking at the type.
		if (type == null || value == null) return value;
		// STRING and MEMBER both fall to the default and return the raw text.
		switch (type) {
			case DOUBLE: return getDouble();
			case DATE: return getDateTime();
			default: return value;
		}
	}
	private static String format(Date date, String pattern, TimeZone timeZone) {
		if (date == null) return null;
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared.
		// Locale.ROOT keeps the output independent of the default locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ROOT);
		dateFormat.setTimeZone(timeZone);
		return dateFormat.format(date);
	}
	private Date parse(String pattern, TimeZone timeZone) {
		if (value == null) return null;
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ROOT);
		dateFormat.setTimeZone(timeZone);
		// Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
		// over.
		dateFormat.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date result = dateFormat.parse(value, position);
		// The whole string must be consumed. A date-only value read with the date-time pattern
		// stops early and gives null, and so does any value with trailing text.
		return position.getIndex() == value.length() ? result : null;
	}
}
