package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>SQL Binding</b></em>'.
 * @model
 * @generated
 */
public interface SQLBinding extends EntityBinding {
    /**
     * Returns the value of the '<em><b>Result</b></em>' reference.
     * @generated
     */
    BusinessSQLEncodedExpression getResult();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.SQLBinding#getResult() <em>Result</em>}' reference.
     * @generated
     */
    void setResult(BusinessSQLEncodedExpression value);

    /**
     * Returns the value of the '<em><b>Filter</b></em>' reference.
     * @generated
     */
    BusinessSQLEncodedExpression getFilter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.SQLBinding#getFilter() <em>Filter</em>}' reference.
     * @generated
     */
    void setFilter(BusinessSQLEncodedExpression value);

    /**
     * Returns the value of the '<em><b>ExtraTables</b></em>' reference list.
     * @generated
     */
    EList<Table> getExtraTables();
}
