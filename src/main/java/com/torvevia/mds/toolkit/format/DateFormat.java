package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object '<em><b>Date Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public class DateFormat extends DataFormat {
    /**
     * The cached value of the '{@link #getDateFormat() <em>DateFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected TextFormat dateFormat;

    /**
     * @generated
     */
    public DateFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.DATE_FORMAT;
    }

    public TextFormat getDateFormat() {
        return dateFormat;
    }

    public NotificationChain basicSetDateFormat(TextFormat newDateFormat, NotificationChain msgs) {
        TextFormat oldDateFormat = dateFormat;
        dateFormat = newDateFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__DATE_FORMAT, oldDateFormat, newDateFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setDateFormat(TextFormat newDateFormat) {
        if (newDateFormat != dateFormat) {
            NotificationChain msgs = null;
            if (dateFormat != null)
                msgs = ((InternalEObject)dateFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DATE_FORMAT__DATE_FORMAT, null, msgs);
            if (newDateFormat != null)
                msgs = ((InternalEObject)newDateFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DATE_FORMAT__DATE_FORMAT, null, msgs);
            msgs = basicSetDateFormat(newDateFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__DATE_FORMAT, newDateFormat, newDateFormat));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                return basicSetDateFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                return getDateFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                setDateFormat((TextFormat)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                setDateFormat((TextFormat)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                return dateFormat != null;
        }
        return super.eIsSet(featureID);
    }

} //DateFormat
