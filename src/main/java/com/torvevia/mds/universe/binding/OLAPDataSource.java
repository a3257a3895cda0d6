package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.DataSource;

/**
 * A representation of the model object '<em><b>OLAP Data Source</b></em>'.
 * @model
 * @generated
 */
public interface OLAPDataSource extends DataSource {
    /**
     * Returns the value of the '<em><b>Catalog</b></em>' attribute.
     * @generated
     */
    String getCatalog();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPDataSource#getCatalog() <em>Catalog</em>}' attribute.
     * @generated
     */
    void setCatalog(String value);

    /**
     * Returns the value of the '<em><b>Cube</b></em>' attribute.
     * @generated
     */
    String getCube();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPDataSource#getCube() <em>Cube</em>}' attribute.
     * @generated
     */
    void setCube(String value);
}
