package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.AggregationMode;

/**
 * A representation of the model object '<em><b>Business Security Options</b></em>'.
 * @model
 * @generated
 */
public interface BusinessSecurityOptions extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>UniverseUuid</b></em>' attribute.
     * @generated
     */
    String getUniverseUuid();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getUniverseUuid() <em>UniverseUuid</em>}' attribute.
     * @generated
     */
    void setUniverseUuid(String value);

    /**
     * Returns the value of the '<em><b>CreateQueryAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getCreateQueryAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getCreateQueryAggregationMode() <em>CreateQueryAggregationMode</em>}' attribute.
     * @generated
     */
    void setCreateQueryAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>ViewDataAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getViewDataAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getViewDataAggregationMode() <em>ViewDataAggregationMode</em>}' attribute.
     * @generated
     */
    void setViewDataAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>FilterAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getFilterAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getFilterAggregationMode() <em>FilterAggregationMode</em>}' attribute.
     * @generated
     */
    void setFilterAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>PerspectiveAggregationMode</b></em>' attribute.
     * @generated
     */
    AggregationMode getPerspectiveAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getPerspectiveAggregationMode() <em>PerspectiveAggregationMode</em>}' attribute.
     * @generated
     */
    void setPerspectiveAggregationMode(AggregationMode value);
}
