package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Property Bag Support</b></em>'.
 * @model
 * @generated
 */
public interface PropertyBagSupport extends EObject {
    /**
     * Returns the value of the '<em><b>PropertyBag</b></em>' reference.
     * @generated
     */
    PropertyBag getPropertyBag();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.PropertyBagSupport#getPropertyBag() <em>PropertyBag</em>}' reference.
     * @generated
     */
    void setPropertyBag(PropertyBag value);
}
