package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundation.Table;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Table Mapping</b></em>'.
 * @model
 * @generated
 */
public interface TableMapping extends EObject {
    /**
     * Returns the value of the '<em><b>SwappedTablesMap</b></em>' reference list.
     * @generated
     */
    EMap<Table, String> getSwappedTablesMap();
}
