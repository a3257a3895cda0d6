/*
 * Holds the inputs of a find request as an EMF model object: a Session reference, a Pattern string
 * and a Method enum. Each setter stores its value and, when adapters are attached, sends a SET
 * notification carrying the old and new values. getSession also resolves a proxy the first time it
 * is read. The reflective eGet, eSet, eUnset and eIsSet methods map SapbwPackage feature IDs onto
 * those accessors and pass other IDs to the superclass, so generic EMF code sees the same defaults
 * and notifications as direct callers.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingFindCriterion</b></em>'.
 */
public class SapBwBrowsingFindCriterionImpl extends EObjectImpl implements SapBwBrowsingFindCriterion {
	/**
	 * The cached value of the '{@link #getSession() <em>Session</em>}' reference.
	 */
	protected SapBwBrowsingSession session;

	/**
	 * The default value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
	 */
	protected static final String PATTERN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
	 */
	protected String pattern = PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #getMethod() <em>Method</em>}' attribute.
	 */
	protected static final SapBwBrowsingFindMethod METHOD_EDEFAULT = SapBwBrowsingFindMethod.BY_TECHNICAL_NAME;

	/**
	 * The cached value of the '{@link #getMethod() <em>Method</em>}' attribute.
	 */
	protected SapBwBrowsingFindMethod method = METHOD_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwBrowsingFindCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION;
	}

	@Override
	public SapBwBrowsingSession getSession() {
		// Session is a reference, so the field may hold an unresolved proxy. It is resolved on
		// read, and the result replaces the proxy in the field so that later reads skip
		// resolution.
		if (session != null && ((EObject)session).eIsProxy()) {
			InternalEObject oldSession = (InternalEObject)session;
			session = (SapBwBrowsingSession)eResolveProxy(oldSession);
			// A RESOLVE notification goes out only when resolution yields a different object. If
			// the proxy itself comes back, the field is unchanged and listeners hear nothing.
			if (session != oldSession) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__SESSION, oldSession, session));
			}
		}
		return session;
	}

	@Override
	public void setSession(SapBwBrowsingSession newSession) {
		// The old value is read from the raw field without resolving, so it may be a proxy. The
		// notification is sent even when the new value is the same as the old one.
		SapBwBrowsingSession oldSession = session;
		session = newSession;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__SESSION, oldSession, session));
	}

	@Override
	public String getPattern() {
		return pattern;
	}

	@Override
	public void setPattern(String newValue) {
		String oldPattern = pattern;
		pattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN, oldPattern, pattern));
	}

	@Override
	public SapBwBrowsingFindMethod getMethod() {
		return method;
	}

	@Override
	public void setMethod(SapBwBrowsingFindMethod newValue) {
		SapBwBrowsingFindMethod oldMethod = method;
		// Null is replaced by the default, so setMethod(null) stores BY_TECHNICAL_NAME and the
		// notification reports that value rather than null.
		method = newValue == null ? METHOD_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD, oldMethod, method));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are not consulted, so reading Session through this path
		// resolves a proxy just as getSession does.
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__SESSION:
				return getSession();
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN:
				return getPattern();
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD:
				return getMethod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__SESSION:
				setSession((SapBwBrowsingSession)newValue);
				return;
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN:
				setPattern((String)newValue);
				return;
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD:
				setMethod((SapBwBrowsingFindMethod)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__SESSION:
				// Unsetting goes through the setter, so the reference is cleared and a SET
				// notification with null as the new value is sent.
				setSession((SapBwBrowsingSession)null);
				return;
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN:
				setPattern(PATTERN_EDEFAULT);
				return;
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD:
				setMethod(METHOD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__SESSION:
				return session != null;
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN:
				// With a null default this reduces to a null check, so any non-null pattern counts
				// as set.
				return PATTERN_EDEFAULT == null ? pattern != null : !PATTERN_EDEFAULT.equals(pattern);
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD:
				// The check compares by identity with the default. For example, after
				// setMethod(BY_TECHNICAL_NAME), eIsSet returns false, exactly as on a fresh
				// object.
				return method != METHOD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base description is returned, without the attribute values.
		if (eIsProxy()) return super.toString();

		// Session is not part of the text. The result is the base string followed by " (pattern:
		// <pattern>, method: <method>)", and a null pattern prints as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("pattern: ");
		result.append(pattern);
		result.append(", method: ");
		result.append(method);
		result.append(')');
		return result.toString();
	}
}
