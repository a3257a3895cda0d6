package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Static Lov Row</b></em>'.
 * @generated
 */
public class StaticLovRowImpl extends EObjectImpl implements StaticLovRow {
    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int ID_EDEFAULT = 0;

    protected int id = ID_EDEFAULT;

    protected EList<String> values;

    /**
     * @generated
     */
    protected StaticLovRowImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return LovPackage.Literals.STATIC_LOV_ROW;
    }

    public int getId() {
        return id;
    }

    public void setId(int newId) {
        int oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.STATIC_LOV_ROW__ID, oldId, id));
    }

    public EList<String> getValues() {
        if (values == null) {
            values = new EDataTypeEList<String>(String.class, this, 1);
        }
        return values;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_ROW__ID:
                return getId();
            case LovPackage.STATIC_LOV_ROW__VALUES:
                return getValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_ROW__ID:
                setId((Integer)newValue);
                return;
            case LovPackage.STATIC_LOV_ROW__VALUES:
                getValues().clear();
                getValues().addAll((Collection<? extends String>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_ROW__ID:
                setId(ID_EDEFAULT);
                return;
            case LovPackage.STATIC_LOV_ROW__VALUES:
                getValues().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_ROW__ID:
                return id != ID_EDEFAULT;
            case LovPackage.STATIC_LOV_ROW__VALUES:
                return values != null && !values.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        result.append(id);
        result.append(", values: ");
        result.append(values);
        result.append(')');
        return result.toString();
    }

} //StaticLovRowImpl
