package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.ui.Color;

/**
 * A representation of the model object '<em><b>Data Federator Data Source</b></em>'.
 * @model
 * @generated
 */
public interface DataFederatorDataSource extends DataSource {
    /**
     * Returns the value of the '<em><b>DataFoundation</b></em>' reference.
     * @generated
     */
    DataFoundation getDataFoundation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.DataFederatorDataSource#getDataFoundation() <em>DataFoundation</em>}' reference.
     * @generated
     */
    void setDataFoundation(DataFoundation value);

    /**
     * Returns the value of the '<em><b>SourceId</b></em>' attribute.
     * @generated
     */
    String getSourceId();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.DataFederatorDataSource#getSourceId() <em>SourceId</em>}' attribute.
     * @generated
     */
    void setSourceId(String value);

    /**
     * Returns the value of the '<em><b>Catalog</b></em>' attribute.
     * @generated
     */
    String getCatalog();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.DataFederatorDataSource#getCatalog() <em>Catalog</em>}' attribute.
     * @generated
     */
    void setCatalog(String value);

    /**
     * Returns the value of the '<em><b>Uri</b></em>' attribute.
     * @generated
     */
    String getUri();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.DataFederatorDataSource#getUri() <em>Uri</em>}' attribute.
     * @generated
     */
    void setUri(String value);

    /**
     * Returns the value of the '<em><b>Color</b></em>' attribute.
     * @generated
     */
    Color getColor();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.DataFederatorDataSource#getColor() <em>Color</em>}' attribute.
     * @generated
     */
    void setColor(Color value);
}
