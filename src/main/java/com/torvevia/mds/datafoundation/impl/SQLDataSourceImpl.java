package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataSource;
import java.util.Map.Entry;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SQL Data Source</b></em>'.
 * @generated
 */
public class SQLDataSourceImpl extends DataSourceImpl implements SQLDataSource {
    /**
     * The default value of the '{@link #isAnsi92JoinSyntax() <em>Ansi92JoinSyntax</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ANSI92_JOIN_SYNTAX_EDEFAULT = false;

    protected boolean ansi92JoinSyntax = ANSI92_JOIN_SYNTAX_EDEFAULT;

    /**
     * The default value of the '{@link #isAlwaysCaseSensitive() <em>AlwaysCaseSensitive</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALWAYS_CASE_SENSITIVE_EDEFAULT = false;

    protected boolean alwaysCaseSensitive = ALWAYS_CASE_SENSITIVE_EDEFAULT;

    /**
     * The default value of the '{@link #isAlwaysQuoteName() <em>AlwaysQuoteName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ALWAYS_QUOTE_NAME_EDEFAULT = false;

    protected boolean alwaysQuoteName = ALWAYS_QUOTE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #isBlobComparison() <em>BlobComparison</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean BLOB_COMPARISON_EDEFAULT = false;

    protected boolean blobComparison = BLOB_COMPARISON_EDEFAULT;

    /**
     * The default value of the '{@link #isBoundaryWeightTable() <em>BoundaryWeightTable</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean BOUNDARY_WEIGHT_TABLE_EDEFAULT = false;

    protected boolean boundaryWeightTable = BOUNDARY_WEIGHT_TABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isColumnsSort() <em>ColumnsSort</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COLUMNS_SORT_EDEFAULT = false;

    protected boolean columnsSort = COLUMNS_SORT_EDEFAULT;

    /**
     * The default value of the '{@link #isCombinedWithSynchro() <em>CombinedWithSynchro</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COMBINED_WITH_SYNCHRO_EDEFAULT = false;

    protected boolean combinedWithSynchro = COMBINED_WITH_SYNCHRO_EDEFAULT;

    /**
     * The default value of the '{@link #isCorrectAggregatedConfitionsIfDrill() <em>CorrectAggregatedConfitionsIfDrill</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT = false;

    protected boolean correctAggregatedConfitionsIfDrill = CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT;

    /**
     * The default value of the '{@link #isCombinedWithoutParenthesis() <em>CombinedWithoutParenthesis</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COMBINED_WITHOUT_PARENTHESIS_EDEFAULT = false;

    protected boolean combinedWithoutParenthesis = COMBINED_WITHOUT_PARENTHESIS_EDEFAULT;

    /**
     * The default value of the '{@link #isComplexOperators() <em>ComplexOperators</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COMPLEX_OPERATORS_EDEFAULT = false;

    protected boolean complexOperators = COMPLEX_OPERATORS_EDEFAULT;

    /**
     * The default value of the '{@link #isCumulativeObjectWhere() <em>CumulativeObjectWhere</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean CUMULATIVE_OBJECT_WHERE_EDEFAULT = false;

    protected boolean cumulativeObjectWhere = CUMULATIVE_OBJECT_WHERE_EDEFAULT;

    /**
     * The default value of the '{@link #isDecimalComma() <em>DecimalComma</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean DECIMAL_COMMA_EDEFAULT = false;

    protected boolean decimalComma = DECIMAL_COMMA_EDEFAULT;

    /**
     * The default value of the '{@link #isDistinctValues() <em>DistinctValues</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean DISTINCT_VALUES_EDEFAULT = false;

    protected boolean distinctValues = DISTINCT_VALUES_EDEFAULT;

    /**
     * The default value of the '{@link #getEndSQL() <em>EndSQL</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String END_SQL_EDEFAULT = null;

    protected String endSQL = END_SQL_EDEFAULT;

    /**
     * The default value of the '{@link #isEvalWithoutParenthesis() <em>EvalWithoutParenthesis</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean EVAL_WITHOUT_PARENTHESIS_EDEFAULT = false;

    protected boolean evalWithoutParenthesis = EVAL_WITHOUT_PARENTHESIS_EDEFAULT;

    /**
     * The default value of the '{@link #isFilterInFrom() <em>FilterInFrom</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean FILTER_IN_FROM_EDEFAULT = false;

    protected boolean filterInFrom = FILTER_IN_FROM_EDEFAULT;

    /**
     * The default value of the '{@link #isGlobalShortcuts() <em>GlobalShortcuts</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean GLOBAL_SHORTCUTS_EDEFAULT = false;

    protected boolean globalShortcuts = GLOBAL_SHORTCUTS_EDEFAULT;

    /**
     * The default value of the '{@link #isGroupByForDistinct() <em>GroupByForDistinct</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean GROUP_BY_FOR_DISTINCT_EDEFAULT = false;

    protected boolean groupByForDistinct = GROUP_BY_FOR_DISTINCT_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxInListValues() <em>MaxInListValues</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int MAX_IN_LIST_VALUES_EDEFAULT = 0;

    protected int maxInListValues = MAX_IN_LIST_VALUES_EDEFAULT;

    /**
     * The default value of the '{@link #isJoinBySQL() <em>JoinBySQL</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean JOIN_BY_SQL_EDEFAULT = false;

    protected boolean joinBySQL = JOIN_BY_SQL_EDEFAULT;

    /**
     * The default value of the '{@link #isReplaceCommaByConcat() <em>ReplaceCommaByConcat</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean REPLACE_COMMA_BY_CONCAT_EDEFAULT = false;

    protected boolean replaceCommaByConcat = REPLACE_COMMA_BY_CONCAT_EDEFAULT;

    /**
     * The default value of the '{@link #isUnicodeStrings() <em>UnicodeStrings</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean UNICODE_STRINGS_EDEFAULT = false;

    protected boolean unicodeStrings = UNICODE_STRINGS_EDEFAULT;

    /**
     * The cached value of the '{@link #getParameters() <em>Parameters</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EMap<String, String> parameters;

    /**
     * The default value of the '{@link #isKeyForDistinctValues() <em>KeyForDistinctValues</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean KEY_FOR_DISTINCT_VALUES_EDEFAULT = false;

    protected boolean keyForDistinctValues = KEY_FOR_DISTINCT_VALUES_EDEFAULT;

    /**
     * The default value of the '{@link #getBeginSQL() <em>BeginSQL</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String BEGIN_SQL_EDEFAULT = null;

    protected String beginSQL = BEGIN_SQL_EDEFAULT;

    /**
     * @generated
     */
    protected SQLDataSourceImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.SQL_DATA_SOURCE;
    }

    public DataFoundation getDataFoundation() {
        if (eContainerFeatureID() != 2) return null;
        return (DataFoundation)eInternalContainer();
    }

    public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION, msgs);
        return msgs;
    }

    public void setDataFoundation(DataFoundation newDataFoundation) {
        if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 2 && newDataFoundation != null)) {
            if (EcoreUtil.isAncestor(this, newDataFoundation))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newDataFoundation != null)
                msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, 6, DataFoundation.class, msgs);
            msgs = basicSetDataFoundation(newDataFoundation, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
    }

    public boolean isAnsi92JoinSyntax() {
        return ansi92JoinSyntax;
    }

    public void setAnsi92JoinSyntax(boolean newAnsi92JoinSyntax) {
        boolean oldAnsi92JoinSyntax = ansi92JoinSyntax;
        ansi92JoinSyntax = newAnsi92JoinSyntax;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX, oldAnsi92JoinSyntax, ansi92JoinSyntax));
    }

    public boolean isAlwaysCaseSensitive() {
        return alwaysCaseSensitive;
    }

    public void setAlwaysCaseSensitive(boolean newAlwaysCaseSensitive) {
        boolean oldAlwaysCaseSensitive = alwaysCaseSensitive;
        alwaysCaseSensitive = newAlwaysCaseSensitive;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE, oldAlwaysCaseSensitive, alwaysCaseSensitive));
    }

    public boolean isAlwaysQuoteName() {
        return alwaysQuoteName;
    }

    public void setAlwaysQuoteName(boolean newAlwaysQuoteName) {
        boolean oldAlwaysQuoteName = alwaysQuoteName;
        alwaysQuoteName = newAlwaysQuoteName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME, oldAlwaysQuoteName, alwaysQuoteName));
    }

    public boolean isBlobComparison() {
        return blobComparison;
    }

    public void setBlobComparison(boolean newBlobComparison) {
        boolean oldBlobComparison = blobComparison;
        blobComparison = newBlobComparison;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON, oldBlobComparison, blobComparison));
    }

    public boolean isBoundaryWeightTable() {
        return boundaryWeightTable;
    }

    public void setBoundaryWeightTable(boolean newBoundaryWeightTable) {
        boolean oldBoundaryWeightTable = boundaryWeightTable;
        boundaryWeightTable = newBoundaryWeightTable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE, oldBoundaryWeightTable, boundaryWeightTable));
    }

    public boolean isColumnsSort() {
        return columnsSort;
    }

    public void setColumnsSort(boolean newColumnsSort) {
        boolean oldColumnsSort = columnsSort;
        columnsSort = newColumnsSort;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT, oldColumnsSort, columnsSort));
    }

    public boolean isCombinedWithSynchro() {
        return combinedWithSynchro;
    }

    public void setCombinedWithSynchro(boolean newCombinedWithSynchro) {
        boolean oldCombinedWithSynchro = combinedWithSynchro;
        combinedWithSynchro = newCombinedWithSynchro;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO, oldCombinedWithSynchro, combinedWithSynchro));
    }

    public boolean isCorrectAggregatedConfitionsIfDrill() {
        return correctAggregatedConfitionsIfDrill;
    }

    public void setCorrectAggregatedConfitionsIfDrill(boolean newCorrectAggregatedConfitionsIfDrill) {
        boolean oldCorrectAggregatedConfitionsIfDrill = correctAggregatedConfitionsIfDrill;
        correctAggregatedConfitionsIfDrill = newCorrectAggregatedConfitionsIfDrill;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL, oldCorrectAggregatedConfitionsIfDrill, correctAggregatedConfitionsIfDrill));
    }

    public boolean isCombinedWithoutParenthesis() {
        return combinedWithoutParenthesis;
    }

    public void setCombinedWithoutParenthesis(boolean newCombinedWithoutParenthesis) {
        boolean oldCombinedWithoutParenthesis = combinedWithoutParenthesis;
        combinedWithoutParenthesis = newCombinedWithoutParenthesis;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS, oldCombinedWithoutParenthesis, combinedWithoutParenthesis));
    }

    public boolean isComplexOperators() {
        return complexOperators;
    }

    public void setComplexOperators(boolean newComplexOperators) {
        boolean oldComplexOperators = complexOperators;
        complexOperators = newComplexOperators;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS, oldComplexOperators, complexOperators));
    }

    public boolean isCumulativeObjectWhere() {
        return cumulativeObjectWhere;
    }

    public void setCumulativeObjectWhere(boolean newCumulativeObjectWhere) {
        boolean oldCumulativeObjectWhere = cumulativeObjectWhere;
        cumulativeObjectWhere = newCumulativeObjectWhere;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE, oldCumulativeObjectWhere, cumulativeObjectWhere));
    }

    public boolean isDecimalComma() {
        return decimalComma;
    }

    public void setDecimalComma(boolean newDecimalComma) {
        boolean oldDecimalComma = decimalComma;
        decimalComma = newDecimalComma;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA, oldDecimalComma, decimalComma));
    }

    public boolean isDistinctValues() {
        return distinctValues;
    }

    public void setDistinctValues(boolean newDistinctValues) {
        boolean oldDistinctValues = distinctValues;
        distinctValues = newDistinctValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES, oldDistinctValues, distinctValues));
    }

    public String getEndSQL() {
        return endSQL;
    }

    public void setEndSQL(String newEndSQL) {
        String oldEndSQL = endSQL;
        endSQL = newEndSQL;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__END_SQL, oldEndSQL, endSQL));
    }

    public boolean isEvalWithoutParenthesis() {
        return evalWithoutParenthesis;
    }

    public void setEvalWithoutParenthesis(boolean newEvalWithoutParenthesis) {
        boolean oldEvalWithoutParenthesis = evalWithoutParenthesis;
        evalWithoutParenthesis = newEvalWithoutParenthesis;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS, oldEvalWithoutParenthesis, evalWithoutParenthesis));
    }

    public boolean isFilterInFrom() {
        return filterInFrom;
    }

    public void setFilterInFrom(boolean newFilterInFrom) {
        boolean oldFilterInFrom = filterInFrom;
        filterInFrom = newFilterInFrom;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM, oldFilterInFrom, filterInFrom));
    }

    public boolean isGlobalShortcuts() {
        return globalShortcuts;
    }

    public void setGlobalShortcuts(boolean newGlobalShortcuts) {
        boolean oldGlobalShortcuts = globalShortcuts;
        globalShortcuts = newGlobalShortcuts;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS, oldGlobalShortcuts, globalShortcuts));
    }

    public boolean isGroupByForDistinct() {
        return groupByForDistinct;
    }

    public void setGroupByForDistinct(boolean newGroupByForDistinct) {
        boolean oldGroupByForDistinct = groupByForDistinct;
        groupByForDistinct = newGroupByForDistinct;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT, oldGroupByForDistinct, groupByForDistinct));
    }

    public int getMaxInListValues() {
        return maxInListValues;
    }

    public void setMaxInListValues(int newMaxInListValues) {
        int oldMaxInListValues = maxInListValues;
        maxInListValues = newMaxInListValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES, oldMaxInListValues, maxInListValues));
    }

    public boolean isJoinBySQL() {
        return joinBySQL;
    }

    public void setJoinBySQL(boolean newJoinBySQL) {
        boolean oldJoinBySQL = joinBySQL;
        joinBySQL = newJoinBySQL;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL, oldJoinBySQL, joinBySQL));
    }

    public boolean isReplaceCommaByConcat() {
        return replaceCommaByConcat;
    }

    public void setReplaceCommaByConcat(boolean newReplaceCommaByConcat) {
        boolean oldReplaceCommaByConcat = replaceCommaByConcat;
        replaceCommaByConcat = newReplaceCommaByConcat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT, oldReplaceCommaByConcat, replaceCommaByConcat));
    }

    public boolean isUnicodeStrings() {
        return unicodeStrings;
    }

    public void setUnicodeStrings(boolean newUnicodeStrings) {
        boolean oldUnicodeStrings = unicodeStrings;
        unicodeStrings = newUnicodeStrings;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS, oldUnicodeStrings, unicodeStrings));
    }

    public EMap<String, String> getParameters() {
        if (parameters == null) {
            parameters = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 25);
        }
        return parameters;
    }

    public boolean isKeyForDistinctValues() {
        return keyForDistinctValues;
    }

    public void setKeyForDistinctValues(boolean newKeyForDistinctValues) {
        boolean oldKeyForDistinctValues = keyForDistinctValues;
        keyForDistinctValues = newKeyForDistinctValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES, oldKeyForDistinctValues, keyForDistinctValues));
    }

    public String getBeginSQL() {
        return beginSQL;
    }

    public void setBeginSQL(String newBeginSQL) {
        String oldBeginSQL = beginSQL;
        beginSQL = newBeginSQL;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL, oldBeginSQL, beginSQL));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
                return basicSetDataFoundation(null, msgs);
            case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
                return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
                return eInternalContainer().eInverseRemove(this, 6, DataFoundation.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
                return getDataFoundation();
            case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
                return isAnsi92JoinSyntax();
            case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
                return isAlwaysCaseSensitive();
            case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
                return isAlwaysQuoteName();
            case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
                return isBlobComparison();
            case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
                return isBoundaryWeightTable();
            case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
                return isColumnsSort();
            case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
                return isCombinedWithSynchro();
            case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
                return isCorrectAggregatedConfitionsIfDrill();
            case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
                return isCombinedWithoutParenthesis();
            case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
                return isComplexOperators();
            case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
                return isCumulativeObjectWhere();
            case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
                return isDecimalComma();
            case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
                return isDistinctValues();
            case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
                return getEndSQL();
            case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
                return isEvalWithoutParenthesis();
            case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
                return isFilterInFrom();
            case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
                return isGlobalShortcuts();
            case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
                return isGroupByForDistinct();
            case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
                return getMaxInListValues();
            case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
                return isJoinBySQL();
            case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
                return isReplaceCommaByConcat();
            case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
                return isUnicodeStrings();
            case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
                if (coreType) return getParameters();
                else return getParameters().map();
            case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
                return isKeyForDistinctValues();
            case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
                return getBeginSQL();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
                setAnsi92JoinSyntax((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
                setAlwaysCaseSensitive((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
                setAlwaysQuoteName((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
                setBlobComparison((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
                setBoundaryWeightTable((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
                setColumnsSort((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
                setCombinedWithSynchro((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
                setCorrectAggregatedConfitionsIfDrill((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
                setCombinedWithoutParenthesis((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
                setComplexOperators((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
                setCumulativeObjectWhere((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
                setDecimalComma((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
                setDistinctValues((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
                setEndSQL((String)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
                setEvalWithoutParenthesis((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
                setFilterInFrom((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
                setGlobalShortcuts((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
                setGroupByForDistinct((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
                setMaxInListValues((Integer)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
                setJoinBySQL((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
                setReplaceCommaByConcat((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
                setUnicodeStrings((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
                ((EStructuralFeature.Setting)getParameters()).set(newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
                setKeyForDistinctValues((Boolean)newValue);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
                setBeginSQL((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)null);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
                setAnsi92JoinSyntax(ANSI92_JOIN_SYNTAX_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
                setAlwaysCaseSensitive(ALWAYS_CASE_SENSITIVE_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
                setAlwaysQuoteName(ALWAYS_QUOTE_NAME_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
                setBlobComparison(BLOB_COMPARISON_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
                setBoundaryWeightTable(BOUNDARY_WEIGHT_TABLE_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
                setColumnsSort(COLUMNS_SORT_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
                setCombinedWithSynchro(COMBINED_WITH_SYNCHRO_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
                setCorrectAggregatedConfitionsIfDrill(CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
                setCombinedWithoutParenthesis(COMBINED_WITHOUT_PARENTHESIS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
                setComplexOperators(COMPLEX_OPERATORS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
                setCumulativeObjectWhere(CUMULATIVE_OBJECT_WHERE_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
                setDecimalComma(DECIMAL_COMMA_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
                setDistinctValues(DISTINCT_VALUES_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
                setEndSQL(END_SQL_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
                setEvalWithoutParenthesis(EVAL_WITHOUT_PARENTHESIS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
                setFilterInFrom(FILTER_IN_FROM_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
                setGlobalShortcuts(GLOBAL_SHORTCUTS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
                setGroupByForDistinct(GROUP_BY_FOR_DISTINCT_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
                setMaxInListValues(MAX_IN_LIST_VALUES_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
                setJoinBySQL(JOIN_BY_SQL_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
                setReplaceCommaByConcat(REPLACE_COMMA_BY_CONCAT_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
                setUnicodeStrings(UNICODE_STRINGS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
                getParameters().clear();
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
                setKeyForDistinctValues(KEY_FOR_DISTINCT_VALUES_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
                setBeginSQL(BEGIN_SQL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
                return getDataFoundation() != null;
            case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
                return ansi92JoinSyntax != ANSI92_JOIN_SYNTAX_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
                return alwaysCaseSensitive != ALWAYS_CASE_SENSITIVE_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
                return alwaysQuoteName != ALWAYS_QUOTE_NAME_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
                return blobComparison != BLOB_COMPARISON_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
                return boundaryWeightTable != BOUNDARY_WEIGHT_TABLE_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
                return columnsSort != COLUMNS_SORT_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
                return combinedWithSynchro != COMBINED_WITH_SYNCHRO_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
                return correctAggregatedConfitionsIfDrill != CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
                return combinedWithoutParenthesis != COMBINED_WITHOUT_PARENTHESIS_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
                return complexOperators != COMPLEX_OPERATORS_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
                return cumulativeObjectWhere != CUMULATIVE_OBJECT_WHERE_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
                return decimalComma != DECIMAL_COMMA_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
                return distinctValues != DISTINCT_VALUES_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
                return END_SQL_EDEFAULT == null ? endSQL != null : !END_SQL_EDEFAULT.equals(endSQL);
            case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
                return evalWithoutParenthesis != EVAL_WITHOUT_PARENTHESIS_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
                return filterInFrom != FILTER_IN_FROM_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
                return globalShortcuts != GLOBAL_SHORTCUTS_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
                return groupByForDistinct != GROUP_BY_FOR_DISTINCT_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
                return maxInListValues != MAX_IN_LIST_VALUES_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
                return joinBySQL != JOIN_BY_SQL_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
                return replaceCommaByConcat != REPLACE_COMMA_BY_CONCAT_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
                return unicodeStrings != UNICODE_STRINGS_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
                return parameters != null && !parameters.isEmpty();
            case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
                return keyForDistinctValues != KEY_FOR_DISTINCT_VALUES_EDEFAULT;
            case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
                return BEGIN_SQL_EDEFAULT == null ? beginSQL != null : !BEGIN_SQL_EDEFAULT.equals(beginSQL);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (ansi92JoinSyntax: ");
        result.append(ansi92JoinSyntax);
        result.append(", alwaysCaseSensitive: ");
        result.append(alwaysCaseSensitive);
        result.append(", alwaysQuoteName: ");
        result.append(alwaysQuoteName);
        result.append(", blobComparison: ");
        result.append(blobComparison);
        result.append(", boundaryWeightTable: ");
        result.append(boundaryWeightTable);
        result.append(", columnsSort: ");
        result.append(columnsSort);
        result.append(", combinedWithSynchro: ");
        result.append(combinedWithSynchro);
        result.append(", correctAggregatedConfitionsIfDrill: ");
        result.append(correctAggregatedConfitionsIfDrill);
        result.append(", combinedWithoutParenthesis: ");
        result.append(combinedWithoutParenthesis);
        result.append(", complexOperators: ");
        result.append(complexOperators);
        result.append(", cumulativeObjectWhere: ");
        result.append(cumulativeObjectWhere);
        result.append(", decimalComma: ");
        result.append(decimalComma);
        result.append(", distinctValues: ");
        result.append(distinctValues);
        result.append(", endSQL: ");
        result.append(endSQL);
        result.append(", evalWithoutParenthesis: ");
        result.append(evalWithoutParenthesis);
        result.append(", filterInFrom: ");
        result.append(filterInFrom);
        result.append(", globalShortcuts: ");
        result.append(globalShortcuts);
        result.append(", groupByForDistinct: ");
        result.append(groupByForDistinct);
        result.append(", maxInListValues: ");
        result.append(maxInListValues);
        result.append(", joinBySQL: ");
        result.append(joinBySQL);
        result.append(", replaceCommaByConcat: ");
        result.append(replaceCommaByConcat);
        result.append(", unicodeStrings: ");
        result.append(unicodeStrings);
        result.append(", keyForDistinctValues: ");
        result.append(keyForDistinctValues);
        result.append(", beginSQL: ");
        result.append(beginSQL);
        result.append(')');
        return result.toString();
    }

} //SQLDataSourceImpl
