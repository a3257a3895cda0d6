package com.torvevia.mds.businesssecurityaccess;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Filter</b></em>'.
 * @model
 * @generated
 */
public interface Filter extends QueryControl {
    /**
     * Returns the value of the '<em><b>Filters</b></em>' reference list.
     * @generated
     */
    EList<com.torvevia.mds.universe.business.Filter> getFilters();

    /**
     * Returns the value of the '<em><b>InternalFilters</b></em>' reference list.
     * @generated
     */
    EList<com.torvevia.mds.universe.business.Filter> getInternalFilters();
}
