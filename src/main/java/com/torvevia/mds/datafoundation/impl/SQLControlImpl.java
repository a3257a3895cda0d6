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
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAllowSubQueries, allowSubQueries));
    }

    public boolean isAllowSubQueriesOverloadeded() {
        return allowSubQueriesOverloadeded;
    }

    public void setAllowSubQueriesOverloadeded(boolean newAllowSubQueriesOverloadeded) {
        boolean oldAllowSubQueriesOverloadeded = allowSubQueriesOverloadeded;
        allowSubQueriesOverloadeded = newAllowSubQueriesOverloadeded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAllowSubQueriesOverloadeded, allowSubQueriesOverloadeded));
    }

    public boolean isAllowOperators() {
        return allowOperators;
    }

    public void setAllowOperators(boolean newAllowOperators) {
        boolean oldAllowOperators = allowOperators;
        allowOperators = newAllowOperators;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAllowOperators, allowOperators));
    }

    public boolean isAllowOperatorsOverloaded() {
        return allowOperatorsOverloaded;
    }

    public void setAllowOperatorsOverloaded(boolean newAllowOperatorsOverloaded) {
        boolean oldAllowOperatorsOverloaded = allowOperatorsOverloaded;
        allowOperatorsOverloaded = newAllowOperatorsOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAllowOperatorsOverloaded, allowOperatorsOverloaded));
    }

    public boolean isAllowComplexOperands() {
        return allowComplexOperands;
    }

    public void setAllowComplexOperands(boolean newAllowComplexOperands) {
        boolean oldAllowComplexOperands = allowComplexOperands;
        allowComplexOperands = newAllowComplexOperands;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAllowComplexOperands, allowComplexOperands));
    }

    public boolean isAllowComplexOperandsOverloaded() {
        return allowComplexOperandsOverloaded;
    }

    public void setAllowComplexOperandsOverloaded(boolean newAllowComplexOperandsOverloaded) {
        boolean oldAllowComplexOperandsOverloaded = allowComplexOperandsOverloaded;
        allowComplexOperandsOverloaded = newAllowComplexOperandsOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAllowComplexOperandsOverloaded, allowComplexOperandsOverloaded));
    }

    public boolean isAutoUpdateQuery() {
        return autoUpdateQuery;
    }

    public void setAutoUpdateQuery(boolean newAutoUpdateQuery) {
        boolean oldAutoUpdateQuery = autoUpdateQuery;
        autoUpdateQuery = newAutoUpdateQuery;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAutoUpdateQuery, autoUpdateQuery));
    }

    public boolean isAutoUpdateQueryOverloaded() {
        return autoUpdateQueryOverloaded;
    }

    public void setAutoUpdateQueryOverloaded(boolean newAutoUpdateQueryOverloaded) {
        boolean oldAutoUpdateQueryOverloaded = autoUpdateQueryOverloaded;
        autoUpdateQueryOverloaded = newAutoUpdateQueryOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAutoUpdateQueryOverloaded, autoUpdateQueryOverloaded));
    }

    public boolean isMultipleContexts() {
        return multipleContexts;
    }

    public void setMultipleContexts(boolean newMultipleContexts) {
        boolean oldMultipleContexts = multipleContexts;
        multipleContexts = newMultipleContexts;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMultipleContexts, multipleContexts));
    }

    public boolean isMultipleContextsOverloaded() {
        return multipleContextsOverloaded;
    }

    public void setMultipleContextsOverloaded(boolean newMultipleContextsOverloaded) {
        boolean oldMultipleContextsOverloaded = multipleContextsOverloaded;
        multipleContextsOverloaded = newMultipleContextsOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMultipleContextsOverloaded, multipleContextsOverloaded));
    }

    public boolean isMultipleSQLForContext() {
        return multipleSQLForContext;
    }

    public void setMultipleSQLForContext(boolean newMultipleSQLForContext) {
        boolean oldMultipleSQLForContext = multipleSQLForContext;
        multipleSQLForContext = newMultipleSQLForContext;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMultipleSQLForContext, multipleSQLForContext));
    }

    public boolean isMultipleSQLForContextOverloaded() {
        return multipleSQLForContextOverloaded;
    }

    public void setMultipleSQLForContextOverloaded(boolean newMultipleSQLForContextOverloaded) {
        boolean oldMultipleSQLForContextOverloaded = multipleSQLForContextOverloaded;
        multipleSQLForContextOverloaded = newMultipleSQLForContextOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldMultipleSQLForContextOverloaded, multipleSQLForContextOverloaded));
    }

    public boolean isMultipleSQLForMeasure() {
        return multipleSQLForMeasure;
    }

    public void setMultipleSQLForMeasure(boolean newMultipleSQLForMeasure) {
        boolean oldMultipleSQLForMeasure = multipleSQLForMeasure;
        multipleSQLForMeasure = newMultipleSQLForMeasure;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMultipleSQLForMeasure, multipleSQLForMeasure));
    }

    public boolean isMultipleSQLForMeasureOverloaded() {
        return multipleSQLForMeasureOverloaded;
    }

    public void setMultipleSQLForMeasureOverloaded(boolean newMultipleSQLForMeasureOverloaded) {
        boolean oldMultipleSQLForMeasureOverloaded = multipleSQLForMeasureOverloaded;
        multipleSQLForMeasureOverloaded = newMultipleSQLForMeasureOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldMultipleSQLForMeasureOverloaded, multipleSQLForMeasureOverloaded));
    }

    public boolean isValidCardinalities() {
        return validCardinalities;
    }

    public void setValidCardinalities(boolean newValidCardinalities) {
        boolean oldValidCardinalities = validCardinalities;
        validCardinalities = newValidCardinalities;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldValidCardinalities, validCardinalities));
    }

    public boolean isValidCardinalitiesOverloaded() {
        return validCardinalitiesOverloaded;
    }

    public void setValidCardinalitiesOverloaded(boolean newValidCardinalitiesOverloaded) {
        boolean oldValidCardinalitiesOverloaded = validCardinalitiesOverloaded;
        validCardinalitiesOverloaded = newValidCardinalitiesOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldValidCardinalitiesOverloaded, validCardinalitiesOverloaded));
    }

    public boolean isPreventCartesianProduct() {
        return preventCartesianProduct;
    }

    public void setPreventCartesianProduct(boolean newPreventCartesianProduct) {
        boolean oldPreventCartesianProduct = preventCartesianProduct;
        preventCartesianProduct = newPreventCartesianProduct;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldPreventCartesianProduct, preventCartesianProduct));
    }

    public boolean isPreventCartesianProductOverloaded() {
        return preventCartesianProductOverloaded;
    }

    public void setPreventCartesianProductOverloaded(boolean newPreventCartesianProductOverloaded) {
        boolean oldPreventCartesianProductOverloaded = preventCartesianProductOverloaded;
        preventCartesianProductOverloaded = newPreventCartesianProductOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldPreventCartesianProductOverloaded, preventCartesianProductOverloaded));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return isAllowSubQueries();
            case 1:
                return isAllowSubQueriesOverloadeded();
            case 2:
                return isAllowOperators();
            case 3:
                return isAllowOperatorsOverloaded();
            case 4:
                return isAllowComplexOperands();
            case 5:
                return isAllowComplexOperandsOverloaded();
            case 6:
                return isAutoUpdateQuery();
            case 7:
                return isAutoUpdateQueryOverloaded();
            case 8:
                return isMultipleContexts();
            case 9:
                return isMultipleContextsOverloaded();
            case 10:
                return isMultipleSQLForContext();
            case 11:
                return isMultipleSQLForContextOverloaded();
            case 12:
                return isMultipleSQLForMeasure();
            case 13:
                return isMultipleSQLForMeasureOverloaded();
            case 14:
                return isValidCardinalities();
            case 15:
                return isValidCardinalitiesOverloaded();
            case 16:
                return isPreventCartesianProduct();
            case 17:
                return isPreventCartesianProductOverloaded();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setAllowSubQueries((Boolean)newValue);
                return;
            case 1:
                setAllowSubQueriesOverloadeded((Boolean)newValue);
                return;
            case 2:
                setAllowOperators((Boolean)newValue);
                return;
            case 3:
                setAllowOperatorsOverloaded((Boolean)newValue);
                return;
            case 4:
                setAllowComplexOperands((Boolean)newValue);
                return;
            case 5:
                setAllowComplexOperandsOverloaded((Boolean)newValue);
                return;
            case 6:
                setAutoUpdateQuery((Boolean)newValue);
                return;
            case 7:
                setAutoUpdateQueryOverloaded((Boolean)newValue);
                return;
            case 8:
                setMultipleContexts((Boolean)newValue);
                return;
            case 9:
                setMultipleContextsOverloaded((Boolean)newValue);
                return;
            case 10:
                setMultipleSQLForContext((Boolean)newValue);
                return;
            case 11:
                setMultipleSQLForContextOverloaded((Boolean)newValue);
                return;
            case 12:
                setMultipleSQLForMeasure((Boolean)newValue);
                return;
            case 13:
                setMultipleSQLForMeasureOverloaded((Boolean)newValue);
                return;
            case 14:
                setValidCardinalities((Boolean)newValue);
                return;
            case 15:
                setValidCardinalitiesOverloaded((Boolean)newValue);
                return;
            case 16:
                setPreventCartesianProduct((Boolean)newValue);
                return;
            case 17:
                setPreventCartesianProductOverloaded((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setAllowSubQueries(ALLOW_SUB_QUERIES_EDEFAULT);
                return;
            case 1:
                setAllowSubQueriesOverloadeded(ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT);
                return;
            case 2:
                setAllowOperators(ALLOW_OPERATORS_EDEFAULT);
                return;
            case 3:
                setAllowOperatorsOverloaded(ALLOW_OPERATORS_OVERLOADED_EDEFAULT);
                return;
            case 4:
                setAllowComplexOperands(ALLOW_COMPLEX_OPERANDS_EDEFAULT);
                return;
            case 5:
                setAllowComplexOperandsOverloaded(ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT);
                return;
            case 6:
                setAutoUpdateQuery(AUTO_UPDATE_QUERY_EDEFAULT);
                return;
            case 7:
                setAutoUpdateQueryOverloaded(AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT);
                return;
            case 8:
                setMultipleContexts(MULTIPLE_CONTEXTS_EDEFAULT);
                return;
            case 9:
                setMultipleContextsOverloaded(MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT);
                return;
            case 10:
                setMultipleSQLForContext(MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT);
                return;
            case 11:
                setMultipleSQLForContextOverloaded(MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT);
                return;
            case 12:
                setMultipleSQLForMeasure(MULTIPLE_SQL_FOR_MEASURE_EDEFAULT);
                return;
            case 13:
                setMultipleSQLForMeasureOverloaded(MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT);
                return;
            case 14:
                setValidCardinalities(VALID_CARDINALITIES_EDEFAULT);
                return;
            case 15:
                setValidCardinalitiesOverloaded(VALID_CARDINALITIES_OVERLOADED_EDEFAULT);
                return;
            case 16:
                setPreventCartesianProduct(PREVENT_CARTESIAN_PRODUCT_EDEFAULT);
                return;
            case 17:
                setPreventCartesianProductOverloaded(PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return allowSubQueries != ALLOW_SUB_QUERIES_EDEFAULT;
            case 1:
                return allowSubQueriesOverloadeded != ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT;
            case 2:
                return allowOperators != ALLOW_OPERATORS_EDEFAULT;
            case 3:
                return allowOperatorsOverloaded != ALLOW_OPERATORS_OVERLOADED_EDEFAULT;
            case 4:
                return allowComplexOperands != ALLOW_COMPLEX_OPERANDS_EDEFAULT;
            case 5:
                return allowComplexOperandsOverloaded != ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT;
            case 6:
                return autoUpdateQuery != AUTO_UPDATE_QUERY_EDEFAULT;
            case 7:
                return autoUpdateQueryOverloaded != AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT;
            case 8:
                return multipleContexts != MULTIPLE_CONTEXTS_EDEFAULT;
            case 9:
                return multipleContextsOverloaded != MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT;
            case 10:
                return multipleSQLForContext != MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;
            case 11:
                return multipleSQLForContextOverloaded != MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;
            case 12:
                return multipleSQLForMeasure != MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;
            case 13:
                return multipleSQLForMeasureOverloaded != MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT;
            case 14:
                return validCardinalities != VALID_CARDINALITIES_EDEFAULT;
            case 15:
                return validCardinalitiesOverloaded != VALID_CARDINALITIES_OVERLOADED_EDEFAULT;
            case 16:
                return preventCartesianProduct != PREVENT_CARTESIAN_PRODUCT_EDEFAULT;
            case 17:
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
