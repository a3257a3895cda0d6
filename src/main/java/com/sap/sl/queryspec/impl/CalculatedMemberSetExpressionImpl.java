/*
 * Adds one optional string attribute, a calculated member identifier, to the set-expression object
 * it extends, with null as its default. The setter stores the string and emits a SET notification
 * with the old and new values when adapters listen. The reflective methods route this single
 * feature ID to the typed accessors and hand every other ID to the parent class, which keeps the
 * inherited features reachable through the same switches.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CalculatedMemberSetExpression</b></em>'.
 */
public class CalculatedMemberSetExpressionImpl extends SetExpressionImpl implements CalculatedMemberSetExpression {
	/**
	 * The default value of the '{@link #getCalculatedMemberIdentifier() <em>CalculatedMemberIdentifier</em>}' attribute.
	 */
	protected static final String CALCULATED_MEMBER_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCalculatedMemberIdentifier() <em>CalculatedMemberIdentifier</em>}' attribute.
	 */
	protected String calculatedMemberIdentifier = CALCULATED_MEMBER_IDENTIFIER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected CalculatedMemberSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CALCULATED_MEMBER_SET_EXPRESSION;
	}

	@Override
	public String getCalculatedMemberIdentifier() {
		return calculatedMemberIdentifier;
	}

	@Override
	public void setCalculatedMemberIdentifier(String newValue) {
		// Null is accepted and stored as-is; since null is also the default, setting it returns
		// the attribute to its unset state.
		String oldCalculatedMemberIdentifier = calculatedMemberIdentifier;
		calculatedMemberIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER, oldCalculatedMemberIdentifier, calculatedMemberIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER:
				return getCalculatedMemberIdentifier();
		}
		// Feature IDs not handled here belong to inherited features and are resolved by the
		// superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER:
				// A non-String value fails the cast with ClassCastException; null passes through
				// and clears the identifier.
				setCalculatedMemberIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER:
				// Unsetting goes through the setter, so adapters receive a SET notification from
				// the old identifier to null.
				setCalculatedMemberIdentifier(CALCULATED_MEMBER_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER:
				// With a null default this reduces to a non-null check, so any stored string,
				// whatever its content, counts as set.
				return CALCULATED_MEMBER_IDENTIFIER_EDEFAULT == null ? calculatedMemberIdentifier != null : !CALCULATED_MEMBER_IDENTIFIER_EDEFAULT.equals(calculatedMemberIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The identifier is appended after whatever text the superclass produces; an identifier
		// that was never set prints as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("calculatedMemberIdentifier: ");
		result.append(calculatedMemberIdentifier);
		result.append(')');
		return result.toString();
	}
}
