/*
 * Holds the options of a search over a list of values as an EMF model object: a pattern string and
 * five boolean switches. Each typed setter stores the new value and then, only when listeners need
 * it, sends a SET notification with the old and new value. The reflective methods eGet, eSet,
 * eUnset and eIsSet map a feature ID from LovPackage onto those same getters, setters and default
 * constants, and pass any other ID to EObjectImpl. Default values are null for the pattern and
 * false for every switch.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.SearchSettings;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SearchSettings</b></em>'.
 */
public class SearchSettingsImpl extends EObjectImpl implements SearchSettings {
	/**
	 * The default value of the '{@link #getSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	protected static final String SEARCH_PATTERN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	protected String searchPattern = SEARCH_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedSearch() <em>DelegatedSearch</em>}' attribute.
	 */
	protected static final boolean DELEGATED_SEARCH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDelegatedSearch() <em>DelegatedSearch</em>}' attribute.
	 */
	protected boolean delegatedSearch = DELEGATED_SEARCH_EDEFAULT;

	/**
	 * The default value of the '{@link #isSearchInKey() <em>SearchInKey</em>}' attribute.
	 */
	protected static final boolean SEARCH_IN_KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchInKey() <em>SearchInKey</em>}' attribute.
	 */
	protected boolean searchInKey = SEARCH_IN_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #isMatchCase() <em>MatchCase</em>}' attribute.
	 */
	protected static final boolean MATCH_CASE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMatchCase() <em>MatchCase</em>}' attribute.
	 */
	protected boolean matchCase = MATCH_CASE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCaseSensitive() <em>CaseSensitive</em>}' attribute.
	 */
	protected static final boolean CASE_SENSITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCaseSensitive() <em>CaseSensitive</em>}' attribute.
	 */
	protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSearchOnKey() <em>SearchOnKey</em>}' attribute.
	 */
	protected static final boolean SEARCH_ON_KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchOnKey() <em>SearchOnKey</em>}' attribute.
	 */
	protected boolean searchOnKey = SEARCH_ON_KEY_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SearchSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Links this class to its metadata in LovPackage, which the reflective EMF methods rely
		// on.
		return LovPackage.Literals.SEARCH_SETTINGS;
	}

	@Override
	public String getSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(String newValue) {
		// The old value is kept before the assignment so the notification can report both; a
		// notification is sent even when the new value equals the old one.
		String oldSearchPattern = searchPattern;
		searchPattern = newValue;
		// eNotificationRequired is false while no adapter is attached or delivery is off, which
		// skips building the notification object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN, oldSearchPattern, searchPattern));
	}

	@Override
	public boolean isDelegatedSearch() {
		return delegatedSearch;
	}

	@Override
	public void setDelegatedSearch(boolean newValue) {
		boolean oldDelegatedSearch = delegatedSearch;
		delegatedSearch = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH, oldDelegatedSearch, delegatedSearch));
	}

	@Override
	public boolean isSearchInKey() {
		return searchInKey;
	}

	@Override
	public void setSearchInKey(boolean newValue) {
		boolean oldSearchInKey = searchInKey;
		searchInKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY, oldSearchInKey, searchInKey));
	}

	@Override
	public boolean isMatchCase() {
		return matchCase;
	}

	/**
	 * matchCase and caseSensitive are separate fields with separate feature IDs; nothing in this
	 * class keeps them in step, and the same holds for searchInKey and searchOnKey.
	 */
	@Override
	public void setMatchCase(boolean newValue) {
		boolean oldMatchCase = matchCase;
		matchCase = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__MATCH_CASE, oldMatchCase, matchCase));
	}

	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	@Override
	public void setCaseSensitive(boolean newValue) {
		boolean oldCaseSensitive = caseSensitive;
		caseSensitive = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE, oldCaseSensitive, caseSensitive));
	}

	@Override
	public boolean isSearchOnKey() {
		return searchOnKey;
	}

	@Override
	public void setSearchOnKey(boolean newValue) {
		boolean oldSearchOnKey = searchOnKey;
		searchOnKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY, oldSearchOnKey, searchOnKey));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean features come back boxed by autoboxing, so callers receive Boolean objects; an
		// ID not listed falls through to the superclass.
		switch (featureID) {
			case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
				return getSearchPattern();
			case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
				return isDelegatedSearch();
			case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
				return isSearchInKey();
			case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
				return isMatchCase();
			case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
				return isCaseSensitive();
			case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
				return isSearchOnKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
				// The cast accepts null for the pattern; for the boolean features a null newValue
				// fails on unboxing with NullPointerException, and a value of another type fails
				// with ClassCastException.
				setSearchPattern((String)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
				setDelegatedSearch((Boolean)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
				setSearchInKey((Boolean)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
				setMatchCase((Boolean)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
				setCaseSensitive((Boolean)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
				setSearchOnKey((Boolean)newValue);
				return;
		}
		// Reached only for IDs not handled above, since each case returns.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
				// Unsetting goes through the setter, so listeners get a SET notification back to
				// the default value.
				setSearchPattern(SEARCH_PATTERN_EDEFAULT);
				return;
			case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
				setDelegatedSearch(DELEGATED_SEARCH_EDEFAULT);
				return;
			case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
				setSearchInKey(SEARCH_IN_KEY_EDEFAULT);
				return;
			case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
				setMatchCase(MATCH_CASE_EDEFAULT);
				return;
			case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
				setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
				return;
			case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
				setSearchOnKey(SEARCH_ON_KEY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
				// Because the pattern default is null, this reduces to searchPattern != null; the
				// equals branch runs only if the default is non-null.
				return SEARCH_PATTERN_EDEFAULT == null ? searchPattern != null : !SEARCH_PATTERN_EDEFAULT.equals(searchPattern);
			case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
				// A switch counts as set only while it differs from the default: for example after
				// setDelegatedSearch(true) this returns true, and after setDelegatedSearch(false)
				// it returns false again even though a value was assigned.
				return delegatedSearch != DELEGATED_SEARCH_EDEFAULT;
			case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
				return searchInKey != SEARCH_IN_KEY_EDEFAULT;
			case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
				return matchCase != MATCH_CASE_EDEFAULT;
			case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
				return caseSensitive != CASE_SENSITIVE_EDEFAULT;
			case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
				return searchOnKey != SEARCH_ON_KEY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy object only the superclass text is returned, without the field values.
		if (eIsProxy()) return super.toString();

		// Appends each field in declaration order, giving for example " (searchPattern: null,
		// delegatedSearch: false, ...)" after the superclass text for a fresh object.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("searchPattern: ");
		result.append(searchPattern);
		result.append(", delegatedSearch: ");
		result.append(delegatedSearch);
		result.append(", searchInKey: ");
		result.append(searchInKey);
		result.append(", matchCase: ");
		result.append(matchCase);
		result.append(", caseSensitive: ");
		result.append(caseSensitive);
		result.append(", searchOnKey: ");
		result.append(searchOnKey);
		result.append(')');
		return result.toString();
	}
}
