/*
 * Builds an aggregated data foundation restriction from a list of security access entries for one
 * group membership, and answers lookups against it. The static factory indexes each entry under
 * the integer form of every principal id it lists. When asked, it also drops row restrictions
 * whose table or business name is null. It then sorts a copy of the entries by priority and has
 * the Aggregator merge connection and table mappings, SQL and connection controls, and row
 * restrictions, using the modes from the options. Getters read the stored result and return null
 * or false when no restriction was built.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.AggregatedDFRestrictionImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Aggregate the data foundation security restrictions and allow efficient lookup
 * for such restrictions.
 *
 */
public final class DataFoundationSecurityAccessManager {
    /**
     * Entries as given to the factory, possibly with row restrictions removed there;
     * isUserPersonalized scans them for the membership's own principal.
     */
    private final List<DataFoundationSecurityAccess> dsas;
    /**
     * Maps a principal id, parsed as an Integer, to each entry that lists it, in input order. An
     * entry that names two principals sits in both lists. The factory fills this map before the
     * constructor runs, and the Aggregator reads it for AND_OR merging.
     */
    private final Map<Integer, List<DataFoundationSecurityAccess>> dsaMap;
    /**
     * May be null, in which case controls use PRIORITY and row restrictions use AND_OR, both while
     * building and in the mode getters.
     */
    private final DataSecurityOptions dso;
    /**
     * Null exactly when the factory received a null or empty entry list, so every getter below
     * checks it before delegating.
     */
    private final AggregatedDFRestriction restriction;
    private final GroupMembership<PrincipalInfo> membership;
    private final Aggregator aggregator;

    /**
     * The principal index is filled as a side effect of building the restriction, so it has to
     * exist before construction and be passed to both steps. With checkRestrictedTables true, the
     * row restriction lists inside the given entries are changed in place.
     */
    public static DataFoundationSecurityAccessManager createDataFoundationSecurityAccessManager(
        GroupMembership<PrincipalInfo> membership,
        List<DataFoundationSecurityAccess> dsas, DataSecurityOptions dso,
        Aggregator aggregator, boolean checkRestrictedTables) {

        Map<Integer, List<DataFoundationSecurityAccess>> dsaMap = new HashMap<Integer, List<DataFoundationSecurityAccess>>();

        AggregatedDFRestriction aggregatedDFRestriction =
            createAggregatedDFRestriction(membership, dsas, dso, aggregator,
                dsaMap, checkRestrictedTables);

        return new DataFoundationSecurityAccessManager(dsas, dso, aggregator,
            aggregatedDFRestriction, membership, dsaMap);
    }

    private DataFoundationSecurityAccessManager(
        List<DataFoundationSecurityAccess> dsas, DataSecurityOptions dso,
        Aggregator aggregator, AggregatedDFRestriction restriction,
        GroupMembership<PrincipalInfo> membership,
        Map<Integer, List<DataFoundationSecurityAccess>> dsaMap)
    {
        this.dsas = dsas;
        this.dso = dso;
        this.aggregator = aggregator;
        this.restriction = restriction;
        this.membership = membership;
        this.dsaMap = dsaMap;
    }

    /**
     * Returns the aggregated restriction, or null if there is none.
     */
    public AggregatedDFRestriction getAggregatedDFRestriction() {
        return this.restriction;
    }

    public ConnectionControl getConnectionControl() {
        return this.restriction == null ? null : this.restriction.getConnectionControl();
    }

    public SQLControl getSqlControl() {
        return this.restriction == null ? null : this.restriction.getSqlControl();
    }

    public TableMapping getTableMapping() {
        return this.restriction == null ? null : this.restriction.getTableMapping();
    }

    public ConnectionMapping getConnectionMapping() {
        return this.restriction == null ? null : this.restriction
            .getConnectionMapping();
    }

    public AndOr<String> getRowRestriction(Table table) {
        return this.restriction == null ? null : this.restriction
            .getAggregatedRowRestriction(table);
    }

