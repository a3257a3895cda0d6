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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldLowValue, newLowValue);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setLowValue(AnswerValue newLowValue) {
        if (newLowValue != lowValue) {
            NotificationChain msgs = null;
            if (lowValue != null)
                msgs = ((InternalEObject)lowValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newLowValue != null)
                msgs = ((InternalEObject)newLowValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetLowValue(newLowValue, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newLowValue, newLowValue));
    }

    public AnswerValue getHighValue() {
        return highValue;
    }

    public NotificationChain basicSetHighValue(AnswerValue newHighValue, NotificationChain msgs) {
        AnswerValue oldHighValue = highValue;
        highValue = newHighValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldHighValue, newHighValue);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setHighValue(AnswerValue newHighValue) {
        if (newHighValue != highValue) {
            NotificationChain msgs = null;
            if (highValue != null)
                msgs = ((InternalEObject)highValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newHighValue != null)
                msgs = ((InternalEObject)newHighValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetHighValue(newHighValue, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newHighValue, newHighValue));
    }

    public int getLowShift() {
        return lowShift;
    }

    public void setLowShift(int newLowShift) {
        int oldLowShift = lowShift;
        lowShift = newLowShift;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLowShift, lowShift));
    }

    public int getHighShift() {
        return highShift;
    }

    public void setHighShift(int newHighShift) {
        int oldHighShift = highShift;
        highShift = newHighShift;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldHighShift, highShift));
    }

    public RangeSign getSign() {
        return sign;
    }

    public void setSign(RangeSign newSign) {
        RangeSign oldSign = sign;
        sign = newSign == null ? SIGN_EDEFAULT : newSign;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSign, sign));
    }

    public RangeOperator getRangeOperator() {
        return rangeOperator;
    }

    public void setRangeOperator(RangeOperator newRangeOperator) {
        RangeOperator oldRangeOperator = rangeOperator;
        rangeOperator = newRangeOperator == null ? RANGE_OPERATOR_EDEFAULT : newRangeOperator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRangeOperator, rangeOperator));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetLowValue(null, msgs);
            case 1:
                return basicSetHighValue(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getLowValue();
            case 1:
                return getHighValue();
            case 2:
                return getLowShift();
            case 3:
                return getHighShift();
            case 4:
                return getSign();
            case 5:
                return getRangeOperator();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setLowValue((AnswerValue)newValue);
                return;
            case 1:
                setHighValue((AnswerValue)newValue);
                return;
            case 2:
                setLowShift((Integer)newValue);
                return;
            case 3:
                setHighShift((Integer)newValue);
                return;
            case 4:
                setSign((RangeSign)newValue);
                return;
            case 5:
                setRangeOperator((RangeOperator)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setLowValue((AnswerValue)null);
                return;
            case 1:
                setHighValue((AnswerValue)null);
                return;
            case 2:
                setLowShift(LOW_SHIFT_EDEFAULT);
                return;
            case 3:
                setHighShift(HIGH_SHIFT_EDEFAULT);
                return;
            case 4:
                setSign(SIGN_EDEFAULT);
                return;
            case 5:
                setRangeOperator(RANGE_OPERATOR_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return lowValue != null;
            case 1:
                return highValue != null;
            case 2:
                return lowShift != LOW_SHIFT_EDEFAULT;
            case 3:
                return highShift != HIGH_SHIFT_EDEFAULT;
            case 4:
                return sign != SIGN_EDEFAULT;
            case 5:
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
