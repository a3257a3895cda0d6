package com.torvevia.mds.datafoundation.hana;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Hana View</b></em>'.
 * @model
 * @generated
 */
public interface HanaView extends EObject {
    /**
     * Returns the value of the '<em><b>Variables</b></em>' reference list.
     * @generated
     */
    EList<HanaVariable> getVariables();
}
