/*
 * Abstract base that gives set expressions a single boolean excluded flag, false by default. The
 * flag has a notifying setter and reflective access by feature ID that falls back to EObjectImpl
 * for other IDs, and toString appends the flag after the inherited text.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetExpression;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SetExpression</b></em>'.
 */
public abstract class SetExpressionImpl extends EObjectImpl implements SetExpression {
	/**
	 * The default value of the '{@link #isExcluded() <em>Excluded</em>}' attribute.
	 */
	protected static final boolean EXCLUDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExcluded() <em>Excluded</em>}' attribute.
	 */
	protected boolean excluded = EXCLUDED_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SET_EXPRESSION;
	}

	@Override
	public boolean isExcluded() {
		return excluded;
	}

	@Override
	public void setExcluded(boolean newValue) {
		// There is no equality check, so setting the same value still notifies listeners, with
		// identical old and new values.
		boolean oldExcluded = excluded;
		excluded = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_EXPRESSION__EXCLUDED, oldExcluded, excluded));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
				return isExcluded();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
				// Unboxing means newValue must be a non-null Boolean.
				setExcluded((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
				setExcluded(EXCLUDED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
				// Only true counts as set, because the default is false; eUnset puts false back
				// through setExcluded.
				return excluded != EXCLUDED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies skip the flag and return only the inherited text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("excluded: ");
		result.append(excluded);
		result.append(')');
		return result.toString();
	}
}
