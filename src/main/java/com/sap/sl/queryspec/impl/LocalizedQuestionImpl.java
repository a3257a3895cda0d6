/*
 * Holds one localized question on an EMF model object as two plain strings: a locale and the
 * question text, both defaulting to null. Each typed setter stores its value and, when adapters
 * are attached, notifies them with the old and new value. The reflective eGet, eSet, eUnset and
 * eIsSet methods map this package's feature IDs onto the same typed accessors, so generic EMF code
 * and typed callers read and change the same two fields.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LocalizedQuestion</b></em>'.
 */
public class LocalizedQuestionImpl extends EObjectImpl implements LocalizedQuestion {
	/**
	 * The default value of the '{@link #getLocale() <em>Locale</em>}' attribute.
	 */
	protected static final String LOCALE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocale() <em>Locale</em>}' attribute.
	 */
	protected String locale = LOCALE_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	protected static final String QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	protected String question = QUESTION_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected LocalizedQuestionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eClass() reports this literal, so reflective callers resolve feature IDs against this
		// class.
		return QueryspecPackage.Literals.LOCALIZED_QUESTION;
	}

	@Override
	public String getLocale() {
		return locale;
	}

	@Override
	public void setLocale(String newValue) {
		// The old value is kept before it is overwritten so the notification can carry both. There
		// is no equality check, so setting the same locale twice notifies twice.
		String oldLocale = locale;
		locale = newValue;
		// This is false when no adapter is listening, which skips building a notification object
		// on every plain assignment.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.LOCALIZED_QUESTION__LOCALE, oldLocale, locale));
	}

	@Override
	public String getQuestion() {
		return question;
	}

	@Override
	public void setQuestion(String newValue) {
		String oldQuestion = question;
		question = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.LOCALIZED_QUESTION__QUESTION, oldQuestion, question));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Only the two attribute IDs are matched here; every other ID goes to the superclass.
		switch (featureID) {
			case QueryspecPackage.LOCALIZED_QUESTION__LOCALE:
				return getLocale();
			case QueryspecPackage.LOCALIZED_QUESTION__QUESTION:
				return getQuestion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.LOCALIZED_QUESTION__LOCALE:
				// A value that is not a String fails this cast with a ClassCastException before
				// the field changes.
				setLocale((String)newValue);
				return;
			case QueryspecPackage.LOCALIZED_QUESTION__QUESTION:
				setQuestion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.LOCALIZED_QUESTION__LOCALE:
				// Reset runs through the setter, so going back to the null default notifies like
				// any other set.
				setLocale(LOCALE_EDEFAULT);
				return;
			case QueryspecPackage.LOCALIZED_QUESTION__QUESTION:
				setQuestion(QUESTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.LOCALIZED_QUESTION__LOCALE:
				// With a null default this reduces to locale != null: after setLocale("en") it is
				// true, and after eUnset it is false again.
				return LOCALE_EDEFAULT == null ? locale != null : !LOCALE_EDEFAULT.equals(locale);
			case QueryspecPackage.LOCALIZED_QUESTION__QUESTION:
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's attributes are not loaded, so only the base description is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("locale: ");
		// StringBuffer appends a null String as "null", so a fresh object ends with "(locale:
		// null, question: null)".
		result.append(locale);
		result.append(", question: ");
		result.append(question);
		result.append(')');
		return result.toString();
	}
}
