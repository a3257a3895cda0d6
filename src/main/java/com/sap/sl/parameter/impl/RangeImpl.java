/*
 * Models a range with two integer shifts, an enum sign, an enum operator, and two contained
 * AnswerValue objects for the low and high ends. Scalar setters store the value and send a plain
 * SET notification. The containment setters instead run EMF's inverse-remove and inverse-add
 * handshake, so the old child is detached, the new child records this range as its container, and
 * all resulting notifications are dispatched together. eInverseRemove is the callback through
 * which a child leaving this range clears the matching slot. The reflective switches route feature
 * IDs to these accessors and pass unknown IDs to EObjectImpl.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Range</b></em>'.
 */
public class RangeImpl extends EObjectImpl implements Range {
	/**
	 * The default value of the '{@link #getLowShift() <em>LowShift</em>}' attribute.
	 */
	protected static final int LOW_SHIFT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLowShift() <em>LowShift</em>}' attribute.
	 */
	protected int lowShift = LOW_SHIFT_EDEFAULT;

	/**
	 * The default value of the '{@link #getHighShift() <em>HighShift</em>}' attribute.
	 */
	protected static final int HIGH_SHIFT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHighShift() <em>HighShift</em>}' attribute.
	 */
	protected int highShift = HIGH_SHIFT_EDEFAULT;

	/**
	 * The default value of the '{@link #getSign() <em>Sign</em>}' attribute.
	 */
	protected static final RangeSign SIGN_EDEFAULT = RangeSign.INCLUDING;

	/**
	 * The cached value of the '{@link #getSign() <em>Sign</em>}' attribute.
	 */
	protected RangeSign sign = SIGN_EDEFAULT;

	/**
	 * The default value of the '{@link #getRangeOperator() <em>RangeOperator</em>}' attribute.
	 */
	protected static final RangeOperator RANGE_OPERATOR_EDEFAULT = RangeOperator.EQUAL;

	/**
	 * The cached value of the '{@link #getRangeOperator() <em>RangeOperator</em>}' attribute.
	 */
	protected RangeOperator rangeOperator = RANGE_OPERATOR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLowValue() <em>LowValue</em>}' containment reference.
	 */
	protected AnswerValue lowValue;

	/**
	 * The cached value of the '{@link #getHighValue() <em>HighValue</em>}' containment reference.
	 */
	protected AnswerValue highValue;

	/**
	 * Instances are created through the factory.
	 */
	protected RangeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.RANGE;
	}

	@Override
	public int getLowShift() {
		return lowShift;
	}

	@Override
	public void setLowShift(int newValue) {
		int oldLowShift = lowShift;
		lowShift = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_SHIFT, oldLowShift, lowShift));
	}

	@Override
	public int getHighShift() {
		return highShift;
	}

	@Override
	public void setHighShift(int newValue) {
		int oldHighShift = highShift;
		highShift = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_SHIFT, oldHighShift, highShift));
	}

	@Override
	public RangeSign getSign() {
		return sign;
	}

	@Override
	public void setSign(RangeSign newValue) {
		RangeSign oldSign = sign;
		// Null is replaced by SIGN_EDEFAULT (INCLUDING), so the field never holds null.
		sign = newValue == null ? SIGN_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__SIGN, oldSign, sign));
	}

	@Override
	public RangeOperator getRangeOperator() {
		return rangeOperator;
	}

	@Override
	public void setRangeOperator(RangeOperator newValue) {
		RangeOperator oldRangeOperator = rangeOperator;
		// Null is replaced by RANGE_OPERATOR_EDEFAULT (EQUAL), so the field never holds null.
		rangeOperator = newValue == null ? RANGE_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__RANGE_OPERATOR, oldRangeOperator, rangeOperator));
	}

	@Override
	public AnswerValue getLowValue() {
		return lowValue;
	}

	/**
	 * Assigns the field without touching the child's container link, for callers that have already
	 * handled the inverse side. Its SET notification is added to msgs, or starts a new chain when
	 * msgs is null, rather than being sent, so dispatch is left to the caller.
	 */
	public NotificationChain basicSetLowValue(AnswerValue newLowValue, NotificationChain msgs) {
		AnswerValue oldLowValue = lowValue;
		lowValue = newLowValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_VALUE, oldLowValue, newLowValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLowValue(AnswerValue newLowValue) {
		// Only a different object triggers the container handshake. Reassigning the same object,
		// including null to null, skips it and sends a SET whose old and new values are equal.
		if (newLowValue != lowValue) {
			NotificationChain msgs = null;
			if (lowValue != null)
				msgs = ((InternalEObject)lowValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__LOW_VALUE, null, msgs);
			if (newLowValue != null)
				msgs = ((InternalEObject)newLowValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__LOW_VALUE, null, msgs);
			// basicSet runs after both inverse calls so its notification joins the same chain, and
			// the single dispatch then delivers every queued change.
			msgs = basicSetLowValue(newLowValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_VALUE, newLowValue, newLowValue));
	}

	@Override
	public AnswerValue getHighValue() {
		return highValue;
	}

	public NotificationChain basicSetHighValue(AnswerValue newHighValue, NotificationChain msgs) {
		AnswerValue oldHighValue = highValue;
		highValue = newHighValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_VALUE, oldHighValue, newHighValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setHighValue(AnswerValue newHighValue) {
		// Same handshake as setLowValue, applied to the high end under RANGE__HIGH_VALUE.
		if (newHighValue != highValue) {
			NotificationChain msgs = null;
			if (highValue != null)
				msgs = ((InternalEObject)highValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__HIGH_VALUE, null, msgs);
			if (newHighValue != null)
				msgs = ((InternalEObject)newHighValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__HIGH_VALUE, null, msgs);
			msgs = basicSetHighValue(newHighValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_VALUE, newHighValue, newHighValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the child's side when it leaves this container, for example when it is added
		// to another container. The slot is nulled through basicSet, so no second inverse call
		// goes back to the child, and the notification joins the caller's chain.
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_VALUE:
				return basicSetLowValue(null, msgs);
			case ParameterPackage.RANGE__HIGH_VALUE:
				return basicSetHighValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_SHIFT:
				return getLowShift();
			case ParameterPackage.RANGE__HIGH_SHIFT:
				return getHighShift();
			case ParameterPackage.RANGE__SIGN:
				return getSign();
			case ParameterPackage.RANGE__RANGE_OPERATOR:
				return getRangeOperator();
			case ParameterPackage.RANGE__LOW_VALUE:
				return getLowValue();
			case ParameterPackage.RANGE__HIGH_VALUE:
				return getHighValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_SHIFT:
				// These casts unbox, so a null shift raises NullPointerException. A null sign or
				// operator instead falls back to its default in the setter.
				setLowShift((Integer)newValue);
				return;
			case ParameterPackage.RANGE__HIGH_SHIFT:
				setHighShift((Integer)newValue);
				return;
			case ParameterPackage.RANGE__SIGN:
				setSign((RangeSign)newValue);
				return;
			case ParameterPackage.RANGE__RANGE_OPERATOR:
				setRangeOperator((RangeOperator)newValue);
				return;
			// Going through the public setters keeps the containment handshake. A null AnswerValue
			// detaches the current child.
			case ParameterPackage.RANGE__LOW_VALUE:
				setLowValue((AnswerValue)newValue);
				return;
			case ParameterPackage.RANGE__HIGH_VALUE:
				setHighValue((AnswerValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_SHIFT:
				setLowShift(LOW_SHIFT_EDEFAULT);
				return;
			case ParameterPackage.RANGE__HIGH_SHIFT:
				setHighShift(HIGH_SHIFT_EDEFAULT);
				return;
			case ParameterPackage.RANGE__SIGN:
				setSign(SIGN_EDEFAULT);
				return;
			case ParameterPackage.RANGE__RANGE_OPERATOR:
				setRangeOperator(RANGE_OPERATOR_EDEFAULT);
				return;
			case ParameterPackage.RANGE__LOW_VALUE:
				// The cast selects the AnswerValue overload. Setting null detaches the child and
				// notifies through the normal setter path.
				setLowValue((AnswerValue)null);
				return;
			case ParameterPackage.RANGE__HIGH_VALUE:
				setHighValue((AnswerValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_SHIFT:
				// The shift, sign and operator features count as set only when they differ from
				// their defaults, so explicitly storing 0, INCLUDING or EQUAL reads as unset.
				return lowShift != LOW_SHIFT_EDEFAULT;
			case ParameterPackage.RANGE__HIGH_SHIFT:
				return highShift != HIGH_SHIFT_EDEFAULT;
			case ParameterPackage.RANGE__SIGN:
				return sign != SIGN_EDEFAULT;
			case ParameterPackage.RANGE__RANGE_OPERATOR:
				return rangeOperator != RANGE_OPERATOR_EDEFAULT;
			case ParameterPackage.RANGE__LOW_VALUE:
				// A containment slot counts as set whenever it holds a child, because its default
				// is null.
				return lowValue != null;
			case ParameterPackage.RANGE__HIGH_VALUE:
				return highValue != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the scalar attributes are printed. The contained low and high values are left out,
		// and a proxy shows only the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("lowShift: ");
		result.append(lowShift);
		result.append(", highShift: ");
		result.append(highShift);
		result.append(", sign: ");
		result.append(sign);
		result.append(", rangeOperator: ");
		result.append(rangeOperator);
		result.append(')');
		return result.toString();
	}
}
