package com.torvevia.mds.universe;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Perspective</b></em>'.
 * @model
 * @generated
 */
public interface Perspective extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>IncludedItems</b></em>' reference list.
     * @generated
     */
    EList<BusinessItem> getIncludedItems();
}
