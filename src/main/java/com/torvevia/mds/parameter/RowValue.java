package com.torvevia.mds.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Row Value</b></em>'.
 * @model
 * @generated
 */
public interface RowValue extends EObject {
    /**
     * Returns the value of the '<em><b>Caption</b></em>' attribute.
     * @generated
     */
    String getCaption();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.RowValue#getCaption() <em>Caption</em>}' attribute.
     * @generated
     */
    void setCaption(String value);

    /**
     * Returns the value of the '<em><b>Key</b></em>' attribute.
     * @generated
     */
    String getKey_2();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.RowValue#getKey_2() <em>Key</em>}' attribute.
     * @generated
     */
    void setKey(String value);
}
