package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Hidden Support</b></em>'.
 * @model
 * @generated
 */
public interface HiddenSupport extends EObject {
    /**
     * Returns the value of the '<em><b>Hidden</b></em>' attribute.
     * @generated
     */
    boolean isHidden();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.HiddenSupport#isHidden() <em>Hidden</em>}' attribute.
     * @generated
     */
    void setHidden(boolean value);
}
