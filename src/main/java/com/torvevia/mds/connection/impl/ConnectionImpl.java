package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Connection</b></em>'.
 * @generated
 */
public abstract class ConnectionImpl extends IdentifiableImpl implements Connection {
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
     * The default value of the '{@link #getConnectionString() <em>ConnectionString</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CONNECTION_STRING_EDEFAULT = null;

    protected String connectionString = CONNECTION_STRING_EDEFAULT;

    /**
     * The default value of the '{@link #getConnectionUri() <em>ConnectionUri</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CONNECTION_URI_EDEFAULT = null;

    protected String connectionUri = CONNECTION_URI_EDEFAULT;

    /**
     * The default value of the '{@link #getParameterString() <em>ParameterString</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PARAMETER_STRING_EDEFAULT = null;

    protected String parameterString = PARAMETER_STRING_EDEFAULT;

    /**
     * The default value of the '{@link #getDataBase() <em>DataBase</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String DATA_BASE_EDEFAULT = null;

    protected String dataBase = DATA_BASE_EDEFAULT;

    /**
     * The default value of the '{@link #getNetworkLayer() <em>NetworkLayer</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String NETWORK_LAYER_EDEFAULT = null;

    protected String networkLayer = NETWORK_LAYER_EDEFAULT;

    /**
     * The default value of the '{@link #isConnectionAvailable() <em>ConnectionAvailable</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean CONNECTION_AVAILABLE_EDEFAULT = true;

    protected boolean connectionAvailable = CONNECTION_AVAILABLE_EDEFAULT;

    /**
     * @generated
     */
    protected ConnectionImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.CONNECTION;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__DESCRIPTION, oldDescription, description));
    }

    public String getConnectionString() {
        return connectionString;
    }

    public void setConnectionString(String newConnectionString) {
        String oldConnectionString = connectionString;
        connectionString = newConnectionString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__CONNECTION_STRING, oldConnectionString, connectionString));
    }

    public String getConnectionUri() {
        return connectionUri;
    }

    public void setConnectionUri(String newConnectionUri) {
        String oldConnectionUri = connectionUri;
        connectionUri = newConnectionUri;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__CONNECTION_URI, oldConnectionUri, connectionUri));
    }

    public String getParameterString() {
        return parameterString;
    }

    public void setParameterString(String newParameterString) {
        String oldParameterString = parameterString;
        parameterString = newParameterString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__PARAMETER_STRING, oldParameterString, parameterString));
    }

    public String getDataBase() {
        return dataBase;
    }

    public void setDataBase(String newDataBase) {
        String oldDataBase = dataBase;
        dataBase = newDataBase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__DATA_BASE, oldDataBase, dataBase));
    }

    public String getNetworkLayer() {
        return networkLayer;
    }

    public void setNetworkLayer(String newNetworkLayer) {
        String oldNetworkLayer = networkLayer;
        networkLayer = newNetworkLayer;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
    }

    public boolean isConnectionAvailable() {
        return connectionAvailable;
    }

    public void setConnectionAvailable(boolean newConnectionAvailable) {
        boolean oldConnectionAvailable = connectionAvailable;
        connectionAvailable = newConnectionAvailable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__CONNECTION_AVAILABLE, oldConnectionAvailable, connectionAvailable));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ConnectionPackage.CONNECTION__BUSINESS_NAME:
                return getBusinessName();
            case ConnectionPackage.CONNECTION__DESCRIPTION:
                return getDescription();
            case ConnectionPackage.CONNECTION__CONNECTION_STRING:
                return getConnectionString();
            case ConnectionPackage.CONNECTION__CONNECTION_URI:
                return getConnectionUri();
            case ConnectionPackage.CONNECTION__PARAMETER_STRING:
                return getParameterString();
            case ConnectionPackage.CONNECTION__DATA_BASE:
                return getDataBase();
            case ConnectionPackage.CONNECTION__NETWORK_LAYER:
                return getNetworkLayer();
            case ConnectionPackage.CONNECTION__CONNECTION_AVAILABLE:
                return isConnectionAvailable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ConnectionPackage.CONNECTION__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case ConnectionPackage.CONNECTION__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case ConnectionPackage.CONNECTION__CONNECTION_STRING:
                setConnectionString((String)newValue);
                return;
            case ConnectionPackage.CONNECTION__CONNECTION_URI:
                setConnectionUri((String)newValue);
                return;
            case ConnectionPackage.CONNECTION__PARAMETER_STRING:
                setParameterString((String)newValue);
                return;
            case ConnectionPackage.CONNECTION__DATA_BASE:
                setDataBase((String)newValue);
                return;
            case ConnectionPackage.CONNECTION__NETWORK_LAYER:
                setNetworkLayer((String)newValue);
                return;
            case ConnectionPackage.CONNECTION__CONNECTION_AVAILABLE:
                setConnectionAvailable((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ConnectionPackage.CONNECTION__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case ConnectionPackage.CONNECTION__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case ConnectionPackage.CONNECTION__CONNECTION_STRING:
                setConnectionString(CONNECTION_STRING_EDEFAULT);
                return;
            case ConnectionPackage.CONNECTION__CONNECTION_URI:
                setConnectionUri(CONNECTION_URI_EDEFAULT);
                return;
            case ConnectionPackage.CONNECTION__PARAMETER_STRING:
                setParameterString(PARAMETER_STRING_EDEFAULT);
                return;
            case ConnectionPackage.CONNECTION__DATA_BASE:
                setDataBase(DATA_BASE_EDEFAULT);
                return;
            case ConnectionPackage.CONNECTION__NETWORK_LAYER:
                setNetworkLayer(NETWORK_LAYER_EDEFAULT);
                return;
            case ConnectionPackage.CONNECTION__CONNECTION_AVAILABLE:
                setConnectionAvailable(CONNECTION_AVAILABLE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ConnectionPackage.CONNECTION__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case ConnectionPackage.CONNECTION__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case ConnectionPackage.CONNECTION__CONNECTION_STRING:
                return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
            case ConnectionPackage.CONNECTION__CONNECTION_URI:
                return CONNECTION_URI_EDEFAULT == null ? connectionUri != null : !CONNECTION_URI_EDEFAULT.equals(connectionUri);
            case ConnectionPackage.CONNECTION__PARAMETER_STRING:
                return PARAMETER_STRING_EDEFAULT == null ? parameterString != null : !PARAMETER_STRING_EDEFAULT.equals(parameterString);
            case ConnectionPackage.CONNECTION__DATA_BASE:
                return DATA_BASE_EDEFAULT == null ? dataBase != null : !DATA_BASE_EDEFAULT.equals(dataBase);
            case ConnectionPackage.CONNECTION__NETWORK_LAYER:
                return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
            case ConnectionPackage.CONNECTION__CONNECTION_AVAILABLE:
                return connectionAvailable != CONNECTION_AVAILABLE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case ConnectionPackage.CONNECTION__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case ConnectionPackage.CONNECTION__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return ConnectionPackage.CONNECTION__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return ConnectionPackage.CONNECTION__DESCRIPTION;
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
        result.append(", connectionString: ");
        result.append(connectionString);
        result.append(", connectionUri: ");
        result.append(connectionUri);
        result.append(", parameterString: ");
        result.append(parameterString);
        result.append(", dataBase: ");
        result.append(dataBase);
        result.append(", networkLayer: ");
        result.append(networkLayer);
        result.append(", connectionAvailable: ");
        result.append(connectionAvailable);
        result.append(')');
        return result.toString();
    }

} //ConnectionImpl
