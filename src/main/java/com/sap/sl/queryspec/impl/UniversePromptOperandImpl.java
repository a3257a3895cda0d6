/*
 * Prompt operand that adds one string attribute, the prompt identifier, to what PromptOperandImpl
 * holds. Its setter notifies listeners with the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet calls handle this one feature ID themselves and pass all other IDs to the
 * superclass, so inherited prompt features keep working.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.UniversePromptOperand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>UniversePromptOperand</b></em>'.
 */
public class UniversePromptOperandImpl extends PromptOperandImpl implements UniversePromptOperand {
	/**
	 * The default value of the '{@link #getPromptIdentifier() <em>PromptIdentifier</em>}' attribute.
	 */
	protected static final String PROMPT_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPromptIdentifier() <em>PromptIdentifier</em>}' attribute.
	 */
	protected String promptIdentifier = PROMPT_IDENTIFIER_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected UniversePromptOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.UNIVERSE_PROMPT_OPERAND;
	}

	@Override
	public String getPromptIdentifier() {
		return promptIdentifier;
	}

	@Override
	public void setPromptIdentifier(String newValue) {
		// The previous value is kept so the SET notification, built only when listeners exist, can
		// carry both values.
		String oldPromptIdentifier = promptIdentifier;
		promptIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER, oldPromptIdentifier, promptIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
				return getPromptIdentifier();
		}
		// Inherited prompt features are answered by PromptOperandImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
				// A value that is not a String throws ClassCastException here.
				setPromptIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
				// Resets to null through the setter, so a SET notification is sent.
				setPromptIdentifier(PROMPT_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER:
				// With a null default this is true exactly when the identifier is non-null, an
				// empty string included.
				return PROMPT_IDENTIFIER_EDEFAULT == null ? promptIdentifier != null : !PROMPT_IDENTIFIER_EDEFAULT.equals(promptIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The prompt identifier follows the superclass text, for example " (promptIdentifier:
		// null)" when it was never set.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("promptIdentifier: ");
		result.append(promptIdentifier);
		result.append(')');
		return result.toString();
	}
}
