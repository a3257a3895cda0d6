package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Binding Set</b></em>'.
 * @generated
 */
public abstract class BindingSetImpl extends IdentifiableImpl implements BindingSet {
    /**
     * The cached value of the '{@link #getDataFoundation() <em>DataFoundation</em>}' reference.
     * @generated
     * @ordered
     */
    protected DataFoundation dataFoundation;

    /**
     * @generated
     */
    protected BindingSetImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.BINDING_SET;
    }

    public DataFoundation getDataFoundation() {
        if (dataFoundation != null && dataFoundation.eIsProxy()) {
            InternalEObject oldDataFoundation = (InternalEObject)dataFoundation;
            dataFoundation = (DataFoundation)eResolveProxy(oldDataFoundation);
            if (dataFoundation != oldDataFoundation) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BindingPackage.BINDING_SET__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
            }
        }
        return dataFoundation;
    }

    public DataFoundation basicGetDataFoundation() {
        return dataFoundation;
    }

    public void setDataFoundation(DataFoundation newDataFoundation) {
        DataFoundation oldDataFoundation = dataFoundation;
        dataFoundation = newDataFoundation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.BINDING_SET__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BindingPackage.BINDING_SET__DATA_FOUNDATION:
                if (resolve) return getDataFoundation();
                return basicGetDataFoundation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BindingPackage.BINDING_SET__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BindingPackage.BINDING_SET__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BindingPackage.BINDING_SET__DATA_FOUNDATION:
                return dataFoundation != null;
        }
        return super.eIsSet(featureID);
    }

} //BindingSetImpl
