/*
 * Combines a user's security profiles into aggregated business-layer and data-foundation
 * restrictions and writes the results onto the restriction objects it is given. Each public method
 * picks an extractor that reads one element from a profile and a pair of binary operators for AND
 * and OR. It then either walks the group membership tree through andOr or combines a flat list
 * through fold. Both go through combine, where null means "not defined", so a profile without the
 * element takes no part. Tree results are flattened afterwards by normalize. The priority methods
 * take, in list order, the first profile that defines an element. All helpers are static and share
 * no state beyond the three item-state codes.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Default aggregator (see {@link Aggregator} for the rules).
 * <p>
 * A metadata or data control gives each business item (or perspective) one of three states:
 * granted, denied or undefined (NOT_ALL and not listed: the parent folders decide). AND keeps an
 * item granted only when every profile grants it and denies it when one profile denies it; OR
 * grants it when one profile grants it and denies it only when every profile denies it. SQL and
 * connection controls: AND keeps the most restrictive value of each option (the lowest limit),
 * OR the least restrictive one.
 * </p>
 */
public class AggregatorImpl implements Aggregator
{
    /**
     * Three-state codes used by state, defaultState, operate and toStatus; toStatus maps DENIED to
     * ALL_DENIED, GRANTED to ALL_GRANTED and anything else to NOT_ALL.
     */
    private static final int DENIED = -1;

    /**
     * An item that a NOT_ALL control lists in neither list, or any item under a null status;
     * operate lets the other operand decide.
     */
    private static final int UNDEFINED = 0;

    private static final int GRANTED = 1;

