package com.torvevia.mds.connection;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

/**
 * A representation of the model object '<em><b>Connection</b></em>'.
 * @model
 * @generated
 */
public interface Connection extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>ConnectionString</b></em>' attribute.
     * @generated
     */
    String getConnectionString();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.Connection#getConnectionString() <em>ConnectionString</em>}' attribute.
     * @generated
     */
    void setConnectionString(String value);

    /**
     * Returns the value of the '<em><b>ConnectionUri</b></em>' attribute.
     * @generated
     */
    String getConnectionUri();

    /**
     * Returns the value of the '<em><b>ParameterString</b></em>' attribute.
     * @generated
     */
    String getParameterString();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.Connection#getParameterString() <em>ParameterString</em>}' attribute.
     * @generated
     */
    void setParameterString(String value);

    /**
     * Returns the value of the '<em><b>DataBase</b></em>' attribute.
     * @generated
     */
    String getDataBase();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.Connection#getDataBase() <em>DataBase</em>}' attribute.
     * @generated
     */
    void setDataBase(String value);

    /**
     * Returns the value of the '<em><b>NetworkLayer</b></em>' attribute.
     * @generated
     */
    String getNetworkLayer();

    /**
     * Sets the value of the '{@link com.torvevia.mds.connection.Connection#getNetworkLayer() <em>NetworkLayer</em>}' attribute.
     * @generated
     */
    void setNetworkLayer(String value);

    /**
     * Returns the value of the '<em><b>ConnectionAvailable</b></em>' attribute.
     * @generated
     */
    boolean isConnectionAvailable();
}
