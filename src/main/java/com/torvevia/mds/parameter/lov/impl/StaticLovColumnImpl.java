package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Static Lov Column</b></em>'.
 * @generated
 */
public class StaticLovColumnImpl extends LovColumnImpl implements StaticLovColumn {
    /**
     * The cached value of the '{@link #getData() <em>Data</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EMap<Integer, String> data;

    /**
     * @generated
     */
    protected StaticLovColumnImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return LovPackage.Literals.STATIC_LOV_COLUMN;
    }

    public EMap<Integer, String> getData() {
        if (data == null) {
            data = new EcoreEMap<Integer, String>(LovPackage.Literals.EINTEGER_TO_STRING_MAP_ENTRY, EIntegerToStringMapEntryImpl.class, this, 6);
        }
        return data;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_COLUMN__DATA:
                return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_COLUMN__DATA:
                if (coreType) return getData();
                else return getData().map();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_COLUMN__DATA:
                ((EStructuralFeature.Setting)getData()).set(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_COLUMN__DATA:
                getData().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LovPackage.STATIC_LOV_COLUMN__DATA:
                return data != null && !data.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //StaticLovColumnImpl
