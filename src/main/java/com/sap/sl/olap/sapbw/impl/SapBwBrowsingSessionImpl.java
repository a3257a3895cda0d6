/*
 * Models a browsing session with a Token string and a State enum that defaults to OPENED. The
 * setters store values and notify attached adapters, and a null state is turned into OPENED. The
 * reflective methods route the two feature IDs to these accessors, and toString prints both
 * values. The criterion classes point to this type through their Session reference.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingSession</b></em>'.
 */
public class SapBwBrowsingSessionImpl extends EObjectImpl implements SapBwBrowsingSession {
	/**
	 * The default value of the '{@link #getToken() <em>Token</em>}' attribute.
	 */
	protected static final String TOKEN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getToken() <em>Token</em>}' attribute.
	 */
	protected String token = TOKEN_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	protected static final SapBwBrowsingSessionState STATE_EDEFAULT = SapBwBrowsingSessionState.OPENED;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	protected SapBwBrowsingSessionState state = STATE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwBrowsingSessionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_SESSION;
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String newValue) {
		String oldToken = token;
		// The token is stored as given, so null is accepted and equals the default.
		token = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_SESSION__TOKEN, oldToken, token));
	}

	@Override
	public SapBwBrowsingSessionState getState() {
		return state;
	}

	@Override
	public void setState(SapBwBrowsingSessionState newValue) {
		SapBwBrowsingSessionState oldState = state;
		// Null is coerced to OPENED. For example, setState(null) on a session in some other state
		// sends a SET notification from that state to OPENED.
		state = newValue == null ? STATE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_SESSION__STATE, oldState, state));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_SESSION__TOKEN:
				return getToken();
			case SapbwPackage.SAP_BW_BROWSING_SESSION__STATE:
				return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_SESSION__TOKEN:
				setToken((String)newValue);
				return;
			case SapbwPackage.SAP_BW_BROWSING_SESSION__STATE:
				setState((SapBwBrowsingSessionState)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_SESSION__TOKEN:
				setToken(TOKEN_EDEFAULT);
				return;
			case SapbwPackage.SAP_BW_BROWSING_SESSION__STATE:
				// Unsetting routes through setState, so it restores OPENED and also notifies.
				setState(STATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_SESSION__TOKEN:
				// The default is null, so the token counts as set exactly when it is non-null.
				return TOKEN_EDEFAULT == null ? token != null : !TOKEN_EDEFAULT.equals(token);
			case SapbwPackage.SAP_BW_BROWSING_SESSION__STATE:
				// The check compares by identity with OPENED, so a state explicitly set to OPENED
				// reports as not set.
				return state != STATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A non-proxy session prints as the base string followed by " (token: <token>, state:
		// <state>)", and a null token appears as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("token: ");
		result.append(token);
		result.append(", state: ");
		result.append(state);
		result.append(')');
		return result.toString();
	}
}
