package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Property</b></em>'.
 * @model
 * @generated
 */
public interface Property extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.Property#getName() <em>Name</em>}' attribute.
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * @generated
     */
    String getValue_2();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.Property#getValue_2() <em>Value</em>}' attribute.
     * @generated
     */
    void setValue(String value);
}
