package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.Level;

/**
 * A representation of the model object '<em><b>Level Set Item</b></em>'.
 * @model
 * @generated
 */
public interface LevelSetItem extends SetItem {
    /**
     * Returns the value of the '<em><b>Level</b></em>' reference.
     * @generated
     */
    Level getLevel();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.LevelSetItem#getLevel() <em>Level</em>}' reference.
     * @generated
     */
    void setLevel(Level value);
}
