package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Data Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public abstract class DataFormat extends EObjectImpl {
    /**
     * The default value of the '{@link #getDataType() <em>DataType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final FormatType DATA_TYPE_EDEFAULT = FormatType.NUMBER;

    protected FormatType dataType = DATA_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUndefinedFormat() <em>UndefinedFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected TextFormat undefinedFormat;

    /**
     * @generated
     */
    public DataFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.DATA_FORMAT;
    }

    public FormatType getDataType() {
        return dataType;
    }

    public void setDataType(FormatType newDataType) {
        FormatType oldDataType = dataType;
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATA_FORMAT__DATA_TYPE, oldDataType, dataType));
    }

    public TextFormat getUndefinedFormat() {
        return undefinedFormat;
    }

    public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat, NotificationChain msgs) {
        TextFormat oldUndefinedFormat = undefinedFormat;
        undefinedFormat = newUndefinedFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT, oldUndefinedFormat, newUndefinedFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setUndefinedFormat(TextFormat newUndefinedFormat) {
        if (newUndefinedFormat != undefinedFormat) {
            NotificationChain msgs = null;
            if (undefinedFormat != null)
                msgs = ((InternalEObject)undefinedFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT, null, msgs);
            if (newUndefinedFormat != null)
                msgs = ((InternalEObject)newUndefinedFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT, null, msgs);
            msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT, newUndefinedFormat, newUndefinedFormat));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT:
                return basicSetUndefinedFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.DATA_FORMAT__DATA_TYPE:
                return getDataType();
            case FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT:
                return getUndefinedFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.DATA_FORMAT__DATA_TYPE:
                setDataType((FormatType)newValue);
                return;
            case FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT:
                setUndefinedFormat((TextFormat)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.DATA_FORMAT__DATA_TYPE:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT:
                setUndefinedFormat((TextFormat)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.DATA_FORMAT__DATA_TYPE:
                return dataType != DATA_TYPE_EDEFAULT;
            case FormatPackage.DATA_FORMAT__UNDEFINED_FORMAT:
                return undefinedFormat != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dataType: ");
        result.append(dataType);
        result.append(')');
        return result.toString();
    }

} //DataFormat
