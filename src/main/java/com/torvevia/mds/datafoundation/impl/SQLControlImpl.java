package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLControl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SQL Control</b></em>'.
 * @generated
 */
public class SQLControlImpl extends EObjectImpl implements SQLControl {
    /**
     * The default value of the '{@link #isAllowSubQueries() <em>AllowSubQueries</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_SUB_QUERIES_EDEFAULT = false;

    protected boolean allowSubQueries = ALLOW_SUB_QUERIES_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowSubQueriesOverloadeded() <em>AllowSubQueriesOverloadeded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT = false;

    protected boolean allowSubQueriesOverloadeded = ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowOperators() <em>AllowOperators</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_OPERATORS_EDEFAULT = false;

    protected boolean allowOperators = ALLOW_OPERATORS_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowOperatorsOverloaded() <em>AllowOperatorsOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_OPERATORS_OVERLOADED_EDEFAULT = false;

    protected boolean allowOperatorsOverloaded = ALLOW_OPERATORS_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowComplexOperands() <em>AllowComplexOperands</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_COMPLEX_OPERANDS_EDEFAULT = false;

    protected boolean allowComplexOperands = ALLOW_COMPLEX_OPERANDS_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowComplexOperandsOverloaded() <em>AllowComplexOperandsOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT = false;

    protected boolean allowComplexOperandsOverloaded = ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #isAutoUpdateQuery() <em>AutoUpdateQuery</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean AUTO_UPDATE_QUERY_EDEFAULT = false;

    protected boolean autoUpdateQuery = AUTO_UPDATE_QUERY_EDEFAULT;

    /**
     * The default value of the '{@link #isAutoUpdateQueryOverloaded() <em>AutoUpdateQueryOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT = false;

    protected boolean autoUpdateQueryOverloaded = AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleContexts() <em>MultipleContexts</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MULTIPLE_CONTEXTS_EDEFAULT = false;

    protected boolean multipleContexts = MULTIPLE_CONTEXTS_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleContextsOverloaded() <em>MultipleContextsOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT = false;

    protected boolean multipleContextsOverloaded = MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleSQLForContext() <em>MultipleSQLForContext</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT = false;

    protected boolean multipleSQLForContext = MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleSQLForContextOverloaded() <em>MultipleSQLForContextOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT = false;

    protected boolean multipleSQLForContextOverloaded = MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleSQLForMeasure() <em>MultipleSQLForMeasure</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MULTIPLE_SQL_FOR_MEASURE_EDEFAULT = false;

    protected boolean multipleSQLForMeasure = MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleSQLForMeasureOverloaded() <em>MultipleSQLForMeasureOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT = false;

    protected boolean multipleSQLForMeasureOverloaded = MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #isValidCardinalities() <em>ValidCardinalities</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean VALID_CARDINALITIES_EDEFAULT = false;

    protected boolean validCardinalities = VALID_CARDINALITIES_EDEFAULT;

    /**
     * The default value of the '{@link #isValidCardinalitiesOverloaded() <em>ValidCardinalitiesOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean VALID_CARDINALITIES_OVERLOADED_EDEFAULT = false;

    protected boolean validCardinalitiesOverloaded = VALID_CARDINALITIES_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #isPreventCartesianProduct() <em>PreventCartesianProduct</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean PREVENT_CARTESIAN_PRODUCT_EDEFAULT = false;

    protected boolean preventCartesianProduct = PREVENT_CARTESIAN_PRODUCT_EDEFAULT;

    /**
     * The default value of the '{@link #isPreventCartesianProductOverloaded() <em>PreventCartesianProductOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT = false;

    protected boolean preventCartesianProductOverloaded = PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;

    /**
     * @generated
     */
    protected SQLControlImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.SQL_CONTROL;
    }

    public boolean isAllowSubQueries() {
        return allowSubQueries;
    }

    public void setAllowSubQueries(boolean newAllowSubQueries) {
        boolean oldAllowSubQueries = allowSubQueries;
        allowSubQueries = newAllowSubQueries;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES, oldAllowSubQueries, allowSubQueries));
    }

    public boolean isAllowSubQueriesOverloadeded() {
        return allowSubQueriesOverloadeded;
    }

    public void setAllowSubQueriesOverloadeded(boolean newAllowSubQueriesOverloadeded) {
        boolean oldAllowSubQueriesOverloadeded = allowSubQueriesOverloadeded;
        allowSubQueriesOverloadeded = newAllowSubQueriesOverloadeded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED, oldAllowSubQueriesOverloadeded, allowSubQueriesOverloadeded));
    }

    public boolean isAllowOperators() {
        return allowOperators;
    }

    public void setAllowOperators(boolean newAllowOperators) {
        boolean oldAllowOperators = allowOperators;
        allowOperators = newAllowOperators;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS, oldAllowOperators, allowOperators));
    }

    public boolean isAllowOperatorsOverloaded() {
        return allowOperatorsOverloaded;
    }

    public void setAllowOperatorsOverloaded(boolean newAllowOperatorsOverloaded) {
        boolean oldAllowOperatorsOverloaded = allowOperatorsOverloaded;
        allowOperatorsOverloaded = newAllowOperatorsOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED, oldAllowOperatorsOverloaded, allowOperatorsOverloaded));
    }

    public boolean isAllowComplexOperands() {
        return allowComplexOperands;
    }

    public void setAllowComplexOperands(boolean newAllowComplexOperands) {
        boolean oldAllowComplexOperands = allowComplexOperands;
        allowComplexOperands = newAllowComplexOperands;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS, oldAllowComplexOperands, allowComplexOperands));
    }

    public boolean isAllowComplexOperandsOverloaded() {
        return allowComplexOperandsOverloaded;
    }

    public void setAllowComplexOperandsOverloaded(boolean newAllowComplexOperandsOverloaded) {
        boolean oldAllowComplexOperandsOverloaded = allowComplexOperandsOverloaded;
        allowComplexOperandsOverloaded = newAllowComplexOperandsOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED, oldAllowComplexOperandsOverloaded, allowComplexOperandsOverloaded));
    }

    public boolean isAutoUpdateQuery() {
        return autoUpdateQuery;
    }

    public void setAutoUpdateQuery(boolean newAutoUpdateQuery) {
        boolean oldAutoUpdateQuery = autoUpdateQuery;
        autoUpdateQuery = newAutoUpdateQuery;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY, oldAutoUpdateQuery, autoUpdateQuery));
    }

    public boolean isAutoUpdateQueryOverloaded() {
        return autoUpdateQueryOverloaded;
    }

    public void setAutoUpdateQueryOverloaded(boolean newAutoUpdateQueryOverloaded) {
        boolean oldAutoUpdateQueryOverloaded = autoUpdateQueryOverloaded;
        autoUpdateQueryOverloaded = newAutoUpdateQueryOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED, oldAutoUpdateQueryOverloaded, autoUpdateQueryOverloaded));
    }

    public boolean isMultipleContexts() {
        return multipleContexts;
    }

    public void setMultipleContexts(boolean newMultipleContexts) {
        boolean oldMultipleContexts = multipleContexts;
        multipleContexts = newMultipleContexts;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS, oldMultipleContexts, multipleContexts));
    }

    public boolean isMultipleContextsOverloaded() {
        return multipleContextsOverloaded;
    }

    public void setMultipleContextsOverloaded(boolean newMultipleContextsOverloaded) {
        boolean oldMultipleContextsOverloaded = multipleContextsOverloaded;
        multipleContextsOverloaded = newMultipleContextsOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED, oldMultipleContextsOverloaded, multipleContextsOverloaded));
    }

    public boolean isMultipleSQLForContext() {
        return multipleSQLForContext;
    }

    public void setMultipleSQLForContext(boolean newMultipleSQLForContext) {
        boolean oldMultipleSQLForContext = multipleSQLForContext;
        multipleSQLForContext = newMultipleSQLForContext;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT, oldMultipleSQLForContext, multipleSQLForContext));
    }

    public boolean isMultipleSQLForContextOverloaded() {
        return multipleSQLForContextOverloaded;
    }

    public void setMultipleSQLForContextOverloaded(boolean newMultipleSQLForContextOverloaded) {
        boolean oldMultipleSQLForContextOverloaded = multipleSQLForContextOverloaded;
        multipleSQLForContextOverloaded = newMultipleSQLForContextOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED, oldMultipleSQLForContextOverloaded, multipleSQLForContextOverloaded));
    }

    public boolean isMultipleSQLForMeasure() {
        return multipleSQLForMeasure;
    }

    public void setMultipleSQLForMeasure(boolean newMultipleSQLForMeasure) {
        boolean oldMultipleSQLForMeasure = multipleSQLForMeasure;
        multipleSQLForMeasure = newMultipleSQLForMeasure;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE, oldMultipleSQLForMeasure, multipleSQLForMeasure));
    }

    public boolean isMultipleSQLForMeasureOverloaded() {
        return multipleSQLForMeasureOverloaded;
    }

    public void setMultipleSQLForMeasureOverloaded(boolean newMultipleSQLForMeasureOverloaded) {
        boolean oldMultipleSQLForMeasureOverloaded = multipleSQLForMeasureOverloaded;
        multipleSQLForMeasureOverloaded = newMultipleSQLForMeasureOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED, oldMultipleSQLForMeasureOverloaded, multipleSQLForMeasureOverloaded));
    }

    public boolean isValidCardinalities() {
        return validCardinalities;
    }

    public void setValidCardinalities(boolean newValidCardinalities) {
        boolean oldValidCardinalities = validCardinalities;
        validCardinalities = newValidCardinalities;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES, oldValidCardinalities, validCardinalities));
    }

    public boolean isValidCardinalitiesOverloaded() {
        return validCardinalitiesOverloaded;
    }

    public void setValidCardinalitiesOverloaded(boolean newValidCardinalitiesOverloaded) {
        boolean oldValidCardinalitiesOverloaded = validCardinalitiesOverloaded;
        validCardinalitiesOverloaded = newValidCardinalitiesOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED, oldValidCardinalitiesOverloaded, validCardinalitiesOverloaded));
    }

    public boolean isPreventCartesianProduct() {
        return preventCartesianProduct;
    }

    public void setPreventCartesianProduct(boolean newPreventCartesianProduct) {
        boolean oldPreventCartesianProduct = preventCartesianProduct;
        preventCartesianProduct = newPreventCartesianProduct;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT, oldPreventCartesianProduct, preventCartesianProduct));
    }

    public boolean isPreventCartesianProductOverloaded() {
        return preventCartesianProductOverloaded;
    }

    public void setPreventCartesianProductOverloaded(boolean newPreventCartesianProductOverloaded) {
        boolean oldPreventCartesianProductOverloaded = preventCartesianProductOverloaded;
        preventCartesianProductOverloaded = newPreventCartesianProductOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED, oldPreventCartesianProductOverloaded, preventCartesianProductOverloaded));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
                return isAllowSubQueries();
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
                return isAllowSubQueriesOverloadeded();
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
                return isAllowOperators();
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
                return isAllowOperatorsOverloaded();
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
                return isAllowComplexOperands();
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
                return isAllowComplexOperandsOverloaded();
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
                return isAutoUpdateQuery();
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
                return isAutoUpdateQueryOverloaded();
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
                return isMultipleContexts();
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
                return isMultipleContextsOverloaded();
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
                return isMultipleSQLForContext();
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                return isMultipleSQLForContextOverloaded();
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
                return isMultipleSQLForMeasure();
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
                return isMultipleSQLForMeasureOverloaded();
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
                return isValidCardinalities();
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
                return isValidCardinalitiesOverloaded();
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
                return isPreventCartesianProduct();
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                return isPreventCartesianProductOverloaded();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
                setAllowSubQueries((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
                setAllowSubQueriesOverloadeded((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
                setAllowOperators((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
                setAllowOperatorsOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
                setAllowComplexOperands((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
                setAllowComplexOperandsOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
                setAutoUpdateQuery((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
                setAutoUpdateQueryOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
                setMultipleContexts((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
                setMultipleContextsOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
                setMultipleSQLForContext((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                setMultipleSQLForContextOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
                setMultipleSQLForMeasure((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
                setMultipleSQLForMeasureOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
                setValidCardinalities((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
                setValidCardinalitiesOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
                setPreventCartesianProduct((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                setPreventCartesianProductOverloaded((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
                setAllowSubQueries(ALLOW_SUB_QUERIES_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
                setAllowSubQueriesOverloadeded(ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
                setAllowOperators(ALLOW_OPERATORS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
                setAllowOperatorsOverloaded(ALLOW_OPERATORS_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
                setAllowComplexOperands(ALLOW_COMPLEX_OPERANDS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
                setAllowComplexOperandsOverloaded(ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
                setAutoUpdateQuery(AUTO_UPDATE_QUERY_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
                setAutoUpdateQueryOverloaded(AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
                setMultipleContexts(MULTIPLE_CONTEXTS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
                setMultipleContextsOverloaded(MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
                setMultipleSQLForContext(MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                setMultipleSQLForContextOverloaded(MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
                setMultipleSQLForMeasure(MULTIPLE_SQL_FOR_MEASURE_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
                setMultipleSQLForMeasureOverloaded(MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
                setValidCardinalities(VALID_CARDINALITIES_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
                setValidCardinalitiesOverloaded(VALID_CARDINALITIES_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
                setPreventCartesianProduct(PREVENT_CARTESIAN_PRODUCT_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                setPreventCartesianProductOverloaded(PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
                return allowSubQueries != ALLOW_SUB_QUERIES_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
                return allowSubQueriesOverloadeded != ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
                return allowOperators != ALLOW_OPERATORS_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
                return allowOperatorsOverloaded != ALLOW_OPERATORS_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
                return allowComplexOperands != ALLOW_COMPLEX_OPERANDS_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
                return allowComplexOperandsOverloaded != ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
                return autoUpdateQuery != AUTO_UPDATE_QUERY_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
                return autoUpdateQueryOverloaded != AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
                return multipleContexts != MULTIPLE_CONTEXTS_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
                return multipleContextsOverloaded != MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
                return multipleSQLForContext != MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                return multipleSQLForContextOverloaded != MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
                return multipleSQLForMeasure != MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
                return multipleSQLForMeasureOverloaded != MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
                return validCardinalities != VALID_CARDINALITIES_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
                return validCardinalitiesOverloaded != VALID_CARDINALITIES_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
                return preventCartesianProduct != PREVENT_CARTESIAN_PRODUCT_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                return preventCartesianProductOverloaded != PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (allowSubQueries: ");
        result.append(allowSubQueries);
        result.append(", allowSubQueriesOverloadeded: ");
        result.append(allowSubQueriesOverloadeded);
        result.append(", allowOperators: ");
        result.append(allowOperators);
        result.append(", allowOperatorsOverloaded: ");
        result.append(allowOperatorsOverloaded);
        result.append(", allowComplexOperands: ");
        result.append(allowComplexOperands);
        result.append(", allowComplexOperandsOverloaded: ");
        result.append(allowComplexOperandsOverloaded);
        result.append(", autoUpdateQuery: ");
        result.append(autoUpdateQuery);
        result.append(", autoUpdateQueryOverloaded: ");
        result.append(autoUpdateQueryOverloaded);
        result.append(", multipleContexts: ");
        result.append(multipleContexts);
        result.append(", multipleContextsOverloaded: ");
        result.append(multipleContextsOverloaded);
        result.append(", multipleSQLForContext: ");
        result.append(multipleSQLForContext);
        result.append(", multipleSQLForContextOverloaded: ");
        result.append(multipleSQLForContextOverloaded);
        result.append(", multipleSQLForMeasure: ");
        result.append(multipleSQLForMeasure);
        result.append(", multipleSQLForMeasureOverloaded: ");
        result.append(multipleSQLForMeasureOverloaded);
        result.append(", validCardinalities: ");
        result.append(validCardinalities);
        result.append(", validCardinalitiesOverloaded: ");
        result.append(validCardinalitiesOverloaded);
        result.append(", preventCartesianProduct: ");
        result.append(preventCartesianProduct);
        result.append(", preventCartesianProductOverloaded: ");
        result.append(preventCartesianProductOverloaded);
        result.append(')');
        return result.toString();
    }

} //SQLControlImpl
