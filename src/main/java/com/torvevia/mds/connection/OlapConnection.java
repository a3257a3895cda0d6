package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>Olap Connection</b></em>'.
 * @model
 * @generated
 */
public interface OlapConnection extends Connection {
    /**
     * Returns the value of the '<em><b>Catalog</b></em>' attribute.
     * @generated
     */
    String getCatalog();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.OlapConnection#getCatalog() <em>Catalog</em>}' attribute.
     * @generated
     */
    void setCatalog(String value);

    /**
     * Returns the value of the '<em><b>Cube</b></em>' attribute.
     * @generated
     */
    String getCube();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.OlapConnection#getCube() <em>Cube</em>}' attribute.
     * @generated
     */
    void setCube(String value);
}
