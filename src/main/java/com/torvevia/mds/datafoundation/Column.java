package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

/**
 * A representation of the model object '<em><b>Column</b></em>'.
 * @model
 * @generated
 */
public interface Column extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>Table</b></em>' reference.
     * @generated
     */
    Table getTable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Column#getTable() <em>Table</em>}' reference.
     * @generated
     */
    void setTable(Table value);

    /**
     * Returns the value of the '<em><b>DataType</b></em>' attribute.
     * @generated
     */
    SQLDataType getDataType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Column#getDataType() <em>DataType</em>}' attribute.
     * @generated
     */
    void setDataType(SQLDataType value);

    /**
     * Returns the value of the '<em><b>DisplaySize</b></em>' attribute.
     * @generated
     */
    long getDisplaySize();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Column#getDisplaySize() <em>DisplaySize</em>}' attribute.
     * @generated
     */
    void setDisplaySize(long value);

    /**
     * Returns the value of the '<em><b>DecimalDigits</b></em>' attribute.
     * @generated
     */
    int getDecimalDigits();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Column#getDecimalDigits() <em>DecimalDigits</em>}' attribute.
     * @generated
     */
    void setDecimalDigits(int value);

    /**
     * Returns the value of the '<em><b>Unsigned</b></em>' attribute.
     * @generated
     */
    boolean isUnsigned();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Column#isUnsigned() <em>Unsigned</em>}' attribute.
     * @generated
     */
    void setUnsigned(boolean value);

    /**
     * Returns the value of the '<em><b>Nullable</b></em>' attribute.
     * @generated
     */
    boolean isNullable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Column#isNullable() <em>Nullable</em>}' attribute.
     * @generated
     */
    void setNullable(boolean value);

    /**
     * Returns the value of the '<em><b>Visible</b></em>' attribute.
     * @generated
     */
    boolean isVisible();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Column#isVisible() <em>Visible</em>}' attribute.
     * @generated
     */
    void setVisible(boolean value);

    /**
     * Returns the value of the '<em><b>Delimitation</b></em>' attribute.
     * @generated
     */
    byte getDelimitation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.Column#getDelimitation() <em>Delimitation</em>}' attribute.
     * @generated
     */
    void setDelimitation(byte value);
}
