package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Context</b></em>'.
 * @model
 * @generated
 */
public interface Context extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>Joins</b></em>' reference list.
     * @generated
     */
    EList<Join> getJoins();

    /**
     * Returns the value of the '<em><b>ExcludedJoins</b></em>' reference list.
     * @generated
     */
    EList<Join> getExcludedJoins();

    /**
     * Returns the value of the '<em><b>Inherited</b></em>' attribute.
     * @generated
     */
    boolean isInherited();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Context#isInherited() <em>Inherited</em>}' attribute.
     * @generated
     */
    void setInherited(boolean value);

    /**
     * Returns the value of the '<em><b>DataFoundation</b></em>' reference.
     * @generated
     */
    DataFoundation getDataFoundation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Context#getDataFoundation() <em>DataFoundation</em>}' reference.
     * @generated
     */
    void setDataFoundation(DataFoundation value);
}
