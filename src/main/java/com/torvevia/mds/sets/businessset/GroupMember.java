package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.entity.Definable;

/**
 * A representation of the model object '<em><b>Group Member</b></em>'.
 * @model
 * @generated
 */
public interface GroupMember extends Definable {
    /**
     * Returns the value of the '<em><b>Dependent</b></em>' attribute.
     * @generated
     */
    boolean isDependent();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.GroupMember#isDependent() <em>Dependent</em>}' attribute.
     * @generated
     */
    void setDependent(boolean value);

    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     * @generated
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.GroupMember#getIdentifier() <em>Identifier</em>}' attribute.
     * @generated
     */
    void setIdentifier(String value);
}
