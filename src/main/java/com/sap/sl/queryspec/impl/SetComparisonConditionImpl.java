/*
 * Adds one string attribute, businessSetAliasIdentifier, to the comparison condition kept by
 * ComparisonConditionImpl. The attribute has a plain notifying setter and reflective eGet, eSet,
 * eUnset and eIsSet cases for its feature ID, with every other ID going to the superclass.
 * toString appends the value after the inherited text.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetComparisonCondition;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SetComparisonCondition</b></em>'.
 */
public class SetComparisonConditionImpl extends ComparisonConditionImpl implements SetComparisonCondition {
	/**
	 * The default value of the '{@link #getBusinessSetAliasIdentifier() <em>BusinessSetAliasIdentifier</em>}' attribute.
	 */
	protected static final String BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessSetAliasIdentifier() <em>BusinessSetAliasIdentifier</em>}' attribute.
	 */
	protected String businessSetAliasIdentifier = BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SetComparisonConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SET_COMPARISON_CONDITION;
	}

	@Override
	public String getBusinessSetAliasIdentifier() {
		return businessSetAliasIdentifier;
	}

	@Override
	public void setBusinessSetAliasIdentifier(String newValue) {
		// Every call notifies listeners, even when the value is unchanged; the old value is
		// captured first so the notification carries both.
		String oldBusinessSetAliasIdentifier = businessSetAliasIdentifier;
		businessSetAliasIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER, oldBusinessSetAliasIdentifier, businessSetAliasIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER:
				return getBusinessSetAliasIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER:
				// The cast requires a String or null; any other type throws ClassCastException.
				setBusinessSetAliasIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER:
				// The default is null, so unsetting stores null through the setter and still fires
				// a notification.
				setBusinessSetAliasIdentifier(BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER:
				// Set means non-null, because the default is null: after
				// setBusinessSetAliasIdentifier("A") this is true, and after eUnset it is false.
				return BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT == null ? businessSetAliasIdentifier != null : !BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT.equals(businessSetAliasIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies return just the inherited text.
		if (eIsProxy()) return super.toString();

		// The superclass text comes first, so its listing precedes this attribute; a null
		// identifier prints as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("businessSetAliasIdentifier: ");
		result.append(businessSetAliasIdentifier);
		result.append(')');
		return result.toString();
	}
}
