/*
 * Adds one error-message string to an answer and exposes it through a getter and setter and
 * through EMF's reflective feature-ID methods. Those methods fall back to AnswerImpl for any other
 * ID. Each change notifies listening adapters with the old and new message.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ErrorAnswer</b></em>'.
 */
public class ErrorAnswerImpl extends AnswerImpl implements ErrorAnswer {
	/**
	 * The default value of the '{@link #getErrorMessage() <em>ErrorMessage</em>}' attribute.
	 */
	protected static final String ERROR_MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getErrorMessage() <em>ErrorMessage</em>}' attribute.
	 */
	protected String errorMessage = ERROR_MESSAGE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected ErrorAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ERROR_ANSWER;
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public void setErrorMessage(String newValue) {
		// Assigns first and then notifies, so listeners reading the object during the notification
		// already see the new message. No equality check is made.
		String oldErrorMessage = errorMessage;
		errorMessage = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE, oldErrorMessage, errorMessage));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE:
				return getErrorMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A non-String value for the message ID fails with ClassCastException, while null is accepted
	 * and clears the message.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE:
				setErrorMessage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE:
				// Unset goes through the setter, so restoring the null default is also reported to
				// adapters.
				setErrorMessage(ERROR_MESSAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With a null default this is simply a test that the message is non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ERROR_ANSWER__ERROR_MESSAGE:
				return ERROR_MESSAGE_EDEFAULT == null ? errorMessage != null : !ERROR_MESSAGE_EDEFAULT.equals(errorMessage);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies skip the message. Otherwise the text ends with " (errorMessage: ...)" after the
	 * parent's text, with null printed as "null".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("errorMessage: ");
		result.append(errorMessage);
		result.append(')');
		return result.toString();
	}
}
