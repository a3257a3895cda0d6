package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.SecurityAccess;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Security Access</b></em>'.
 * @generated
 */
public class SecurityAccessImpl extends IdentifiableImpl implements SecurityAccess {
    /**
     * The default value of the '{@link #getBusinessName() <em>BusinessName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String BUSINESS_NAME_EDEFAULT = null;

    protected String businessName = BUSINESS_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getPrincipals() <em>Principals</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<DataPrincipal> principals;

    /**
     * @generated
     */
    protected SecurityAccessImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationSecurityAccessPackage.Literals.SECURITY_ACCESS;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.SECURITY_ACCESS__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.SECURITY_ACCESS__DESCRIPTION, oldDescription, description));
    }

    public EList<DataPrincipal> getPrincipals() {
        if (principals == null) {
            principals = new EObjectEList<DataPrincipal>(DataPrincipal.class, this, 3);
        }
        return principals;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__BUSINESS_NAME:
                return getBusinessName();
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__DESCRIPTION:
                return getDescription();
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__PRINCIPALS:
                return getPrincipals();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__PRINCIPALS:
                getPrincipals().clear();
                getPrincipals().addAll((Collection<? extends DataPrincipal>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__PRINCIPALS:
                getPrincipals().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__PRINCIPALS:
                return principals != null && !principals.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case DatafoundationSecurityAccessPackage.SECURITY_ACCESS__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationSecurityAccessPackage.SECURITY_ACCESS__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationSecurityAccessPackage.SECURITY_ACCESS__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessName: ");
        result.append(businessName);
        result.append(", description: ");
        result.append(description);
        result.append(')');
        return result.toString();
    }

} //SecurityAccessImpl
