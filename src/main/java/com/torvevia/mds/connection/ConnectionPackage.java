package com.torvevia.mds.connection;

import com.torvevia.mds.connection.impl.ConnectionPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.torvevia.mds.connection.ConnectionFactory
 * @model kind="package"
 * @generated
 */
public interface ConnectionPackage extends EPackage {
    String eNAME = "connection";

    String eNS_URI = "http://com.torvevia.mds.connection";

    String eNS_PREFIX = "connection";

    ConnectionPackage eINSTANCE = ConnectionPackageImpl.init();

    int CONNECTION = 0;

    int CONNECTION__IDENTIFIER = 0;
    int CONNECTION__BUSINESS_NAME = 1;
    int CONNECTION__DESCRIPTION = 2;
    int CONNECTION__CONNECTION_STRING = 3;
    int CONNECTION__CONNECTION_URI = 4;
    int CONNECTION__PARAMETER_STRING = 5;
    int CONNECTION__DATA_BASE = 6;
    int CONNECTION__NETWORK_LAYER = 7;
    int CONNECTION__CONNECTION_AVAILABLE = 8;
    int CONNECTION_FEATURE_COUNT = 9;

    int RELATIONAL_CONNECTION = 1;

    int RELATIONAL_CONNECTION__IDENTIFIER = 0;
    int RELATIONAL_CONNECTION__BUSINESS_NAME = 1;
    int RELATIONAL_CONNECTION__DESCRIPTION = 2;
    int RELATIONAL_CONNECTION__CONNECTION_STRING = 3;
    int RELATIONAL_CONNECTION__CONNECTION_URI = 4;
    int RELATIONAL_CONNECTION__PARAMETER_STRING = 5;
    int RELATIONAL_CONNECTION__DATA_BASE = 6;
    int RELATIONAL_CONNECTION__NETWORK_LAYER = 7;
    int RELATIONAL_CONNECTION__CONNECTION_AVAILABLE = 8;
    int RELATIONAL_CONNECTION_FEATURE_COUNT = 9;

    int OLAP_CONNECTION = 2;

    int OLAP_CONNECTION__IDENTIFIER = 0;
    int OLAP_CONNECTION__BUSINESS_NAME = 1;
    int OLAP_CONNECTION__DESCRIPTION = 2;
    int OLAP_CONNECTION__CONNECTION_STRING = 3;
    int OLAP_CONNECTION__CONNECTION_URI = 4;
    int OLAP_CONNECTION__PARAMETER_STRING = 5;
    int OLAP_CONNECTION__DATA_BASE = 6;
    int OLAP_CONNECTION__NETWORK_LAYER = 7;
    int OLAP_CONNECTION__CONNECTION_AVAILABLE = 8;
    int OLAP_CONNECTION__CATALOG = 9;
    int OLAP_CONNECTION__CUBE = 10;
    int OLAP_CONNECTION_FEATURE_COUNT = 11;

    int SECURED_CONNECTION_PROXY = 3;

    int SECURED_CONNECTION_PROXY__IDENTIFIER = 0;
    int SECURED_CONNECTION_PROXY__BUSINESS_NAME = 1;
    int SECURED_CONNECTION_PROXY__DESCRIPTION = 2;
    int SECURED_CONNECTION_PROXY__CONNECTION_STRING = 3;
    int SECURED_CONNECTION_PROXY__CONNECTION_URI = 4;
    int SECURED_CONNECTION_PROXY__PARAMETER_STRING = 5;
    int SECURED_CONNECTION_PROXY__DATA_BASE = 6;
    int SECURED_CONNECTION_PROXY__NETWORK_LAYER = 7;
    int SECURED_CONNECTION_PROXY__CONNECTION_AVAILABLE = 8;
    int SECURED_CONNECTION_PROXY__PATH = 9;
    int SECURED_CONNECTION_PROXY__SERVER_NAME = 10;
    int SECURED_CONNECTION_PROXY__CLUSTER_GUID = 11;
    int SECURED_CONNECTION_PROXY__SERVER_TYPE = 12;
    int SECURED_CONNECTION_PROXY_FEATURE_COUNT = 13;

