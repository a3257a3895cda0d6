package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Connection Mapping</b></em>'.
 * @generated
 */
public class ConnectionMappingImpl extends EObjectImpl implements ConnectionMapping {
    /**
     * The cached value of the '{@link #getSwappedConnections() <em>SwappedConnections</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<ConnectionSwap> swappedConnections;

    /**
     * @generated
     */
    protected ConnectionMappingImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationSecurityAccessPackage.Literals.CONNECTION_MAPPING;
    }

    public EList<ConnectionSwap> getSwappedConnections() {
        if (swappedConnections == null) {
            swappedConnections = new EObjectContainmentEList<ConnectionSwap>(ConnectionSwap.class, this, 0);
        }
        return swappedConnections;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.CONNECTION_MAPPING__SWAPPED_CONNECTIONS:
                return ((InternalEList<?>)getSwappedConnections()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.CONNECTION_MAPPING__SWAPPED_CONNECTIONS:
                return getSwappedConnections();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.CONNECTION_MAPPING__SWAPPED_CONNECTIONS:
                getSwappedConnections().clear();
                getSwappedConnections().addAll((Collection<? extends ConnectionSwap>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.CONNECTION_MAPPING__SWAPPED_CONNECTIONS:
                getSwappedConnections().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.CONNECTION_MAPPING__SWAPPED_CONNECTIONS:
                return swappedConnections != null && !swappedConnections.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ConnectionMappingImpl
