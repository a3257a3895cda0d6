package com.torvevia.mds.universe.namedsets;


/**
 * A representation of the model object '<em><b>Named Set Set Item</b></em>'.
 * @model
 * @generated
 */
public interface NamedSetSetItem extends SetItem {
    /**
     * Returns the value of the '<em><b>NamedSet</b></em>' reference.
     * @generated
     */
    NamedSet getNamedSet();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.NamedSetSetItem#getNamedSet() <em>NamedSet</em>}' reference.
     * @generated
     */
    void setNamedSet(NamedSet value);
}