    int SECURED_RELATIONAL_CONNECTION_PROXY = 4;

    int SECURED_RELATIONAL_CONNECTION_PROXY__IDENTIFIER = 0;
    int SECURED_RELATIONAL_CONNECTION_PROXY__BUSINESS_NAME = 1;
    int SECURED_RELATIONAL_CONNECTION_PROXY__DESCRIPTION = 2;
    int SECURED_RELATIONAL_CONNECTION_PROXY__CONNECTION_STRING = 3;
    int SECURED_RELATIONAL_CONNECTION_PROXY__CONNECTION_URI = 4;
    int SECURED_RELATIONAL_CONNECTION_PROXY__PARAMETER_STRING = 5;
    int SECURED_RELATIONAL_CONNECTION_PROXY__DATA_BASE = 6;
    int SECURED_RELATIONAL_CONNECTION_PROXY__NETWORK_LAYER = 7;
    int SECURED_RELATIONAL_CONNECTION_PROXY__CONNECTION_AVAILABLE = 8;
    int SECURED_RELATIONAL_CONNECTION_PROXY__PATH = 9;
    int SECURED_RELATIONAL_CONNECTION_PROXY__SERVER_NAME = 10;
    int SECURED_RELATIONAL_CONNECTION_PROXY__CLUSTER_GUID = 11;
    int SECURED_RELATIONAL_CONNECTION_PROXY__SERVER_TYPE = 12;
    int SECURED_RELATIONAL_CONNECTION_PROXY_FEATURE_COUNT = 13;

    int SECURED_OLAP_CONNECTION_PROXY = 5;

    int SECURED_OLAP_CONNECTION_PROXY__IDENTIFIER = 0;
    int SECURED_OLAP_CONNECTION_PROXY__BUSINESS_NAME = 1;
    int SECURED_OLAP_CONNECTION_PROXY__DESCRIPTION = 2;
    int SECURED_OLAP_CONNECTION_PROXY__CONNECTION_STRING = 3;
    int SECURED_OLAP_CONNECTION_PROXY__CONNECTION_URI = 4;
    int SECURED_OLAP_CONNECTION_PROXY__PARAMETER_STRING = 5;
    int SECURED_OLAP_CONNECTION_PROXY__DATA_BASE = 6;
    int SECURED_OLAP_CONNECTION_PROXY__NETWORK_LAYER = 7;
    int SECURED_OLAP_CONNECTION_PROXY__CONNECTION_AVAILABLE = 8;
    int SECURED_OLAP_CONNECTION_PROXY__CATALOG = 9;
    int SECURED_OLAP_CONNECTION_PROXY__CUBE = 10;
    int SECURED_OLAP_CONNECTION_PROXY__PATH = 11;
    int SECURED_OLAP_CONNECTION_PROXY__SERVER_NAME = 12;
    int SECURED_OLAP_CONNECTION_PROXY__CLUSTER_GUID = 13;
    int SECURED_OLAP_CONNECTION_PROXY__SERVER_TYPE = 14;
    int SECURED_OLAP_CONNECTION_PROXY_FEATURE_COUNT = 15;

    int SECURED_DF_NATIVE_CONNECTION = 6;

