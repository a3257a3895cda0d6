package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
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
 * An implementation of the model object '<em><b>Data Security Options</b></em>'.
 * @generated
 */
public class DataSecurityOptionsImpl extends IdentifiableImpl implements DataSecurityOptions {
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
     * The default value of the '{@link #getDataFoundationUuid() <em>DataFoundationUuid</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String DATA_FOUNDATION_UUID_EDEFAULT = null;

    protected String dataFoundationUuid = DATA_FOUNDATION_UUID_EDEFAULT;

    /**
     * The default value of the '{@link #getControlsAggregationMode() <em>ControlsAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode CONTROLS_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode controlsAggregationMode = CONTROLS_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getSqlAggregationMode() <em>SqlAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode SQL_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode sqlAggregationMode = SQL_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getRowRestrictionAggregationMode() <em>RowRestrictionAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode rowRestrictionAggregationMode = ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getTableMappingAggregationMode() <em>TableMappingAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode TABLE_MAPPING_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode tableMappingAggregationMode = TABLE_MAPPING_AGGREGATION_MODE_EDEFAULT;

    /**
     * The default value of the '{@link #getConnectionAggregationMode() <em>ConnectionAggregationMode</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationMode CONNECTION_AGGREGATION_MODE_EDEFAULT = AggregationMode.NO_AGGREGATION;

    protected AggregationMode connectionAggregationMode = CONNECTION_AGGREGATION_MODE_EDEFAULT;

    /**
     * @generated
     */
    protected DataSecurityOptionsImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DataSecurityOptionsPackage.Literals.DATA_SECURITY_OPTIONS;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION, oldDescription, description));
    }

    public String getDataFoundationUuid() {
        return dataFoundationUuid;
    }

    public void setDataFoundationUuid(String newDataFoundationUuid) {
        String oldDataFoundationUuid = dataFoundationUuid;
        dataFoundationUuid = newDataFoundationUuid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID, oldDataFoundationUuid, dataFoundationUuid));
    }

    public AggregationMode getControlsAggregationMode() {
        return controlsAggregationMode;
    }

    public void setControlsAggregationMode(AggregationMode newControlsAggregationMode) {
        AggregationMode oldControlsAggregationMode = controlsAggregationMode;
        controlsAggregationMode = newControlsAggregationMode == null ? CONTROLS_AGGREGATION_MODE_EDEFAULT : newControlsAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE, oldControlsAggregationMode, controlsAggregationMode));
    }

    public AggregationMode getSqlAggregationMode() {
        return sqlAggregationMode;
    }

    public void setSqlAggregationMode(AggregationMode newSqlAggregationMode) {
        AggregationMode oldSqlAggregationMode = sqlAggregationMode;
        sqlAggregationMode = newSqlAggregationMode == null ? SQL_AGGREGATION_MODE_EDEFAULT : newSqlAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__SQL_AGGREGATION_MODE, oldSqlAggregationMode, sqlAggregationMode));
    }

    public AggregationMode getRowRestrictionAggregationMode() {
        return rowRestrictionAggregationMode;
    }

    public void setRowRestrictionAggregationMode(AggregationMode newRowRestrictionAggregationMode) {
        AggregationMode oldRowRestrictionAggregationMode = rowRestrictionAggregationMode;
        rowRestrictionAggregationMode = newRowRestrictionAggregationMode == null ? ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT : newRowRestrictionAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE, oldRowRestrictionAggregationMode, rowRestrictionAggregationMode));
    }

    public AggregationMode getTableMappingAggregationMode() {
        return tableMappingAggregationMode;
    }

    public void setTableMappingAggregationMode(AggregationMode newTableMappingAggregationMode) {
        AggregationMode oldTableMappingAggregationMode = tableMappingAggregationMode;
        tableMappingAggregationMode = newTableMappingAggregationMode == null ? TABLE_MAPPING_AGGREGATION_MODE_EDEFAULT : newTableMappingAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__TABLE_MAPPING_AGGREGATION_MODE, oldTableMappingAggregationMode, tableMappingAggregationMode));
    }

    public AggregationMode getConnectionAggregationMode() {
        return connectionAggregationMode;
    }

    public void setConnectionAggregationMode(AggregationMode newConnectionAggregationMode) {
        AggregationMode oldConnectionAggregationMode = connectionAggregationMode;
        connectionAggregationMode = newConnectionAggregationMode == null ? CONNECTION_AGGREGATION_MODE_EDEFAULT : newConnectionAggregationMode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONNECTION_AGGREGATION_MODE, oldConnectionAggregationMode, connectionAggregationMode));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
                return getBusinessName();
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
                return getDescription();
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID:
                return getDataFoundationUuid();
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE:
                return getControlsAggregationMode();
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__SQL_AGGREGATION_MODE:
                return getSqlAggregationMode();
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE:
                return getRowRestrictionAggregationMode();
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__TABLE_MAPPING_AGGREGATION_MODE:
                return getTableMappingAggregationMode();
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONNECTION_AGGREGATION_MODE:
                return getConnectionAggregationMode();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID:
                setDataFoundationUuid((String)newValue);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE:
                setControlsAggregationMode((AggregationMode)newValue);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__SQL_AGGREGATION_MODE:
                setSqlAggregationMode((AggregationMode)newValue);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE:
                setRowRestrictionAggregationMode((AggregationMode)newValue);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__TABLE_MAPPING_AGGREGATION_MODE:
                setTableMappingAggregationMode((AggregationMode)newValue);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONNECTION_AGGREGATION_MODE:
                setConnectionAggregationMode((AggregationMode)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID:
                setDataFoundationUuid(DATA_FOUNDATION_UUID_EDEFAULT);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE:
                setControlsAggregationMode(CONTROLS_AGGREGATION_MODE_EDEFAULT);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__SQL_AGGREGATION_MODE:
                setSqlAggregationMode(SQL_AGGREGATION_MODE_EDEFAULT);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE:
                setRowRestrictionAggregationMode(ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__TABLE_MAPPING_AGGREGATION_MODE:
                setTableMappingAggregationMode(TABLE_MAPPING_AGGREGATION_MODE_EDEFAULT);
                return;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONNECTION_AGGREGATION_MODE:
                setConnectionAggregationMode(CONNECTION_AGGREGATION_MODE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID:
                return DATA_FOUNDATION_UUID_EDEFAULT == null ? dataFoundationUuid != null : !DATA_FOUNDATION_UUID_EDEFAULT.equals(dataFoundationUuid);
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE:
                return controlsAggregationMode != CONTROLS_AGGREGATION_MODE_EDEFAULT;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__SQL_AGGREGATION_MODE:
                return sqlAggregationMode != SQL_AGGREGATION_MODE_EDEFAULT;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE:
                return rowRestrictionAggregationMode != ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__TABLE_MAPPING_AGGREGATION_MODE:
                return tableMappingAggregationMode != TABLE_MAPPING_AGGREGATION_MODE_EDEFAULT;
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONNECTION_AGGREGATION_MODE:
                return connectionAggregationMode != CONNECTION_AGGREGATION_MODE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION;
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
        result.append(", dataFoundationUuid: ");
        result.append(dataFoundationUuid);
        result.append(", controlsAggregationMode: ");
        result.append(controlsAggregationMode);
        result.append(", sqlAggregationMode: ");
        result.append(sqlAggregationMode);
        result.append(", rowRestrictionAggregationMode: ");
        result.append(rowRestrictionAggregationMode);
        result.append(", tableMappingAggregationMode: ");
        result.append(tableMappingAggregationMode);
        result.append(", connectionAggregationMode: ");
        result.append(connectionAggregationMode);
        result.append(')');
        return result.toString();
    }

} //DataSecurityOptionsImpl
