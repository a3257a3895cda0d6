package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class ConnectionFactoryImpl extends EFactoryImpl implements ConnectionFactory {
    public static ConnectionFactory init() {
        try {
            ConnectionFactory theConnectionFactory = (ConnectionFactory)EPackage.Registry.INSTANCE.getEFactory(ConnectionPackage.eNS_URI);
            if (theConnectionFactory != null) {
                return theConnectionFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new ConnectionFactoryImpl();
    }

    public ConnectionFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case ConnectionPackage.RELATIONAL_CONNECTION: return createRelationalConnection();
            case ConnectionPackage.OLAP_CONNECTION: return createOlapConnection();
            case ConnectionPackage.SECURED_RELATIONAL_CONNECTION_PROXY: return createSecuredRelationalConnectionProxy();
            case ConnectionPackage.SECURED_OLAP_CONNECTION_PROXY: return createSecuredOlapConnectionProxy();
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION: return createSecuredDfNativeConnection();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public RelationalConnection createRelationalConnection() {
        com.torvevia.mds.connection.impl.RelationalConnectionImpl o = new RelationalConnectionImpl();
        return o;
    }

    public OlapConnection createOlapConnection() {
        com.torvevia.mds.connection.impl.OlapConnectionImpl o = new OlapConnectionImpl();
        return o;
    }

    public SecuredRelationalConnectionProxy createSecuredRelationalConnectionProxy() {
        com.torvevia.mds.connection.impl.SecuredRelationalConnectionProxyImpl o = new SecuredRelationalConnectionProxyImpl();
        return o;
    }

    public SecuredOlapConnectionProxy createSecuredOlapConnectionProxy() {
        com.torvevia.mds.connection.impl.SecuredOlapConnectionProxyImpl o = new SecuredOlapConnectionProxyImpl();
        return o;
    }

    public SecuredDfNativeConnection createSecuredDfNativeConnection() {
        com.torvevia.mds.connection.impl.SecuredDfNativeConnectionImpl o = new SecuredDfNativeConnectionImpl();
        return o;
    }

    public ConnectionPackage getConnectionPackage() {
        return (ConnectionPackage)getEPackage();
    }

    @Deprecated
    public static ConnectionPackage getPackage() {
        return ConnectionPackage.eINSTANCE;
    }

} //ConnectionFactoryImpl
