package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>Secured Df Native Connection</b></em>'.
 * @model
 * @generated
 */
public interface SecuredDfNativeConnection extends RelationalConnection, SecuredConnectionProxy {
}
