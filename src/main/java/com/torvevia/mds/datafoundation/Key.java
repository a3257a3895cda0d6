package com.torvevia.mds.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Key</b></em>'.
 * @model
 * @generated
 */
public interface Key extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Key#getName() <em>Name</em>}' attribute.
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>OtherColumnName</b></em>' attribute.
     * @generated
     */
    String getOtherColumnName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Key#getOtherColumnName() <em>OtherColumnName</em>}' attribute.
     * @generated
     */
    void setOtherColumnName(String value);

    /**
     * Returns the value of the '<em><b>KeyType</b></em>' attribute.
     * @generated
     */
    KeyType getKeyType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Key#getKeyType() <em>KeyType</em>}' attribute.
     * @generated
     */
    void setKeyType(KeyType value);

    /**
     * Returns the value of the '<em><b>Columns</b></em>' reference list.
     * @generated
     */
    EList<Column> getColumns();
}
