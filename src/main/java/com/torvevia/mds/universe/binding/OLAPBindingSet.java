package com.torvevia.mds.universe.binding;


/**
 * A representation of the model object '<em><b>OLAP Binding Set</b></em>'.
 * @model
 * @generated
 */
public interface OLAPBindingSet extends BindingSet {
    /**
     * Returns the value of the '<em><b>DataSource</b></em>' reference.
     * @generated
     */
    OLAPDataSource getDataSource();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBindingSet#getDataSource() <em>DataSource</em>}' reference.
     * @generated
     */
    void setDataSource(OLAPDataSource value);
}
