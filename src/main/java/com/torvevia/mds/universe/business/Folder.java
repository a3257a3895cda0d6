package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Folder</b></em>'.
 * @model
 * @generated
 */
public interface Folder extends BusinessItem {
    /**
     * Returns the value of the '<em><b>BusinessItems</b></em>' reference list.
     * @generated
     */
    EList<BusinessItem> getBusinessItems();

    /**
     * @generated
     */
    EList<Folder> getFolders();
}
