package com.torvevia.mds.universe;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;

/**
 * A representation of the model object '<em><b>Query</b></em>'.
 * @model
 * @generated
 */
public interface Query extends Identifiable, Entity, HiddenSupport {
    /**
     * Returns the value of the '<em><b>Universe</b></em>' reference.
     * @generated
     */
    Universe getUniverse();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Query#getUniverse() <em>Universe</em>}' reference.
     * @generated
     */
    void setUniverse(Universe value);

    /**
     * Returns the value of the '<em><b>QueryDefinition</b></em>' attribute.
     * @generated
     */
    String getQueryDefinition();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Query#getQueryDefinition() <em>QueryDefinition</em>}' attribute.
     * @generated
     */
    void setQueryDefinition(String value);
}
