package com.torvevia.mds.connection;

import com.torvevia.mds.toolkit.ServerType;

/**
 * A representation of the model object '<em><b>Secured Connection Proxy</b></em>'.
 * @model
 * @generated
 */
public interface SecuredConnectionProxy extends Connection {
    /**
     * Returns the value of the '<em><b>Path</b></em>' attribute.
     * @generated
     */
    String getPath();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.SecuredConnectionProxy#getPath() <em>Path</em>}' attribute.
     * @generated
     */
    void setPath(String value);

    /**
     * Returns the value of the '<em><b>ServerName</b></em>' attribute.
     * @generated
     */
    String getServerName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.SecuredConnectionProxy#getServerName() <em>ServerName</em>}' attribute.
     * @generated
     */
    void setServerName(String value);

    /**
     * Returns the value of the '<em><b>ClusterGuid</b></em>' attribute.
     * @generated
     */
    String getClusterGuid();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.SecuredConnectionProxy#getClusterGuid() <em>ClusterGuid</em>}' attribute.
     * @generated
     */
    void setClusterGuid(String value);

    /**
     * Returns the value of the '<em><b>ServerType</b></em>' attribute.
     * @generated
     */
    ServerType getServerType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.SecuredConnectionProxy#getServerType() <em>ServerType</em>}' attribute.
     * @generated
     */
    void setServerType(ServerType value);

    void setConnectionUri(String value);

    void setConnectionAvailable(boolean value);
}
