package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.DataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Lov Column</b></em>'.
 * @generated
 */
public class LovColumnImpl extends IdentifiableImpl implements LovColumn {
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getTechnicalName() <em>TechnicalName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String TECHNICAL_NAME_EDEFAULT = null;

    protected String technicalName = TECHNICAL_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final DataType TYPE_EDEFAULT = DataType.NUMERIC;

    protected DataType type = TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean HIDDEN_EDEFAULT = false;

    protected boolean hidden = HIDDEN_EDEFAULT;

    /**
     * The cached value of the '{@link #getKeyColumn() <em>KeyColumn</em>}' reference.
     * @generated
     * @ordered
     */
    protected LovColumn keyColumn;

    /**
     * @generated
     */
    protected LovColumnImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return LovPackage.Literals.LOV_COLUMN;
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__NAME, oldName, name));
    }

    public String getTechnicalName() {
        return technicalName;
    }

    public void setTechnicalName(String newTechnicalName) {
        String oldTechnicalName = technicalName;
        technicalName = newTechnicalName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__TECHNICAL_NAME, oldTechnicalName, technicalName));
    }

    public DataType getType() {
        return type;
    }

    public void setType(DataType newType) {
        DataType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__TYPE, oldType, type));
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean newHidden) {
        boolean oldHidden = hidden;
        hidden = newHidden;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__HIDDEN, oldHidden, hidden));
    }

    public LovColumn getKeyColumn() {
        if (keyColumn != null && keyColumn.eIsProxy()) {
            InternalEObject oldKeyColumn = (InternalEObject)keyColumn;
            keyColumn = (LovColumn)eResolveProxy(oldKeyColumn);
            if (keyColumn != oldKeyColumn) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, LovPackage.LOV_COLUMN__KEY_COLUMN, oldKeyColumn, keyColumn));
            }
        }
        return keyColumn;
    }

    public LovColumn basicGetKeyColumn() {
        return keyColumn;
    }

    public void setKeyColumn(LovColumn newKeyColumn) {
        LovColumn oldKeyColumn = keyColumn;
        keyColumn = newKeyColumn;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__KEY_COLUMN, oldKeyColumn, keyColumn));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LovPackage.LOV_COLUMN__NAME:
                return getName();
            case LovPackage.LOV_COLUMN__TECHNICAL_NAME:
                return getTechnicalName();
            case LovPackage.LOV_COLUMN__TYPE:
                return getType();
            case LovPackage.LOV_COLUMN__HIDDEN:
                return isHidden();
            case LovPackage.LOV_COLUMN__KEY_COLUMN:
                if (resolve) return getKeyColumn();
                return basicGetKeyColumn();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LovPackage.LOV_COLUMN__NAME:
                setName((String)newValue);
                return;
            case LovPackage.LOV_COLUMN__TECHNICAL_NAME:
                setTechnicalName((String)newValue);
                return;
            case LovPackage.LOV_COLUMN__TYPE:
                setType((DataType)newValue);
                return;
            case LovPackage.LOV_COLUMN__HIDDEN:
                setHidden((Boolean)newValue);
                return;
            case LovPackage.LOV_COLUMN__KEY_COLUMN:
                setKeyColumn((LovColumn)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LovPackage.LOV_COLUMN__NAME:
                setName(NAME_EDEFAULT);
                return;
            case LovPackage.LOV_COLUMN__TECHNICAL_NAME:
                setTechnicalName(TECHNICAL_NAME_EDEFAULT);
                return;
            case LovPackage.LOV_COLUMN__TYPE:
                setType(TYPE_EDEFAULT);
                return;
            case LovPackage.LOV_COLUMN__HIDDEN:
                setHidden(HIDDEN_EDEFAULT);
                return;
            case LovPackage.LOV_COLUMN__KEY_COLUMN:
                setKeyColumn((LovColumn)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LovPackage.LOV_COLUMN__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case LovPackage.LOV_COLUMN__TECHNICAL_NAME:
                return TECHNICAL_NAME_EDEFAULT == null ? technicalName != null : !TECHNICAL_NAME_EDEFAULT.equals(technicalName);
            case LovPackage.LOV_COLUMN__TYPE:
                return type != TYPE_EDEFAULT;
            case LovPackage.LOV_COLUMN__HIDDEN:
                return hidden != HIDDEN_EDEFAULT;
            case LovPackage.LOV_COLUMN__KEY_COLUMN:
                return keyColumn != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", technicalName: ");
        result.append(technicalName);
        result.append(", type: ");
        result.append(type);
        result.append(", hidden: ");
        result.append(hidden);
        result.append(')');
        return result.toString();
    }

} //LovColumnImpl
