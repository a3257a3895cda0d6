package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object '<em><b>Number Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public class NumberFormat extends DataFormat {
    /**
     * The cached value of the '{@link #getPositiveFormat() <em>PositiveFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected TextFormat positiveFormat;

    /**
     * The cached value of the '{@link #getNegativeFormat() <em>NegativeFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected TextFormat negativeFormat;

    /**
     * The cached value of the '{@link #getZeroFormat() <em>ZeroFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected TextFormat zeroFormat;

    /**
     * @generated
     */
    public NumberFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.NUMBER_FORMAT;
    }

    public TextFormat getPositiveFormat() {
        return positiveFormat;
    }

    public NotificationChain basicSetPositiveFormat(TextFormat newPositiveFormat, NotificationChain msgs) {
        TextFormat oldPositiveFormat = positiveFormat;
        positiveFormat = newPositiveFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, oldPositiveFormat, newPositiveFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setPositiveFormat(TextFormat newPositiveFormat) {
        if (newPositiveFormat != positiveFormat) {
            NotificationChain msgs = null;
            if (positiveFormat != null)
                msgs = ((InternalEObject)positiveFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, null, msgs);
            if (newPositiveFormat != null)
                msgs = ((InternalEObject)newPositiveFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, null, msgs);
            msgs = basicSetPositiveFormat(newPositiveFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, newPositiveFormat, newPositiveFormat));
    }

    public TextFormat getNegativeFormat() {
        return negativeFormat;
    }

    public NotificationChain basicSetNegativeFormat(TextFormat newNegativeFormat, NotificationChain msgs) {
        TextFormat oldNegativeFormat = negativeFormat;
        negativeFormat = newNegativeFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, oldNegativeFormat, newNegativeFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setNegativeFormat(TextFormat newNegativeFormat) {
        if (newNegativeFormat != negativeFormat) {
            NotificationChain msgs = null;
            if (negativeFormat != null)
                msgs = ((InternalEObject)negativeFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, null, msgs);
            if (newNegativeFormat != null)
                msgs = ((InternalEObject)newNegativeFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, null, msgs);
            msgs = basicSetNegativeFormat(newNegativeFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, newNegativeFormat, newNegativeFormat));
    }

    public TextFormat getZeroFormat() {
        return zeroFormat;
    }

    public NotificationChain basicSetZeroFormat(TextFormat newZeroFormat, NotificationChain msgs) {
        TextFormat oldZeroFormat = zeroFormat;
        zeroFormat = newZeroFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, oldZeroFormat, newZeroFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setZeroFormat(TextFormat newZeroFormat) {
        if (newZeroFormat != zeroFormat) {
            NotificationChain msgs = null;
            if (zeroFormat != null)
                msgs = ((InternalEObject)zeroFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, null, msgs);
            if (newZeroFormat != null)
                msgs = ((InternalEObject)newZeroFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, null, msgs);
            msgs = basicSetZeroFormat(newZeroFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, newZeroFormat, newZeroFormat));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
                return basicSetPositiveFormat(null, msgs);
            case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
                return basicSetNegativeFormat(null, msgs);
            case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
                return basicSetZeroFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
                return getPositiveFormat();
            case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
                return getNegativeFormat();
            case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
                return getZeroFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
                setPositiveFormat((TextFormat)newValue);
                return;
            case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
                setNegativeFormat((TextFormat)newValue);
                return;
            case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
                setZeroFormat((TextFormat)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
                setPositiveFormat((TextFormat)null);
                return;
            case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
                setNegativeFormat((TextFormat)null);
                return;
            case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
                setZeroFormat((TextFormat)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
                return positiveFormat != null;
            case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
                return negativeFormat != null;
            case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
                return zeroFormat != null;
        }
        return super.eIsSet(featureID);
    }

} //NumberFormat
