package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.impl.SecurityAccessImpl;
import com.torvevia.mds.universe.Universe;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Security Access</b></em>'.
 * @generated
 */
public class BusinessSecurityAccessImpl extends SecurityAccessImpl implements BusinessSecurityAccess {
    /**
     * The cached value of the '{@link #getUniverse() <em>Universe</em>}' reference.
     * @generated
     * @ordered
     */
    protected Universe universe;

    /**
     * The cached value of the '{@link #getMetadataControl() <em>MetadataControl</em>}' reference.
     * @generated
     * @ordered
     */
    protected BusinessControl metadataControl;

    /**
     * The cached value of the '{@link #getDataControl() <em>DataControl</em>}' reference.
     * @generated
     * @ordered
     */
    protected DataControl dataControl;

    /**
     * The cached value of the '{@link #getFilter() <em>Filter</em>}' reference.
     * @generated
     * @ordered
     */
    protected Filter filter;

    /**
     * The cached value of the '{@link #getSecurityNamedSet() <em>SecurityNamedSet</em>}' reference.
     * @generated
     * @ordered
     */
    protected SecurityNamedSet securityNamedSet;

    /**
     * The cached value of the '{@link #getConnectionMapping() <em>ConnectionMapping</em>}' reference.
     * @generated
     * @ordered
     */
    protected ConnectionMapping ConnectionMapping;

