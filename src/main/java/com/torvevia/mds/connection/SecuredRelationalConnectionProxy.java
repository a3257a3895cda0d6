package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>Secured Relational Connection Proxy</b></em>'.
 * @model
 * @generated
 */
public interface SecuredRelationalConnectionProxy extends RelationalConnection, SecuredConnectionProxy {
}
