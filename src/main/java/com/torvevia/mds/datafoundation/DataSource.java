package com.torvevia.mds.datafoundation;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.entity.Identifiable;

/**
 * A representation of the model object '<em><b>Data Source</b></em>'.
 * @model
 * @generated
 */
public interface DataSource extends Identifiable {
    /**
     * Returns the value of the '<em><b>Connection</b></em>' reference.
     * @generated
     */
    Connection getConnection();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.DataSource#getConnection() <em>Connection</em>}' reference.
     * @generated
     */
    void setConnection(Connection value);
}
