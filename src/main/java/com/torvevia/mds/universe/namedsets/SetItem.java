package com.torvevia.mds.universe.namedsets;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Set Item</b></em>'.
 * @model
 * @generated
 */
public interface SetItem extends EObject {
    /**
     * Returns the value of the '<em><b>Excluded</b></em>' attribute.
     * @generated
     */
    boolean isExcluded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.SetItem#isExcluded() <em>Excluded</em>}' attribute.
     * @generated
     */
    void setExcluded(boolean value);
}
