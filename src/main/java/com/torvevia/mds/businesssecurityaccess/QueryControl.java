package com.torvevia.mds.businesssecurityaccess;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Query Control</b></em>'.
 * @model
 * @generated
 */
public interface QueryControl extends EObject {
    /**
     * Returns the value of the '<em><b>QueryTime</b></em>' attribute.
     * @generated
     */
    boolean isQueryTime();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.QueryControl#isQueryTime() <em>QueryTime</em>}' attribute.
     * @generated
     */
    void setQueryTime(boolean value);
}
