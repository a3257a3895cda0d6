package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data Source Version</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceVersionImpl#getVersionNumber <em>Version Number</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceVersionImpl#isHasSecurityProfile <em>Has Security Profile</em>}</li>
 * </ul>
 */
public class DataSourceVersionImpl extends EObjectImpl implements DataSourceVersion {
	/**
	 * The default value of the '{@link #getVersionNumber() <em>Version Number</em>}' attribute.
	 */
	protected static final int VERSION_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVersionNumber() <em>Version Number</em>}' attribute.
	 */
	protected int versionNumber = VERSION_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #isHasSecurityProfile() <em>Has Security Profile</em>}' attribute.
	 */
	protected static final boolean HAS_SECURITY_PROFILE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHasSecurityProfile() <em>Has Security Profile</em>}' attribute.
	 */
	protected boolean hasSecurityProfile = HAS_SECURITY_PROFILE_EDEFAULT;

	protected DataSourceVersionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.DATA_SOURCE_VERSION;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(int newVersionNumber) {
		int oldVersionNumber = versionNumber;
		versionNumber = newVersionNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldVersionNumber, versionNumber));
	}

	public boolean isHasSecurityProfile() {
		return hasSecurityProfile;
	}

	public void setHasSecurityProfile(boolean newHasSecurityProfile) {
		boolean oldHasSecurityProfile = hasSecurityProfile;
		hasSecurityProfile = newHasSecurityProfile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHasSecurityProfile, hasSecurityProfile));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getVersionNumber();
			case 1:
				return isHasSecurityProfile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setVersionNumber((Integer)newValue);
				return;
			case 1:
				setHasSecurityProfile((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setVersionNumber(VERSION_NUMBER_EDEFAULT);
				return;
			case 1:
				setHasSecurityProfile(HAS_SECURITY_PROFILE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return versionNumber != VERSION_NUMBER_EDEFAULT;
			case 1:
				return hasSecurityProfile != HAS_SECURITY_PROFILE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (versionNumber: ");
		result.append(versionNumber);
		result.append(", hasSecurityProfile: ");
		result.append(hasSecurityProfile);
		result.append(')');
		return result.toString();
	}

} //DataSourceVersionImpl
