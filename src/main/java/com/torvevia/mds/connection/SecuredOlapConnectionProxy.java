package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>Secured Olap Connection Proxy</b></em>'.
 * @model
 * @generated
 */
public interface SecuredOlapConnectionProxy extends OlapConnection, SecuredConnectionProxy {
}
