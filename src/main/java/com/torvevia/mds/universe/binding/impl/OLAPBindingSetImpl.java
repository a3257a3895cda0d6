package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OLAP Binding Set</b></em>'.
 * @generated
 */
public class OLAPBindingSetImpl extends BindingSetImpl implements OLAPBindingSet {
    /**
     * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
     * @generated
     * @ordered
     */
    protected OLAPDataSource dataSource;

    /**
     * @generated
     */
    protected OLAPBindingSetImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.OLAP_BINDING_SET;
    }

    public OLAPDataSource getDataSource() {
        return dataSource;
    }

    public NotificationChain basicSetDataSource(OLAPDataSource newDataSource, NotificationChain msgs) {
        OLAPDataSource oldDataSource = dataSource;
        dataSource = newDataSource;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING_SET__DATA_SOURCE, oldDataSource, newDataSource);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setDataSource(OLAPDataSource newDataSource) {
        if (newDataSource != dataSource) {
            NotificationChain msgs = null;
            if (dataSource != null)
                msgs = ((InternalEObject)dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.OLAP_BINDING_SET__DATA_SOURCE, null, msgs);
            if (newDataSource != null)
                msgs = ((InternalEObject)newDataSource).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.OLAP_BINDING_SET__DATA_SOURCE, null, msgs);
            msgs = basicSetDataSource(newDataSource, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING_SET__DATA_SOURCE, newDataSource, newDataSource));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING_SET__DATA_SOURCE:
                return basicSetDataSource(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING_SET__DATA_SOURCE:
                return getDataSource();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING_SET__DATA_SOURCE:
                setDataSource((OLAPDataSource)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING_SET__DATA_SOURCE:
                setDataSource((OLAPDataSource)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING_SET__DATA_SOURCE:
                return dataSource != null;
        }
        return super.eIsSet(featureID);
    }

} //OLAPBindingSetImpl
