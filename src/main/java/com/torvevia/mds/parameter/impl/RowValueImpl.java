package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.RowValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Row Value</b></em>'.
 * @generated
 */
public class RowValueImpl extends EObjectImpl implements RowValue {
    /**
     * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CAPTION_EDEFAULT = null;

    protected String caption = CAPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getKey_2() <em>Key</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String KEY_EDEFAULT = null;

    protected String key = KEY_EDEFAULT;

    /**
     * @generated
     */
    protected RowValueImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.ROW_VALUE;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String newCaption) {
        String oldCaption = caption;
        caption = newCaption;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ROW_VALUE__CAPTION, oldCaption, caption));
    }

    public String getKey_2() {
        return key;
    }

    public void setKey(String newKey) {
        String oldKey = key;
        key = newKey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ROW_VALUE__KEY, oldKey, key));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.ROW_VALUE__CAPTION:
                return getCaption();
            case ParameterPackage.ROW_VALUE__KEY:
                return getKey_2();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.ROW_VALUE__CAPTION:
                setCaption((String)newValue);
                return;
            case ParameterPackage.ROW_VALUE__KEY:
                setKey((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.ROW_VALUE__CAPTION:
                setCaption(CAPTION_EDEFAULT);
                return;
            case ParameterPackage.ROW_VALUE__KEY:
                setKey(KEY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.ROW_VALUE__CAPTION:
                return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
            case ParameterPackage.ROW_VALUE__KEY:
                return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (caption: ");
        result.append(caption);
        result.append(", key: ");
        result.append(key);
        result.append(')');
        return result.toString();
    }

} //RowValueImpl