    /**
     * Combines the row restrictions that apply to the given tables across the membership. It
     * returns null when there is no restriction or no table carries a row restriction.
     */
    public AndOr<String> getAggregatedRowRestriction(List<Table> tables) {
        AndOr<String> aggregatedRowRestriction = null;

        if (this.restriction != null && hasRowRestrictions()) {
            Map<Table, AndOr<String>> rowMap = this.restriction.getRowRestrictions();
            // Shortcut when exactly one table is restricted: that table's restriction is returned
            // if it is in the list, otherwise null, and the Aggregator is not called. For example,
            // with only A restricted, tables [A, B] yield A's restriction and [B] yields null.
            if (rowMap.size() == 1) {
                for (Table tabWithRow : rowMap.keySet()) {
                    return tables.contains(tabWithRow)
                        ? this.restriction.getAggregatedRowRestriction(tabWithRow)
                        : null;
                }
            }
            // AND_OR needs the principal index and the membership to combine per principal, while
            // the other modes get the index plus the mode itself.
            if (getRowRestrictionAggregationMode() == AggregationMode.AND_OR) {
                aggregatedRowRestriction = this.aggregator.aggregateAndOrRowRestrictions(
                    tables, this.dsaMap, this.membership);
            } else {

                aggregatedRowRestriction =
                    this.aggregator
                        .aggregateSingleRowRestrictions(tables,
                            this.dsaMap, getRowRestrictionAggregationMode());
            }
        }
        return aggregatedRowRestriction;
    }

    /**
     * An empty row map is reported as null, so callers only have to test for null to learn that no
     * table is restricted.
     */
    @SuppressWarnings("unchecked")
	public Map<Table, AndOr<String>> getRowRestrictions() {
        Map<Table, AndOr<String>> map;
        if (this.restriction == null) {
            return null;
        }
        map = this.restriction.getRowRestrictions();
        if (map == null) {
            return null;
        }
        if (map.size() > 0) {
            return map;
        }
        return null;
    }

   

