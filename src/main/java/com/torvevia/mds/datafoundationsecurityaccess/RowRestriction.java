package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundation.Table;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Row Restriction</b></em>'.
 * @model
 * @generated
 */
public interface RowRestriction extends EObject {
    /**
     * Returns the value of the '<em><b>SqlCondition</b></em>' attribute.
     * @generated
     */
    String getSqlCondition();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getSqlCondition() <em>SqlCondition</em>}' attribute.
     * @generated
     */
    void setSqlCondition(String value);

    /**
     * Returns the value of the '<em><b>RestrictedTable</b></em>' reference.
     * @generated
     */
    Table getRestrictedTable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getRestrictedTable() <em>RestrictedTable</em>}' reference.
     * @generated
     */
    void setRestrictedTable(Table value);
}
