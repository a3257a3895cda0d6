/*
 * Stores two optional strings, identifier and name, for a context object; both are null by
 * default. The typed getters and setters and the reflective eGet, eSet, eUnset and eIsSet share
 * these fields, dispatching on QueryspecPackage feature IDs and delegating other IDs to
 * EObjectImpl. Every write, whether typed or reflective, goes through a setter. When listeners are
 * attached, that setter sends an EMF SET notification with the old and new values.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ContextObject</b></em>'.
 */
public class ContextObjectImpl extends EObjectImpl implements ContextObject {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected ContextObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONTEXT_OBJECT;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		// The notification is sent on every call, even when the new string equals the old one,
		// because no equality check guards it.
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONTEXT_OBJECT__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONTEXT_OBJECT__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.CONTEXT_OBJECT__IDENTIFIER:
				return getIdentifier();
			case QueryspecPackage.CONTEXT_OBJECT__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to String, so a value of another type throws ClassCastException. A null
		// value is accepted and leaves the feature unset.
		switch (featureID) {
			case QueryspecPackage.CONTEXT_OBJECT__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case QueryspecPackage.CONTEXT_OBJECT__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the null default through the setter, so listeners see a SET to null and
		// eIsSet then returns false.
		switch (featureID) {
			case QueryspecPackage.CONTEXT_OBJECT__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.CONTEXT_OBJECT__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CONTEXT_OBJECT__IDENTIFIER:
				// Because the default is null, the ternary reduces to a null check, so any
				// non-null identifier counts as set. The name case below works the same way.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryspecPackage.CONTEXT_OBJECT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text. Otherwise both fields are appended, with null
		// printed as "null", e.g. "... (identifier: null, name: Sales)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}
}
