package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import java.util.Date;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Field</b></em>'.
 * @generated
 */
public class FieldImpl extends EObjectImpl implements Field {
    /**
     * The default value of the '{@link #getValue_2() <em>Value</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String VALUE_EDEFAULT = null;

    protected String value = VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final FieldType TYPE_EDEFAULT = FieldType.STRING;

    protected FieldType type = TYPE_EDEFAULT;

    /**
     * @generated
     */
    protected FieldImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EntityPackage.Literals.FIELD;
    }

    public String getValue_2() {
        return value;
    }

    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.FIELD__VALUE, oldValue, value));
    }

    public FieldType getType() {
        return type;
    }

    public void setType(FieldType newType) {
        FieldType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.FIELD__TYPE, oldType, type));
    }

    /**
     * @generated NOT
     */
    public Object getObject() {
        if (getType() == null) return getValue_2();
        switch (getType()) {
            case DOUBLE:
                return getDouble();
            case DATE:
                return getDate();
            default:
                return getValue_2();
        }
    }

    /**
     * @generated NOT
     */
    public Double getDouble() {
        String value = getValue_2();
        if (value == null || value.length() == 0) return null;
        return Double.valueOf(value);
    }

    /**
     * @generated NOT
     */
    public Date getDate() {
        String value = getValue_2();
        if (value == null || value.length() == 0) return null;
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(value);
        }
        catch (java.text.ParseException e) {
            // Values written as milliseconds since the epoch are read too.
            return new java.util.Date(Long.parseLong(value));
        }
    }

    /**
     * @generated NOT
     */
    public String getString() {
        return getValue_2();
    }

    /**
     * @generated NOT
     */
    public void setDouble(Double value) {
        setType(com.torvevia.mds.entity.FieldType.DOUBLE);
        setValue(value == null ? null : value.toString());
    }

    /**
     * @generated NOT
     */
    public void setDate(Date value) {
        setType(com.torvevia.mds.entity.FieldType.DATE);
        setValue(value == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(value));
    }

    /**
     * @generated NOT
     */
    public void setString(String value) {
        setType(com.torvevia.mds.entity.FieldType.STRING);
        setValue(value);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case EntityPackage.FIELD__VALUE:
                return getValue_2();
            case EntityPackage.FIELD__TYPE:
                return getType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case EntityPackage.FIELD__VALUE:
                setValue((String)newValue);
                return;
            case EntityPackage.FIELD__TYPE:
                setType((FieldType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case EntityPackage.FIELD__VALUE:
                setValue(VALUE_EDEFAULT);
                return;
            case EntityPackage.FIELD__TYPE:
                setType(TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case EntityPackage.FIELD__VALUE:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case EntityPackage.FIELD__TYPE:
                return type != TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(", type: ");
        result.append(type);
        result.append(')');
        return result.toString();
    }

} //FieldImpl
