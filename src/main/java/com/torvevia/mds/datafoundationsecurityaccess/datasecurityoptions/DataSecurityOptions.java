package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.AggregationMode;

/**
 * A representation of the model object '<em><b>Data Security Options</b></em>'.
 * @model
 * @generated
 */
public interface DataSecurityOptions extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>DataFoundationUuid</b></em>' attribute.
     * @generated
     */
    String getDataFoundationUuid();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions#getDataFoundationUuid() <em>DataFoundationUuid</em>}' attribute.
     * @generated
     */
    void setDataFoundationUuid(String value);

    /**
     * Returns the value of the '<em><b>ControlsAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getControlsAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions#getControlsAggregationMode() <em>ControlsAggregationMode</em>}' attribute.
     * @generated
     */
    void setControlsAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>SqlAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getSqlAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions#getSqlAggregationMode() <em>SqlAggregationMode</em>}' attribute.
     * @generated
     */
    void setSqlAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>RowRestrictionAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getRowRestrictionAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions#getRowRestrictionAggregationMode() <em>RowRestrictionAggregationMode</em>}' attribute.
     * @generated
     */
    void setRowRestrictionAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>TableMappingAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getTableMappingAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions#getTableMappingAggregationMode() <em>TableMappingAggregationMode</em>}' attribute.
     * @generated
     */
    void setTableMappingAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>ConnectionAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getConnectionAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions#getConnectionAggregationMode() <em>ConnectionAggregationMode</em>}' attribute.
     * @generated
     */
    void setConnectionAggregationMode(AggregationMode value);
}
