package com.torvevia.mds.sets.membership;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.membership.MembershipTable#getTableName <em>Table Name</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.membership.MembershipTable#getQualifier <em>Qualifier</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.membership.MembershipTable#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.membership.MembershipTable#isIsTableCreated <em>Is Table Created</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.membership.MembershipTable#getTableVersion <em>Table Version</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.sets.membership.MembershipPackage#getMembershipTable()
 * @model kind="class"
 * @generated
 */
public interface MembershipTable extends EObject {
    /**
     * Returns the value of the '<em><b>Table Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Table Name</em>' attribute.
     * @see #setTableName(String)
     * @see com.torvevia.mds.sets.membership.MembershipPackage#getMembershipTable_TableName()
     * @model
     * @generated
     */
    String getTableName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.membership.MembershipTable#getTableName <em>Table Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Table Name</em>' attribute.
     * @see #getTableName()
     * @generated
     */
    void setTableName(String value);

    /**
     * Returns the value of the '<em><b>Qualifier</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Qualifier</em>' attribute.
     * @see #setQualifier(String)
     * @see com.torvevia.mds.sets.membership.MembershipPackage#getMembershipTable_Qualifier()
     * @model
     * @generated
     */
    String getQualifier();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.membership.MembershipTable#getQualifier <em>Qualifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Qualifier</em>' attribute.
     * @see #getQualifier()
     * @generated
     */
    void setQualifier(String value);

    /**
     * Returns the value of the '<em><b>Owner</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Owner</em>' attribute.
     * @see #setOwner(String)
     * @see com.torvevia.mds.sets.membership.MembershipPackage#getMembershipTable_Owner()
     * @model
     * @generated
     */
    String getOwner();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.membership.MembershipTable#getOwner <em>Owner</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Owner</em>' attribute.
     * @see #getOwner()
     * @generated
     */
    void setOwner(String value);

    /**
     * Returns the value of the '<em><b>Is Table Created</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Is Table Created</em>' attribute.
     * @see #setIsTableCreated(boolean)
     * @see com.torvevia.mds.sets.membership.MembershipPackage#getMembershipTable_IsTableCreated()
     * @model default="false"
     * @generated
     */
    boolean isIsTableCreated();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.membership.MembershipTable#isIsTableCreated <em>Is Table Created</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Is Table Created</em>' attribute.
     * @see #isIsTableCreated()
     * @generated
     */
    void setIsTableCreated(boolean value);

    /**
     * Returns the value of the '<em><b>Table Version</b></em>' attribute.
     * The default value is <code>"1"</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Table Version</em>' attribute.
     * @see #setTableVersion(int)
     * @see com.torvevia.mds.sets.membership.MembershipPackage#getMembershipTable_TableVersion()
     * @model default="1"
     * @generated
     */
    int getTableVersion();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.membership.MembershipTable#getTableVersion <em>Table Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Table Version</em>' attribute.
     * @see #getTableVersion()
     * @generated
     */
    void setTableVersion(int value);

} // MembershipTable