    int SECURED_DF_NATIVE_CONNECTION__IDENTIFIER = 0;
    int SECURED_DF_NATIVE_CONNECTION__BUSINESS_NAME = 1;
    int SECURED_DF_NATIVE_CONNECTION__DESCRIPTION = 2;
    int SECURED_DF_NATIVE_CONNECTION__CONNECTION_STRING = 3;
    int SECURED_DF_NATIVE_CONNECTION__CONNECTION_URI = 4;
    int SECURED_DF_NATIVE_CONNECTION__PARAMETER_STRING = 5;
    int SECURED_DF_NATIVE_CONNECTION__DATA_BASE = 6;
    int SECURED_DF_NATIVE_CONNECTION__NETWORK_LAYER = 7;
    int SECURED_DF_NATIVE_CONNECTION__CONNECTION_AVAILABLE = 8;
    int SECURED_DF_NATIVE_CONNECTION__PATH = 9;
    int SECURED_DF_NATIVE_CONNECTION__SERVER_NAME = 10;
    int SECURED_DF_NATIVE_CONNECTION__CLUSTER_GUID = 11;
    int SECURED_DF_NATIVE_CONNECTION__SERVER_TYPE = 12;
    int SECURED_DF_NATIVE_CONNECTION_FEATURE_COUNT = 13;

    EClass getConnection();

    EAttribute getConnection_ConnectionString();

    EAttribute getConnection_ConnectionUri();

    EAttribute getConnection_ParameterString();

    EAttribute getConnection_DataBase();

    EAttribute getConnection_NetworkLayer();

    EAttribute getConnection_ConnectionAvailable();

    EClass getRelationalConnection();

    EClass getOlapConnection();

    EAttribute getOlapConnection_Catalog();

    EAttribute getOlapConnection_Cube();

    EClass getSecuredConnectionProxy();

    EAttribute getSecuredConnectionProxy_Path();

    EAttribute getSecuredConnectionProxy_ServerName();

    EAttribute getSecuredConnectionProxy_ClusterGuid();

    EAttribute getSecuredConnectionProxy_ServerType();

    EClass getSecuredRelationalConnectionProxy();

    EClass getSecuredOlapConnectionProxy();

    EClass getSecuredDfNativeConnection();

    ConnectionFactory getConnectionFactory();

    interface Literals {
        EClass CONNECTION = eINSTANCE.getConnection();

        EAttribute CONNECTION__CONNECTION_STRING = eINSTANCE.getConnection_ConnectionString();

        EAttribute CONNECTION__CONNECTION_URI = eINSTANCE.getConnection_ConnectionUri();

        EAttribute CONNECTION__PARAMETER_STRING = eINSTANCE.getConnection_ParameterString();

        EAttribute CONNECTION__DATA_BASE = eINSTANCE.getConnection_DataBase();

        EAttribute CONNECTION__NETWORK_LAYER = eINSTANCE.getConnection_NetworkLayer();

        EAttribute CONNECTION__CONNECTION_AVAILABLE = eINSTANCE.getConnection_ConnectionAvailable();

        EClass RELATIONAL_CONNECTION = eINSTANCE.getRelationalConnection();

        EClass OLAP_CONNECTION = eINSTANCE.getOlapConnection();

        EAttribute OLAP_CONNECTION__CATALOG = eINSTANCE.getOlapConnection_Catalog();

        EAttribute OLAP_CONNECTION__CUBE = eINSTANCE.getOlapConnection_Cube();

        EClass SECURED_CONNECTION_PROXY = eINSTANCE.getSecuredConnectionProxy();

        EAttribute SECURED_CONNECTION_PROXY__PATH = eINSTANCE.getSecuredConnectionProxy_Path();

        EAttribute SECURED_CONNECTION_PROXY__SERVER_NAME = eINSTANCE.getSecuredConnectionProxy_ServerName();

        EAttribute SECURED_CONNECTION_PROXY__CLUSTER_GUID = eINSTANCE.getSecuredConnectionProxy_ClusterGuid();

        EAttribute SECURED_CONNECTION_PROXY__SERVER_TYPE = eINSTANCE.getSecuredConnectionProxy_ServerType();

        EClass SECURED_RELATIONAL_CONNECTION_PROXY = eINSTANCE.getSecuredRelationalConnectionProxy();

        EClass SECURED_OLAP_CONNECTION_PROXY = eINSTANCE.getSecuredOlapConnectionProxy();

        EClass SECURED_DF_NATIVE_CONNECTION = eINSTANCE.getSecuredDfNativeConnection();

    }

} //ConnectionPackage
