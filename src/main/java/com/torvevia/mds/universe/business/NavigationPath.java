package com.torvevia.mds.universe.business;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Navigation Path</b></em>'.
 * @model
 * @generated
 */
public interface NavigationPath extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>Dimensions</b></em>' reference list.
     * @generated
     */
    EList<Dimension> getDimensions();
}
