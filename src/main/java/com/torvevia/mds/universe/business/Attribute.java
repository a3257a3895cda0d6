package com.torvevia.mds.universe.business;


/**
 * A representation of the model object '<em><b>Attribute</b></em>'.
 * @model
 * @generated
 */
public interface Attribute extends BusinessObject {
    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    AttributeType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Attribute#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(AttributeType value);

    /**
     * Returns the value of the '<em><b>Dimension</b></em>' reference.
     * @generated
     */
    Dimension getDimension();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Attribute#getDimension() <em>Dimension</em>}' reference.
     * @generated
     */
    void setDimension(Dimension value);

    /**
     * Returns the value of the '<em><b>Aggregatable</b></em>' attribute.
     * @generated
     */
    boolean isAggregatable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Attribute#isAggregatable() <em>Aggregatable</em>}' attribute.
     * @generated
     */
    void setAggregatable(boolean value);
}
