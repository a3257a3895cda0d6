package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>Relational Connection</b></em>'.
 * @model
 * @generated
 */
public interface RelationalConnection extends Connection {
    /**
     * Returns the client parameters of the connection: the internal ones set by the browsing
     * services, or an empty map.
     */
    java.util.Map<String, String> getClientParams();
}
