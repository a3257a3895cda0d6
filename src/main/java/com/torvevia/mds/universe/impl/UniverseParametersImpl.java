package com.torvevia.mds.universe.impl;

import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import java.util.Collection;
import java.util.Map.Entry;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Universe Parameters</b></em>'.
 * @generated
 */
public class UniverseParametersImpl extends EObjectImpl implements UniverseParameters {
    /**
     * The default value of the '{@link #isAllowSubQueries() <em>AllowSubQueries</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_SUB_QUERIES_EDEFAULT = false;

    protected boolean allowSubQueries = ALLOW_SUB_QUERIES_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowOperators() <em>AllowOperators</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_OPERATORS_EDEFAULT = false;

    protected boolean allowOperators = ALLOW_OPERATORS_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowComplexOperands() <em>AllowComplexOperands</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_COMPLEX_OPERANDS_EDEFAULT = false;

    protected boolean allowComplexOperands = ALLOW_COMPLEX_OPERANDS_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowCombinedQueriesUnderSynchro() <em>AllowCombinedQueriesUnderSynchro</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT = false;

    protected boolean allowCombinedQueriesUnderSynchro = ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowQueryStripping() <em>AllowQueryStripping</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALLOW_QUERY_STRIPPING_EDEFAULT = false;

    protected boolean allowQueryStripping = ALLOW_QUERY_STRIPPING_EDEFAULT;

    /**
     * The default value of the '{@link #isAutoUpdateQuery() <em>AutoUpdateQuery</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean AUTO_UPDATE_QUERY_EDEFAULT = false;

    protected boolean autoUpdateQuery = AUTO_UPDATE_QUERY_EDEFAULT;

    /**
     * The default value of the '{@link #isForceSortedLov() <em>ForceSortedLov</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean FORCE_SORTED_LOV_EDEFAULT = false;

    protected boolean forceSortedLov = FORCE_SORTED_LOV_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxResultSetSize() <em>MaxResultSetSize</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long MAX_RESULT_SET_SIZE_EDEFAULT = 0L;

    protected long maxResultSetSize = MAX_RESULT_SET_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #isMaxResultSetSizeEnabled() <em>MaxResultSetSizeEnabled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT = false;

    protected boolean maxResultSetSizeEnabled = MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxExecutionTime() <em>MaxExecutionTime</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long MAX_EXECUTION_TIME_EDEFAULT = 0L;

    protected long maxExecutionTime = MAX_EXECUTION_TIME_EDEFAULT;

    /**
     * The default value of the '{@link #isMaxExecutionTimeEnabled() <em>MaxExecutionTimeEnabled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_EXECUTION_TIME_ENABLED_EDEFAULT = false;

    protected boolean maxExecutionTimeEnabled = MAX_EXECUTION_TIME_ENABLED_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxItemLength() <em>MaxItemLength</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long MAX_ITEM_LENGTH_EDEFAULT = 0L;

    protected long maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;

    /**
     * The default value of the '{@link #isMaxItemLengthEnabled() <em>MaxItemLengthEnabled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_ITEM_LENGTH_ENABLED_EDEFAULT = false;

    protected boolean maxItemLengthEnabled = MAX_ITEM_LENGTH_ENABLED_EDEFAULT;

    /**
     * The default value of the '{@link #getCostEstimate() <em>CostEstimate</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long COST_ESTIMATE_EDEFAULT = 0L;

    protected long costEstimate = COST_ESTIMATE_EDEFAULT;

    /**
     * The default value of the '{@link #isCostEstimateEnabled() <em>CostEstimateEnabled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COST_ESTIMATE_ENABLED_EDEFAULT = false;

    protected boolean costEstimateEnabled = COST_ESTIMATE_ENABLED_EDEFAULT;

    /**
     * The default value of the '{@link #isThoroughParse() <em>ThoroughParse</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean THOROUGH_PARSE_EDEFAULT = false;

    protected boolean thoroughParse = THOROUGH_PARSE_EDEFAULT;

    /**
     * The default value of the '{@link #isDisableArrayFetchSizeOptimization() <em>DisableArrayFetchSizeOptimization</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT = false;

    protected boolean disableArrayFetchSizeOptimization = DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleSQLForMeasure() <em>MultipleSQLForMeasure</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MULTIPLE_SQL_FOR_MEASURE_EDEFAULT = false;

    protected boolean multipleSQLForMeasure = MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;

    /**
     * The cached value of the '{@link #getParameters() <em>Parameters</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EMap<String, String> parameters;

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
     * The default value of the '{@link #getComments() <em>Comments</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String COMMENTS_EDEFAULT = null;

    protected String comments = COMMENTS_EDEFAULT;

    /**
     * The default value of the '{@link #isInteractiveViewing() <em>InteractiveViewing</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean INTERACTIVE_VIEWING_EDEFAULT = false;

    protected boolean interactiveViewing = INTERACTIVE_VIEWING_EDEFAULT;

    /**
     * The cached value of the '{@link #getCoreUniversesReferences() <em>CoreUniversesReferences</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<UniverseReference> coreUniversesReferences;

    /**
     * @generated
     */
    protected UniverseParametersImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return UniversePackage.Literals.UNIVERSE_PARAMETERS;
    }

    public boolean isAllowSubQueries() {
        return allowSubQueries;
    }

    public void setAllowSubQueries(boolean newAllowSubQueries) {
        boolean oldAllowSubQueries = allowSubQueries;
        allowSubQueries = newAllowSubQueries;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES, oldAllowSubQueries, allowSubQueries));
    }

    public boolean isAllowOperators() {
        return allowOperators;
    }

    public void setAllowOperators(boolean newAllowOperators) {
        boolean oldAllowOperators = allowOperators;
        allowOperators = newAllowOperators;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS, oldAllowOperators, allowOperators));
    }

    public boolean isAllowComplexOperands() {
        return allowComplexOperands;
    }

    public void setAllowComplexOperands(boolean newAllowComplexOperands) {
        boolean oldAllowComplexOperands = allowComplexOperands;
        allowComplexOperands = newAllowComplexOperands;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS, oldAllowComplexOperands, allowComplexOperands));
    }

    public boolean isAllowCombinedQueriesUnderSynchro() {
        return allowCombinedQueriesUnderSynchro;
    }

    public void setAllowCombinedQueriesUnderSynchro(boolean newAllowCombinedQueriesUnderSynchro) {
        boolean oldAllowCombinedQueriesUnderSynchro = allowCombinedQueriesUnderSynchro;
        allowCombinedQueriesUnderSynchro = newAllowCombinedQueriesUnderSynchro;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO, oldAllowCombinedQueriesUnderSynchro, allowCombinedQueriesUnderSynchro));
    }

    public boolean isAllowQueryStripping() {
        return allowQueryStripping;
    }

    public void setAllowQueryStripping(boolean newAllowQueryStripping) {
        boolean oldAllowQueryStripping = allowQueryStripping;
        allowQueryStripping = newAllowQueryStripping;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING, oldAllowQueryStripping, allowQueryStripping));
    }

    public boolean isAutoUpdateQuery() {
        return autoUpdateQuery;
    }

    public void setAutoUpdateQuery(boolean newAutoUpdateQuery) {
        boolean oldAutoUpdateQuery = autoUpdateQuery;
        autoUpdateQuery = newAutoUpdateQuery;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY, oldAutoUpdateQuery, autoUpdateQuery));
    }

    public boolean isForceSortedLov() {
        return forceSortedLov;
    }

    public void setForceSortedLov(boolean newForceSortedLov) {
        boolean oldForceSortedLov = forceSortedLov;
        forceSortedLov = newForceSortedLov;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV, oldForceSortedLov, forceSortedLov));
    }

    public long getMaxResultSetSize() {
        return maxResultSetSize;
    }

    public void setMaxResultSetSize(long newMaxResultSetSize) {
        long oldMaxResultSetSize = maxResultSetSize;
        maxResultSetSize = newMaxResultSetSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE, oldMaxResultSetSize, maxResultSetSize));
    }

    public boolean isMaxResultSetSizeEnabled() {
        return maxResultSetSizeEnabled;
    }

    public void setMaxResultSetSizeEnabled(boolean newMaxResultSetSizeEnabled) {
        boolean oldMaxResultSetSizeEnabled = maxResultSetSizeEnabled;
        maxResultSetSizeEnabled = newMaxResultSetSizeEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED, oldMaxResultSetSizeEnabled, maxResultSetSizeEnabled));
    }

    public long getMaxExecutionTime() {
        return maxExecutionTime;
    }

    public void setMaxExecutionTime(long newMaxExecutionTime) {
        long oldMaxExecutionTime = maxExecutionTime;
        maxExecutionTime = newMaxExecutionTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME, oldMaxExecutionTime, maxExecutionTime));
    }

    public boolean isMaxExecutionTimeEnabled() {
        return maxExecutionTimeEnabled;
    }

    public void setMaxExecutionTimeEnabled(boolean newMaxExecutionTimeEnabled) {
        boolean oldMaxExecutionTimeEnabled = maxExecutionTimeEnabled;
        maxExecutionTimeEnabled = newMaxExecutionTimeEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED, oldMaxExecutionTimeEnabled, maxExecutionTimeEnabled));
    }

    public long getMaxItemLength() {
        return maxItemLength;
    }

    public void setMaxItemLength(long newMaxItemLength) {
        long oldMaxItemLength = maxItemLength;
        maxItemLength = newMaxItemLength;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH, oldMaxItemLength, maxItemLength));
    }

    public boolean isMaxItemLengthEnabled() {
        return maxItemLengthEnabled;
    }

    public void setMaxItemLengthEnabled(boolean newMaxItemLengthEnabled) {
        boolean oldMaxItemLengthEnabled = maxItemLengthEnabled;
        maxItemLengthEnabled = newMaxItemLengthEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED, oldMaxItemLengthEnabled, maxItemLengthEnabled));
    }

    public long getCostEstimate() {
        return costEstimate;
    }

    public void setCostEstimate(long newCostEstimate) {
        long oldCostEstimate = costEstimate;
        costEstimate = newCostEstimate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE, oldCostEstimate, costEstimate));
    }

    public boolean isCostEstimateEnabled() {
        return costEstimateEnabled;
    }

    public void setCostEstimateEnabled(boolean newCostEstimateEnabled) {
        boolean oldCostEstimateEnabled = costEstimateEnabled;
        costEstimateEnabled = newCostEstimateEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED, oldCostEstimateEnabled, costEstimateEnabled));
    }

    public boolean isThoroughParse() {
        return thoroughParse;
    }

    public void setThoroughParse(boolean newThoroughParse) {
        boolean oldThoroughParse = thoroughParse;
        thoroughParse = newThoroughParse;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE, oldThoroughParse, thoroughParse));
    }

    public boolean isDisableArrayFetchSizeOptimization() {
        return disableArrayFetchSizeOptimization;
    }

    public void setDisableArrayFetchSizeOptimization(boolean newDisableArrayFetchSizeOptimization) {
        boolean oldDisableArrayFetchSizeOptimization = disableArrayFetchSizeOptimization;
        disableArrayFetchSizeOptimization = newDisableArrayFetchSizeOptimization;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION, oldDisableArrayFetchSizeOptimization, disableArrayFetchSizeOptimization));
    }

    public boolean isMultipleSQLForMeasure() {
        return multipleSQLForMeasure;
    }

    public void setMultipleSQLForMeasure(boolean newMultipleSQLForMeasure) {
        boolean oldMultipleSQLForMeasure = multipleSQLForMeasure;
        multipleSQLForMeasure = newMultipleSQLForMeasure;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE, oldMultipleSQLForMeasure, multipleSQLForMeasure));
    }

    public EMap<String, String> getParameters() {
        if (parameters == null) {
            parameters = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 18);
        }
        return parameters;
    }

    public boolean isPreventCartesianProduct() {
        return preventCartesianProduct;
    }

    public void setPreventCartesianProduct(boolean newPreventCartesianProduct) {
        boolean oldPreventCartesianProduct = preventCartesianProduct;
        preventCartesianProduct = newPreventCartesianProduct;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT, oldPreventCartesianProduct, preventCartesianProduct));
    }

    public boolean isPreventCartesianProductOverloaded() {
        return preventCartesianProductOverloaded;
    }

    public void setPreventCartesianProductOverloaded(boolean newPreventCartesianProductOverloaded) {
        boolean oldPreventCartesianProductOverloaded = preventCartesianProductOverloaded;
        preventCartesianProductOverloaded = newPreventCartesianProductOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED, oldPreventCartesianProductOverloaded, preventCartesianProductOverloaded));
    }

    public boolean isMultipleSQLForContext() {
        return multipleSQLForContext;
    }

    public void setMultipleSQLForContext(boolean newMultipleSQLForContext) {
        boolean oldMultipleSQLForContext = multipleSQLForContext;
        multipleSQLForContext = newMultipleSQLForContext;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT, oldMultipleSQLForContext, multipleSQLForContext));
    }

    public boolean isMultipleSQLForContextOverloaded() {
        return multipleSQLForContextOverloaded;
    }

    public void setMultipleSQLForContextOverloaded(boolean newMultipleSQLForContextOverloaded) {
        boolean oldMultipleSQLForContextOverloaded = multipleSQLForContextOverloaded;
        multipleSQLForContextOverloaded = newMultipleSQLForContextOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED, oldMultipleSQLForContextOverloaded, multipleSQLForContextOverloaded));
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String newComments) {
        String oldComments = comments;
        comments = newComments;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__COMMENTS, oldComments, comments));
    }

    public boolean isInteractiveViewing() {
        return interactiveViewing;
    }

    public void setInteractiveViewing(boolean newInteractiveViewing) {
        boolean oldInteractiveViewing = interactiveViewing;
        interactiveViewing = newInteractiveViewing;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__INTERACTIVE_VIEWING, oldInteractiveViewing, interactiveViewing));
    }

    public EList<UniverseReference> getCoreUniversesReferences() {
        if (coreUniversesReferences == null) {
            coreUniversesReferences = new EObjectContainmentEList<UniverseReference>(UniverseReference.class, this, 25);
        }
        return coreUniversesReferences;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
                return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
            case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
                return ((InternalEList<?>)getCoreUniversesReferences()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES:
                return isAllowSubQueries();
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS:
                return isAllowOperators();
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS:
                return isAllowComplexOperands();
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO:
                return isAllowCombinedQueriesUnderSynchro();
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING:
                return isAllowQueryStripping();
            case UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY:
                return isAutoUpdateQuery();
            case UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV:
                return isForceSortedLov();
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE:
                return getMaxResultSetSize();
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED:
                return isMaxResultSetSizeEnabled();
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME:
                return getMaxExecutionTime();
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED:
                return isMaxExecutionTimeEnabled();
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH:
                return getMaxItemLength();
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED:
                return isMaxItemLengthEnabled();
            case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE:
                return getCostEstimate();
            case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED:
                return isCostEstimateEnabled();
            case UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE:
                return isThoroughParse();
            case UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION:
                return isDisableArrayFetchSizeOptimization();
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE:
                return isMultipleSQLForMeasure();
            case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
                if (coreType) return getParameters();
                else return getParameters().map();
            case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT:
                return isPreventCartesianProduct();
            case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                return isPreventCartesianProductOverloaded();
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT:
                return isMultipleSQLForContext();
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                return isMultipleSQLForContextOverloaded();
            case UniversePackage.UNIVERSE_PARAMETERS__COMMENTS:
                return getComments();
            case UniversePackage.UNIVERSE_PARAMETERS__INTERACTIVE_VIEWING:
                return isInteractiveViewing();
            case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
                return getCoreUniversesReferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES:
                setAllowSubQueries((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS:
                setAllowOperators((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS:
                setAllowComplexOperands((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO:
                setAllowCombinedQueriesUnderSynchro((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING:
                setAllowQueryStripping((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY:
                setAutoUpdateQuery((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV:
                setForceSortedLov((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE:
                setMaxResultSetSize((Long)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED:
                setMaxResultSetSizeEnabled((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME:
                setMaxExecutionTime((Long)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED:
                setMaxExecutionTimeEnabled((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH:
                setMaxItemLength((Long)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED:
                setMaxItemLengthEnabled((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE:
                setCostEstimate((Long)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED:
                setCostEstimateEnabled((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE:
                setThoroughParse((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION:
                setDisableArrayFetchSizeOptimization((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE:
                setMultipleSQLForMeasure((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
                ((EStructuralFeature.Setting)getParameters()).set(newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT:
                setPreventCartesianProduct((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                setPreventCartesianProductOverloaded((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT:
                setMultipleSQLForContext((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                setMultipleSQLForContextOverloaded((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__COMMENTS:
                setComments((String)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__INTERACTIVE_VIEWING:
                setInteractiveViewing((Boolean)newValue);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
                getCoreUniversesReferences().clear();
                getCoreUniversesReferences().addAll((Collection<? extends UniverseReference>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES:
                setAllowSubQueries(ALLOW_SUB_QUERIES_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS:
                setAllowOperators(ALLOW_OPERATORS_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS:
                setAllowComplexOperands(ALLOW_COMPLEX_OPERANDS_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO:
                setAllowCombinedQueriesUnderSynchro(ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING:
                setAllowQueryStripping(ALLOW_QUERY_STRIPPING_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY:
                setAutoUpdateQuery(AUTO_UPDATE_QUERY_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV:
                setForceSortedLov(FORCE_SORTED_LOV_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE:
                setMaxResultSetSize(MAX_RESULT_SET_SIZE_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED:
                setMaxResultSetSizeEnabled(MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME:
                setMaxExecutionTime(MAX_EXECUTION_TIME_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED:
                setMaxExecutionTimeEnabled(MAX_EXECUTION_TIME_ENABLED_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH:
                setMaxItemLength(MAX_ITEM_LENGTH_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED:
                setMaxItemLengthEnabled(MAX_ITEM_LENGTH_ENABLED_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE:
                setCostEstimate(COST_ESTIMATE_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED:
                setCostEstimateEnabled(COST_ESTIMATE_ENABLED_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE:
                setThoroughParse(THOROUGH_PARSE_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION:
                setDisableArrayFetchSizeOptimization(DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE:
                setMultipleSQLForMeasure(MULTIPLE_SQL_FOR_MEASURE_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
                getParameters().clear();
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT:
                setPreventCartesianProduct(PREVENT_CARTESIAN_PRODUCT_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                setPreventCartesianProductOverloaded(PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT:
                setMultipleSQLForContext(MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                setMultipleSQLForContextOverloaded(MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__COMMENTS:
                setComments(COMMENTS_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__INTERACTIVE_VIEWING:
                setInteractiveViewing(INTERACTIVE_VIEWING_EDEFAULT);
                return;
            case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
                getCoreUniversesReferences().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES:
                return allowSubQueries != ALLOW_SUB_QUERIES_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS:
                return allowOperators != ALLOW_OPERATORS_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS:
                return allowComplexOperands != ALLOW_COMPLEX_OPERANDS_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO:
                return allowCombinedQueriesUnderSynchro != ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING:
                return allowQueryStripping != ALLOW_QUERY_STRIPPING_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY:
                return autoUpdateQuery != AUTO_UPDATE_QUERY_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV:
                return forceSortedLov != FORCE_SORTED_LOV_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE:
                return maxResultSetSize != MAX_RESULT_SET_SIZE_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED:
                return maxResultSetSizeEnabled != MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME:
                return maxExecutionTime != MAX_EXECUTION_TIME_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED:
                return maxExecutionTimeEnabled != MAX_EXECUTION_TIME_ENABLED_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH:
                return maxItemLength != MAX_ITEM_LENGTH_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED:
                return maxItemLengthEnabled != MAX_ITEM_LENGTH_ENABLED_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE:
                return costEstimate != COST_ESTIMATE_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED:
                return costEstimateEnabled != COST_ESTIMATE_ENABLED_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE:
                return thoroughParse != THOROUGH_PARSE_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION:
                return disableArrayFetchSizeOptimization != DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE:
                return multipleSQLForMeasure != MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
                return parameters != null && !parameters.isEmpty();
            case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT:
                return preventCartesianProduct != PREVENT_CARTESIAN_PRODUCT_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                return preventCartesianProductOverloaded != PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT:
                return multipleSQLForContext != MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                return multipleSQLForContextOverloaded != MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__COMMENTS:
                return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
            case UniversePackage.UNIVERSE_PARAMETERS__INTERACTIVE_VIEWING:
                return interactiveViewing != INTERACTIVE_VIEWING_EDEFAULT;
            case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
                return coreUniversesReferences != null && !coreUniversesReferences.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (allowSubQueries: ");
        result.append(allowSubQueries);
        result.append(", allowOperators: ");
        result.append(allowOperators);
        result.append(", allowComplexOperands: ");
        result.append(allowComplexOperands);
        result.append(", allowCombinedQueriesUnderSynchro: ");
        result.append(allowCombinedQueriesUnderSynchro);
        result.append(", allowQueryStripping: ");
        result.append(allowQueryStripping);
        result.append(", autoUpdateQuery: ");
        result.append(autoUpdateQuery);
        result.append(", forceSortedLov: ");
        result.append(forceSortedLov);
        result.append(", maxResultSetSize: ");
        result.append(maxResultSetSize);
        result.append(", maxResultSetSizeEnabled: ");
        result.append(maxResultSetSizeEnabled);
        result.append(", maxExecutionTime: ");
        result.append(maxExecutionTime);
        result.append(", maxExecutionTimeEnabled: ");
        result.append(maxExecutionTimeEnabled);
        result.append(", maxItemLength: ");
        result.append(maxItemLength);
        result.append(", maxItemLengthEnabled: ");
        result.append(maxItemLengthEnabled);
        result.append(", costEstimate: ");
        result.append(costEstimate);
        result.append(", costEstimateEnabled: ");
        result.append(costEstimateEnabled);
        result.append(", thoroughParse: ");
        result.append(thoroughParse);
        result.append(", disableArrayFetchSizeOptimization: ");
        result.append(disableArrayFetchSizeOptimization);
        result.append(", multipleSQLForMeasure: ");
        result.append(multipleSQLForMeasure);
        result.append(", preventCartesianProduct: ");
        result.append(preventCartesianProduct);
        result.append(", preventCartesianProductOverloaded: ");
        result.append(preventCartesianProductOverloaded);
        result.append(", multipleSQLForContext: ");
        result.append(multipleSQLForContext);
        result.append(", multipleSQLForContextOverloaded: ");
        result.append(multipleSQLForContextOverloaded);
        result.append(", comments: ");
        result.append(comments);
        result.append(", interactiveViewing: ");
        result.append(interactiveViewing);
        result.append(')');
        return result.toString();
    }

} //UniverseParametersImpl
