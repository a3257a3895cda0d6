package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.SecurityAccess;
import com.torvevia.mds.universe.Universe;

/**
 * A representation of the model object '<em><b>Business Security Access</b></em>'.
 * @model
 * @generated
 */
public interface BusinessSecurityAccess extends SecurityAccess {
    /**
     * Returns the value of the '<em><b>Universe</b></em>' reference.
     * @generated
     */
    Universe getUniverse();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getUniverse() <em>Universe</em>}' reference.
     * @generated
     */
    void setUniverse(Universe value);

    /**
     * Returns the value of the '<em><b>MetadataControl</b></em>' reference.
     * @generated
     */
    BusinessControl getMetadataControl();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getMetadataControl() <em>MetadataControl</em>}' reference.
     * @generated
     */
    void setMetadataControl(BusinessControl value);

    /**
     * Returns the value of the '<em><b>DataControl</b></em>' reference.
     * @generated
     */
    DataControl getDataControl();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getDataControl() <em>DataControl</em>}' reference.
     * @generated
     */
    void setDataControl(DataControl value);

    /**
     * Returns the value of the '<em><b>Filter</b></em>' reference.
     * @generated
     */
    Filter getFilter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getFilter() <em>Filter</em>}' reference.
     * @generated
     */
    void setFilter(Filter value);

    /**
     * Returns the value of the '<em><b>SecurityNamedSet</b></em>' reference.
     * @generated
     */
    SecurityNamedSet getSecurityNamedSet();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getSecurityNamedSet() <em>SecurityNamedSet</em>}' reference.
     * @generated
     */
    void setSecurityNamedSet(SecurityNamedSet value);

    /**
     * Returns the value of the '<em><b>ConnectionMapping</b></em>' reference.
     * @generated
     */
    ConnectionMapping getConnectionMapping();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getConnectionMapping() <em>ConnectionMapping</em>}' reference.
     * @generated
     */
    void setConnectionMapping(ConnectionMapping value);

    /**
     * Returns the value of the '<em><b>Priority</b></em>' attribute.
     * @generated
     */
    int getPriority();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getPriority() <em>Priority</em>}' attribute.
     * @generated
     */
    void setPriority(int value);

    void setInvisiblePrincipals(java.util.List<com.torvevia.mds.toolkit.security.DataPrincipal> invisiblePrincipals);

    java.util.List<com.torvevia.mds.toolkit.security.DataPrincipal> getInvisiblePrincipals();
}
