/*
 * Gives model objects a single identifier string, with a notifying setter and reflective access by
 * feature ID. NamedImpl extends this class, so its reflective methods and toString run beneath
 * NamedImpl's whenever that class passes an ID or call up to its parent.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Identified</b></em>'.
 */
public class IdentifiedImpl extends EObjectImpl implements Identified {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected IdentifiedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.IDENTIFIED;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * The notification carries the old and new identifier and is sent only when adapters listen.
	 * An equal value still produces one.
	 */
	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.IDENTIFIED__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.IDENTIFIED__IDENTIFIER:
				return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Subclasses reach this switch for IDs they do not handle themselves, which keeps the
	 * identifier reachable reflectively from NamedImpl. The String cast is unchecked.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.IDENTIFIED__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.IDENTIFIED__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The default is null, so this is a plain non-null check.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.IDENTIFIED__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Produces the parent's text plus " (identifier: X)". NamedImpl appends its own bracket after
	 * this one.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}
}
