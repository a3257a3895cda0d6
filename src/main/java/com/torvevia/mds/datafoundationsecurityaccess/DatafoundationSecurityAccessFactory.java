package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage
 * @generated
 */
public interface DatafoundationSecurityAccessFactory extends EFactory
{
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    DatafoundationSecurityAccessFactory eINSTANCE = DatafoundationSecurityAccessFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Data Foundation Security Access</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Data Foundation Security Access</em>'.
     * @generated
     */
    DataFoundationSecurityAccess createDataFoundationSecurityAccess();

    /**
     * Returns a new object of class '<em>Row Restriction</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Row Restriction</em>'.
     * @generated
     */
    RowRestriction createRowRestriction();

    /**
     * Returns a new object of class '<em>Table Mapping</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Table Mapping</em>'.
     * @generated
     */
    TableMapping createTableMapping();

    /**
     * Returns a new object of class '<em>Connection Mapping</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Connection Mapping</em>'.
     * @generated
     */
    ConnectionMapping createConnectionMapping();

    /**
     * Returns a new object of class '<em>Connection Swap</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Connection Swap</em>'.
     * @generated
     */
    ConnectionSwap createConnectionSwap();

    /**
     * Returns a new object of class '<em>Security Access</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Security Access</em>'.
     * @generated
     */
    SecurityAccess createSecurityAccess();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    DatafoundationSecurityAccessPackage getDatafoundationSecurityAccessPackage();

}
