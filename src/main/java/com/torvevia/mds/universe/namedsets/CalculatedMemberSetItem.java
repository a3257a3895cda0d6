package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.CalculatedMember;

/**
 * A representation of the model object '<em><b>Calculated Member Set Item</b></em>'.
 * @model
 * @generated
 */
public interface CalculatedMemberSetItem extends SetItem {
    /**
     * Returns the value of the '<em><b>CalculatedMember</b></em>' reference.
     * @generated
     */
    CalculatedMember getCalculatedMember();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem#getCalculatedMember() <em>CalculatedMember</em>}' reference.
     * @generated
     */
    void setCalculatedMember(CalculatedMember value);
}
