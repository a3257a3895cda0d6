package com.torvevia.mds.datasecurity;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

/**
 * Combines the security profiles that apply to a user into one aggregated restriction.
 * <p>
 * The AND_OR methods walk the user's group membership: the profiles of a principal and those of
 * its groups are combined with AND (a child inherits the restrictions of its parents), the
 * profiles at the same level (sibling groups, or several profiles of one principal) with OR. The
 * single operator methods combine a flat list of profiles with AND or OR. The priority methods
 * keep, for each element, the profile that has the lowest priority value. A profile that does not
 * define an element (a filter, a row restriction on a table, a named set on a hierarchy) takes no
 * part in its combination.
 * </p>
 * The element to aggregate is given by its type: <code>BusinessItem</code>, <code>Perspective</code>,
 * business security <code>Filter</code>, <code>NamedSet</code>, <code>RowRestriction</code>,
 * <code>SQLControl</code>, <code>ConnectionControl</code>, <code>TableMapping</code> or
 * <code>ConnectionMapping</code>.
 */
public interface Aggregator
{
    /* Business layer: metadata and data controls (business items, perspectives) */

    void aggregateAndOrBL2(AggregatedBusinessRestriction restriction, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
        GroupMembership<PrincipalInfo> membership, Class<?> type);

    void aggregateSingleOperatorBL2(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas, Class<?> type,
        AggregationMode mode);

    /* Business layer: filters and named sets */

    void aggregateAndOrBL(AggregatedBusinessRestriction restriction, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
        GroupMembership<PrincipalInfo> membership, Class<?> type);

    void aggregateSingleOperatorBL(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas, Class<?> type,
        AggregationMode mode);

    /**
     * Keeps the connection mapping of the first profile (sorted by priority) that swaps a connection.
     */
    void aggregateConnection(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsasByPriority);

    /**
     * Removes the denied items from the perspectives.
     */
    void computeALLGrantedInPerspectives(List<Perspective> perspectives, List<BusinessItem> deniedItems);

    /**
     * Keeps only the granted items in the perspectives.
     */
    void computeALLDeniedInPerspectives(List<Perspective> perspectives, List<BusinessItem> grantedItems);

    /* Data foundation */

    void aggregatePriority(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsasByPriority, Class<?> type);

    void aggregateAndOrDF(AggregatedDFRestriction restriction, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
        GroupMembership<PrincipalInfo> membership, Class<?> type);

    void aggregateSingleOperatorDF(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsas, Class<?> type,
        AggregationMode mode);

    /**
     * The row restriction of a query on the given tables: each profile restricts the rows with the
     * AND of its conditions on these tables, and the profiles are combined by the membership.
     */
    AndOr<String> aggregateAndOrRowRestrictions(List<Table> tables, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
        GroupMembership<PrincipalInfo> membership);

    /**
     * Same as {@link #aggregateAndOrRowRestrictions}, the profiles combined with one operator.
     */
    AndOr<String> aggregateSingleRowRestrictions(List<Table> tables, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
        AggregationMode mode);
}
