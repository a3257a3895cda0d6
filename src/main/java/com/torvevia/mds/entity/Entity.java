package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Entity</b></em>'.
 * @model
 * @generated
 */
public interface Entity extends EObject {
    /**
     * Returns the value of the '<em><b>BusinessName</b></em>' attribute.
     * @generated
     */
    String getBusinessName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.Entity#getBusinessName() <em>BusinessName</em>}' attribute.
     * @generated
     */
    void setBusinessName(String value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     * @generated
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.Entity#getDescription() <em>Description</em>}' attribute.
     * @generated
     */
    void setDescription(String value);
}
