package com.torvevia.mds.entity;

import java.util.Date;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Field</b></em>'.
 * @model
 * @generated
 */
public interface Field extends EObject {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * @generated
     */
    String getValue_2();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.Field#getValue_2() <em>Value</em>}' attribute.
     * @generated
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    FieldType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.entity.Field#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(FieldType value);

    /**
     * @generated
     */
    Object getObject();

    /**
     * @generated
     */
    Double getDouble();

    /**
     * @generated
     */
    Date getDate();

    /**
     * @generated
     */
    String getString();

    /**
     * @generated
     */
    void setDouble(Double value);

    /**
     * @generated
     */
    void setDate(Date value);

    /**
     * @generated
     */
    void setString(String value);
}
