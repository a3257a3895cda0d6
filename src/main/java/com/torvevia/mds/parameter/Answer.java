package com.torvevia.mds.parameter;

import com.torvevia.mds.toolkit.DataType;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Answer</b></em>'.
 * @model
 * @generated
 */
public interface Answer extends EObject {
    /**
     * Returns the value of the '<em><b>ParameterId</b></em>' attribute.
     * @generated
     */
    String getParameterId();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.Answer#getParameterId() <em>ParameterId</em>}' attribute.
     * @generated
     */
    void setParameterId(String value);

    /**
     * Returns the value of the '<em><b>DataType</b></em>' attribute.
     * @generated
     */
    DataType getDataType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.Answer#getDataType() <em>DataType</em>}' attribute.
     * @generated
     */
    void setDataType(DataType value);

    /**
     * Returns the value of the '<em><b>ValueObjectType</b></em>' attribute.
     * @generated
     */
    ValueObjectType getValueObjectType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.Answer#getValueObjectType() <em>ValueObjectType</em>}' attribute.
     * @generated
     */
    void setValueObjectType(ValueObjectType value);
}
