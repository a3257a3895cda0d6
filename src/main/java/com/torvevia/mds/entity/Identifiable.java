package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Identifiable</b></em>'.
 * @model
 * @generated
 */
public interface Identifiable extends EObject {
    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     * @generated
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.Identifiable#getIdentifier() <em>Identifier</em>}' attribute.
     * @generated
     */
    void setIdentifier(String value);
}
