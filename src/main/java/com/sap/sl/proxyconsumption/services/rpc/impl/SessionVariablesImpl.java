package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Session Variables</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getBoUser <em>Bo User</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getDbUser <em>Db User</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getDbPass <em>Db Pass</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getPreferredViewingLocale <em>Preferred Viewing Locale</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getBoLanguage <em>Bo Language</em>}</li>
 * </ul>
 */
public class SessionVariablesImpl extends EObjectImpl implements SessionVariables {
	/**
	 * The default value of the '{@link #getBoUser() <em>Bo User</em>}' attribute.
	 */
	protected static final String BO_USER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoUser() <em>Bo User</em>}' attribute.
	 */
	protected String boUser = BO_USER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbUser() <em>Db User</em>}' attribute.
	 */
	protected static final String DB_USER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbUser() <em>Db User</em>}' attribute.
	 */
	protected String dbUser = DB_USER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbPass() <em>Db Pass</em>}' attribute.
	 */
	protected static final String DB_PASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbPass() <em>Db Pass</em>}' attribute.
	 */
	protected String dbPass = DB_PASS_EDEFAULT;

	/**
	 * The default value of the '{@link #getPreferredViewingLocale() <em>Preferred Viewing Locale</em>}' attribute.
	 */
	protected static final String PREFERRED_VIEWING_LOCALE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPreferredViewingLocale() <em>Preferred Viewing Locale</em>}' attribute.
	 */
	protected String preferredViewingLocale = PREFERRED_VIEWING_LOCALE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBoLanguage() <em>Bo Language</em>}' attribute.
	 */
	protected static final String BO_LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoLanguage() <em>Bo Language</em>}' attribute.
	 */
	protected String boLanguage = BO_LANGUAGE_EDEFAULT;

	protected SessionVariablesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.SESSION_VARIABLES;
	}

	public String getBoUser() {
		return boUser;
	}

	public void setBoUser(String newBoUser) {
		String oldBoUser = boUser;
		boUser = newBoUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBoUser, boUser));
	}

	public String getDbUser() {
		return dbUser;
	}

	public void setDbUser(String newDbUser) {
		String oldDbUser = dbUser;
		dbUser = newDbUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDbUser, dbUser));
	}

	public String getDbPass() {
		return dbPass;
	}

	public void setDbPass(String newDbPass) {
		String oldDbPass = dbPass;
		dbPass = newDbPass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDbPass, dbPass));
	}

	public String getPreferredViewingLocale() {
		return preferredViewingLocale;
	}

	public void setPreferredViewingLocale(String newPreferredViewingLocale) {
		String oldPreferredViewingLocale = preferredViewingLocale;
		preferredViewingLocale = newPreferredViewingLocale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPreferredViewingLocale, preferredViewingLocale));
	}

	public String getBoLanguage() {
		return boLanguage;
	}

	public void setBoLanguage(String newBoLanguage) {
		String oldBoLanguage = boLanguage;
		boLanguage = newBoLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldBoLanguage, boLanguage));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getBoUser();
			case 1:
				return getDbUser();
			case 2:
				return getDbPass();
			case 3:
				return getPreferredViewingLocale();
			case 4:
				return getBoLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setBoUser((String)newValue);
				return;
			case 1:
				setDbUser((String)newValue);
				return;
			case 2:
				setDbPass((String)newValue);
				return;
			case 3:
				setPreferredViewingLocale((String)newValue);
				return;
			case 4:
				setBoLanguage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setBoUser(BO_USER_EDEFAULT);
				return;
			case 1:
				setDbUser(DB_USER_EDEFAULT);
				return;
			case 2:
				setDbPass(DB_PASS_EDEFAULT);
				return;
			case 3:
				setPreferredViewingLocale(PREFERRED_VIEWING_LOCALE_EDEFAULT);
				return;
			case 4:
				setBoLanguage(BO_LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return BO_USER_EDEFAULT == null ? boUser != null : !BO_USER_EDEFAULT.equals(boUser);
			case 1:
				return DB_USER_EDEFAULT == null ? dbUser != null : !DB_USER_EDEFAULT.equals(dbUser);
			case 2:
				return DB_PASS_EDEFAULT == null ? dbPass != null : !DB_PASS_EDEFAULT.equals(dbPass);
			case 3:
				return PREFERRED_VIEWING_LOCALE_EDEFAULT == null ? preferredViewingLocale != null : !PREFERRED_VIEWING_LOCALE_EDEFAULT.equals(preferredViewingLocale);
			case 4:
				return BO_LANGUAGE_EDEFAULT == null ? boLanguage != null : !BO_LANGUAGE_EDEFAULT.equals(boLanguage);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (boUser: ");
		result.append(boUser);
		result.append(", dbUser: ");
		result.append(dbUser);
		result.append(", dbPass: ");
		result.append(dbPass);
		result.append(", preferredViewingLocale: ");
		result.append(preferredViewingLocale);
		result.append(", boLanguage: ");
		result.append(boLanguage);
		result.append(')');
		return result.toString();
	}

} //SessionVariablesImpl
