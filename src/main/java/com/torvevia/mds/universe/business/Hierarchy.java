package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Hierarchy</b></em>'.
 * @model
 * @generated
 */
public interface Hierarchy extends BusinessObject {
    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    HierarchyType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(HierarchyType value);

    /**
     * Returns the value of the '<em><b>Levels</b></em>' reference list.
     * @generated
     */
    EList<Level> getLevels();

    /**
     * Returns the value of the '<em><b>CalculatedMembers</b></em>' reference list.
     * @generated
     */
    EList<CalculatedMember> getCalculatedMembers();

    /**
     * Returns the value of the '<em><b>KeyDimension</b></em>' reference.
     * @generated
     */
    Dimension getKeyDimension();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getKeyDimension() <em>KeyDimension</em>}' reference.
     * @generated
     */
    void setKeyDimension(Dimension value);

    /**
     * Returns the value of the '<em><b>ParentKeyDimension</b></em>' reference.
     * @generated
     */
    Dimension getParentKeyDimension();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getParentKeyDimension() <em>ParentKeyDimension</em>}' reference.
     * @generated
     */
    void setParentKeyDimension(Dimension value);

    /**
     * Returns the value of the '<em><b>WithTotalLevel</b></em>' attribute.
     * @generated
     */
    boolean isWithTotalLevel();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#isWithTotalLevel() <em>WithTotalLevel</em>}' attribute.
     * @generated
     */
    void setWithTotalLevel(boolean value);

    /**
     * Returns the value of the '<em><b>TotalLevelCaption</b></em>' attribute.
     * @generated
     */
    String getTotalLevelCaption();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getTotalLevelCaption() <em>TotalLevelCaption</em>}' attribute.
     * @generated
     */
    void setTotalLevelCaption(String value);

    /**
     * Returns the value of the '<em><b>DefaultMember</b></em>' attribute.
     * @generated
     */
    String getDefaultMember();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getDefaultMember() <em>DefaultMember</em>}' attribute.
     * @generated
     */
    void setDefaultMember(String value);

    /**
     * Returns the value of the '<em><b>MaxDepth</b></em>' attribute.
     * @generated
     */
    int getMaxDepth();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getMaxDepth() <em>MaxDepth</em>}' attribute.
     * @generated
     */
    void setMaxDepth(int value);

    /**
     * Returns the value of the '<em><b>AllowsMemberSelection</b></em>' attribute.
     * @generated
     */
    boolean isAllowsMemberSelection();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#isAllowsMemberSelection() <em>AllowsMemberSelection</em>}' attribute.
     * @generated
     */
    void setAllowsMemberSelection(boolean value);

    /**
     * Returns the value of the '<em><b>AllowsMemberSelectionCompletion</b></em>' attribute.
     * @generated
     */
    boolean isAllowsMemberSelectionCompletion();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#isAllowsMemberSelectionCompletion() <em>AllowsMemberSelectionCompletion</em>}' attribute.
     * @generated
     */
    void setAllowsMemberSelectionCompletion(boolean value);
}