    public AggregatorImpl()
    {
        super();
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Business layer */
    /* ---------------------------------------------------------------------------------------- */

    public void aggregateAndOrBL2(AggregatedBusinessRestriction restriction, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
        GroupMembership<PrincipalInfo> membership, Class<?> type)
    {
        // Metadata is combined for every type. andOr returns null when no profile reachable from
        // the membership has a metadata control, and setControls then leaves the existing control
        // untouched.
        final BusinessControl metadata =
            andOr(membership, bsaMap, BusinessSecurityAccess::getMetadataControl, businessControls(true), businessControls(false));
        // A data control is aggregated only for business items. For perspectives it stays null, so
        // setControls writes no data control.
        final DataControl data = BusinessItem.class.equals(type)
            ? andOr(membership, bsaMap, BusinessSecurityAccess::getDataControl, dataControls(true), dataControls(false)) : null;
        setControls(restriction, type, metadata, data);
    }

    public void aggregateSingleOperatorBL2(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas, Class<?> type,
        AggregationMode mode)
    {
        // isAnd treats every mode other than OR, null included, as AND.
        final boolean and = isAnd(mode);
        // fold starts from null and skips profiles whose control is null, so an empty list, or one
        // where no profile has the control, yields null.
        final BusinessControl metadata = fold(bsas, BusinessSecurityAccess::getMetadataControl, businessControls(and));
        final DataControl data = BusinessItem.class.equals(type) ? fold(bsas, BusinessSecurityAccess::getDataControl, dataControls(and)) : null;
        setControls(restriction, type, metadata, data);
    }

    public void aggregateAndOrBL(AggregatedBusinessRestriction restriction, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
        GroupMembership<PrincipalInfo> membership, Class<?> type)
    {
        // Every type other than NamedSet, whatever it is, is handled as filters.
        if (NamedSet.class.equals(type))
        {
            // View-time and query-time sets are aggregated separately; memberSets(bsa, false)
            // returns null for a query-time profile, so that profile drops out of the view-time
            // result. Example: the principal's profile A sets S1 on hierarchy H and a group's
            // profile B sets S2 on H; andOr ANDs the two parts and gives H mapped to AND(S1, S2).
            restriction.setViewTimeMemberSets(normalize(andOr(membership, bsaMap, bsa -> memberSets(bsa, false), memberSets(true),
                memberSets(false))));
            restriction.setQueryTimeMemberSets(normalize(andOr(membership, bsaMap, bsa -> memberSets(bsa, true), memberSets(true),
                memberSets(false))));
        }
        else
        {
            // filters returns the AND of one profile's filters, and tree builds a binary node for
            // each combination, which normalize then flattens into single multi-operand nodes.
            restriction.setViewTimeFilter(normalize(andOr(membership, bsaMap, bsa -> filters(bsa, false), AggregatorImpl.<com.torvevia.mds.universe.business.Filter> tree(true),
                AggregatorImpl.<com.torvevia.mds.universe.business.Filter> tree(false))));
            restriction.setQueryTimeFilter(normalize(andOr(membership, bsaMap, bsa -> filters(bsa, true), AggregatorImpl.<com.torvevia.mds.universe.business.Filter> tree(true),
                AggregatorImpl.<com.torvevia.mds.universe.business.Filter> tree(false))));
        }
    }

    public void aggregateSingleOperatorBL(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas, Class<?> type,
        AggregationMode mode)
    {
        final boolean and = isAnd(mode);
        if (NamedSet.class.equals(type))
        {
            // A single operator combines the per-hierarchy maps of all profiles, e.g. under OR, H:
            // S1 and H: S2 become H: OR(S1, S2).
            restriction.setViewTimeMemberSets(normalize(fold(bsas, bsa -> memberSets(bsa, false), memberSets(and))));
            restriction.setQueryTimeMemberSets(normalize(fold(bsas, bsa -> memberSets(bsa, true), memberSets(and))));
        }
        else
        {
            restriction.setViewTimeFilter(normalize(fold(bsas, bsa -> filters(bsa, false), AggregatorImpl.<com.torvevia.mds.universe.business.Filter> tree(and))));
            restriction.setQueryTimeFilter(normalize(fold(bsas, bsa -> filters(bsa, true), AggregatorImpl.<com.torvevia.mds.universe.business.Filter> tree(and))));
        }
    }

    public void aggregateConnection(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsasByPriority)
    {
        // The list must already be sorted by priority, because the loop stops at the first match.
        for (BusinessSecurityAccess bsa : bsasByPriority)
        {
            final ConnectionMapping mapping = bsa.getConnectionMapping();
            // A mapping with no swapped connections counts as no swap, so the search goes on to
            // the next profile; if none swaps, the restriction is not changed.
            if (mapping != null && !mapping.getSwappedConnections().isEmpty())
            {
                // a copy: the aggregated access contains its mapping
                restriction.setConnectionMapping(EcoreUtil.copy(mapping));
                return;
            }
        }
    }

    public void computeALLGrantedInPerspectives(List<Perspective> perspectives, List<BusinessItem> deniedItems)
    {
        for (Perspective perspective : perspectives)
        {
            // Each perspective's included items are changed in place; denied items that a
            // perspective does not include are ignored.
            perspective.getIncludedItems().removeAll(deniedItems);
        }
    }

    public void computeALLDeniedInPerspectives(List<Perspective> perspectives, List<BusinessItem> grantedItems)
    {
        for (Perspective perspective : perspectives)
        {
            // Changes each perspective in place; with an empty grantedItems list, every
            // perspective ends with no included items.
            perspective.getIncludedItems().retainAll(grantedItems);
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Data foundation */
    /* ---------------------------------------------------------------------------------------- */

    public void aggregatePriority(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsasByPriority, Class<?> type)
    {
        // Dispatches on the exact class; any other type reaches the IllegalArgumentException, and
        // a null type fails with a NullPointerException while that message is built.
        if (ConnectionMapping.class.equals(type))
        {
            // each original connection keeps the swap of the first profile that swaps it
            final ConnectionMapping merged = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionMapping();
            // Identifiers of original connections already taken. Set.add returns false for a
            // repeat, which drops lower-priority swaps of the same connection. Swaps without an
            // original connection share the null key, so only the first of them is kept.
            final Set<String> swapped = new HashSet<String>();
            // Example: A, then B by priority; A swaps C1 to X, B swaps C1 to Y and C2 to Z; the
            // merged mapping holds C1 to X and C2 to Z.
            for (DataFoundationSecurityAccess dsa : dsasByPriority)
            {
                if (dsa.getConnectionMapping() == null)
                {
                    continue;
                }
                for (ConnectionSwap swap : dsa.getConnectionMapping().getSwappedConnections())
                {
                    final Connection original = swap.getOriginalConnection();
                    if (swapped.add(original == null ? null : original.getIdentifier()))
                    {
                        // Copied, as aggregateConnection does, so the merged mapping holds its own
                        // swap objects rather than the profile's.
                        merged.getSwappedConnections().add(EcoreUtil.copy(swap));
                    }
                }
            }
            // When no profile swaps anything, the restriction's mapping is left unset instead of
            // being given an empty one.
            if (!merged.getSwappedConnections().isEmpty())
            {
                restriction.setConnectionMapping(merged);
            }
        }
        else if (TableMapping.class.equals(type))
        {
            // each table keeps the replacement of the first profile that replaces it
            final TableMapping merged = DatafoundationSecurityAccessFactory.eINSTANCE.createTableMapping();
            for (DataFoundationSecurityAccess dsa : dsasByPriority)
            {
                if (dsa.getTableMapping() == null)
                {
                    continue;
                }
                // containsKey keeps the replacement name from the first, highest-priority profile
                // for each table; for example, A maps T to "t_a" and B maps T to "t_b" and U to
                // "u_b", giving T to "t_a" and U to "u_b".
                for (Map.Entry<Table, String> entry : dsa.getTableMapping().getSwappedTablesMap())
                {
                    if (!merged.getSwappedTablesMap().containsKey(entry.getKey()))
                    {
                        merged.getSwappedTablesMap().put(entry.getKey(), entry.getValue());
                    }
                }
            }
            if (!merged.getSwappedTablesMap().isEmpty())
            {
                restriction.setTableMapping(merged);
            }
        }
        else if (SQLControl.class.equals(type))
        {
            // The whole control of the first profile that has one is kept; options are not merged
            // across profiles, and null is set when no profile has a control.
            restriction.setSqlControl(first(dsasByPriority, DataFoundationSecurityAccess::getSqlControl));
        }
        else if (ConnectionControl.class.equals(type))
        {
            restriction.setConnectionControl(first(dsasByPriority, DataFoundationSecurityAccess::getConnectionControl));
        }
        else
        {
            throw new IllegalArgumentException(type.getName());
        }
    }

    public void aggregateAndOrDF(AggregatedDFRestriction restriction, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
        GroupMembership<PrincipalInfo> membership, Class<?> type)
    {
        if (RowRestriction.class.equals(type))
        {
            // The tables come from the distinct profiles of every principal in the map, so each
            // table that any profile restricts gets its own tree, in first-seen order.
            for (Table table : restrictedTables(distinct(dsaMap)))
            {
                final List<Table> tables = Collections.singletonList(table);
                // Each profile contributes the AND of its conditions on this one table; profiles
                // with none there return null and take no part.
                final AndOr<String> tableRestriction = andOr(membership, dsaMap, dsa -> conditions(dsa, tables), AggregatorImpl.<String> tree(true),
                    AggregatorImpl.<String> tree(false));
                // Null when no profile reachable from the membership restricts the table, for
                // example when only a profile of some other principal in the map does; such tables
                // get no entry.
                if (tableRestriction != null)
                {
                    restriction.getRowRestrictions().put(table, tableRestriction);
                }
            }
        }
        else if (SQLControl.class.equals(type))
        {
            // AND keeps the restrictive value of each SQL option, OR the permissive one; see
            // sqlControls and option.
            restriction.setSqlControl(andOr(membership, dsaMap, DataFoundationSecurityAccess::getSqlControl, sqlControls(true), sqlControls(false)));
        }
        else if (ConnectionControl.class.equals(type))
        {
            restriction.setConnectionControl(andOr(membership, dsaMap, DataFoundationSecurityAccess::getConnectionControl,
                connectionControls(true), connectionControls(false)));
        }
        else
        {
            throw new IllegalArgumentException(type.getName());
        }
    }

    public void aggregateSingleOperatorDF(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsas, Class<?> type,
        AggregationMode mode)
    {
        final boolean and = isAnd(mode);
        if (RowRestriction.class.equals(type))
        {
            // Only tables restricted by the profiles in this list are considered.
            for (Table table : restrictedTables(dsas))
            {
                final List<Table> tables = Collections.singletonList(table);
                // fold over n profiles builds a left-deep chain, e.g. three profiles under OR give
                // ((a OR b) OR c); the stored tree is not normalized here.
                final AndOr<String> tableRestriction = fold(dsas, dsa -> conditions(dsa, tables), AggregatorImpl.<String> tree(and));
                if (tableRestriction != null)
                {
                    restriction.getRowRestrictions().put(table, tableRestriction);
                }
            }
        }
        else if (SQLControl.class.equals(type))
        {
            restriction.setSqlControl(fold(dsas, DataFoundationSecurityAccess::getSqlControl, sqlControls(and)));
        }
        else if (ConnectionControl.class.equals(type))
        {
            restriction.setConnectionControl(fold(dsas, DataFoundationSecurityAccess::getConnectionControl, connectionControls(and)));
        }
        else
        {
            throw new IllegalArgumentException(type.getName());
        }
    }

    public AndOr<String> aggregateAndOrRowRestrictions(List<Table> tables, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
        GroupMembership<PrincipalInfo> membership)
    {
        // Unlike aggregateAndOrDF, the conditions of a profile on any of the given tables are
        // joined into one AND, and the result is flattened.
        return normalize(andOr(membership, dsaMap, dsa -> conditions(dsa, tables), AggregatorImpl.<String> tree(true),
            AggregatorImpl.<String> tree(false)));
    }

    public AndOr<String> aggregateSingleRowRestrictions(List<Table> tables, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
        AggregationMode mode)
    {
        // distinct flattens the map, so a profile filed under several principals is counted once.
        return normalize(fold(distinct(dsaMap), dsa -> conditions(dsa, tables), AggregatorImpl.<String> tree(isAnd(mode))));
    }

    /**
     * Simplifies a tree: an operand with the operator of its node gives its operands to the node,
     * and a node with one operand is replaced by it. The given tree is left unchanged.
     * 
     * @param node the tree, or null
     * @return the simplified tree, null when it holds no leaf
     */
    public static <T> AndOr<T> normalize(AndOr<T> node)
    {
        // A leaf is returned as the same object, not a copy.
        if (node == null || node.isLeaf())
        {
            return node;
        }
        // Example: AND(AND(a, b), OR(c)) gives AND(a, b, c), because OR(c) collapses to c and the
        // inner AND, having the same operator, hands a and b to the outer node; this is sound
        // because AND and OR are associative.
        final AndOr<T> result = new AndOr<T>(node.isAnd());
        for (AndOr<T> operand : node.getOperands())
        {
            final AndOr<T> normalized = normalize(operand);
            // Operands that reduce to nothing, such as empty nodes, are dropped rather than kept
            // as empty branches.
            if (normalized == null)
            {
                continue;
            }
            if (!normalized.isLeaf() && normalized.isAnd() == node.isAnd())
            {
                result.getOperands().addAll(normalized.getOperands());
            }
            else
            {
                result.getOperands().add(normalized);
            }
        }
        // Every operand vanished, so the node stands for no restriction.
        if (result.getOperands().isEmpty())
        {
            return null;
        }
        return result.getOperands().size() == 1 ? result.getOperands().get(0) : result;
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Combination of the profiles */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * Combines the elements of the profiles that apply to the membership's principal: the own
     * profiles of a principal are combined with OR, as are its groups; the principal's part and
     * its groups' part are combined with AND.
     * 
     * @return the combination, null when no profile of the tree defines the element
     */
    private static <E, R> R andOr(GroupMembership<PrincipalInfo> membership, Map<Integer, List<E>> accessMap, Function<E, R> element,
        BinaryOperator<R> and, BinaryOperator<R> or)
    {
        // Recursion ends at principals with no groups, where the group loop does nothing.
        if (membership == null)
        {
            return null;
        }
        // Profiles are looked up by the principal's id; a principal with no entry contributes
        // nothing, and its own profiles are combined with OR.
        final List<E> own = accessMap.get(membership.getPrincipal().getPrincipalId());
        final R ownPart = own == null ? null : fold(own, element, or);
        R groupPart = null;
        for (GroupMembership<PrincipalInfo> group : membership.getGroups())
        {
            // Each group's whole subtree is one operand, ORed with its sibling groups. Example:
            // user U has profile A, group G1 has B, group G2 has C and a child group G3 with D;
            // the result is A AND (B OR (C AND D)).
            groupPart = combine(groupPart, andOr(group, accessMap, element, and, or), or);
        }
        // When one part is null the other is returned unchanged, so a principal without own
        // profiles simply inherits its groups' combination.
        return combine(ownPart, groupPart, and);
    }

    private static <E, R> R fold(Collection<E> accesses, Function<E, R> element, BinaryOperator<R> operator)
    {
        R result = null;
        for (E access : accesses)
        {
            result = combine(result, element.apply(access), operator);
        }
        return result;
    }

    private static <R> R combine(R left, R right, BinaryOperator<R> operator)
    {
        // Null is the identity of both operators: an element a profile does not define neither
        // tightens nor loosens the result.
        if (left == null)
        {
            return right;
        }
        return right == null ? left : operator.apply(left, right);
    }

    /**
     * List order is priority order; the first non-null value wins, and null is returned when no
     * profile defines the element.
     */
    private static <E> E first(List<DataFoundationSecurityAccess> dsas, Function<DataFoundationSecurityAccess, E> element)
    {
        for (DataFoundationSecurityAccess dsa : dsas)
        {
            final E value = element.apply(dsa);
            if (value != null)
            {
                return value;
            }
        }
        return null;
    }

    private static Set<DataFoundationSecurityAccess> distinct(Map<Integer, List<DataFoundationSecurityAccess>> dsaMap)
    {
        // LinkedHashSet keeps first-seen order and removes repeats by equals.
        final Set<DataFoundationSecurityAccess> dsas = new LinkedHashSet<DataFoundationSecurityAccess>();
        for (List<DataFoundationSecurityAccess> list : dsaMap.values())
        {
            dsas.addAll(list);
        }
        return dsas;
    }

    private static Set<Table> restrictedTables(Collection<DataFoundationSecurityAccess> dsas)
    {
        final Set<Table> tables = new LinkedHashSet<Table>();
        for (DataFoundationSecurityAccess dsa : dsas)
        {
            for (RowRestriction rowRestriction : dsa.getRowRestrictions())
            {
                // Row restrictions with no table are skipped, so no entry is ever keyed by null.
                if (rowRestriction.getRestrictedTable() != null)
                {
                    tables.add(rowRestriction.getRestrictedTable());
                }
            }
        }
        return tables;
    }

    private static boolean isAnd(AggregationMode mode)
    {
        // Only OR selects OR; null and every other mode mean AND.
        return mode != AggregationMode.OR;
    }

    private static <T> BinaryOperator<AndOr<T>> tree(boolean and)
    {
        // A new binary node is made on each call and its operands are added as given, not copied,
        // so combined trees can share subtrees with their inputs.
        return (left, right) -> {
            final AndOr<T> node = new AndOr<T>(and);
            node.getOperands().add(left);
            node.getOperands().add(right);
            return node;
        };
    }

    private static <T> AndOr<T> and(List<AndOr<T>> operands)
    {
        // No operand gives null ("not defined"), and one operand is returned without a wrapping
        // node.
        if (operands.isEmpty())
        {
            return null;
        }
        if (operands.size() == 1)
        {
            return operands.get(0);
        }
        final AndOr<T> node = new AndOr<T>(true);
        node.getOperands().addAll(operands);
        return node;
    }

    /**
     * The AND of the conditions of a profile on the given tables, null when it restricts none.
     */
    private static AndOr<String> conditions(DataFoundationSecurityAccess dsa, List<Table> tables)
    {
        final List<AndOr<String>> conditions = new ArrayList<AndOr<String>>();
        for (RowRestriction rowRestriction : dsa.getRowRestrictions())
        {
            final String condition = rowRestriction.getSqlCondition();
            // Null or whitespace-only conditions and restrictions on tables outside the list are
            // ignored.
            if (condition != null && condition.trim().length() > 0 && tables.contains(rowRestriction.getRestrictedTable()))
            {
                conditions.add(new AndOr<String>(condition));
            }
        }
        return and(conditions);
    }

    /**
     * The AND of the filters of a profile, null when it has none at the given time.
     */
    private static AndOr<com.torvevia.mds.universe.business.Filter> filters(BusinessSecurityAccess bsa, boolean queryTime)
    {
        final Filter filter = bsa.getFilter();
        // Only a filter whose query-time flag matches the requested time counts; otherwise the
        // profile is treated as having no filter at that time.
        if (filter == null || filter.isQueryTime() != queryTime)
        {
            return null;
        }
        // Regular and internal filters go into one AND, so every filter of the profile applies.
        final List<AndOr<com.torvevia.mds.universe.business.Filter>> filters = new ArrayList<AndOr<com.torvevia.mds.universe.business.Filter>>();
        for (com.torvevia.mds.universe.business.Filter businessFilter : filter.getFilters())
        {
            filters.add(new AndOr<com.torvevia.mds.universe.business.Filter>(businessFilter));
        }
        for (com.torvevia.mds.universe.business.Filter businessFilter : filter.getInternalFilters())
        {
            filters.add(new AndOr<com.torvevia.mds.universe.business.Filter>(businessFilter));
        }
        return and(filters);
    }

    /**
     * The named sets of a profile by hierarchy (several sets on one hierarchy are combined with
     * AND), null when it has none at the given time.
     */
    private static Map<Hierarchy, AndOr<NamedSet>> memberSets(BusinessSecurityAccess bsa, boolean queryTime)
    {
        final SecurityNamedSet securityNamedSet = bsa.getSecurityNamedSet();
        if (securityNamedSet == null || securityNamedSet.isQueryTime() != queryTime)
        {
            return null;
        }
        // Regular and internal named sets are pooled before grouping by hierarchy.
        final List<NamedSet> namedSets = new ArrayList<NamedSet>(securityNamedSet.getNamedSets());
        namedSets.addAll(securityNamedSet.getInternalNamedSets());
        Map<Hierarchy, AndOr<NamedSet>> result = null;
        for (NamedSet namedSet : namedSets)
        {
            // Sets without a hierarchy are skipped; when none has one, the result stays null.
            if (namedSet.getHierarchy() != null)
            {
                final Map<Hierarchy, AndOr<NamedSet>> one = new LinkedHashMap<Hierarchy, AndOr<NamedSet>>();
                one.put(namedSet.getHierarchy(), new AndOr<NamedSet>(namedSet));
                // Sets of one profile on the same hierarchy are always joined with AND
                // (memberSets(true)), whatever the aggregation mode.
                result = combine(result, one, memberSets(true));
            }
        }
        return result;
    }

    private static BinaryOperator<Map<Hierarchy, AndOr<NamedSet>>> memberSets(boolean and)
    {
        return (left, right) -> {
            // The left map is copied, so neither input map is changed. A hierarchy present on one
            // side only keeps that side's tree, under AND and OR alike. Example with OR: {H1: S1}
            // and {H1: S2, H2: S3} give {H1: OR(S1, S2), H2: S3}.
            final Map<Hierarchy, AndOr<NamedSet>> result = new LinkedHashMap<Hierarchy, AndOr<NamedSet>>(left);
            for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : right.entrySet())
            {
                result.merge(entry.getKey(), entry.getValue(), AggregatorImpl.<NamedSet> tree(and));
            }
            return result;
        };
    }

    private static Map<Hierarchy, AndOr<NamedSet>> normalize(Map<Hierarchy, AndOr<NamedSet>> memberSets)
    {
        if (memberSets != null)
        {
            for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : memberSets.entrySet())
            {
                // Values are replaced in place, so the given map itself is changed and returned.
                entry.setValue(normalize(entry.getValue()));
            }
        }
        return memberSets;
    }

    /* Metadata and data controls */

    private static void setControls(AggregatedBusinessRestriction restriction, Class<?> type, BusinessControl metadata, DataControl data)
    {
        // Results are written onto the restriction's business access.
        final BusinessSecurityAccess bsa = restriction.getBusinessRestriction();
        if (metadata != null)
        {
            // An existing metadata control is reused, so calls for perspectives and for business
            // items fill one control. The lists are appended to, not cleared.
            BusinessControl ctrl = bsa.getMetadataControl();
            if (ctrl == null)
            {
                ctrl = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
                bsa.setMetadataControl(ctrl);
            }
            // A perspective call copies only the perspective and master view fields; every other
            // type copies the business item fields.
            if (Perspective.class.equals(type))
            {
                ctrl.setPerspectiveStatus(metadata.getPerspectiveStatus());
                ctrl.getGrantedPerspectives().addAll(metadata.getGrantedPerspectives());
                ctrl.getDeniedPerspectives().addAll(metadata.getDeniedPerspectives());
                ctrl.setMasterViewStatus(metadata.getMasterViewStatus());
            }
            else
            {
                ctrl.setBusinessItemStatus(metadata.getBusinessItemStatus());
                ctrl.getGrantedBusinessItems().addAll(metadata.getGrantedBusinessItems());
                ctrl.getDeniedBusinessItems().addAll(metadata.getDeniedBusinessItems());
            }
        }
        if (data != null)
        {
            // The data control is always replaced by a fresh one, unlike the metadata control.
            final DataControl ctrl = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
            ctrl.setBusinessItemStatus(data.getBusinessItemStatus());
            ctrl.getGrantedBusinessItems().addAll(data.getGrantedBusinessItems());
            ctrl.getDeniedBusinessItems().addAll(data.getDeniedBusinessItems());
            bsa.setDataControl(ctrl);
        }
    }

    private static BinaryOperator<BusinessControl> businessControls(boolean and)
    {
        return (left, right) -> {
            // Business items and perspectives each go through merge with their own lists. The
            // master view has no lists, so only its status is combined, through operate.
            final BusinessControl ctrl = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
            ctrl.setBusinessItemStatus(merge(and, left.getBusinessItemStatus(), left.getGrantedBusinessItems(), left.getDeniedBusinessItems(),
                right.getBusinessItemStatus(), right.getGrantedBusinessItems(), right.getDeniedBusinessItems(), ctrl.getGrantedBusinessItems(),
                ctrl.getDeniedBusinessItems()));
            ctrl.setPerspectiveStatus(merge(and, left.getPerspectiveStatus(), left.getGrantedPerspectives(), left.getDeniedPerspectives(),
                right.getPerspectiveStatus(), right.getGrantedPerspectives(), right.getDeniedPerspectives(), ctrl.getGrantedPerspectives(),
                ctrl.getDeniedPerspectives()));
            ctrl.setMasterViewStatus(toStatus(operate(and, defaultState(left.getMasterViewStatus()), defaultState(right.getMasterViewStatus()))));
            return ctrl;
        };
    }

    private static BinaryOperator<DataControl> dataControls(boolean and)
    {
        return (left, right) -> {
            final DataControl ctrl = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
            ctrl.setBusinessItemStatus(merge(and, left.getBusinessItemStatus(), left.getGrantedBusinessItems(), left.getDeniedBusinessItems(),
                right.getBusinessItemStatus(), right.getGrantedBusinessItems(), right.getDeniedBusinessItems(), ctrl.getGrantedBusinessItems(),
                ctrl.getDeniedBusinessItems()));
            return ctrl;
        };
    }

    /**
     * Combines two controls over a kind of element into the granted and denied lists given.
     * 
     * @return the status of the combined control
     */
    // CHECKSTYLE.OFF: ParameterNumber
    private static <T> Status merge(boolean and, Status leftStatus, List<T> leftGranted, List<T> leftDenied, Status rightStatus,
        List<T> rightGranted, List<T> rightDenied, List<T> granted, List<T> denied)
    // CHECKSTYLE.ON: ParameterNumber
    {
        // unlisted is the combined default for any element listed by neither control, and elements
        // is the union of all listed elements in first-seen order.
        final int unlisted = operate(and, defaultState(leftStatus), defaultState(rightStatus));
        final Set<T> elements = new LinkedHashSet<T>(leftGranted);
        elements.addAll(leftDenied);
        elements.addAll(rightGranted);
        elements.addAll(rightDenied);
        for (T element : elements)
        {
            // Example with AND: the left control is ALL_GRANTED and denies X; the right is NOT_ALL
            // and grants X and Y. unlisted = operate(GRANTED, UNDEFINED) = UNDEFINED, so the
            // status is NOT_ALL. X is DENIED with GRANTED, which gives DENIED and is listed as
            // denied. Y is GRANTED with GRANTED, which gives GRANTED and is listed as granted.
            final int state = operate(and, state(leftStatus, leftGranted, leftDenied, element), state(rightStatus, rightGranted, rightDenied, element));
            // An element whose state equals the default is left out, since the status already
            // covers it; UNDEFINED elements are never listed.
            if (state == GRANTED && unlisted != GRANTED)
            {
                granted.add(element);
            }
            else if (state == DENIED && unlisted != DENIED)
            {
                denied.add(element);
            }
        }
        return toStatus(unlisted);
    }

    private static int state(Status status, List<?> granted, List<?> denied, Object element)
    {
        // Under ALL_DENIED, only the granted list holds exceptions and the denied list is ignored;
        // ALL_GRANTED is the mirror case.
        if (status == Status.ALL_DENIED)
        {
            return granted.contains(element) ? GRANTED : DENIED;
        }
        if (status == Status.ALL_GRANTED)
        {
            return denied.contains(element) ? DENIED : GRANTED;
        }
        if (status == Status.NOT_ALL)
        {
            // Under NOT_ALL, an element in both lists counts as denied. Any other status, null
            // included, gives UNDEFINED whatever the lists hold.
            return denied.contains(element) ? DENIED : (granted.contains(element) ? GRANTED : UNDEFINED);
        }
        return UNDEFINED;
    }

    private static int defaultState(Status status)
    {
        return status == Status.ALL_DENIED ? DENIED : (status == Status.ALL_GRANTED ? GRANTED : UNDEFINED);
    }

    private static Status toStatus(int state)
    {
        // UNDEFINED, and any other value, maps to NOT_ALL.
        return state == DENIED ? Status.ALL_DENIED : (state == GRANTED ? Status.ALL_GRANTED : Status.NOT_ALL);
    }

    private static int operate(boolean and, int left, int right)
    {
        if (and)
        {
            // With AND, DENIED dominates and GRANTED needs both sides, so AND(GRANTED, UNDEFINED)
            // is UNDEFINED. OR mirrors this: OR(DENIED, UNDEFINED) is UNDEFINED.
            return (left == DENIED || right == DENIED) ? DENIED : ((left == GRANTED && right == GRANTED) ? GRANTED : UNDEFINED);
        }
        return (left == GRANTED || right == GRANTED) ? GRANTED : ((left == DENIED && right == DENIED) ? DENIED : UNDEFINED);
    }

    /* SQL and connection controls */

    private static BinaryOperator<SQLControl> sqlControls(boolean and)
    {
        return (l, r) -> {
            final SQLControl c = DatafoundationFactory.eINSTANCE.createSQLControl();
            // The result counts as overloaded when either side is. For the allow and multiple
            // options the restrictive value is false, while for PreventCartesianProduct it is
            // true.
            c.setAllowSubQueriesOverloadeded(l.isAllowSubQueriesOverloadeded() || r.isAllowSubQueriesOverloadeded());
            c.setAllowSubQueries(option(and, false, l.isAllowSubQueriesOverloadeded(), l.isAllowSubQueries(), r.isAllowSubQueriesOverloadeded(),
                r.isAllowSubQueries()));
            c.setAllowOperatorsOverloaded(l.isAllowOperatorsOverloaded() || r.isAllowOperatorsOverloaded());
            c.setAllowOperators(option(and, false, l.isAllowOperatorsOverloaded(), l.isAllowOperators(), r.isAllowOperatorsOverloaded(),
                r.isAllowOperators()));
            c.setAllowComplexOperandsOverloaded(l.isAllowComplexOperandsOverloaded() || r.isAllowComplexOperandsOverloaded());
            c.setAllowComplexOperands(option(and, false, l.isAllowComplexOperandsOverloaded(), l.isAllowComplexOperands(),
                r.isAllowComplexOperandsOverloaded(), r.isAllowComplexOperands()));
            c.setAutoUpdateQueryOverloaded(l.isAutoUpdateQueryOverloaded() || r.isAutoUpdateQueryOverloaded());
            c.setAutoUpdateQuery(option(and, false, l.isAutoUpdateQueryOverloaded(), l.isAutoUpdateQuery(), r.isAutoUpdateQueryOverloaded(),
                r.isAutoUpdateQuery()));
            c.setMultipleContextsOverloaded(l.isMultipleContextsOverloaded() || r.isMultipleContextsOverloaded());
            c.setMultipleContexts(option(and, false, l.isMultipleContextsOverloaded(), l.isMultipleContexts(), r.isMultipleContextsOverloaded(),
                r.isMultipleContexts()));
            c.setMultipleSQLForContextOverloaded(l.isMultipleSQLForContextOverloaded() || r.isMultipleSQLForContextOverloaded());
            c.setMultipleSQLForContext(option(and, false, l.isMultipleSQLForContextOverloaded(), l.isMultipleSQLForContext(),
                r.isMultipleSQLForContextOverloaded(), r.isMultipleSQLForContext()));
            c.setMultipleSQLForMeasureOverloaded(l.isMultipleSQLForMeasureOverloaded() || r.isMultipleSQLForMeasureOverloaded());
            c.setMultipleSQLForMeasure(option(and, false, l.isMultipleSQLForMeasureOverloaded(), l.isMultipleSQLForMeasure(),
                r.isMultipleSQLForMeasureOverloaded(), r.isMultipleSQLForMeasure()));
            c.setValidCardinalitiesOverloaded(l.isValidCardinalitiesOverloaded() || r.isValidCardinalitiesOverloaded());
            c.setValidCardinalities(option(and, false, l.isValidCardinalitiesOverloaded(), l.isValidCardinalities(),
                r.isValidCardinalitiesOverloaded(), r.isValidCardinalities()));
            c.setPreventCartesianProductOverloaded(l.isPreventCartesianProductOverloaded() || r.isPreventCartesianProductOverloaded());
            c.setPreventCartesianProduct(option(and, true, l.isPreventCartesianProductOverloaded(), l.isPreventCartesianProduct(),
                r.isPreventCartesianProductOverloaded(), r.isPreventCartesianProduct()));
            return c;
        };
    }

    /**
     * An option overloaded by one profile only keeps its value; otherwise AND keeps the
     * restrictive value when one profile has it and OR keeps it only when both have it.
     */
    private static boolean option(boolean and, boolean restrictive, boolean leftOverloaded, boolean left, boolean rightOverloaded, boolean right)
    {
        // When exactly one side is overloaded, its value is kept even if the other side's value is
        // more restrictive. When both or neither are, the values are combined: for example, with
        // restrictive false, left true and right false, AND gives false and OR gives true.
        if (leftOverloaded != rightOverloaded)
        {
            return leftOverloaded ? left : right;
        }
        if (and)
        {
            return (left == restrictive || right == restrictive) ? restrictive : !restrictive;
        }
        return (left == restrictive && right == restrictive) ? restrictive : !restrictive;
    }

    private static BinaryOperator<ConnectionControl> connectionControls(boolean and)
    {
        return (l, r) -> {
            final ConnectionControl c = DatafoundationFactory.eINSTANCE.createConnectionControl();
            // Each limit copies the overloaded flag the same way as the SQL options, then limit
            // writes the enabled flag and value through the setter references.
            c.setMaxResultSetSizeOverloaded(l.isMaxResultSetSizeOverloaded() || r.isMaxResultSetSizeOverloaded());
            limit(and, l.isMaxResultSetSizeOverloaded(), l.getMaxResultSetSizeEnabled(), l.getMaxResultSetSize(), r.isMaxResultSetSizeOverloaded(),
                r.getMaxResultSetSizeEnabled(), r.getMaxResultSetSize(), c::setMaxResultSetSizeEnabled, c::setMaxResultSetSize);
            c.setMaxExecutionTimeOverloaded(l.isMaxExecutionTimeOverloaded() || r.isMaxExecutionTimeOverloaded());
            limit(and, l.isMaxExecutionTimeOverloaded(), l.isMaxExecutionTimeEnabled(), l.getMaxExecutionTime(), r.isMaxExecutionTimeOverloaded(),
                r.isMaxExecutionTimeEnabled(), r.getMaxExecutionTime(), c::setMaxExecutionTimeEnabled, c::setMaxExecutionTime);
            c.setCostEstimateOverloaded(l.isCostEstimateOverloaded() || r.isCostEstimateOverloaded());
            limit(and, l.isCostEstimateOverloaded(), l.isCostEstimateEnabled(), l.getCostEstimate(), r.isCostEstimateOverloaded(),
                r.isCostEstimateEnabled(), r.getCostEstimate(), c::setCostEstimateEnabled, c::setCostEstimate);
            c.setMaxItemLengthOverloaded(l.isMaxItemLengthOverloaded() || r.isMaxItemLengthOverloaded());
            limit(and, l.isMaxItemLengthOverloaded(), l.isMaxItemLengthEnabled(), l.getMaxItemLength(), r.isMaxItemLengthOverloaded(),
                r.isMaxItemLengthEnabled(), r.getMaxItemLength(), c::setMaxItemLengthEnabled, c::setMaxItemLength);
            return c;
        };
    }

    /**
     * A limit overloaded by one profile only keeps its setting; otherwise AND keeps the lowest
     * enabled limit and OR the highest, a disabled limit (no limit) winning with OR.
     */
    // CHECKSTYLE.OFF: ParameterNumber
    private static void limit(boolean and, boolean leftOverloaded, boolean leftEnabled, long left, boolean rightOverloaded, boolean rightEnabled,
        long right, Consumer<Boolean> enabled, Consumer<Long> value)
    // CHECKSTYLE.ON: ParameterNumber
    {
        // When exactly one side is overloaded, both its enabled flag and its value are taken as
        // they stand.
        if (leftOverloaded != rightOverloaded)
        {
            enabled.accept(leftOverloaded ? leftEnabled : rightEnabled);
            value.accept(leftOverloaded ? left : right);
        }
        else if (leftEnabled && rightEnabled)
        {
            enabled.accept(true);
            // Both enabled with 100 and 50: AND gives 50, OR gives 100.
            value.accept(and ? Math.min(left, right) : Math.max(left, right));
        }
        else
        {
            // One side enabled: AND keeps the limit enabled, OR disables it, and in both cases the
            // enabled side's value is kept. With neither enabled, the result is disabled and takes
            // the right value.
            enabled.accept(and ? (leftEnabled || rightEnabled) : false);
            value.accept(leftEnabled ? left : right);
        }
    }
}
