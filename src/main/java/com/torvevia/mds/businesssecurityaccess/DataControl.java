package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Data Control</b></em>'.
 * @model
 * @generated
 */
public interface DataControl extends EObject {
    /**
     * Returns the value of the '<em><b>DeniedBusinessItems</b></em>' reference list.
     * @generated
     */
    EList<BusinessItem> getDeniedBusinessItems();

    /**
     * Returns the value of the '<em><b>GrantedBusinessItems</b></em>' reference list.
     * @generated
     */
    EList<BusinessItem> getGrantedBusinessItems();

    /**
     * Returns the value of the '<em><b>BusinessItemStatus</b></em>' attribute.
     * @generated
     */
    Status getBusinessItemStatus();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.DataControl#getBusinessItemStatus() <em>BusinessItemStatus</em>}' attribute.
     * @generated
     */
    void setBusinessItemStatus(Status value);
}
