package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Dimension</b></em>'.
 * @model
 * @generated
 */
public interface Dimension extends BusinessObject {
    /**
     * Returns the value of the '<em><b>Hierarchies</b></em>' reference list.
     * @generated
     */
    EList<Hierarchy> getHierarchies();

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    DimensionType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Dimension#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(DimensionType value);

    /**
     * Returns the value of the '<em><b>DefaultHierarchy</b></em>' reference.
     * @generated
     */
    Hierarchy getDefaultHierarchy();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Dimension#getDefaultHierarchy() <em>DefaultHierarchy</em>}' reference.
     * @generated
     */
    void setDefaultHierarchy(Hierarchy value);
}
