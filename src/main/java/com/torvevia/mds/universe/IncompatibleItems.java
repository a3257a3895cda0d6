package com.torvevia.mds.universe;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Incompatible Items</b></em>'.
 * @model
 * @generated
 */
public interface IncompatibleItems extends EObject {
    /**
     * Returns the value of the '<em><b>Table</b></em>' reference.
     * @generated
     */
    Table getTable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.IncompatibleItems#getTable() <em>Table</em>}' reference.
     * @generated
     */
    void setTable(Table value);

    /**
     * Returns the value of the '<em><b>Items</b></em>' reference list.
     * @generated
     */
    EList<BusinessItem> getItems();
}
