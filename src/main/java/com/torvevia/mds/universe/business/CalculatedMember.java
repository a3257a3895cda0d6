package com.torvevia.mds.universe.business;


/**
 * A representation of the model object '<em><b>Calculated Member</b></em>'.
 * @model
 * @generated
 */
public interface CalculatedMember extends BusinessItem {
    /**
     * Returns the value of the '<em><b>Hierarchy</b></em>' reference.
     * @generated
     */
    Hierarchy getHierarchy();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.CalculatedMember#getHierarchy() <em>Hierarchy</em>}' reference.
     * @generated
     */
    void setHierarchy(Hierarchy value);

    /**
     * Returns the value of the '<em><b>ParentMemberName</b></em>' attribute.
     * @generated
     */
    String getParentMemberName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.CalculatedMember#getParentMemberName() <em>ParentMemberName</em>}' attribute.
     * @generated
     */
    void setParentMemberName(String value);

    /**
     * Returns the value of the '<em><b>ParentMemberUniqueName</b></em>' attribute.
     * @generated
     */
    String getParentMemberUniqueName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.CalculatedMember#getParentMemberUniqueName() <em>ParentMemberUniqueName</em>}' attribute.
     * @generated
     */
    void setParentMemberUniqueName(String value);
}
