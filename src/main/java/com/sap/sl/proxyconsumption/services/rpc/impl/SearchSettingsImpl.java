package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Search Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl#isMatchCase <em>Match Case</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl#isDelegated <em>Delegated</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl#isOnKey <em>On Key</em>}</li>
 * </ul>
 */
public class SearchSettingsImpl extends EObjectImpl implements SearchSettings {
	/**
	 * The default value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
	 */
	protected static final String PATTERN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
	 */
	protected String pattern = PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #isMatchCase() <em>Match Case</em>}' attribute.
	 */
	protected static final boolean MATCH_CASE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMatchCase() <em>Match Case</em>}' attribute.
	 */
	protected boolean matchCase = MATCH_CASE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegated() <em>Delegated</em>}' attribute.
	 */
	protected static final boolean DELEGATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDelegated() <em>Delegated</em>}' attribute.
	 */
	protected boolean delegated = DELEGATED_EDEFAULT;

	/**
	 * The default value of the '{@link #isOnKey() <em>On Key</em>}' attribute.
	 */
	protected static final boolean ON_KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOnKey() <em>On Key</em>}' attribute.
	 */
	protected boolean onKey = ON_KEY_EDEFAULT;

	protected SearchSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.SEARCH_SETTINGS;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String newPattern) {
		String oldPattern = pattern;
		pattern = newPattern;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPattern, pattern));
	}

	public boolean isMatchCase() {
		return matchCase;
	}

	public void setMatchCase(boolean newMatchCase) {
		boolean oldMatchCase = matchCase;
		matchCase = newMatchCase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMatchCase, matchCase));
	}

	public boolean isDelegated() {
		return delegated;
	}

	public void setDelegated(boolean newDelegated) {
		boolean oldDelegated = delegated;
		delegated = newDelegated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDelegated, delegated));
	}

	public boolean isOnKey() {
		return onKey;
	}

	public void setOnKey(boolean newOnKey) {
		boolean oldOnKey = onKey;
		onKey = newOnKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOnKey, onKey));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPattern();
			case 1:
				return isMatchCase();
			case 2:
				return isDelegated();
			case 3:
				return isOnKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPattern((String)newValue);
				return;
			case 1:
				setMatchCase((Boolean)newValue);
				return;
			case 2:
				setDelegated((Boolean)newValue);
				return;
			case 3:
				setOnKey((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPattern(PATTERN_EDEFAULT);
				return;
			case 1:
				setMatchCase(MATCH_CASE_EDEFAULT);
				return;
			case 2:
				setDelegated(DELEGATED_EDEFAULT);
				return;
			case 3:
				setOnKey(ON_KEY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return PATTERN_EDEFAULT == null ? pattern != null : !PATTERN_EDEFAULT.equals(pattern);
			case 1:
				return matchCase != MATCH_CASE_EDEFAULT;
			case 2:
				return delegated != DELEGATED_EDEFAULT;
			case 3:
				return onKey != ON_KEY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (pattern: ");
		result.append(pattern);
		result.append(", matchCase: ");
		result.append(matchCase);
		result.append(", delegated: ");
		result.append(delegated);
		result.append(", onKey: ");
		result.append(onKey);
		result.append(')');
		return result.toString();
	}

} //SearchSettingsImpl
