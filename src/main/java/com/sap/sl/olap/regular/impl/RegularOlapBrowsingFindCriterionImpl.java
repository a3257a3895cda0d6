/*
 * Stores the search settings for a find request in a browsing session: a session reference, a name
 * pattern, a description pattern and a flag. Each typed setter stores the new value and then, when
 * listeners are attached, sends a SET notification carrying the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet methods route the four feature IDs from RegularPackage to these
 * getters and setters and pass every other ID to the EMF base class. Defaults are null for the
 * reference and patterns and false for the flag, and eIsSet and eUnset both go by those defaults.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapBrowsingFindCriterion</b></em>'.
 */
public class RegularOlapBrowsingFindCriterionImpl extends EObjectImpl implements RegularOlapBrowsingFindCriterion {
	/**
	 * The cached value of the '{@link #getRegularOlapBrowsingSession() <em>RegularOlapBrowsingSession</em>}' reference.
	 */
	protected RegularOlapBrowsingSession regularOlapBrowsingSession;

	/**
	 * The default value of the '{@link #getNamePattern() <em>NamePattern</em>}' attribute.
	 */
	protected static final String NAME_PATTERN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNamePattern() <em>NamePattern</em>}' attribute.
	 */
	protected String namePattern = NAME_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescriptionPattern() <em>DescriptionPattern</em>}' attribute.
	 */
	protected static final String DESCRIPTION_PATTERN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescriptionPattern() <em>DescriptionPattern</em>}' attribute.
	 */
	protected String descriptionPattern = DESCRIPTION_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #isAndBetweenCriterion() <em>AndBetweenCriterion</em>}' attribute.
	 */
	protected static final boolean AND_BETWEEN_CRITERION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAndBetweenCriterion() <em>AndBetweenCriterion</em>}' attribute.
	 */
	protected boolean andBetweenCriterion = AND_BETWEEN_CRITERION_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected RegularOlapBrowsingFindCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reading this literal triggers initialization of RegularPackage if it has not happened
		// yet.
		return RegularPackage.Literals.REGULAR_OLAP_BROWSING_FIND_CRITERION;
	}

	@Override
	public RegularOlapBrowsingSession getRegularOlapBrowsingSession() {
		// A session loaded from another resource can be an unresolved proxy; it is resolved on
		// first read and the resolved object replaces the proxy in the field.
		if (regularOlapBrowsingSession != null && ((EObject)regularOlapBrowsingSession).eIsProxy()) {
			InternalEObject oldRegularOlapBrowsingSession = (InternalEObject)regularOlapBrowsingSession;
			regularOlapBrowsingSession = (RegularOlapBrowsingSession)eResolveProxy(oldRegularOlapBrowsingSession);
			// When resolution returns the same proxy object, the field is unchanged and no RESOLVE
			// notification is sent.
			if (regularOlapBrowsingSession != oldRegularOlapBrowsingSession) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION, oldRegularOlapBrowsingSession, regularOlapBrowsingSession));
			}
		}
		return regularOlapBrowsingSession;
	}

	@Override
	public void setRegularOlapBrowsingSession(RegularOlapBrowsingSession newRegularOlapBrowsingSession) {
		RegularOlapBrowsingSession oldRegularOlapBrowsingSession = regularOlapBrowsingSession;
		regularOlapBrowsingSession = newRegularOlapBrowsingSession;
		// The old value is captured before assignment; no equality check is made, so setting the
		// same session again still notifies listeners.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION, oldRegularOlapBrowsingSession, regularOlapBrowsingSession));
	}

	@Override
	public String getNamePattern() {
		return namePattern;
	}

	@Override
	public void setNamePattern(String newValue) {
		String oldNamePattern = namePattern;
		namePattern = newValue;
		// Notifications go out after the field is updated, so a listener reading the pattern sees
		// the new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN, oldNamePattern, namePattern));
	}

	@Override
	public String getDescriptionPattern() {
		return descriptionPattern;
	}

	@Override
	public void setDescriptionPattern(String newValue) {
		String oldDescriptionPattern = descriptionPattern;
		descriptionPattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN, oldDescriptionPattern, descriptionPattern));
	}

	@Override
	public boolean isAndBetweenCriterion() {
		return andBetweenCriterion;
	}

	@Override
	public void setAndBetweenCriterion(boolean newValue) {
		boolean oldAndBetweenCriterion = andBetweenCriterion;
		andBetweenCriterion = newValue;
		// The old and new booleans are passed to the boolean form of the notification, so
		// listeners get primitive values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION, oldAndBetweenCriterion, andBetweenCriterion));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
				return getRegularOlapBrowsingSession();
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN:
				return getNamePattern();
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				return getDescriptionPattern();
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				// The primitive flag is autoboxed into a Boolean for the reflective caller.
				return isAndBetweenCriterion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
				setRegularOlapBrowsingSession((RegularOlapBrowsingSession)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN:
				setNamePattern((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				setDescriptionPattern((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				// The value is unboxed, so a null Boolean throws NullPointerException instead of
				// clearing the flag.
				setAndBetweenCriterion((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each feature is reset through its setter, so unsetting notifies listeners just as an
		// ordinary set does.
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
				setRegularOlapBrowsingSession((RegularOlapBrowsingSession)null);
				return;
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN:
				setNamePattern(NAME_PATTERN_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				setDescriptionPattern(DESCRIPTION_PATTERN_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				setAndBetweenCriterion(AND_BETWEEN_CRITERION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
				// With null defaults, a feature counts as set whenever it is non-null.
				return regularOlapBrowsingSession != null;
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN:
				return NAME_PATTERN_EDEFAULT == null ? namePattern != null : !NAME_PATTERN_EDEFAULT.equals(namePattern);
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				return DESCRIPTION_PATTERN_EDEFAULT == null ? descriptionPattern != null : !DESCRIPTION_PATTERN_EDEFAULT.equals(descriptionPattern);
			case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				// The flag counts as set only when it is true, since its default is false.
				return andBetweenCriterion != AND_BETWEEN_CRITERION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, because its attribute values are not loaded.
		if (eIsProxy()) return super.toString();

		// The session reference is left out of the text; a new criterion prints its base text
		// followed by " (namePattern: null, descriptionPattern: null, andBetweenCriterion:
		// false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("namePattern: ");
		result.append(namePattern);
		result.append(", descriptionPattern: ");
		result.append(descriptionPattern);
		result.append(", andBetweenCriterion: ");
		result.append(andBetweenCriterion);
		result.append(')');
		return result.toString();
	}
}
