package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class ConnectionPackageImpl extends EPackageImpl implements ConnectionPackage {
    private ConnectionPackageImpl() {
        super(eNS_URI, ConnectionFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static ConnectionPackage init() {
        if (isInited) return (ConnectionPackage)EPackage.Registry.INSTANCE.getEPackage(ConnectionPackage.eNS_URI);

        ConnectionPackageImpl theConnectionPackage = (ConnectionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof ConnectionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new ConnectionPackageImpl());

        isInited = true;

        ToolkitPackage.eINSTANCE.eClass();

        theConnectionPackage.createPackageContents();

        theConnectionPackage.initializePackageContents();

        theConnectionPackage.freeze();

        EPackage.Registry.INSTANCE.put(ConnectionPackage.eNS_URI, theConnectionPackage);
        return theConnectionPackage;
    }

    private EClass connectionEClass = null;
    private EClass relationalConnectionEClass = null;
    private EClass olapConnectionEClass = null;
    private EClass securedConnectionProxyEClass = null;
    private EClass securedRelationalConnectionProxyEClass = null;
    private EClass securedOlapConnectionProxyEClass = null;
    private EClass securedDfNativeConnectionEClass = null;

    public EClass getConnection() {
        return connectionEClass;
    }

    public EAttribute getConnection_ConnectionString() {
        return (EAttribute)connectionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getConnection_ConnectionUri() {
        return (EAttribute)connectionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getConnection_ParameterString() {
        return (EAttribute)connectionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getConnection_DataBase() {
        return (EAttribute)connectionEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getConnection_NetworkLayer() {
        return (EAttribute)connectionEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getConnection_ConnectionAvailable() {
        return (EAttribute)connectionEClass.getEStructuralFeatures().get(5);
    }

    public EClass getRelationalConnection() {
        return relationalConnectionEClass;
    }

    public EClass getOlapConnection() {
        return olapConnectionEClass;
    }

    public EAttribute getOlapConnection_Catalog() {
        return (EAttribute)olapConnectionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOlapConnection_Cube() {
        return (EAttribute)olapConnectionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSecuredConnectionProxy() {
        return securedConnectionProxyEClass;
    }

    public EAttribute getSecuredConnectionProxy_Path() {
        return (EAttribute)securedConnectionProxyEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSecuredConnectionProxy_ServerName() {
        return (EAttribute)securedConnectionProxyEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSecuredConnectionProxy_ClusterGuid() {
        return (EAttribute)securedConnectionProxyEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSecuredConnectionProxy_ServerType() {
        return (EAttribute)securedConnectionProxyEClass.getEStructuralFeatures().get(3);
    }

    public EClass getSecuredRelationalConnectionProxy() {
        return securedRelationalConnectionProxyEClass;
    }

    public EClass getSecuredOlapConnectionProxy() {
        return securedOlapConnectionProxyEClass;
    }

    public EClass getSecuredDfNativeConnection() {
        return securedDfNativeConnectionEClass;
    }

    public ConnectionFactory getConnectionFactory() {
        return (ConnectionFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        connectionEClass = createEClass(CONNECTION);
        createEAttribute(connectionEClass, CONNECTION__CONNECTION_STRING);
        createEAttribute(connectionEClass, CONNECTION__CONNECTION_URI);
        createEAttribute(connectionEClass, CONNECTION__PARAMETER_STRING);
        createEAttribute(connectionEClass, CONNECTION__DATA_BASE);
        createEAttribute(connectionEClass, CONNECTION__NETWORK_LAYER);
        createEAttribute(connectionEClass, CONNECTION__CONNECTION_AVAILABLE);

        relationalConnectionEClass = createEClass(RELATIONAL_CONNECTION);

        olapConnectionEClass = createEClass(OLAP_CONNECTION);
        createEAttribute(olapConnectionEClass, OLAP_CONNECTION__CATALOG);
        createEAttribute(olapConnectionEClass, OLAP_CONNECTION__CUBE);

        securedConnectionProxyEClass = createEClass(SECURED_CONNECTION_PROXY);
        createEAttribute(securedConnectionProxyEClass, SECURED_CONNECTION_PROXY__PATH);
        createEAttribute(securedConnectionProxyEClass, SECURED_CONNECTION_PROXY__SERVER_NAME);
        createEAttribute(securedConnectionProxyEClass, SECURED_CONNECTION_PROXY__CLUSTER_GUID);
        createEAttribute(securedConnectionProxyEClass, SECURED_CONNECTION_PROXY__SERVER_TYPE);

        securedRelationalConnectionProxyEClass = createEClass(SECURED_RELATIONAL_CONNECTION_PROXY);

        securedOlapConnectionProxyEClass = createEClass(SECURED_OLAP_CONNECTION_PROXY);

        securedDfNativeConnectionEClass = createEClass(SECURED_DF_NATIVE_CONNECTION);

    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
        ToolkitPackage theToolkitPackage = (ToolkitPackage)EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI);

        connectionEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        connectionEClass.getESuperTypes().add(theEntityPackage.getEntity());
        relationalConnectionEClass.getESuperTypes().add(this.getConnection());
        olapConnectionEClass.getESuperTypes().add(this.getConnection());
        securedConnectionProxyEClass.getESuperTypes().add(this.getConnection());
        securedRelationalConnectionProxyEClass.getESuperTypes().add(this.getRelationalConnection());
        securedRelationalConnectionProxyEClass.getESuperTypes().add(this.getSecuredConnectionProxy());
        securedOlapConnectionProxyEClass.getESuperTypes().add(this.getOlapConnection());
        securedOlapConnectionProxyEClass.getESuperTypes().add(this.getSecuredConnectionProxy());
        securedDfNativeConnectionEClass.getESuperTypes().add(this.getRelationalConnection());
        securedDfNativeConnectionEClass.getESuperTypes().add(this.getSecuredConnectionProxy());

        initEClass(connectionEClass, Connection.class, "Connection", true, false, true);
        initEAttribute(getConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, Connection.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnection_ConnectionUri(), ecorePackage.getEString(), "connectionUri", null, 0, 1, Connection.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnection_ParameterString(), ecorePackage.getEString(), "parameterString", null, 0, 1, Connection.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnection_DataBase(), ecorePackage.getEString(), "dataBase", null, 0, 1, Connection.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, Connection.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnection_ConnectionAvailable(), ecorePackage.getEBoolean(), "connectionAvailable", "true", 0, 1, Connection.class, false, false, true, false, false, true, false, true);

        initEClass(relationalConnectionEClass, RelationalConnection.class, "RelationalConnection", false, false, true);

        initEClass(olapConnectionEClass, OlapConnection.class, "OlapConnection", false, false, true);
        initEAttribute(getOlapConnection_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, OlapConnection.class, false, false, true, false, false, true, false, true);
        initEAttribute(getOlapConnection_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, OlapConnection.class, false, false, true, false, false, true, false, true);

        initEClass(securedConnectionProxyEClass, SecuredConnectionProxy.class, "SecuredConnectionProxy", false, true, true);
        initEAttribute(getSecuredConnectionProxy_Path(), ecorePackage.getEString(), "path", null, 0, 1, SecuredConnectionProxy.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSecuredConnectionProxy_ServerName(), ecorePackage.getEString(), "serverName", null, 0, 1, SecuredConnectionProxy.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSecuredConnectionProxy_ClusterGuid(), ecorePackage.getEString(), "clusterGuid", null, 0, 1, SecuredConnectionProxy.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSecuredConnectionProxy_ServerType(), theToolkitPackage.getServerType(), "serverType", null, 0, 1, SecuredConnectionProxy.class, false, false, true, false, false, true, false, true);

        initEClass(securedRelationalConnectionProxyEClass, SecuredRelationalConnectionProxy.class, "SecuredRelationalConnectionProxy", false, false, true);

        initEClass(securedOlapConnectionProxyEClass, SecuredOlapConnectionProxy.class, "SecuredOlapConnectionProxy", false, false, true);

        initEClass(securedDfNativeConnectionEClass, SecuredDfNativeConnection.class, "SecuredDfNativeConnection", false, false, true);

    }

} //ConnectionPackageImpl
