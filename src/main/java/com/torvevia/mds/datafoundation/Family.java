package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.toolkit.ui.Color;

/**
 * A representation of the model object '<em><b>Family</b></em>'.
 * @model
 * @generated
 */
public interface Family extends Entity {
    /**
     * Returns the value of the '<em><b>Font</b></em>' attribute.
     * @generated
     */
    String getFont();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Family#getFont() <em>Font</em>}' attribute.
     * @generated
     */
    void setFont(String value);

    /**
     * Returns the value of the '<em><b>Opacity</b></em>' attribute.
     * @generated
     */
    int getOpacity();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Family#getOpacity() <em>Opacity</em>}' attribute.
     * @generated
     */
    void setOpacity(int value);

    /**
     * Returns the value of the '<em><b>BackColor</b></em>' attribute.
     * @generated
     */
    Color getBackColor();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Family#getBackColor() <em>BackColor</em>}' attribute.
     * @generated
     */
    void setBackColor(Color value);

    /**
     * Returns the value of the '<em><b>FontColor</b></em>' attribute.
     * @generated
     */
    Color getFontColor();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Family#getFontColor() <em>FontColor</em>}' attribute.
     * @generated
     */
    void setFontColor(Color value);

    /**
     * Returns the value of the '<em><b>DataFoundation</b></em>' reference.
     * @generated
     */
    DataFoundation getDataFoundation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Family#getDataFoundation() <em>DataFoundation</em>}' reference.
     * @generated
     */
    void setDataFoundation(DataFoundation value);
}
