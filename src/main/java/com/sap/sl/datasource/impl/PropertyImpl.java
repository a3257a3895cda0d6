/*
 * Stores a string key and a string value as a plain EMF object with no references, extending
 * EObjectImpl directly. The getters are named getKey_2 and getValue_2, while the setters are
 * setKey and setValue, and the reflective switches map the two feature IDs onto exactly these
 * methods. Both defaults are null, so unsetting a field stores null, and eIsSet reports a field as
 * set exactly when it is non-null. Other feature IDs fall through to EObjectImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Property;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Property</b></em>'.
 */
public class PropertyImpl extends EObjectImpl implements Property {
	/**
	 * The default value of the '{@link #getKey_2() <em>Key</em>}' attribute.
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey_2() <em>Key</em>}' attribute.
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected PropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PROPERTY;
	}

	@Override
	public String getKey_2() {
		return key;
	}

	@Override
	public void setKey(String newValue) {
		// The old key is captured before assignment so the notification can carry both values. It
		// is sent even when they are equal, since nothing compares them first.
		String oldKey = key;
		key = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROPERTY__KEY, oldKey, key));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PROPERTY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.PROPERTY__KEY:
				return getKey_2();
			case DatasourcePackage.PROPERTY__VALUE:
				return getValue_2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.PROPERTY__KEY:
				// Reflective writes go through the setter so listeners receive the same SET
				// notification as a direct call. A non-String value fails the cast with
				// ClassCastException.
				setKey((String)newValue);
				return;
			case DatasourcePackage.PROPERTY__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.PROPERTY__KEY:
				// Unsetting stores the null default through the setter, which notifies listeners
				// of the change.
				setKey(KEY_EDEFAULT);
				return;
			case DatasourcePackage.PROPERTY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.PROPERTY__KEY:
				// With a null default this reduces to key != null. The equals branch would only
				// apply if KEY_EDEFAULT held a non-null value.
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case DatasourcePackage.PROPERTY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the key and value.
		if (eIsProxy()) return super.toString();

		// Produces the superclass text followed by " (key: k, value: v)", where an unset field
		// prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}
}
