/*
 * Extends ResultObjectImpl with two optional string attributes, constantValue and
 * identifierForExtraTables, both null until set. The typed accessors and the reflective eGet,
 * eSet, eUnset and eIsSet switch on QueryspecPackage feature IDs for these two attributes. Every
 * other ID is passed up to ResultObjectImpl, so inherited attributes stay reachable through the
 * same calls. All writes go through the two setters, which notify attached listeners with the old
 * and new values.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CustomConstant</b></em>'.
 */
public class CustomConstantImpl extends ResultObjectImpl implements CustomConstant {
	/**
	 * The default value of the '{@link #getConstantValue() <em>ConstantValue</em>}' attribute.
	 */
	protected static final String CONSTANT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConstantValue() <em>ConstantValue</em>}' attribute.
	 */
	protected String constantValue = CONSTANT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifierForExtraTables() <em>IdentifierForExtraTables</em>}' attribute.
	 */
	protected static final String IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifierForExtraTables() <em>IdentifierForExtraTables</em>}' attribute.
	 */
	protected String identifierForExtraTables = IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected CustomConstantImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CUSTOM_CONSTANT;
	}

	@Override
	public String getConstantValue() {
		return constantValue;
	}

	@Override
	public void setConstantValue(String newValue) {
		// The old value is captured before the assignment to fill the notification.
		// eNotificationRequired skips building that notification when no adapter is listening.
		String oldConstantValue = constantValue;
		constantValue = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE, oldConstantValue, constantValue));
	}

	@Override
	public String getIdentifierForExtraTables() {
		return identifierForExtraTables;
	}

	@Override
	public void setIdentifierForExtraTables(String newValue) {
		String oldIdentifierForExtraTables = identifierForExtraTables;
		identifierForExtraTables = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES, oldIdentifierForExtraTables, identifierForExtraTables));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE:
				return getConstantValue();
			case QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES:
				return getIdentifierForExtraTables();
		}
		// IDs not matched here fall through to ResultObjectImpl, so the inherited features keep
		// their own handling.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Both cases cast to String, so a value of another type throws ClassCastException before
		// the field changes.
		switch (featureID) {
			case QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE:
				setConstantValue((String)newValue);
				return;
			case QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES:
				setIdentifierForExtraTables((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// The reset goes through the setter rather than writing the field, so listeners are told
		// about the change to null.
		switch (featureID) {
			case QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE:
				setConstantValue(CONSTANT_VALUE_EDEFAULT);
				return;
			case QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES:
				setIdentifierForExtraTables(IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CUSTOM_CONSTANT__CONSTANT_VALUE:
				// With a null default, only a non-null value counts as set, so after eUnset or
				// setConstantValue(null) this returns false.
				return CONSTANT_VALUE_EDEFAULT == null ? constantValue != null : !CONSTANT_VALUE_EDEFAULT.equals(constantValue);
			case QueryspecPackage.CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES:
				return IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT == null ? identifierForExtraTables != null : !IDENTIFIER_FOR_EXTRA_TABLES_EDEFAULT.equals(identifierForExtraTables);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text. Otherwise both strings are appended, e.g. "...
		// (constantValue: 42, identifierForExtraTables: null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("constantValue: ");
		result.append(constantValue);
		result.append(", identifierForExtraTables: ");
		result.append(identifierForExtraTables);
		result.append(')');
		return result.toString();
	}
}
