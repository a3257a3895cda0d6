/*
 * Extends the business-set model object with two integer attributes, a set ID and a set version,
 * both defaulting to 0. Setters store the value and notify attached adapters. The reflective
 * methods dispatch these two feature IDs and pass every other ID to BusinessSetImpl, so inherited
 * features keep working.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.XIBusinessSet;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIBusinessSet</b></em>'.
 */
public class XIBusinessSetImpl extends BusinessSetImpl implements XIBusinessSet {
	/**
	 * The default value of the '{@link #getSetId() <em>SetId</em>}' attribute.
	 */
	protected static final int SET_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSetId() <em>SetId</em>}' attribute.
	 */
	protected int setId = SET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSetVersion() <em>SetVersion</em>}' attribute.
	 */
	protected static final int SET_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSetVersion() <em>SetVersion</em>}' attribute.
	 */
	protected int setVersion = SET_VERSION_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected XIBusinessSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.XI_BUSINESS_SET;
	}

	@Override
	public int getSetId() {
		return setId;
	}

	@Override
	public void setSetId(int newValue) {
		int oldSetId = setId;
		// No range check is made, so any int, negative values included, is stored as given.
		setId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.XI_BUSINESS_SET__SET_ID, oldSetId, setId));
	}

	@Override
	public int getSetVersion() {
		return setVersion;
	}

	@Override
	public void setSetVersion(int newValue) {
		int oldSetVersion = setVersion;
		setVersion = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.XI_BUSINESS_SET__SET_VERSION, oldSetVersion, setVersion));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.XI_BUSINESS_SET__SET_ID:
				return getSetId();
			case DatasourcePackage.XI_BUSINESS_SET__SET_VERSION:
				return getSetVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.XI_BUSINESS_SET__SET_ID:
				// The value is unboxed from Integer, so a null value throws NullPointerException
				// instead of resetting the field.
				setSetId((Integer)newValue);
				return;
			case DatasourcePackage.XI_BUSINESS_SET__SET_VERSION:
				setSetVersion((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.XI_BUSINESS_SET__SET_ID:
				// Unsetting writes 0 through the setter, which notifies listeners like any other
				// set.
				setSetId(SET_ID_EDEFAULT);
				return;
			case DatasourcePackage.XI_BUSINESS_SET__SET_VERSION:
				setSetVersion(SET_VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.XI_BUSINESS_SET__SET_ID:
				// Set here means different from 0. After setSetId(0), eIsSet reports false, the
				// same as for a fresh object, while after setSetId(5) it reports true.
				return setId != SET_ID_EDEFAULT;
			case DatasourcePackage.XI_BUSINESS_SET__SET_VERSION:
				return setVersion != SET_VERSION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Example: setId 5 and setVersion 2 append " (setId: 5, setVersion: 2)" to
		// BusinessSetImpl's text, while proxies skip this and print only the superclass text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("setId: ");
		result.append(setId);
		result.append(", setVersion: ");
		result.append(setVersion);
		result.append(')');
		return result.toString();
	}
}
