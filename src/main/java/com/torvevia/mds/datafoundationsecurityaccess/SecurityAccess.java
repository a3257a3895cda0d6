package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.DataPrincipal;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Security Access</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getSecurityAccess()
 * @generated
 */
public interface SecurityAccess extends Identifiable, Entity
{
    /**
     * Returns the value of the '<em><b>Principals</b></em>' containment reference list.
     * The list contents are of type {@link DataPrincipal}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Principals</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Principals</em>' containment reference list.
     * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getSecurityAccess_Principals()
     * @generated
     */
    EList<DataPrincipal> getPrincipals();
}
