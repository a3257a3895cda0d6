package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Range;
import com.torvevia.mds.parameter.RangeOperator;
import com.torvevia.mds.parameter.RangeSign;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Range</b></em>'.
 * @generated
 */
public class RangeImpl extends EObjectImpl implements Range {
    /**
     * The cached value of the '{@link #getLowValue() <em>LowValue</em>}' reference.
     * @generated
     * @ordered
     */
    protected AnswerValue lowValue;

    /**
     * The cached value of the '{@link #getHighValue() <em>HighValue</em>}' reference.
     * @generated
     * @ordered
     */
    protected AnswerValue highValue;

    /**
     * The default value of the '{@link #getLowShift() <em>LowShift</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int LOW_SHIFT_EDEFAULT = 0;

    protected int lowShift = LOW_SHIFT_EDEFAULT;

    /**
     * The default value of the '{@link #getHighShift() <em>HighShift</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int HIGH_SHIFT_EDEFAULT = 0;

    protected int highShift = HIGH_SHIFT_EDEFAULT;

    /**
     * The default value of the '{@link #getSign() <em>Sign</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final RangeSign SIGN_EDEFAULT = RangeSign.EXCLUDING;

    protected RangeSign sign = SIGN_EDEFAULT;

    /**
     * The default value of the '{@link #getRangeOperator() <em>RangeOperator</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final RangeOperator RANGE_OPERATOR_EDEFAULT = RangeOperator.EQUAL;

    protected RangeOperator rangeOperator = RANGE_OPERATOR_EDEFAULT;

    /**
     * @generated
     */
    protected RangeImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.RANGE;
    }

    public AnswerValue getLowValue() {
        return lowValue;
    }

    public NotificationChain basicSetLowValue(AnswerValue newLowValue, NotificationChain msgs) {
        AnswerValue oldLowValue = lowValue;
        lowValue = newLowValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_VALUE, oldLowValue, newLowValue);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setLowValue(AnswerValue newLowValue) {
        if (newLowValue != lowValue) {
            NotificationChain msgs = null;
            if (lowValue != null)
                msgs = ((InternalEObject)lowValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__LOW_VALUE, null, msgs);
            if (newLowValue != null)
                msgs = ((InternalEObject)newLowValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__LOW_VALUE, null, msgs);
            msgs = basicSetLowValue(newLowValue, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_VALUE, newLowValue, newLowValue));
    }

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

    public void setHighValue(AnswerValue newHighValue) {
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

    public int getLowShift() {
        return lowShift;
    }

    public void setLowShift(int newLowShift) {
        int oldLowShift = lowShift;
        lowShift = newLowShift;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_SHIFT, oldLowShift, lowShift));
    }

    public int getHighShift() {
        return highShift;
    }

    public void setHighShift(int newHighShift) {
        int oldHighShift = highShift;
        highShift = newHighShift;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_SHIFT, oldHighShift, highShift));
    }

    public RangeSign getSign() {
        return sign;
    }

    public void setSign(RangeSign newSign) {
        RangeSign oldSign = sign;
        sign = newSign == null ? SIGN_EDEFAULT : newSign;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__SIGN, oldSign, sign));
    }

    public RangeOperator getRangeOperator() {
        return rangeOperator;
    }

    public void setRangeOperator(RangeOperator newRangeOperator) {
        RangeOperator oldRangeOperator = rangeOperator;
        rangeOperator = newRangeOperator == null ? RANGE_OPERATOR_EDEFAULT : newRangeOperator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__RANGE_OPERATOR, oldRangeOperator, rangeOperator));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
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
            case ParameterPackage.RANGE__LOW_VALUE:
                return getLowValue();
            case ParameterPackage.RANGE__HIGH_VALUE:
                return getHighValue();
            case ParameterPackage.RANGE__LOW_SHIFT:
                return getLowShift();
            case ParameterPackage.RANGE__HIGH_SHIFT:
                return getHighShift();
            case ParameterPackage.RANGE__SIGN:
                return getSign();
            case ParameterPackage.RANGE__RANGE_OPERATOR:
                return getRangeOperator();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.RANGE__LOW_VALUE:
                setLowValue((AnswerValue)newValue);
                return;
            case ParameterPackage.RANGE__HIGH_VALUE:
                setHighValue((AnswerValue)newValue);
                return;
            case ParameterPackage.RANGE__LOW_SHIFT:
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
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.RANGE__LOW_VALUE:
                setLowValue((AnswerValue)null);
                return;
            case ParameterPackage.RANGE__HIGH_VALUE:
                setHighValue((AnswerValue)null);
                return;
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
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.RANGE__LOW_VALUE:
                return lowValue != null;
            case ParameterPackage.RANGE__HIGH_VALUE:
                return highValue != null;
            case ParameterPackage.RANGE__LOW_SHIFT:
                return lowShift != LOW_SHIFT_EDEFAULT;
            case ParameterPackage.RANGE__HIGH_SHIFT:
                return highShift != HIGH_SHIFT_EDEFAULT;
            case ParameterPackage.RANGE__SIGN:
                return sign != SIGN_EDEFAULT;
            case ParameterPackage.RANGE__RANGE_OPERATOR:
                return rangeOperator != RANGE_OPERATOR_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (lowShift: ");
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

} //RangeImpl