    /**
     * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int PRIORITY_EDEFAULT = 0;

    protected int priority = PRIORITY_EDEFAULT;

    /**
     * @generated
     */
    protected BusinessSecurityAccessImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessSecurityAccessPackage.Literals.BUSINESS_SECURITY_ACCESS;
    }

    public Universe getUniverse() {
        if (universe != null && universe.eIsProxy()) {
            InternalEObject oldUniverse = (InternalEObject)universe;
            universe = (Universe)eResolveProxy(oldUniverse);
            if (universe != oldUniverse) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE, oldUniverse, universe));
            }
        }
        return universe;
    }

    public Universe basicGetUniverse() {
        return universe;
    }

    public void setUniverse(Universe newUniverse) {
        Universe oldUniverse = universe;
        universe = newUniverse;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE, oldUniverse, universe));
    }

    public BusinessControl getMetadataControl() {
        return metadataControl;
    }

    public NotificationChain basicSetMetadataControl(BusinessControl newMetadataControl, NotificationChain msgs) {
        BusinessControl oldMetadataControl = metadataControl;
        metadataControl = newMetadataControl;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, oldMetadataControl, newMetadataControl);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setMetadataControl(BusinessControl newMetadataControl) {
        if (newMetadataControl != metadataControl) {
            NotificationChain msgs = null;
            if (metadataControl != null)
                msgs = ((InternalEObject)metadataControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, null, msgs);
            if (newMetadataControl != null)
                msgs = ((InternalEObject)newMetadataControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, null, msgs);
            msgs = basicSetMetadataControl(newMetadataControl, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, newMetadataControl, newMetadataControl));
    }

    public DataControl getDataControl() {
        return dataControl;
    }

    public NotificationChain basicSetDataControl(DataControl newDataControl, NotificationChain msgs) {
        DataControl oldDataControl = dataControl;
        dataControl = newDataControl;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, oldDataControl, newDataControl);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setDataControl(DataControl newDataControl) {
        if (newDataControl != dataControl) {
            NotificationChain msgs = null;
            if (dataControl != null)
                msgs = ((InternalEObject)dataControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, null, msgs);
            if (newDataControl != null)
                msgs = ((InternalEObject)newDataControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, null, msgs);
            msgs = basicSetDataControl(newDataControl, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, newDataControl, newDataControl));
    }

    public Filter getFilter() {
        return filter;
    }

    public NotificationChain basicSetFilter(Filter newFilter, NotificationChain msgs) {
        Filter oldFilter = filter;
        filter = newFilter;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, oldFilter, newFilter);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setFilter(Filter newFilter) {
        if (newFilter != filter) {
            NotificationChain msgs = null;
            if (filter != null)
                msgs = ((InternalEObject)filter).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, null, msgs);
            if (newFilter != null)
                msgs = ((InternalEObject)newFilter).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, null, msgs);
            msgs = basicSetFilter(newFilter, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, newFilter, newFilter));
    }

    public SecurityNamedSet getSecurityNamedSet() {
        return securityNamedSet;
    }

    public NotificationChain basicSetSecurityNamedSet(SecurityNamedSet newSecurityNamedSet, NotificationChain msgs) {
        SecurityNamedSet oldSecurityNamedSet = securityNamedSet;
        securityNamedSet = newSecurityNamedSet;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, oldSecurityNamedSet, newSecurityNamedSet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setSecurityNamedSet(SecurityNamedSet newSecurityNamedSet) {
        if (newSecurityNamedSet != securityNamedSet) {
            NotificationChain msgs = null;
            if (securityNamedSet != null)
                msgs = ((InternalEObject)securityNamedSet).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, null, msgs);
            if (newSecurityNamedSet != null)
                msgs = ((InternalEObject)newSecurityNamedSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, null, msgs);
            msgs = basicSetSecurityNamedSet(newSecurityNamedSet, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, newSecurityNamedSet, newSecurityNamedSet));
    }

    public ConnectionMapping getConnectionMapping() {
        return ConnectionMapping;
    }

    public NotificationChain basicSetConnectionMapping(ConnectionMapping newConnectionMapping, NotificationChain msgs) {
        ConnectionMapping oldConnectionMapping = ConnectionMapping;
        ConnectionMapping = newConnectionMapping;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING, oldConnectionMapping, newConnectionMapping);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setConnectionMapping(ConnectionMapping newConnectionMapping) {
        if (newConnectionMapping != ConnectionMapping) {
            NotificationChain msgs = null;
            if (ConnectionMapping != null)
                msgs = ((InternalEObject)ConnectionMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING, null, msgs);
            if (newConnectionMapping != null)
                msgs = ((InternalEObject)newConnectionMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING, null, msgs);
            msgs = basicSetConnectionMapping(newConnectionMapping, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING, newConnectionMapping, newConnectionMapping));
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int newPriority) {
        int oldPriority = priority;
        priority = newPriority;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY, oldPriority, priority));
    }

    /**
     * Kept outside the EMF features: it has no feature ID, so eGet, eSet, eIsSet, eUnset and
     * change notifications never see it.
     */
    private java.util.List<com.torvevia.mds.toolkit.security.DataPrincipal> invisiblePrincipals = null;

    public java.util.List<com.torvevia.mds.toolkit.security.DataPrincipal> getInvisiblePrincipals() {
        if (invisiblePrincipals != null) {
            return invisiblePrincipals;
        }
        return new java.util.ArrayList<com.torvevia.mds.toolkit.security.DataPrincipal>();
    }

    public void setInvisiblePrincipals(java.util.List<com.torvevia.mds.toolkit.security.DataPrincipal> principals) {
        invisiblePrincipals = principals;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
                return basicSetMetadataControl(null, msgs);
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
                return basicSetDataControl(null, msgs);
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
                return basicSetFilter(null, msgs);
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
                return basicSetSecurityNamedSet(null, msgs);
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
                return basicSetConnectionMapping(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
                if (resolve) return getUniverse();
                return basicGetUniverse();
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
                return getMetadataControl();
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
                return getDataControl();
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
                return getFilter();
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
                return getSecurityNamedSet();
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
                return getConnectionMapping();
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY:
                return getPriority();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
                setUniverse((Universe)newValue);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
                setMetadataControl((BusinessControl)newValue);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
                setDataControl((DataControl)newValue);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
                setFilter((Filter)newValue);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
                setSecurityNamedSet((SecurityNamedSet)newValue);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
                setConnectionMapping((ConnectionMapping)newValue);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY:
                setPriority((Integer)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
                setUniverse((Universe)null);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
                setMetadataControl((BusinessControl)null);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
                setDataControl((DataControl)null);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
                setFilter((Filter)null);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
                setSecurityNamedSet((SecurityNamedSet)null);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
                setConnectionMapping((ConnectionMapping)null);
                return;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY:
                setPriority(PRIORITY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
                return universe != null;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
                return metadataControl != null;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
                return dataControl != null;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
                return filter != null;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
                return securityNamedSet != null;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
                return ConnectionMapping != null;
            case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY:
                return priority != PRIORITY_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (priority: ");
        result.append(priority);
        result.append(')');
        return result.toString();
    }

} //BusinessSecurityAccessImpl
