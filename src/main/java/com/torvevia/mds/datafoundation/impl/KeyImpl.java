package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Key</b></em>'.
 * @generated
 */
public class KeyImpl extends EObjectImpl implements Key {
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getOtherColumnName() <em>OtherColumnName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String OTHER_COLUMN_NAME_EDEFAULT = null;

    protected String otherColumnName = OTHER_COLUMN_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getKeyType() <em>KeyType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final KeyType KEY_TYPE_EDEFAULT = KeyType.PRIMARY;

    protected KeyType keyType = KEY_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getColumns() <em>Columns</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Column> columns;

    /**
     * @generated
     */
    protected KeyImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.KEY;
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.KEY__NAME, oldName, name));
    }

    public String getOtherColumnName() {
        return otherColumnName;
    }

    public void setOtherColumnName(String newOtherColumnName) {
        String oldOtherColumnName = otherColumnName;
        otherColumnName = newOtherColumnName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.KEY__OTHER_COLUMN_NAME, oldOtherColumnName, otherColumnName));
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyType newKeyType) {
        KeyType oldKeyType = keyType;
        keyType = newKeyType == null ? KEY_TYPE_EDEFAULT : newKeyType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.KEY__KEY_TYPE, oldKeyType, keyType));
    }

    public EList<Column> getColumns() {
        if (columns == null) {
            columns = new EObjectResolvingEList<Column>(Column.class, this, 3);
        }
        return columns;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.KEY__NAME:
                return getName();
            case DatafoundationPackage.KEY__OTHER_COLUMN_NAME:
                return getOtherColumnName();
            case DatafoundationPackage.KEY__KEY_TYPE:
                return getKeyType();
            case DatafoundationPackage.KEY__COLUMNS:
                return getColumns();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.KEY__NAME:
                setName((String)newValue);
                return;
            case DatafoundationPackage.KEY__OTHER_COLUMN_NAME:
                setOtherColumnName((String)newValue);
                return;
            case DatafoundationPackage.KEY__KEY_TYPE:
                setKeyType((KeyType)newValue);
                return;
            case DatafoundationPackage.KEY__COLUMNS:
                getColumns().clear();
                getColumns().addAll((Collection<? extends Column>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.KEY__NAME:
                setName(NAME_EDEFAULT);
                return;
            case DatafoundationPackage.KEY__OTHER_COLUMN_NAME:
                setOtherColumnName(OTHER_COLUMN_NAME_EDEFAULT);
                return;
            case DatafoundationPackage.KEY__KEY_TYPE:
                setKeyType(KEY_TYPE_EDEFAULT);
                return;
            case DatafoundationPackage.KEY__COLUMNS:
                getColumns().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.KEY__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case DatafoundationPackage.KEY__OTHER_COLUMN_NAME:
                return OTHER_COLUMN_NAME_EDEFAULT == null ? otherColumnName != null : !OTHER_COLUMN_NAME_EDEFAULT.equals(otherColumnName);
            case DatafoundationPackage.KEY__KEY_TYPE:
                return keyType != KEY_TYPE_EDEFAULT;
            case DatafoundationPackage.KEY__COLUMNS:
                return columns != null && !columns.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", otherColumnName: ");
        result.append(otherColumnName);
        result.append(", keyType: ");
        result.append(keyType);
        result.append(')');
        return result.toString();
    }

} //KeyImpl
