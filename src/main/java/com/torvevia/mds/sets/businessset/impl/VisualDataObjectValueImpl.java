/*
 * Holds one value entry of a visual-data step: a sequence number, a string value, a count and a
 * custom flag. Each has a notifying setter and reflective access keyed by BusinesssetPackage
 * feature IDs. VisualDataObjectImpl owns these entries through its containment list and writes
 * sequence, count and value, but not the flag, into its definition string. The defaults are
 * sequence 1, value null, count -1 and flag false, and eIsSet compares against exactly these.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.VisualDataObjectValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class VisualDataObjectValueImpl extends EObjectImpl implements
		VisualDataObjectValue {

	/**
	 * Because eIsSet compares against these defaults, explicitly setting sequence to 1 or count to
	 * -1 is reported as unset, and eUnset restores exactly these values.
	 */
	protected static final long SEQUENCE_EDEFAULT = 1L;
	protected long sequence = SEQUENCE_EDEFAULT;
	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;
	protected static final long COUNT_EDEFAULT = -1L;
	protected long count = COUNT_EDEFAULT;
	protected static final boolean IS_CUSTOM_EDEFAULT = false;
	protected boolean isCustom = IS_CUSTOM_EDEFAULT;

	protected VisualDataObjectValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.VISUAL_DATA_OBJECT_VALUE;
	}

	public long getSequence() {
		return sequence;
	}

	public void setSequence(long newSequence) {
		long oldSequence = sequence;
		sequence = newSequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__SEQUENCE,
					oldSequence, sequence));
	}

	/**
	 * Returns the field that setValue writes. A null value shows as the text null both in toString
	 * and in VisualDataObjectImpl.getDefinition.
	 */
	public String getValue_2() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__VALUE,
					oldValue, value));
	}

	public long getCount() {
		return count;
	}

	public void setCount(long newCount) {
		long oldCount = count;
		count = newCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__COUNT,
					oldCount, count));
	}

	public boolean isIsCustom() {
		return isCustom;
	}

	public void setIsCustom(boolean newIsCustom) {
		boolean oldIsCustom = isCustom;
		isCustom = newIsCustom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__IS_CUSTOM,
					oldIsCustom, isCustom));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive features are boxed for the Object return: Long for sequence and count, and a
		// shared Boolean constant for the flag.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__SEQUENCE:
			return new Long(getSequence());
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__VALUE:
			return getValue_2();
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__COUNT:
			return new Long(getCount());
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__IS_CUSTOM:
			return isIsCustom() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Callers must pass a Long for sequence and count and a Boolean for the flag, since the
		// casts unbox them before the setters; an Integer is not accepted for the long features.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__SEQUENCE:
			setSequence((Long) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__VALUE:
			setValue((String) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__COUNT:
			setCount((Long) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__IS_CUSTOM:
			setIsCustom((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case goes through its setter, so a reset notifies listeners like any other change.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__SEQUENCE:
			setSequence(SEQUENCE_EDEFAULT);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__COUNT:
			setCount(COUNT_EDEFAULT);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__IS_CUSTOM:
			setIsCustom(IS_CUSTOM_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__SEQUENCE:
			return sequence != SEQUENCE_EDEFAULT;
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__VALUE:
			// With a null default, any non-null value counts as set.
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
					.equals(value);
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__COUNT:
			return count != COUNT_EDEFAULT;
		case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE__IS_CUSTOM:
			return isCustom != IS_CUSTOM_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Unresolved proxies print only the superclass form; otherwise all four attributes follow
		// it in parentheses.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sequence: ");
		result.append(sequence);
		result.append(", value: ");
		result.append(value);
		result.append(", count: ");
		result.append(count);
		result.append(", isCustom: ");
		result.append(isCustom);
		result.append(')');
		return result.toString();
	}

}
