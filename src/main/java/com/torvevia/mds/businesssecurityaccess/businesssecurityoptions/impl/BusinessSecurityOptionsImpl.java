package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Business Security Options</b></em>'.
 * @generated
 */
public class BusinessSecurityOptionsImpl extends IdentifiableImpl implements BusinessSecurityOptions {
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
     * The default value of the '{@link #getUniverseUuid() <em>UniverseUuid</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String UNIVERSE_UUID_EDEFAULT = null;

    protected String universeUuid = UNIVERSE_UUID_EDEFAULT;

    /**
     * The default value of the '{@link #getCreateQueryAggregationMode() <em>CreateQueryAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode CREATE_QUERY_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode createQueryAggregationMode = CREATE_QUERY_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getViewDataAggregationMode() <em>ViewDataAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode VIEW_DATA_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode viewDataAggregationMode = VIEW_DATA_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getFilterAggregationMode() <em>FilterAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode FILTER_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode filterAggregationMode = FILTER_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getPerspectiveAggregationMode() <em>PerspectiveAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode PERSPECTIVE_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode perspectiveAggregationMode = PERSPECTIVE_AGGREGATION_MODE_EDEFAULT;

    /**
     * @generated
     */
    protected BusinessSecurityOptionsImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessSecurityOptionsPackage.Literals.BUSINESS_SECURITY_OPTIONS;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION, oldDescription, description));
    }

    public String getUniverseUuid() {
        return universeUuid;
    }

    public void setUniverseUuid(String newUniverseUuid) {
        String oldUniverseUuid = universeUuid;
        universeUuid = newUniverseUuid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE_UUID, oldUniverseUuid, universeUuid));
    }

    public AggregationMode getCreateQueryAggregationMode() {
        return createQueryAggregationMode;
    }

    public void setCreateQueryAggregationMode(AggregationMode newCreateQueryAggregationMode) {
        AggregationMode oldCreateQueryAggregationMode = createQueryAggregationMode;
        createQueryAggregationMode = newCreateQueryAggregationMode == null ? CREATE_QUERY_AGGREGATION_MODE_EDEFAULT : newCreateQueryAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__CREATE_QUERY_AGGREGATION_MODE, oldCreateQueryAggregationMode, createQueryAggregationMode));
    }

    public AggregationMode getViewDataAggregationMode() {
        return viewDataAggregationMode;
    }

    public void setViewDataAggregationMode(AggregationMode newViewDataAggregationMode) {
        AggregationMode oldViewDataAggregationMode = viewDataAggregationMode;
        viewDataAggregationMode = newViewDataAggregationMode == null ? VIEW_DATA_AGGREGATION_MODE_EDEFAULT : newViewDataAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__VIEW_DATA_AGGREGATION_MODE, oldViewDataAggregationMode, viewDataAggregationMode));
    }

    public AggregationMode getFilterAggregationMode() {
        return filterAggregationMode;
    }

    public void setFilterAggregationMode(AggregationMode newFilterAggregationMode) {
        AggregationMode oldFilterAggregationMode = filterAggregationMode;
        filterAggregationMode = newFilterAggregationMode == null ? FILTER_AGGREGATION_MODE_EDEFAULT : newFilterAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE, oldFilterAggregationMode, filterAggregationMode));
    }

    public AggregationMode getPerspectiveAggregationMode() {
        return perspectiveAggregationMode;
    }

    public void setPerspectiveAggregationMode(AggregationMode newPerspectiveAggregationMode) {
        AggregationMode oldPerspectiveAggregationMode = perspectiveAggregationMode;
        perspectiveAggregationMode = newPerspectiveAggregationMode == null ? PERSPECTIVE_AGGREGATION_MODE_EDEFAULT : newPerspectiveAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE, oldPerspectiveAggregationMode, perspectiveAggregationMode));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME:
                return getBusinessName();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION:
                return getDescription();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE_UUID:
                return getUniverseUuid();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__CREATE_QUERY_AGGREGATION_MODE:
                return getCreateQueryAggregationMode();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__VIEW_DATA_AGGREGATION_MODE:
                return getViewDataAggregationMode();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE:
                return getFilterAggregationMode();
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE:
                return getPerspectiveAggregationMode();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE_UUID:
                setUniverseUuid((String)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__CREATE_QUERY_AGGREGATION_MODE:
                setCreateQueryAggregationMode((AggregationMode)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__VIEW_DATA_AGGREGATION_MODE:
                setViewDataAggregationMode((AggregationMode)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE:
                setFilterAggregationMode((AggregationMode)newValue);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE:
                setPerspectiveAggregationMode((AggregationMode)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE_UUID:
                setUniverseUuid(UNIVERSE_UUID_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__CREATE_QUERY_AGGREGATION_MODE:
                setCreateQueryAggregationMode(CREATE_QUERY_AGGREGATION_MODE_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__VIEW_DATA_AGGREGATION_MODE:
                setViewDataAggregationMode(VIEW_DATA_AGGREGATION_MODE_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE:
                setFilterAggregationMode(FILTER_AGGREGATION_MODE_EDEFAULT);
                return;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE:
                setPerspectiveAggregationMode(PERSPECTIVE_AGGREGATION_MODE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__UNIVERSE_UUID:
                return UNIVERSE_UUID_EDEFAULT == null ? universeUuid != null : !UNIVERSE_UUID_EDEFAULT.equals(universeUuid);
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__CREATE_QUERY_AGGREGATION_MODE:
                return createQueryAggregationMode != CREATE_QUERY_AGGREGATION_MODE_EDEFAULT;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__VIEW_DATA_AGGREGATION_MODE:
                return viewDataAggregationMode != VIEW_DATA_AGGREGATION_MODE_EDEFAULT;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE:
                return filterAggregationMode != FILTER_AGGREGATION_MODE_EDEFAULT;
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE:
                return perspectiveAggregationMode != PERSPECTIVE_AGGREGATION_MODE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS__DESCRIPTION;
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
        result.append(", universeUuid: ");
        result.append(universeUuid);
        result.append(", createQueryAggregationMode: ");
        result.append(createQueryAggregationMode);
        result.append(", viewDataAggregationMode: ");
        result.append(viewDataAggregationMode);
        result.append(", filterAggregationMode: ");
        result.append(filterAggregationMode);
        result.append(", perspectiveAggregationMode: ");
        result.append(perspectiveAggregationMode);
        result.append(')');
        return result.toString();
    }

} //BusinessSecurityOptionsImpl
