package com.torvevia.mds.datafoundation;


/**
 * A representation of the model object '<em><b>Alias Table</b></em>'.
 * @model
 * @generated
 */
public interface AliasTable extends Table {
    /**
     * Returns the value of the '<em><b>AliasedTable</b></em>' reference.
     * @generated
     */
    Table getAliasedTable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.AliasTable#getAliasedTable() <em>AliasedTable</em>}' reference.
     * @generated
     */
    void setAliasedTable(Table value);
}
