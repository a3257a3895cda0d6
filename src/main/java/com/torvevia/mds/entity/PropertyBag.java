package com.torvevia.mds.entity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Property Bag</b></em>'.
 * @model
 * @generated
 */
public interface PropertyBag extends EObject {
    /**
     * Returns the value of the '<em><b>Properties</b></em>' reference list.
     * @generated
     */
    EList<Property> getProperties();

    /**
     * @generated
     */
    String getPropertyValue(String name);

    /**
     * @generated
     */
    void setPropertyValue(String name, String value);
}
