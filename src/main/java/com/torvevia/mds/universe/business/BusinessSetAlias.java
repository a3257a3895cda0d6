package com.torvevia.mds.universe.business;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Business Set Alias</b></em>'.
 * @model
 * @generated
 */
public interface BusinessSetAlias extends Filter {
    /**
     * Returns the value of the '<em><b>BusinessSet</b></em>' reference.
     * @generated
     */
    EObject getBusinessSet();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessSetAlias#getBusinessSet() <em>BusinessSet</em>}' reference.
     * @generated
     */
    void setBusinessSet(EObject value);
}
