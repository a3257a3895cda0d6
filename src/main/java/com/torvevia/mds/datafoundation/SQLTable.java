package com.torvevia.mds.datafoundation;


/**
 * A representation of the model object '<em><b>SQL Table</b></em>'.
 * @model
 * @generated
 */
public interface SQLTable extends Table {
    /**
     * Returns the value of the '<em><b>Owner</b></em>' attribute.
     * @generated
     */
    String getOwner();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLTable#getOwner() <em>Owner</em>}' attribute.
     * @generated
     */
    void setOwner(String value);

    /**
     * Returns the value of the '<em><b>Qualifier</b></em>' attribute.
     * @generated
     */
    String getQualifier();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLTable#getQualifier() <em>Qualifier</em>}' attribute.
     * @generated
     */
    void setQualifier(String value);

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    String getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLTable#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(String value);
}
