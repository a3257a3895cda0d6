package com.torvevia.mds.universe.lov;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Business Object Lov</b></em>'.
 * @model
 * @generated
 */
public interface BusinessObjectLov extends Lov {
    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    BusinessObjectLovType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(BusinessObjectLovType value);

    /**
     * Returns the value of the '<em><b>BusinessObject</b></em>' reference.
     * @generated
     */
    BusinessObject getBusinessObject();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getBusinessObject() <em>BusinessObject</em>}' reference.
     * @generated
     */
    void setBusinessObject(BusinessObject value);

    /**
     * Returns the value of the '<em><b>Query</b></em>' reference.
     * @generated
     */
    Query getQuery();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getQuery() <em>Query</em>}' reference.
     * @generated
     */
    void setQuery(Query value);

    /**
     * Returns the value of the '<em><b>QueryOverrideExpression</b></em>' attribute.
     * @generated
     */
    String getQueryOverrideExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getQueryOverrideExpression() <em>QueryOverrideExpression</em>}' attribute.
     * @generated
     */
    void setQueryOverrideExpression(String value);

    /**
     * Returns the value of the '<em><b>QueryOverride</b></em>' attribute.
     * @generated
     */
    boolean isQueryOverride();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#isQueryOverride() <em>QueryOverride</em>}' attribute.
     * @generated
     */
    void setQueryOverride(boolean value);

    /**
     * Returns the value of the '<em><b>Dimensions</b></em>' reference list.
     * @generated
     */
    EList<Dimension> getDimensions();
}
