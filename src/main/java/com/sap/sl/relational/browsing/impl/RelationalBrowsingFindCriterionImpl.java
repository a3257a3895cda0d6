/*
 * Carries the inputs of a find request over browsed nodes: a reference to the browsing session, a
 * name pattern, a description pattern and a flag named andBetweenCriterion. The session is a
 * plain, non-containing reference that may hold an EMF proxy. The getter resolves such a proxy on
 * first read, stores the result and announces the change with a RESOLVE notification. Every setter
 * assigns first and then sends a SET notification when adapters listen. The reflective eGet, eSet,
 * eUnset and eIsSet methods route each feature ID to those accessors and leave unknown IDs to
 * EObjectImpl.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RelationalBrowsingFindCriterion</b></em>'.
 */
public class RelationalBrowsingFindCriterionImpl extends EObjectImpl implements RelationalBrowsingFindCriterion {
	/**
	 * The cached value of the '{@link #getRelationalBrowsingSession() <em>RelationalBrowsingSession</em>}' reference.
	 */
	protected RelationalBrowsingSession relationalBrowsingSession;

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
	protected RelationalBrowsingFindCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binding to this meta-class is what makes the RELATIONAL_BROWSING_FIND_CRITERION__
		// feature IDs below apply to instances.
		return RelationalBrowsingPackage.Literals.RELATIONAL_BROWSING_FIND_CRITERION;
	}

	@Override
	public RelationalBrowsingSession getRelationalBrowsingSession() {
		// Resolution is attempted only for a non-null value that is still a proxy, so an already
		// loaded session is returned without further work.
		if (relationalBrowsingSession != null && ((EObject)relationalBrowsingSession).eIsProxy()) {
			InternalEObject oldRelationalBrowsingSession = (InternalEObject)relationalBrowsingSession;
			// eResolveProxy looks the proxy up through the resource set this object belongs to. If
			// the proxy cannot be resolved, the same proxy comes back and stays cached in the
			// field.
			relationalBrowsingSession = (RelationalBrowsingSession)eResolveProxy(oldRelationalBrowsingSession);
			// The RESOLVE notification is sent only when resolution actually replaced the object,
			// so listeners see each swap from proxy to real session once.
			if (relationalBrowsingSession != oldRelationalBrowsingSession) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION, oldRelationalBrowsingSession, relationalBrowsingSession));
			}
		}
		return relationalBrowsingSession;
	}

	@Override
	public void setRelationalBrowsingSession(RelationalBrowsingSession newRelationalBrowsingSession) {
		RelationalBrowsingSession oldRelationalBrowsingSession = relationalBrowsingSession;
		// The reference is stored as given, with no inverse update, because the feature is neither
		// containment nor paired with an opposite. The session therefore keeps no record of this
		// criterion.
		relationalBrowsingSession = newRelationalBrowsingSession;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION, oldRelationalBrowsingSession, relationalBrowsingSession));
	}

	@Override
	public String getNamePattern() {
		return namePattern;
	}

	@Override
	public void setNamePattern(String newValue) {
		// Patterns are kept as plain strings and nothing here checks their form, so an empty or
		// unusual pattern is stored unchanged and still counts as set.
		String oldNamePattern = namePattern;
		namePattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN, oldNamePattern, namePattern));
	}

	@Override
	public String getDescriptionPattern() {
		return descriptionPattern;
	}

	@Override
	public void setDescriptionPattern(String newValue) {
		String oldDescriptionPattern = descriptionPattern;
		// Same store-then-notify order as the name pattern; the two patterns are independent
		// fields.
		descriptionPattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN, oldDescriptionPattern, descriptionPattern));
	}

	@Override
	public boolean isAndBetweenCriterion() {
		return andBetweenCriterion;
	}

	@Override
	public void setAndBetweenCriterion(boolean newValue) {
		boolean oldAndBetweenCriterion = andBetweenCriterion;
		// The flag is stored without interpretation; how it combines the two patterns is left to
		// whoever reads the criterion.
		andBetweenCriterion = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION, oldAndBetweenCriterion, andBetweenCriterion));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION:
				return getRelationalBrowsingSession();
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN:
				return getNamePattern();
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				return getDescriptionPattern();
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				// The primitive flag is boxed to Boolean because eGet returns Object.
				return isAndBetweenCriterion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION:
				setRelationalBrowsingSession((RelationalBrowsingSession)newValue);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN:
				setNamePattern((String)newValue);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				setDescriptionPattern((String)newValue);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				// The value is unboxed, so a null value for the flag throws NullPointerException;
				// use eUnset to go back to false.
				setAndBetweenCriterion((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION:
				// The cast selects the typed setter. Unsetting clears the reference to null
				// without resolving it first and still sends a SET notification.
				setRelationalBrowsingSession((RelationalBrowsingSession)null);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN:
				setNamePattern(NAME_PATTERN_EDEFAULT);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				setDescriptionPattern(DESCRIPTION_PATTERN_EDEFAULT);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				setAndBetweenCriterion(AND_BETWEEN_CRITERION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION:
				// The raw field is tested without resolving it, so an unresolved proxy still
				// counts as set.
				return relationalBrowsingSession != null;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN:
				// With the null default, a pattern is set whenever it is non-null. An empty string
				// counts as set, while null does not.
				return NAME_PATTERN_EDEFAULT == null ? namePattern != null : !NAME_PATTERN_EDEFAULT.equals(namePattern);
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				return DESCRIPTION_PATTERN_EDEFAULT == null ? descriptionPattern != null : !DESCRIPTION_PATTERN_EDEFAULT.equals(descriptionPattern);
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				// A flag holding false looks unset, since false is the default.
				return andBetweenCriterion != AND_BETWEEN_CRITERION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base text, because their attributes were never loaded.
		if (eIsProxy()) return super.toString();

		// The session reference is left out of the text. The output reads like the base text
		// followed by (namePattern: SALES, descriptionPattern: null, andBetweenCriterion: false).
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
