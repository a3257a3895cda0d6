package com.torvevia.mds.universe.namedsets;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Member Set Item</b></em>'.
 * @model
 * @generated
 */
public interface MemberSetItem extends SetItem {
    /**
     * Returns the value of the '<em><b>Function</b></em>' attribute.
     * @generated
     */
    MemberSelectionFunction getFunction();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getFunction() <em>Function</em>}' attribute.
     * @generated
     */
    void setFunction(MemberSelectionFunction value);

    /**
     * Returns the value of the '<em><b>LevelIndex</b></em>' attribute.
     * @generated
     */
    int getLevelIndex();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getLevelIndex() <em>LevelIndex</em>}' attribute.
     * @generated
     */
    void setLevelIndex(int value);

    /**
     * Returns the value of the '<em><b>LevelUniqueName</b></em>' attribute.
     * @generated
     */
    String getLevelUniqueName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getLevelUniqueName() <em>LevelUniqueName</em>}' attribute.
     * @generated
     */
    void setLevelUniqueName(String value);

    /**
     * Returns the value of the '<em><b>MemberCaption</b></em>' attribute.
     * @generated
     */
    String getMemberCaption();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getMemberCaption() <em>MemberCaption</em>}' attribute.
     * @generated
     */
    void setMemberCaption(String value);

    /**
     * Returns the value of the '<em><b>MemberPath</b></em>' attribute.
     * @generated
     */
    EList getMemberPath();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.MemberSetItem#getMemberPath() <em>MemberPath</em>}' attribute.
     * @generated
     */
    void setMemberPath(EList value);
}
