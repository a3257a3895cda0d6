package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Business Control</b></em>'.
 * @model
 * @generated
 */
public interface BusinessControl extends EObject {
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
     * Returns the value of the '<em><b>DeniedPerspectives</b></em>' reference list.
     * @generated
     */
    EList<Perspective> getDeniedPerspectives();

    /**
     * Returns the value of the '<em><b>GrantedPerspectives</b></em>' reference list.
     * @generated
     */
    EList<Perspective> getGrantedPerspectives();

    /**
     * Returns the value of the '<em><b>PerspectiveStatus</b></em>' attribute.
     * @generated
     */
    Status getPerspectiveStatus();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getPerspectiveStatus() <em>PerspectiveStatus</em>}' attribute.
     * @generated
     */
    void setPerspectiveStatus(Status value);

    /**
     * Returns the value of the '<em><b>BusinessItemStatus</b></em>' attribute.
     * @generated
     */
    Status getBusinessItemStatus();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getBusinessItemStatus() <em>BusinessItemStatus</em>}' attribute.
     * @generated
     */
    void setBusinessItemStatus(Status value);

    /**
     * Returns the value of the '<em><b>MasterViewStatus</b></em>' attribute.
     * @generated
     */
    Status getMasterViewStatus();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessControl#getMasterViewStatus() <em>MasterViewStatus</em>}' attribute.
     * @generated
     */
    void setMasterViewStatus(Status value);
}
