/*
 * Holds one stored answer as an EMF model object: a parameter identifier string plus a contained
 * Answer. Typed getters and setters keep the values in fields and, when listeners are attached,
 * send SET notifications. The reflective eGet, eSet, eUnset and eIsSet methods switch on
 * RepoitemPackage feature IDs and call those same accessors. Setting the answer follows the
 * containment protocol: the old answer is released, the new one is adopted, and all resulting
 * notifications are collected in one chain and sent at the end.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.StoredAnswer;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>StoredAnswer</b></em>'.
 */
public class StoredAnswerImpl extends EObjectImpl implements StoredAnswer {
	/**
	 * The default value of the '{@link #getParameterIdentifier() <em>ParameterIdentifier</em>}' attribute.
	 */
	protected static final String PARAMETER_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterIdentifier() <em>ParameterIdentifier</em>}' attribute.
	 */
	protected String parameterIdentifier = PARAMETER_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnswer() <em>Answer</em>}' containment reference.
	 */
	protected Answer answer;

	/**
	 * Instances are created through the factory.
	 */
	protected StoredAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.STORED_ANSWER;
	}

	@Override
	public String getParameterIdentifier() {
		return parameterIdentifier;
	}

	@Override
	public void setParameterIdentifier(String newValue) {
		// The old value is captured so the notification can carry both values. A notification goes
		// out even when the new value equals the old one, but only when eNotificationRequired()
		// reports listeners.
		String oldParameterIdentifier = parameterIdentifier;
		parameterIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.STORED_ANSWER__PARAMETER_IDENTIFIER, oldParameterIdentifier, parameterIdentifier));
	}

	@Override
	public Answer getAnswer() {
		return answer;
	}

	/**
	 * Swaps the field without touching the answer's container link; setAnswer or the other side's
	 * inverse call handles that. The SET notification is appended to msgs, or becomes the chain
	 * when msgs is null. It is not dispatched here, so the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetAnswer(Answer newAnswer, NotificationChain msgs) {
		Answer oldAnswer = answer;
		answer = newAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.STORED_ANSWER__ANSWER, oldAnswer, newAnswer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAnswer(Answer newAnswer) {
		// Only a different object triggers containment work. Passing the current answer again just
		// emits a notification whose old and new values are the same object.
		if (newAnswer != answer) {
			NotificationChain msgs = null;
			// The old answer stops having this object as its container. The negative ID
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks this side's containment feature,
			// which has no opposite reference.
			if (answer != null)
				msgs = ((InternalEObject)answer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.STORED_ANSWER__ANSWER, null, msgs);
			// Adopting the new answer makes this object its container. If the answer was held
			// elsewhere, EMF first removes it from that container.
			if (newAnswer != null)
				msgs = ((InternalEObject)newAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.STORED_ANSWER__ANSWER, null, msgs);
			msgs = basicSetAnswer(newAnswer, msgs);
			// Notifications from the release, the adoption and the field change are sent together,
			// once the object is in its final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.STORED_ANSWER__ANSWER, newAnswer, newAnswer));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when the contained answer is taken away from the other side, for example when it
		// moves into another container. The field is cleared with basicSetAnswer, so no inverse
		// call goes back to the answer.
		switch (featureID) {
			case RepoitemPackage.STORED_ANSWER__ANSWER:
				return basicSetAnswer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.STORED_ANSWER__PARAMETER_IDENTIFIER:
				return getParameterIdentifier();
			case RepoitemPackage.STORED_ANSWER__ANSWER:
				return getAnswer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Going through the typed setters keeps notifications and containment handling identical
		// to direct calls; a value of the wrong type throws ClassCastException.
		switch (featureID) {
			case RepoitemPackage.STORED_ANSWER__PARAMETER_IDENTIFIER:
				setParameterIdentifier((String)newValue);
				return;
			case RepoitemPackage.STORED_ANSWER__ANSWER:
				setAnswer((Answer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting restores null for both features; for the answer this goes through setAnswer,
		// so the old answer is released from containment.
		switch (featureID) {
			case RepoitemPackage.STORED_ANSWER__PARAMETER_IDENTIFIER:
				setParameterIdentifier(PARAMETER_IDENTIFIER_EDEFAULT);
				return;
			case RepoitemPackage.STORED_ANSWER__ANSWER:
				setAnswer((Answer)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.STORED_ANSWER__PARAMETER_IDENTIFIER:
				// With a null default this reduces to a non-null check, so an empty string counts
				// as set.
				return PARAMETER_IDENTIFIER_EDEFAULT == null ? parameterIdentifier != null : !PARAMETER_IDENTIFIER_EDEFAULT.equals(parameterIdentifier);
			case RepoitemPackage.STORED_ANSWER__ANSWER:
				return answer != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base text. Otherwise the identifier is appended, e.g. "
		// (parameterIdentifier: p1)"; the answer is left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("parameterIdentifier: ");
		result.append(parameterIdentifier);
		result.append(')');
		return result.toString();
	}
}
