/*
 * Pairs a data foundation with its security access manager and answers every security question by
 * delegation. Instances come only from the static factory, since the constructor is private, and
 * both arguments go to the superclass. Mapping, row restriction and aggregation-mode queries go to
 * the manager. Limit and SQL-option getters read getConnectionControl or getSqlControl and return
 * those values unchanged, each value paired with an Overloaded flag from the same control.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

/**
 * Implementation of the built-in data foundation security using access restrictions.
 */
public final class SecuredDataFoundationImpl extends AbstractSecuredDataFoundationImpl {

    /**
     * Constructor.
     */
    private SecuredDataFoundationImpl(DataFoundation df, DataFoundationSecurityAccessManager dataFoundationSecurityAccessManager) {
        super(df, dataFoundationSecurityAccessManager);
    }

    static public SecuredDataFoundationImpl createSecuredDataFoundationImpl(final DataFoundation df,
        final DataFoundationSecurityAccessManager dataFoundationSecurityAccessManager)
    {
        return new SecuredDataFoundationImpl(df, dataFoundationSecurityAccessManager);
    }

    public boolean isSecured() {
        // A data foundation counts as secured exactly when the manager built a restriction, which
        // happens only when it received at least one access entry.
        return getDataFoundationSecurityAccessManager().getAggregatedDFRestriction() != null;
    }

    public AggregatedDFRestriction getAggregatedRestriction() {
        return getDataFoundationSecurityAccessManager().getAggregatedDFRestriction();
    }

    public TableMapping getTableMapping() {
        return getDataFoundationSecurityAccessManager().getTableMapping();
    }

    public ConnectionMapping getConnectionMapping() {
        return getDataFoundationSecurityAccessManager().getConnectionMapping();
    }

    /**
     * Null when the manager holds no restriction.
     */
    public AndOr<String> getRowRestriction(Table table) {
        return getDataFoundationSecurityAccessManager().getRowRestriction(table);
    }

    public AndOr<String> getAggregatedRowRestriction(List<Table> tables) {
        // The manager returns null when no table is restricted. When exactly one table is
        // restricted, it answers without calling the aggregator.
        return getDataFoundationSecurityAccessManager().getAggregatedRowRestriction(tables);
    }
    public Map<Table, AndOr<String>> getRowRestrictions() {
        // Yields null rather than an empty map when no table is restricted.
        return getDataFoundationSecurityAccessManager().getRowRestrictions();
    }

    public boolean hasRowRestrictions() {
        // False when there is no restriction or its row map is empty.
        return getDataFoundationSecurityAccessManager().hasRowRestrictions();
    }

    public boolean hasConnectionMapping() {
        // True only when at least one connection is swapped.
        return getDataFoundationSecurityAccessManager().hasConnectionMapping();
    }

    public boolean hasTableMapping() {
        // True only when at least one table is swapped.
        return getDataFoundationSecurityAccessManager().hasTableMapping();
    }

    /* Data foundation security options */
    public AggregationMode getRowRestrictionAggregationMode() {
        // AND_OR when the manager was built without options.
        return getDataFoundationSecurityAccessManager().getRowRestrictionAggregationMode();
    }

    public AggregationMode getControlsAggregationMode() {
        // PRIORITY when the manager was built without options.
        return getDataFoundationSecurityAccessManager().getControlsAggregationMode();
    }
  
    /**
     * Reads the connection control's maximum result set size. The limit and cost getters through
     * getCostEstimate and getLimitTextSize read that same control.
     */
    public long getLimitResultSetSize() {
        return getConnectionControl().getMaxResultSetSize();
    }

    public boolean isLimitResultSetSizeOverloaded() {
        return getConnectionControl().isMaxResultSetSizeOverloaded();
    }

    public long getLimitExecutionTime() {
        return getConnectionControl().getMaxExecutionTime();
    }

    public boolean isLimitExecutionTimeOverloaded() {
        return getConnectionControl().isMaxExecutionTimeOverloaded();
    }

    public long getCostEstimate() {
        return getConnectionControl().getCostEstimate();
    }

    public boolean isCostEstimateOverloaded() {
        return getConnectionControl().isCostEstimateOverloaded();
    }

    public long getLimitTextSize() {
        return getConnectionControl().getMaxItemLength();
    }

    public boolean isLimitTextSizeOverloaded() {
        return getConnectionControl().isMaxItemLengthOverloaded();
    }

    /**
     * From here on, each SQL option getter reads the SQL control, and its Overloaded partner reads
     * the matching flag on that control.
     */
    public boolean isAllowComplexOperands() {
        return getSqlControl().isAllowComplexOperands();
    }

    public boolean isAllowComplexOperandsOverloaded() {
        return getSqlControl().isAllowComplexOperandsOverloaded();
    }

    public boolean isAllowOperators() {
        return getSqlControl().isAllowOperators();
    }

    public boolean isAllowOperatorsOverloaded() {
        return getSqlControl().isAllowOperatorsOverloaded();
    }

    public boolean isAllowSubQueries() {
        return getSqlControl().isAllowSubQueries();
    }

    public boolean isAllowSubQueriesOverloaded() {
        return getSqlControl().isAllowSubQueriesOverloadeded();
    }

    public boolean isAutoUpdateQuery() {
        return getSqlControl().isAutoUpdateQuery();
    }

    public boolean isAutoUpdateQueryOverloaded() {
        return getSqlControl().isAutoUpdateQueryOverloaded();
    }

    public boolean isMultipleContexts() {
        return getSqlControl().isMultipleContexts();
    }

    public boolean isMultipleContextsOverloaded() {
        return getSqlControl().isMultipleContextsOverloaded();
    }

    public boolean isMultipleSQLForContext() {
        return getSqlControl().isMultipleSQLForContext();
    }

    public boolean isMultipleSQLForContextOverloaded() {
        return getSqlControl().isMultipleSQLForContextOverloaded();
    }

    public boolean isMultipleSQLForMeasure() {
        return getSqlControl().isMultipleSQLForMeasure();
    }

    public boolean isMultipleSQLForMeasureOverloaded() {
        return getSqlControl().isMultipleSQLForMeasureOverloaded();
    }

    public boolean isPreventCartesianProduct() {
        return getSqlControl().isPreventCartesianProduct();
    }

    public boolean isPreventCartesianProductOverloaded() {
        return getSqlControl().isPreventCartesianProductOverloaded();
    }

    public boolean isValidCardinalities() {
        return getSqlControl().isValidCardinalities();
    }

    public boolean isValidCardinalitiesOverloaded() {
        return getSqlControl().isValidCardinalitiesOverloaded();
    }
    
    /**
     * Package-visible bridge to the manager's protected equivalence check. That check returns
     * false whenever an access entry names the manager's own membership principal.
     */
    boolean isEquivalentWith(GroupMembership<PrincipalInfo> otherMembership) {
        return getDataFoundationSecurityAccessManager().isEquivalentWith(otherMembership);
    }

    
}
