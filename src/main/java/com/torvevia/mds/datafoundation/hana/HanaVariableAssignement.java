package com.torvevia.mds.datafoundation.hana;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Hana Variable Assignement</b></em>'.
 * @model
 * @generated
 */
public interface HanaVariableAssignement extends EObject {
    /**
     * Returns the value of the '<em><b>ElementName</b></em>' attribute.
     * @generated
     */
    String getElementName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.hana.HanaVariableAssignement#getElementName() <em>ElementName</em>}' attribute.
     * @generated
     */
    void setElementName(String value);

    /**
     * Returns the value of the '<em><b>PlaceholderName</b></em>' attribute.
     * @generated
     */
    String getPlaceholderName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.hana.HanaVariableAssignement#getPlaceholderName() <em>PlaceholderName</em>}' attribute.
     * @generated
     */
    void setPlaceholderName(String value);
}
