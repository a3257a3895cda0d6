package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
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
 * An implementation of the model object '<em><b>Business Control</b></em>'.
 * @generated
 */
public class BusinessControlImpl extends EObjectImpl implements BusinessControl {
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
     * The cached value of the '{@link #getDeniedPerspectives() <em>DeniedPerspectives</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Perspective> deniedPerspectives;

    /**
     * The cached value of the '{@link #getGrantedPerspectives() <em>GrantedPerspectives</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Perspective> grantedPerspectives;

    /**
     * The default value of the '{@link #getPerspectiveStatus() <em>PerspectiveStatus</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Status PERSPECTIVE_STATUS_EDEFAULT = Status.OK;

    protected Status perspectiveStatus = PERSPECTIVE_STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getBusinessItemStatus() <em>BusinessItemStatus</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Status BUSINESS_ITEM_STATUS_EDEFAULT = Status.OK;

    protected Status businessItemStatus = BUSINESS_ITEM_STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getMasterViewStatus() <em>MasterViewStatus</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Status MASTER_VIEW_STATUS_EDEFAULT = Status.OK;

    protected Status masterViewStatus = MASTER_VIEW_STATUS_EDEFAULT;

    /**
     * @generated
     */
    protected BusinessControlImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessSecurityAccessPackage.Literals.BUSINESS_CONTROL;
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

    public EList<Perspective> getDeniedPerspectives() {
        if (deniedPerspectives == null) {
            deniedPerspectives = new EObjectResolvingEList<Perspective>(Perspective.class, this, 2);
        }
        return deniedPerspectives;
    }

    public EList<Perspective> getGrantedPerspectives() {
        if (grantedPerspectives == null) {
            grantedPerspectives = new EObjectResolvingEList<Perspective>(Perspective.class, this, 3);
        }
        return grantedPerspectives;
    }

    public Status getPerspectiveStatus() {
        return perspectiveStatus;
    }

    public void setPerspectiveStatus(Status newPerspectiveStatus) {
        Status oldPerspectiveStatus = perspectiveStatus;
        perspectiveStatus = newPerspectiveStatus == null ? PERSPECTIVE_STATUS_EDEFAULT : newPerspectiveStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPerspectiveStatus, perspectiveStatus));
    }

    public Status getBusinessItemStatus() {
        return businessItemStatus;
    }

    public void setBusinessItemStatus(Status newBusinessItemStatus) {
        Status oldBusinessItemStatus = businessItemStatus;
        businessItemStatus = newBusinessItemStatus == null ? BUSINESS_ITEM_STATUS_EDEFAULT : newBusinessItemStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBusinessItemStatus, businessItemStatus));
    }

    public Status getMasterViewStatus() {
        return masterViewStatus;
    }

    public void setMasterViewStatus(Status newMasterViewStatus) {
        Status oldMasterViewStatus = masterViewStatus;
        masterViewStatus = newMasterViewStatus == null ? MASTER_VIEW_STATUS_EDEFAULT : newMasterViewStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldMasterViewStatus, masterViewStatus));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getDeniedBusinessItems();
            case 1:
                return getGrantedBusinessItems();
            case 2:
                return getDeniedPerspectives();
            case 3:
                return getGrantedPerspectives();
            case 4:
                return getPerspectiveStatus();
            case 5:
                return getBusinessItemStatus();
            case 6:
                return getMasterViewStatus();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getDeniedBusinessItems().clear();
                getDeniedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
                return;
            case 1:
                getGrantedBusinessItems().clear();
                getGrantedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
                return;
            case 2:
                getDeniedPerspectives().clear();
                getDeniedPerspectives().addAll((Collection<? extends Perspective>)newValue);
                return;
            case 3:
                getGrantedPerspectives().clear();
                getGrantedPerspectives().addAll((Collection<? extends Perspective>)newValue);
                return;
            case 4:
                setPerspectiveStatus((Status)newValue);
                return;
            case 5:
                setBusinessItemStatus((Status)newValue);
                return;
            case 6:
                setMasterViewStatus((Status)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getDeniedBusinessItems().clear();
                return;
            case 1:
                getGrantedBusinessItems().clear();
                return;
            case 2:
                getDeniedPerspectives().clear();
                return;
            case 3:
                getGrantedPerspectives().clear();
                return;
            case 4:
                setPerspectiveStatus(PERSPECTIVE_STATUS_EDEFAULT);
                return;
            case 5:
                setBusinessItemStatus(BUSINESS_ITEM_STATUS_EDEFAULT);
                return;
            case 6:
                setMasterViewStatus(MASTER_VIEW_STATUS_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return deniedBusinessItems != null && !deniedBusinessItems.isEmpty();
            case 1:
                return grantedBusinessItems != null && !grantedBusinessItems.isEmpty();
            case 2:
                return deniedPerspectives != null && !deniedPerspectives.isEmpty();
            case 3:
                return grantedPerspectives != null && !grantedPerspectives.isEmpty();
            case 4:
                return perspectiveStatus != PERSPECTIVE_STATUS_EDEFAULT;
            case 5:
                return businessItemStatus != BUSINESS_ITEM_STATUS_EDEFAULT;
            case 6:
                return masterViewStatus != MASTER_VIEW_STATUS_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (perspectiveStatus: ");
        result.append(perspectiveStatus);
        result.append(", businessItemStatus: ");
        result.append(businessItemStatus);
        result.append(", masterViewStatus: ");
        result.append(masterViewStatus);
        result.append(')');
        return result.toString();
    }

} //BusinessControlImpl
