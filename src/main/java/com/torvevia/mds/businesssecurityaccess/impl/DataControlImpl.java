package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.business.BusinessItem;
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
 * An implementation of the model object '<em><b>Data Control</b></em>'.
 * @generated
 */
public class DataControlImpl extends EObjectImpl implements DataControl {
    /**
     * The cached value of the '{@link #getDeniedBusinessItems() <em>DeniedBusinessItems</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<BusinessItem> deniedBusinessItems;

    /**
     * The cached value of the '{@link #getGrantedBusinessItems() <em>GrantedBusinessItems</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<BusinessItem> grantedBusinessItems;

    /**
     * The default value of the '{@link #getBusinessItemStatus() <em>BusinessItemStatus</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Status BUSINESS_ITEM_STATUS_EDEFAULT = Status.OK;

    protected Status businessItemStatus = BUSINESS_ITEM_STATUS_EDEFAULT;

    /**
     * @generated
     */
    protected DataControlImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessSecurityAccessPackage.Literals.DATA_CONTROL;
    }

    public EList<BusinessItem> getDeniedBusinessItems() {
        if (deniedBusinessItems == null) {
            deniedBusinessItems = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, 0);
        }
        return deniedBusinessItems;
    }

    public EList<BusinessItem> getGrantedBusinessItems() {
        if (grantedBusinessItems == null) {
            grantedBusinessItems = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, 1);
        }
        return grantedBusinessItems;
    }

    public Status getBusinessItemStatus() {
        return businessItemStatus;
    }

    public void setBusinessItemStatus(Status newBusinessItemStatus) {
        Status oldBusinessItemStatus = businessItemStatus;
        businessItemStatus = newBusinessItemStatus == null ? BUSINESS_ITEM_STATUS_EDEFAULT : newBusinessItemStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS, oldBusinessItemStatus, businessItemStatus));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
                return getDeniedBusinessItems();
            case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
                return getGrantedBusinessItems();
            case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
                return getBusinessItemStatus();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
                getDeniedBusinessItems().clear();
                getDeniedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
                return;
            case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
                getGrantedBusinessItems().clear();
                getGrantedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
                return;
            case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
                setBusinessItemStatus((Status)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
                getDeniedBusinessItems().clear();
                return;
            case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
                getGrantedBusinessItems().clear();
                return;
            case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
                setBusinessItemStatus(BUSINESS_ITEM_STATUS_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
                return deniedBusinessItems != null && !deniedBusinessItems.isEmpty();
            case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
                return grantedBusinessItems != null && !grantedBusinessItems.isEmpty();
            case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
                return businessItemStatus != BUSINESS_ITEM_STATUS_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessItemStatus: ");
        result.append(businessItemStatus);
        result.append(')');
        return result.toString();
    }

} //DataControlImpl
