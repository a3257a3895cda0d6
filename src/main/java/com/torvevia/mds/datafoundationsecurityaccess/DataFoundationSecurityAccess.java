package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.toolkit.security.DataPrincipal;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Foundation Security Access</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * DataFoundationSecurityAccess holds all data related to runtime rewriting and DataPrincipals that are bound to that rewriting.
 * <!-- end-model-doc -->
 *
 *
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess()
 * @generated
 */
public interface DataFoundationSecurityAccess extends SecurityAccess
{
    /**
     * Returns the value of the '<em><b>Row Restrictions</b></em>' containment reference list.
     * The list contents are of type {@link RowRestriction}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Row Restrictions</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Row Restrictions</em>' containment reference list.
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess_RowRestrictions()
     * @generated
     */
    EList<RowRestriction> getRowRestrictions();

    /**
     * Returns the value of the '<em><b>Table Mapping</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Table Mapping</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Table Mapping</em>' containment reference.
     * @see #setTableMapping(TableMapping)
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess_TableMapping()
     * @generated
     */
    TableMapping getTableMapping();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getTableMapping <em>Table Mapping</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Table Mapping</em>' containment reference.
     * @see #getTableMapping()
     * @generated
     */
    void setTableMapping(TableMapping value);

    /**
     * Returns the value of the '<em><b>Connection Mapping</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Connection Mapping</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Connection Mapping</em>' containment reference.
     * @see #setConnectionMapping(ConnectionMapping)
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess_ConnectionMapping()
     * @generated
     */
    ConnectionMapping getConnectionMapping();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getConnectionMapping <em>Connection Mapping</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Connection Mapping</em>' containment reference.
     * @see #getConnectionMapping()
     * @generated
     */
    void setConnectionMapping(ConnectionMapping value);

    /**
     * Returns the value of the '<em><b>Sql Control</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Sql Control</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Sql Control</em>' reference.
     * @see #setSqlControl(SQLControl)
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess_SqlControl()
     * @generated
     */
    SQLControl getSqlControl();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getSqlControl <em>Sql Control</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Sql Control</em>' reference.
     * @see #getSqlControl()
     * @generated
     */
    void setSqlControl(SQLControl value);

    /**
     * Returns the value of the '<em><b>Connection Control</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Connection Control</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Connection Control</em>' reference.
     * @see #setConnectionControl(ConnectionControl)
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess_ConnectionControl()
     * @generated
     */
    ConnectionControl getConnectionControl();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getConnectionControl <em>Connection Control</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Connection Control</em>' reference.
     * @see #getConnectionControl()
     * @generated
     */
    void setConnectionControl(ConnectionControl value);

    /**
     * Returns the value of the '<em><b>Data Foundation Uuid</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Data Foundation Uuid</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Data Foundation Uuid</em>' attribute.
     * @see #setDataFoundationUuid(String)
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess_DataFoundationUuid()
     * @generated
     */
    String getDataFoundationUuid();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getDataFoundationUuid <em>Data Foundation Uuid</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Data Foundation Uuid</em>' attribute.
     * @see #getDataFoundationUuid()
     * @generated
     */
    void setDataFoundationUuid(String value);

    /**
     * Returns the value of the '<em><b>Priority</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Priority</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Priority</em>' attribute.
     * @see #setPriority(int)
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess_Priority()
     * @generated
     */
    int getPriority();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getPriority <em>Priority</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Priority</em>' attribute.
     * @see #getPriority()
     * @generated
     */
    void setPriority(int value);

    /**
     * Returns the value of the '<em><b>Data Foundation</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Data Foundation</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Data Foundation</em>' reference.
     * @see #setDataFoundation(DataFoundation)
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getDataFoundationSecurityAccess_DataFoundation()
     * @generated
     */
    DataFoundation getDataFoundation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess#getDataFoundation <em>Data Foundation</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Data Foundation</em>' reference.
     * @see #getDataFoundation()
     * @generated
     */
    void setDataFoundation(DataFoundation value);

    void setInvisiblePrincipals(List<DataPrincipal> invisiblePrincipals);

    List<DataPrincipal> getInvisiblePrincipals();
}
