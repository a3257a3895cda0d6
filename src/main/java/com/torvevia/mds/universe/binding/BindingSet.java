package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Identifiable;

/**
 * A representation of the model object '<em><b>Binding Set</b></em>'.
 * @model
 * @generated
 */
public interface BindingSet extends Identifiable {
    /**
     * Returns the value of the '<em><b>DataFoundation</b></em>' reference.
     * @generated
     */
    DataFoundation getDataFoundation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.BindingSet#getDataFoundation() <em>DataFoundation</em>}' reference.
     * @generated
     */
    void setDataFoundation(DataFoundation value);
}