    /**
     * True only when a restriction exists and its row map is non-null and non-empty.
     * getAggregatedRowRestriction relies on this before reading the map's size.
     */
    @SuppressWarnings("unchecked")
	public boolean hasRowRestrictions() {
        if (this.restriction == null) {
            return false;
        }
        Map<Table, AndOr<String>> map;
        if (this.restriction == null) {
            return false;
        }
        map = this.restriction.getRowRestrictions();
        if (map == null) {
            return false;
        }
        if (map.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * A mapping whose swap list is null or empty counts as no mapping; only at least one swapped
     * connection makes this true.
     */
    public boolean hasConnectionMapping() {
        if (this.restriction == null) {
            return false;
        }

        ConnectionMapping map;
        map = this.restriction.getConnectionMapping();

        if (map == null) {
            return false;
        }

        EList<ConnectionSwap> swappedConnections = map.getSwappedConnections();
        if (swappedConnections == null) {
            return false;
        }

        if (swappedConnections.size() == 0) {
            return false;
        }
        return true;

    }

    /**
     * True only when the table mapping exists and its swapped-tables map holds at least one entry.
     */
    @SuppressWarnings("unchecked")
	public boolean hasTableMapping() {
        TableMapping map;
        if (this.restriction == null) {
            return false;
        }
        map = this.restriction.getTableMapping();
        if (map == null) {
            return false;
        }

        EMap<Table, String> swappedTable = map.getSwappedTablesMap();
        if (swappedTable == null) {
            return false;
        }

        if (swappedTable.size() == 0) {
            return false;
        }
        return true;
    }

    /* Data foundation security options */
    public AggregationMode getRowRestrictionAggregationMode() {
        // The AND_OR fallback matches the default used when the restriction was computed, so
        // callers see the mode that was applied.
        return this.dso == null ? AggregationMode.AND_OR
            : this.dso.getRowRestrictionAggregationMode();
    }

    public AggregationMode getControlsAggregationMode() {
        // PRIORITY as fallback mirrors computeAggregatedDataFoundationRestriction when no options
        // are set.
        return this.dso == null ? AggregationMode.PRIORITY
            : this.dso.getControlsAggregationMode();
    }

    /**
     * Returns false both when there is no SQL control and when the control reports the flag as not
     * overloaded.
     */
    public boolean isValidCardinalitiesOverloaded() {
        SQLControl sqlControl = getSqlControl();
        return sqlControl != null && sqlControl.isValidCardinalitiesOverloaded();
    }
    
    /**
     * Equal memberships count as equivalent, unless some access entry names the principal of this
     * manager's own membership.
     */
    @SuppressWarnings("unchecked")
    protected boolean isEquivalentWith(GroupMembership<PrincipalInfo> otherMembership) {
        // a data foundation personalized for individual users is never
        // considered equivalent to another membership
        if (isUserPersonalized()) {
            return false;
        }
        else if (otherMembership.equals(this.membership)) {
            return true;
        } else {
            return false;
        }
    }
    
	/**
	 * Converts the membership principal's integer id to a string and compares it with each entry's
	 * principal id string. For example, user 42 matches a principal whose id is "42". Entries with
	 * a null principal list are skipped.
	 */
	private boolean isUserPersonalized() {
        if (this.dsas == null) {
            return false;
        }
        int userId = this.membership.getPrincipal().getPrincipalId();
        for (DataFoundationSecurityAccess dsa : this.dsas) {
            List<DataPrincipal> principals = dsa.getPrincipals();
            if (principals == null)
                continue;
            for (DataPrincipal dataPrincipal : principals) {
                if (String.valueOf(userId).equals(dataPrincipal.getPrincipalId()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns null and leaves the index empty for a null or empty list. Otherwise it indexes every
     * entry, optionally prunes row restrictions, and computes a new restriction.
     */
    private static AggregatedDFRestriction createAggregatedDFRestriction(GroupMembership<PrincipalInfo> membership, List<DataFoundationSecurityAccess> dsas,
        DataSecurityOptions dso, Aggregator aggregator, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap, boolean checkRestrictedTables)
    {
        AggregatedDFRestriction aggregatedDFRestriction;
        if (dsas == null || dsas.isEmpty()) {
            aggregatedDFRestriction = null;
        } else {
            for (DataFoundationSecurityAccess dataFoundationSecurityAccess : dsas) {
                for (DataPrincipal dataPrinc : dataFoundationSecurityAccess.getPrincipals()) {
                    DataPrincipal cmsPrincipal = dataPrinc;
                    // Integer.valueOf throws NumberFormatException when a principal id is not a
                    // decimal integer, which aborts the whole build.
                    Integer principalKey = Integer.valueOf(cmsPrincipal.getPrincipalId());
                    // The first sighting of a principal creates its list; an entry naming the same
                    // principal twice is added to that list twice.
                    if (dsaMap.containsKey(principalKey)) {
                        dsaMap.get(principalKey).add(dataFoundationSecurityAccess);
                    } else {
                        List<DataFoundationSecurityAccess> list = new ArrayList<DataFoundationSecurityAccess>();
                        list.add(dataFoundationSecurityAccess);
                        dsaMap.put(principalKey, list);
                    }
                }
                // Removal happens after the scan, because removing from the list while iterating
                // over it would break the iteration. The pruned restrictions are removed from the
                // entry itself.
                if (checkRestrictedTables) {
                    List<RowRestriction> rowRestrictions = dataFoundationSecurityAccess.getRowRestrictions();
                    List<RowRestriction> toRemove = new ArrayList<RowRestriction>();
                    for (RowRestriction rowRes : rowRestrictions) {
                        Table table = rowRes.getRestrictedTable();
                        if (table == null || table.getBusinessName() == null) {
                            toRemove.add(rowRes);
                        }
                    }
                    rowRestrictions.removeAll(toRemove);
                }
            }
            aggregatedDFRestriction = new AggregatedDFRestrictionImpl();
            computeAggregatedDataFoundationRestriction(aggregatedDFRestriction, dsas, dso, aggregator, dsaMap,  membership, true);
        }
        return aggregatedDFRestriction;
    }

    /**
     * Merges into the given restriction in a fixed order: connection mapping, table mapping,
     * controls, row restrictions, and finally normalization.
     */
    private static void computeAggregatedDataFoundationRestriction(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsas, 
        DataSecurityOptions dso,  Aggregator aggregator,  Map<Integer, List<DataFoundationSecurityAccess>> dsaMap, 
        GroupMembership<PrincipalInfo> membership, boolean isManaged)
    {
        AggregationMode controlsAggrMode;
        AggregationMode rowRestrictionAggrMode;

        // With no options, controls use PRIORITY and row restrictions use AND_OR.
        if (dso == null) {
            controlsAggrMode = AggregationMode.PRIORITY;
            rowRestrictionAggrMode = AggregationMode.AND_OR;
        } else {
            controlsAggrMode = dso.getControlsAggregationMode();
            rowRestrictionAggrMode = dso.getRowRestrictionAggregationMode();
        }

        // Sort user restrictions by ascending priority value.
        List<DataFoundationSecurityAccess> userRestrictions = new ArrayList<DataFoundationSecurityAccess>(dsas);
        // Sorting a copy leaves the caller's list order untouched. Priority aggregation then sees
        // the lowest priority value first, so priorities 3, 1, 2 arrive as 1, 2, 3.
        DSAComparator dsaComparator = new DSAComparator();
        Collections.sort(userRestrictions, dsaComparator);

        // Compute connection mapping
        if (isManaged) {
            aggregator.aggregatePriority(restriction, userRestrictions, ConnectionMapping.class);
        }
        // Compute table mapping
        if (isManaged) {
            aggregator.aggregatePriority(restriction, userRestrictions, TableMapping.class);
        }
        // Compute controls
        switch (controlsAggrMode) {
        // PRIORITY uses the sorted copy, AND_OR uses the principal index and membership, and AND
        // or OR pass the unsorted input list with the operator.
        case PRIORITY:
            if (isManaged) {
                aggregator.aggregatePriority(restriction, userRestrictions, SQLControl.class);
            }
            if (isManaged) {
                aggregator.aggregatePriority(restriction, userRestrictions, ConnectionControl.class);
            }
            break;
        case AND_OR:
            if (isManaged) {
                aggregator.aggregateAndOrDF(restriction, dsaMap, membership, SQLControl.class);
            }
            if (isManaged) {
                aggregator.aggregateAndOrDF(restriction, dsaMap, membership, ConnectionControl.class);
            }
            break;
        case AND:
            if (isManaged) {
                aggregator.aggregateSingleOperatorDF(restriction, dsas, SQLControl.class, AggregationMode.AND);
            }
            if (isManaged) {
                aggregator.aggregateSingleOperatorDF(restriction, dsas, ConnectionControl.class, AggregationMode.AND);
            }
            break;
        case OR:
            if (isManaged) {
                aggregator.aggregateSingleOperatorDF(restriction, dsas, SQLControl.class, AggregationMode.OR);
            }
            if (isManaged) {
                aggregator.aggregateSingleOperatorDF(restriction, dsas, ConnectionControl.class, AggregationMode.OR);
            }
            break;
        // Any other control mode falls back to priority aggregation over the unsorted input list.
        default:
            if (isManaged) {
                aggregator.aggregatePriority(restriction, dsas, SQLControl.class);
            }
            if (isManaged) {
                aggregator.aggregatePriority(restriction, dsas, ConnectionControl.class);
            }
            break;
        }
        // Compute row restrictions
        switch (rowRestrictionAggrMode) {
        case AND_OR:
            if (isManaged) {
                aggregator.aggregateAndOrDF(restriction, dsaMap, membership, RowRestriction.class);
            }
            break;
        case AND:
            if (isManaged) {
                aggregator.aggregateSingleOperatorDF(restriction, dsas, RowRestriction.class, AggregationMode.AND);
            }
            break;
        case OR:
            if (isManaged) {
                aggregator.aggregateSingleOperatorDF(restriction, dsas, RowRestriction.class, AggregationMode.OR);
            }
            break;
        // Any other row mode is handled like AND_OR.
        default:
            if (isManaged) {
                aggregator.aggregateAndOrDF(restriction, dsaMap, membership, RowRestriction.class);
            }
            break;
        }
        // normalize the restriction
        restriction.normalize();
    }

    /**
     * Orders entries by ascending priority. Equal priorities compare as 0, and because
     * Collections.sort is stable, such entries keep their input order.
     */
    private final static class DSAComparator implements Comparator<DataFoundationSecurityAccess> {

        protected DSAComparator() {
            super();
        }

        @Override
        public int compare(DataFoundationSecurityAccess dsa1, DataFoundationSecurityAccess dsa2) {

            if (dsa1.getPriority() > dsa2.getPriority()) {
                return 1;
            } else if (dsa1.getPriority() < dsa2.getPriority()) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
