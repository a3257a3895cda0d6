package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Analysis Dimension</b></em>'.
 * @model
 * @generated
 */
public interface AnalysisDimension extends Folder {
    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    AnalysisDimensionType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.AnalysisDimension#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(AnalysisDimensionType value);

    /**
     * Returns the value of the '<em><b>KeyDimension</b></em>' reference.
     * @generated
     */
    Dimension getKeyDimension();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.AnalysisDimension#getKeyDimension() <em>KeyDimension</em>}' reference.
     * @generated
     */
    void setKeyDimension(Dimension value);

    /**
     * Returns the value of the '<em><b>DefaultHierarchy</b></em>' reference.
     * @generated
     */
    Hierarchy getDefaultHierarchy();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.AnalysisDimension#getDefaultHierarchy() <em>DefaultHierarchy</em>}' reference.
     * @generated
     */
    void setDefaultHierarchy(Hierarchy value);

    /**
     * @generated
     */
    EList<Hierarchy> getHierarchies();
}
