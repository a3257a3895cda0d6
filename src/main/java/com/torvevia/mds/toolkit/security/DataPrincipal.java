package com.torvevia.mds.toolkit.security;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Data Principal</b></em>' and its implementation.
 * @model
 * @generated
 */
public class DataPrincipal extends EObjectImpl {
    /**
     * The default value of the '{@link #getPrincipalId() <em>PrincipalId</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PRINCIPAL_ID_EDEFAULT = null;

    protected String principalId = PRINCIPAL_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getPrincipalName() <em>PrincipalName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PRINCIPAL_NAME_EDEFAULT = null;

    protected String principalName = PRINCIPAL_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #isUser() <em>User</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean USER_EDEFAULT = false;

    protected boolean user = USER_EDEFAULT;

    /**
     * @generated
     */
    public DataPrincipal() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return SecurityPackage.Literals.DATA_PRINCIPAL;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String newPrincipalId) {
        String oldPrincipalId = principalId;
        principalId = newPrincipalId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID, oldPrincipalId, principalId));
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String newPrincipalName) {
        String oldPrincipalName = principalName;
        principalName = newPrincipalName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME, oldPrincipalName, principalName));
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean newUser) {
        boolean oldUser = user;
        user = newUser;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__USER, oldUser, user));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
                return getPrincipalId();
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
                return getPrincipalName();
            case SecurityPackage.DATA_PRINCIPAL__USER:
                return isUser();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
                setPrincipalId((String)newValue);
                return;
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
                setPrincipalName((String)newValue);
                return;
            case SecurityPackage.DATA_PRINCIPAL__USER:
                setUser((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
                setPrincipalId(PRINCIPAL_ID_EDEFAULT);
                return;
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
                setPrincipalName(PRINCIPAL_NAME_EDEFAULT);
                return;
            case SecurityPackage.DATA_PRINCIPAL__USER:
                setUser(USER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
                return PRINCIPAL_ID_EDEFAULT == null ? principalId != null : !PRINCIPAL_ID_EDEFAULT.equals(principalId);
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
                return PRINCIPAL_NAME_EDEFAULT == null ? principalName != null : !PRINCIPAL_NAME_EDEFAULT.equals(principalName);
            case SecurityPackage.DATA_PRINCIPAL__USER:
                return user != USER_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (principalId: ");
        result.append(principalId);
        result.append(", principalName: ");
        result.append(principalName);
        result.append(", user: ");
        result.append(user);
        result.append(')');
        return result.toString();
    }

} //DataPrincipal
