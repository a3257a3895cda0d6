package com.torvevia.mds.sets.membership;

import com.torvevia.mds.sets.membership.impl.MembershipPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.sets.membership.MembershipFactory
 * @model kind="package"
 * @generated
 */
public interface MembershipPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "membership";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://com.torvevia.mds.sets.membership";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "membership";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    MembershipPackage eINSTANCE = MembershipPackageImpl.init();

    /**
     * The meta object id for the '{@link com.torvevia.mds.sets.membership.impl.MembershipTableImpl <em>Table</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.sets.membership.impl.MembershipTableImpl
     * @see com.torvevia.mds.sets.membership.impl.MembershipPackageImpl#getMembershipTable()
     * @generated
     */
    int MEMBERSHIP_TABLE = 0;

    /**
     * The feature id for the '<em><b>Table Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBERSHIP_TABLE__TABLE_NAME = 0;

    /**
     * The feature id for the '<em><b>Qualifier</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBERSHIP_TABLE__QUALIFIER = 1;

    /**
     * The feature id for the '<em><b>Owner</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBERSHIP_TABLE__OWNER = 2;

    /**
     * The feature id for the '<em><b>Is Table Created</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBERSHIP_TABLE__IS_TABLE_CREATED = 3;

    /**
     * The feature id for the '<em><b>Table Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBERSHIP_TABLE__TABLE_VERSION = 4;

    /**
     * The number of structural features of the '<em>Table</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBERSHIP_TABLE_FEATURE_COUNT = 5;

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.sets.membership.MembershipTable <em>Table</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Table</em>'.
     * @see com.torvevia.mds.sets.membership.MembershipTable
     * @generated
     */
    EClass getMembershipTable();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.membership.MembershipTable#getTableName <em>Table Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Table Name</em>'.
     * @see com.torvevia.mds.sets.membership.MembershipTable#getTableName()
     * @see #getMembershipTable()
     * @generated
     */
    EAttribute getMembershipTable_TableName();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.membership.MembershipTable#getQualifier <em>Qualifier</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Qualifier</em>'.
     * @see com.torvevia.mds.sets.membership.MembershipTable#getQualifier()
     * @see #getMembershipTable()
     * @generated
     */
    EAttribute getMembershipTable_Qualifier();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.membership.MembershipTable#getOwner <em>Owner</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Owner</em>'.
     * @see com.torvevia.mds.sets.membership.MembershipTable#getOwner()
     * @see #getMembershipTable()
     * @generated
     */
    EAttribute getMembershipTable_Owner();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.membership.MembershipTable#isIsTableCreated <em>Is Table Created</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Is Table Created</em>'.
     * @see com.torvevia.mds.sets.membership.MembershipTable#isIsTableCreated()
     * @see #getMembershipTable()
     * @generated
     */
    EAttribute getMembershipTable_IsTableCreated();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.membership.MembershipTable#getTableVersion <em>Table Version</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Table Version</em>'.
     * @see com.torvevia.mds.sets.membership.MembershipTable#getTableVersion()
     * @see #getMembershipTable()
     * @generated
     */
    EAttribute getMembershipTable_TableVersion();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    MembershipFactory getMembershipFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.torvevia.mds.sets.membership.impl.MembershipTableImpl <em>Table</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.sets.membership.impl.MembershipTableImpl
         * @see com.torvevia.mds.sets.membership.impl.MembershipPackageImpl#getMembershipTable()
         * @generated
         */
        EClass MEMBERSHIP_TABLE = eINSTANCE.getMembershipTable();

        /**
         * The meta object literal for the '<em><b>Table Name</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBERSHIP_TABLE__TABLE_NAME = eINSTANCE.getMembershipTable_TableName();

        /**
         * The meta object literal for the '<em><b>Qualifier</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBERSHIP_TABLE__QUALIFIER = eINSTANCE.getMembershipTable_Qualifier();

        /**
         * The meta object literal for the '<em><b>Owner</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBERSHIP_TABLE__OWNER = eINSTANCE.getMembershipTable_Owner();

        /**
         * The meta object literal for the '<em><b>Is Table Created</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBERSHIP_TABLE__IS_TABLE_CREATED = eINSTANCE.getMembershipTable_IsTableCreated();

        /**
         * The meta object literal for the '<em><b>Table Version</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBERSHIP_TABLE__TABLE_VERSION = eINSTANCE.getMembershipTable_TableVersion();

    }

}
