package com.torvevia.mds.universe.business;


/**
 * A representation of the model object '<em><b>Level</b></em>'.
 * @model
 * @generated
 */
public interface Level extends BusinessObject {
    /**
     * Returns the value of the '<em><b>Hierarchy</b></em>' reference.
     * @generated
     */
    Hierarchy getHierarchy();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getHierarchy() <em>Hierarchy</em>}' reference.
     * @generated
     */
    void setHierarchy(Hierarchy value);

    /**
     * Returns the value of the '<em><b>Dimension</b></em>' reference.
     * @generated
     */
    Dimension getDimension();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getDimension() <em>Dimension</em>}' reference.
     * @generated
     */
    void setDimension(Dimension value);

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    DimensionType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(DimensionType value);

    /**
     * Returns the value of the '<em><b>AllLevel</b></em>' attribute.
     * @generated
     */
    boolean isAllLevel();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#isAllLevel() <em>AllLevel</em>}' attribute.
     * @generated
     */
    void setAllLevel(boolean value);
}
