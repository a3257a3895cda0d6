package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.DataType;

/**
 * A representation of the model object '<em><b>Lov Column</b></em>'.
 * @model
 * @generated
 */
public interface LovColumn extends Identifiable {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.LovColumn#getName() <em>Name</em>}' attribute.
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>TechnicalName</b></em>' attribute.
     * @generated
     */
    String getTechnicalName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.LovColumn#getTechnicalName() <em>TechnicalName</em>}' attribute.
     * @generated
     */
    void setTechnicalName(String value);

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    DataType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.LovColumn#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(DataType value);

    /**
     * Returns the value of the '<em><b>Hidden</b></em>' attribute.
     * @generated
     */
    boolean isHidden();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.LovColumn#isHidden() <em>Hidden</em>}' attribute.
     * @generated
     */
    void setHidden(boolean value);

    /**
     * Returns the value of the '<em><b>KeyColumn</b></em>' reference.
     * @generated
     */
    LovColumn getKeyColumn();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.LovColumn#getKeyColumn() <em>KeyColumn</em>}' reference.
     * @generated
     */
    void setKeyColumn(LovColumn value);
}
