package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Named Set</b></em>'.
 * @model
 * @generated
 */
public interface NamedSet extends BusinessItem {
    /**
     * Returns the value of the '<em><b>Hierarchy</b></em>' reference.
     * @generated
     */
    Hierarchy getHierarchy();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.NamedSet#getHierarchy() <em>Hierarchy</em>}' reference.
     * @generated
     */
    void setHierarchy(Hierarchy value);

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    NamedSetType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.NamedSet#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(NamedSetType value);

    /**
     * Returns the value of the '<em><b>Items</b></em>' reference list.
     * @generated
     */
    EList<SetItem> getItems();
}
