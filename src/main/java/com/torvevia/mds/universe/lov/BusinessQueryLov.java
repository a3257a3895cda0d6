package com.torvevia.mds.universe.lov;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Query;

/**
 * A representation of the model object '<em><b>Business Query Lov</b></em>'.
 * @model
 * @generated
 */
public interface BusinessQueryLov extends Lov {
    /**
     * Returns the value of the '<em><b>Query</b></em>' reference.
     * @generated
     */
    Query getQuery();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessQueryLov#getQuery() <em>Query</em>}' reference.
     * @generated
     */
    void setQuery(Query value);
}
