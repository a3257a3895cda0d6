/*
 * Holds two boolean attributes of an EMF model object, an activation flag and a value, both
 * defaulting to false. Each setter stores the new value and, when adapters are listening, emits a
 * SET notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * methods map this class's feature IDs from QueryspecPackage onto the typed getters and setters
 * and pass any other ID up to EObjectImpl, so generic EMF tooling and direct callers read and
 * change the same two fields.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BooleanQueryProperty</b></em>'.
 */
public class BooleanQueryPropertyImpl extends EObjectImpl implements BooleanQueryProperty {
	/**
	 * The default value of the '{@link #isActivated() <em>Activated</em>}' attribute.
	 */
	protected static final boolean ACTIVATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isActivated() <em>Activated</em>}' attribute.
	 */
	protected boolean activated = ACTIVATED_EDEFAULT;

	/**
	 * The default value of the '{@link #isValue() <em>Value</em>}' attribute.
	 */
	protected static final boolean VALUE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isValue() <em>Value</em>}' attribute.
	 */
	protected boolean value = VALUE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected BooleanQueryPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BOOLEAN_QUERY_PROPERTY;
	}

	@Override
	public boolean isActivated() {
		return activated;
	}

	@Override
	public void setActivated(boolean newValue) {
		// The old value is captured before the assignment so the notification can report the
		// transition; there is no equality check, so setting false over false still notifies when
		// adapters are attached.
		boolean oldActivated = activated;
		activated = newValue;
		// eNotificationRequired is false when no adapters are attached or delivery is turned off,
		// which skips building the notification object entirely.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BOOLEAN_QUERY_PROPERTY__ACTIVATED, oldActivated, activated));
	}

	@Override
	public boolean isValue() {
		return value;
	}

	@Override
	public void setValue(boolean newValue) {
		boolean oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__ACTIVATED:
				return isActivated();
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE:
				return isValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__ACTIVATED:
				// newValue must be a non-null Boolean, because the cast result is unboxed into the
				// primitive setter parameter.
				setActivated((Boolean)newValue);
				return;
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE:
				setValue((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__ACTIVATED:
				// Unsetting writes the default through the setter, so listeners see the reset just
				// as they would an explicit set.
				setActivated(ACTIVATED_EDEFAULT);
				return;
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__ACTIVATED:
				// Set means differs from the default false: after setActivated(false) this still
				// reports false, so reflective callers cannot tell an explicit false from an
				// untouched attribute.
				return activated != ACTIVATED_EDEFAULT;
			case QueryspecPackage.BOOLEAN_QUERY_PROPERTY__VALUE:
				return value != VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy falls back to the plain EObjectImpl text; otherwise the result is the base text
		// followed by, for example, " (activated: true, value: false)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("activated: ");
		result.append(activated);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}
}
