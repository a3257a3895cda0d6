package com.torvevia.mds.connection;

import com.torvevia.mds.connection.impl.ConnectionFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.connection.ConnectionPackage
 * @generated
 */
public interface ConnectionFactory extends EFactory {
    ConnectionFactory eINSTANCE = ConnectionFactoryImpl.init();

    RelationalConnection createRelationalConnection();

    OlapConnection createOlapConnection();

    SecuredRelationalConnectionProxy createSecuredRelationalConnectionProxy();

    SecuredOlapConnectionProxy createSecuredOlapConnectionProxy();

    SecuredDfNativeConnection createSecuredDfNativeConnection();

    ConnectionPackage getConnectionPackage();

} //ConnectionFactory
