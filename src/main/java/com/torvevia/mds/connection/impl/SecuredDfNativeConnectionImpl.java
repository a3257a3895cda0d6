package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.toolkit.ServerType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Secured Df Native Connection</b></em>'.
 * @generated
 */
public class SecuredDfNativeConnectionImpl extends RelationalConnectionImpl implements SecuredDfNativeConnection {
    /**
     * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String PATH_EDEFAULT = null;

    protected String path = PATH_EDEFAULT;

    /**
     * The default value of the '{@link #getServerName() <em>ServerName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SERVER_NAME_EDEFAULT = null;

    protected String serverName = SERVER_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getClusterGuid() <em>ClusterGuid</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CLUSTER_GUID_EDEFAULT = null;

    protected String clusterGuid = CLUSTER_GUID_EDEFAULT;

    /**
     * The default value of the '{@link #getServerType() <em>ServerType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final ServerType SERVER_TYPE_EDEFAULT = ServerType.CMS;

    protected ServerType serverType = SERVER_TYPE_EDEFAULT;

    /**
     * @generated
     */
    protected SecuredDfNativeConnectionImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.SECURED_DF_NATIVE_CONNECTION;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String newPath) {
        String oldPath = path;
        path = newPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__PATH, oldPath, path));
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String newServerName) {
        String oldServerName = serverName;
        serverName = newServerName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_NAME, oldServerName, serverName));
    }

    public String getClusterGuid() {
        return clusterGuid;
    }

    public void setClusterGuid(String newClusterGuid) {
        String oldClusterGuid = clusterGuid;
        clusterGuid = newClusterGuid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID, oldClusterGuid, clusterGuid));
    }

    public ServerType getServerType() {
        return serverType;
    }

    public void setServerType(ServerType newServerType) {
        ServerType oldServerType = serverType;
        serverType = newServerType == null ? SERVER_TYPE_EDEFAULT : newServerType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE, oldServerType, serverType));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__PATH:
                return getPath();
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_NAME:
                return getServerName();
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID:
                return getClusterGuid();
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE:
                return getServerType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__PATH:
                setPath((String)newValue);
                return;
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_NAME:
                setServerName((String)newValue);
                return;
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID:
                setClusterGuid((String)newValue);
                return;
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE:
                setServerType((ServerType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__PATH:
                setPath(PATH_EDEFAULT);
                return;
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_NAME:
                setServerName(SERVER_NAME_EDEFAULT);
                return;
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID:
                setClusterGuid(CLUSTER_GUID_EDEFAULT);
                return;
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE:
                setServerType(SERVER_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__PATH:
                return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_NAME:
                return SERVER_NAME_EDEFAULT == null ? serverName != null : !SERVER_NAME_EDEFAULT.equals(serverName);
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID:
                return CLUSTER_GUID_EDEFAULT == null ? clusterGuid != null : !CLUSTER_GUID_EDEFAULT.equals(clusterGuid);
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE:
                return serverType != SERVER_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == SecuredConnectionProxy.class) {
            switch (derivedFeatureID) {
                case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__PATH: return ConnectionPackage.SECURED_CONNECTION_PROXY__PATH;
                case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_NAME: return ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME;
                case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID: return ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID;
                case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE: return ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == SecuredConnectionProxy.class) {
            switch (baseFeatureID) {
                case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH: return ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__PATH;
                case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME: return ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_NAME;
                case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID: return ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID;
                case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE: return ConnectionPackage.SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (path: ");
        result.append(path);
        result.append(", serverName: ");
        result.append(serverName);
        result.append(", clusterGuid: ");
        result.append(clusterGuid);
        result.append(", serverType: ");
        result.append(serverType);
        result.append(')');
        return result.toString();
    }

} //SecuredDfNativeConnectionImpl
