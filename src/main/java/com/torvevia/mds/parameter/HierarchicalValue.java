package com.torvevia.mds.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Hierarchical Value</b></em>'.
 * @model
 * @generated
 */
public interface HierarchicalValue extends AnswerValue {
    /**
     * Returns the value of the '<em><b>LevelDepth</b></em>' attribute.
     * @generated
     */
    int getLevelDepth();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.HierarchicalValue#getLevelDepth() <em>LevelDepth</em>}' attribute.
     * @generated
     */
    void setLevelDepth(int value);

    /**
     * Returns the value of the '<em><b>ValuePath</b></em>' reference list.
     * @generated
     */
    EList<FlatValue> getValuePath();
}
