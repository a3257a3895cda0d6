package com.torvevia.mds.datafoundation;


/**
 * A representation of the model object '<em><b>Alias Column</b></em>'.
 * @model
 * @generated
 */
public interface AliasColumn extends Column {
    /**
     * Returns the value of the '<em><b>AliasedColumn</b></em>' reference.
     * @generated
     */
    Column getAliasedColumn();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.AliasColumn#getAliasedColumn() <em>AliasedColumn</em>}' reference.
     * @generated
     */
    void setAliasedColumn(Column value);
}
