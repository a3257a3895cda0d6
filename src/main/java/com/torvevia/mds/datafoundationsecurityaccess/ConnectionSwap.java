package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.connection.Connection;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Connection Swap</b></em>'.
 * @model
 * @generated
 */
public interface ConnectionSwap extends EObject {
    /**
     * Returns the value of the '<em><b>OriginalConnection</b></em>' reference.
     * @generated
     */
    Connection getOriginalConnection();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getOriginalConnection() <em>OriginalConnection</em>}' reference.
     * @generated
     */
    void setOriginalConnection(Connection value);

    /**
     * Returns the value of the '<em><b>ReplacementConnection</b></em>' reference.
     * @generated
     */
    Connection getReplacementConnection();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getReplacementConnection() <em>ReplacementConnection</em>}' reference.
     * @generated
     */
    void setReplacementConnection(Connection value);
}
