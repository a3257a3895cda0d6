package com.torvevia.mds.datafoundationsecurityaccess;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Connection Mapping</b></em>'.
 * @model
 * @generated
 */
public interface ConnectionMapping extends EObject {
    /**
     * Returns the value of the '<em><b>SwappedConnections</b></em>' reference list.
     * @generated
     */
    EList<ConnectionSwap> getSwappedConnections();
}
