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
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
    }

    public String getConnectionString() {
        return connectionString;
    }

    public void setConnectionString(String newConnectionString) {
        String oldConnectionString = connectionString;
        connectionString = newConnectionString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldConnectionString, connectionString));
    }

    public String getConnectionUri() {
        return connectionUri;
    }

    public void setConnectionUri(String newConnectionUri) {
        String oldConnectionUri = connectionUri;
        connectionUri = newConnectionUri;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldConnectionUri, connectionUri));
    }

    public String getParameterString() {
        return parameterString;
    }

    public void setParameterString(String newParameterString) {
        String oldParameterString = parameterString;
        parameterString = newParameterString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldParameterString, parameterString));
    }

    public String getDataBase() {
        return dataBase;
    }

    public void setDataBase(String newDataBase) {
        String oldDataBase = dataBase;
        dataBase = newDataBase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDataBase, dataBase));
    }

    public String getNetworkLayer() {
        return networkLayer;
    }

    public void setNetworkLayer(String newNetworkLayer) {
        String oldNetworkLayer = networkLayer;
        networkLayer = newNetworkLayer;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldNetworkLayer, networkLayer));
    }

    public boolean isConnectionAvailable() {
        return connectionAvailable;
    }

    public void setConnectionAvailable(boolean newConnectionAvailable) {
        boolean oldConnectionAvailable = connectionAvailable;
        connectionAvailable = newConnectionAvailable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldConnectionAvailable, connectionAvailable));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                return getBusinessName();
            case 2:
                return getDescription();
            case 3:
                return getConnectionString();
            case 4:
                return getConnectionUri();
            case 5:
                return getParameterString();
            case 6:
                return getDataBase();
            case 7:
                return getNetworkLayer();
            case 8:
                return isConnectionAvailable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                setBusinessName((String)newValue);
                return;
            case 2:
                setDescription((String)newValue);
                return;
            case 3:
                setConnectionString((String)newValue);
                return;
            case 4:
                setConnectionUri((String)newValue);
                return;
            case 5:
                setParameterString((String)newValue);
                return;
            case 6:
                setDataBase((String)newValue);
                return;
            case 7:
                setNetworkLayer((String)newValue);
                return;
            case 8:
                setConnectionAvailable((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case 2:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 3:
                setConnectionString(CONNECTION_STRING_EDEFAULT);
                return;
            case 4:
                setConnectionUri(CONNECTION_URI_EDEFAULT);
                return;
            case 5:
                setParameterString(PARAMETER_STRING_EDEFAULT);
                return;
            case 6:
                setDataBase(DATA_BASE_EDEFAULT);
                return;
            case 7:
                setNetworkLayer(NETWORK_LAYER_EDEFAULT);
                return;
            case 8:
                setConnectionAvailable(CONNECTION_AVAILABLE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case 2:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 3:
                return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
            case 4:
                return CONNECTION_URI_EDEFAULT == null ? connectionUri != null : !CONNECTION_URI_EDEFAULT.equals(connectionUri);
            case 5:
                return PARAMETER_STRING_EDEFAULT == null ? parameterString != null : !PARAMETER_STRING_EDEFAULT.equals(parameterString);
            case 6:
                return DATA_BASE_EDEFAULT == null ? dataBase != null : !DATA_BASE_EDEFAULT.equals(dataBase);
            case 7:
                return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
            case 8:
                return connectionAvailable != CONNECTION_AVAILABLE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case 1: return 0;
                case 2: return 1;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case 0: return 1;
                case 1: return 2;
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
