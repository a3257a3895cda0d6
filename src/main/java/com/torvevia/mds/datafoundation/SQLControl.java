package com.torvevia.mds.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SQL Control</b></em>'.
 * @model
 * @generated
 */
public interface SQLControl extends EObject {
    /**
     * Returns the value of the '<em><b>AllowSubQueries</b></em>' attribute.
     * @generated
     */
    boolean isAllowSubQueries();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isAllowSubQueries() <em>AllowSubQueries</em>}' attribute.
     * @generated
     */
    void setAllowSubQueries(boolean value);

    /**
     * Returns the value of the '<em><b>AllowSubQueriesOverloadeded</b></em>' attribute.
     * @generated
     */
    boolean isAllowSubQueriesOverloadeded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isAllowSubQueriesOverloadeded() <em>AllowSubQueriesOverloadeded</em>}' attribute.
     * @generated
     */
    void setAllowSubQueriesOverloadeded(boolean value);

    /**
     * Returns the value of the '<em><b>AllowOperators</b></em>' attribute.
     * @generated
     */
    boolean isAllowOperators();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isAllowOperators() <em>AllowOperators</em>}' attribute.
     * @generated
     */
    void setAllowOperators(boolean value);

    /**
     * Returns the value of the '<em><b>AllowOperatorsOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isAllowOperatorsOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isAllowOperatorsOverloaded() <em>AllowOperatorsOverloaded</em>}' attribute.
     * @generated
     */
    void setAllowOperatorsOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>AllowComplexOperands</b></em>' attribute.
     * @generated
     */
    boolean isAllowComplexOperands();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isAllowComplexOperands() <em>AllowComplexOperands</em>}' attribute.
     * @generated
     */
    void setAllowComplexOperands(boolean value);

    /**
     * Returns the value of the '<em><b>AllowComplexOperandsOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isAllowComplexOperandsOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isAllowComplexOperandsOverloaded() <em>AllowComplexOperandsOverloaded</em>}' attribute.
     * @generated
     */
    void setAllowComplexOperandsOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>AutoUpdateQuery</b></em>' attribute.
     * @generated
     */
    boolean isAutoUpdateQuery();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isAutoUpdateQuery() <em>AutoUpdateQuery</em>}' attribute.
     * @generated
     */
    void setAutoUpdateQuery(boolean value);

    /**
     * Returns the value of the '<em><b>AutoUpdateQueryOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isAutoUpdateQueryOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isAutoUpdateQueryOverloaded() <em>AutoUpdateQueryOverloaded</em>}' attribute.
     * @generated
     */
    void setAutoUpdateQueryOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>MultipleContexts</b></em>' attribute.
     * @generated
     */
    boolean isMultipleContexts();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isMultipleContexts() <em>MultipleContexts</em>}' attribute.
     * @generated
     */
    void setMultipleContexts(boolean value);

    /**
     * Returns the value of the '<em><b>MultipleContextsOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isMultipleContextsOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isMultipleContextsOverloaded() <em>MultipleContextsOverloaded</em>}' attribute.
     * @generated
     */
    void setMultipleContextsOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>MultipleSQLForContext</b></em>' attribute.
     * @generated
     */
    boolean isMultipleSQLForContext();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isMultipleSQLForContext() <em>MultipleSQLForContext</em>}' attribute.
     * @generated
     */
    void setMultipleSQLForContext(boolean value);

    /**
     * Returns the value of the '<em><b>MultipleSQLForContextOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isMultipleSQLForContextOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isMultipleSQLForContextOverloaded() <em>MultipleSQLForContextOverloaded</em>}' attribute.
     * @generated
     */
    void setMultipleSQLForContextOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>MultipleSQLForMeasure</b></em>' attribute.
     * @generated
     */
    boolean isMultipleSQLForMeasure();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isMultipleSQLForMeasure() <em>MultipleSQLForMeasure</em>}' attribute.
     * @generated
     */
    void setMultipleSQLForMeasure(boolean value);

    /**
     * Returns the value of the '<em><b>MultipleSQLForMeasureOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isMultipleSQLForMeasureOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isMultipleSQLForMeasureOverloaded() <em>MultipleSQLForMeasureOverloaded</em>}' attribute.
     * @generated
     */
    void setMultipleSQLForMeasureOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>ValidCardinalities</b></em>' attribute.
     * @generated
     */
    boolean isValidCardinalities();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isValidCardinalities() <em>ValidCardinalities</em>}' attribute.
     * @generated
     */
    void setValidCardinalities(boolean value);

    /**
     * Returns the value of the '<em><b>ValidCardinalitiesOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isValidCardinalitiesOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isValidCardinalitiesOverloaded() <em>ValidCardinalitiesOverloaded</em>}' attribute.
     * @generated
     */
    void setValidCardinalitiesOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>PreventCartesianProduct</b></em>' attribute.
     * @generated
     */
    boolean isPreventCartesianProduct();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isPreventCartesianProduct() <em>PreventCartesianProduct</em>}' attribute.
     * @generated
     */
    void setPreventCartesianProduct(boolean value);

    /**
     * Returns the value of the '<em><b>PreventCartesianProductOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isPreventCartesianProductOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.SQLControl#isPreventCartesianProductOverloaded() <em>PreventCartesianProductOverloaded</em>}' attribute.
     * @generated
     */
    void setPreventCartesianProductOverloaded(boolean value);
}
