package com.torvevia.mds.parameter.lov;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Static Lov Row</b></em>'.
 * @model
 * @generated
 */
public interface StaticLovRow extends EObject {
    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     * @generated
     */
    int getId();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.StaticLovRow#getId() <em>Id</em>}' attribute.
     * @generated
     */
    void setId(int value);

    /**
     * Returns the value of the '<em><b>Values</b></em>' attribute list.
     * @generated
     */
    EList<String> getValues();
}
