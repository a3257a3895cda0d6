package com.torvevia.mds.security;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.AggregatorImpl;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.AggregatedBusinessRestrictionImpl;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class BusinessLayerSecurityAccessManager.
 * 
 */
public final class BusinessLayerSecurityAccessManager //
{
    /** The root folder business name. */
    private final static String ROOT_FOLDER_BUSINESS_NAME = "Root";

    /**
     * SQL enables filters and row-level restrictions through the data foundation. OLAP aggregates
     * named sets and connections instead.
     */
    public enum BindingSetType
    {
        SQL,
        OLAP,
        UNKNOWN;
    }

    private final AbstractSecurityService secSrv;

    private final AggregatedBusinessRestriction aggregatedBusinessRestriction;

    private final ResourceID resourceId;

    private final Aggregator aggregator;

    private final DataSecurityOptions dso;

    private final BindingSetType bindingSetType;

    private final GroupMembership<PrincipalInfo> userMembership;

    /**
     * Map of the internal security filters, where the key is the identifier of the filter.
     */
    private final Map<String, Filter> filterMap;

    /**
     * Built lazily, and only for SQL binding sets. It stays null otherwise.
     */
    private DataFoundationSecurityAccessManager dataFoundationSecurityAccessManager;

    private final List<DataFoundationSecurityAccess> dsas;

    /**
     * 0 means the SID has not been fetched yet.
     */
    private int resourceSID = 0;

    /**
     * -1 means the level has not been computed yet.
     */
    private int accessLevel = -1;

    /**
     * Business Layer Security Manager constructor.
     * 
     * @param aggregatedBusinessRestriction the aggregated business restriction
     * @param secSrv the security service
     * @param resourceId the resource ID
     * @param aggregator the aggregator
     * @param userMembership the user groupMember ship
     * @param filterMap map linking an internal filter id to a filter
     * @param dsas the DataFoundationSecurityAccess List
     * @param dso the DataSecurityOptions
     * @param bindingSetType the binding set type
     */
    // CHECKSTYLE.OFF: ParameterNumber
    private BusinessLayerSecurityAccessManager(AggregatedBusinessRestriction aggregatedBusinessRestriction, AbstractSecurityService secSrv,
        ResourceID resourceId, Aggregator aggregator, GroupMembership<PrincipalInfo> userMembership, Map<String, Filter> filterMap,
        List<DataFoundationSecurityAccess> dsas, DataSecurityOptions dso, BindingSetType bindingSetType)
    // CHECKSTYLE.ON: ParameterNumber
    {
        // Only the factory methods call this. The filter map must already be filled from the same
        // business security accesses.
        this.aggregatedBusinessRestriction = aggregatedBusinessRestriction;
        this.secSrv = secSrv;
        this.resourceId = resourceId;
        this.aggregator = aggregator;
        this.userMembership = userMembership;
        this.filterMap = filterMap;
        this.dsas = dsas;
        this.dso = dso;
        this.bindingSetType = bindingSetType;
    }

    /**
     * Create the BusinessLayerSecurityAccessManager.
     * 
     * @param secSrv the security services
     * @param bsas the list of business security
     * @param dsas the list of data security
     * @param bso the business security option
     * @param dso the data security option
     * @param resourceId the resourceId
     * @param userMembership the groupMembership
     * @param aggregator the aggregator
     * @param bindingSetType the binding set type
     * @return a Business Security Access Manager
     */
    public static BusinessLayerSecurityAccessManager createBusinessLayerSecurityAccessManager(AbstractSecurityService secSrv,
        List<BusinessSecurityAccess> bsas, List<DataFoundationSecurityAccess> dsas, BusinessSecurityOptions bso, DataSecurityOptions dso,
        ResourceID resourceId, GroupMembership<PrincipalInfo> userMembership, Aggregator aggregator, BindingSetType bindingSetType)
    {
        // The filter map is filled while the restriction is aggregated, then handed to the
        // instance so getMappedFilter can resolve internal filter identifiers.
        TraceLog.L("createBusinessLayerSecurityAccessManager");
        final Map<String, Filter> filterMap = new HashMap<>();
        final AggregatedBusinessRestriction aggregatedBusinessRestriction =
            createAggregatedBusinessRestriction(bsas, bso, userMembership, aggregator, bindingSetType, filterMap);
        return new BusinessLayerSecurityAccessManager(aggregatedBusinessRestriction, secSrv, resourceId, aggregator, userMembership, filterMap,
            dsas, dso, bindingSetType);
    }

    public static AggregatedBusinessRestriction createAggregatedBusinessRestriction(List<BusinessSecurityAccess> bsas,
        BusinessSecurityOptions bso, GroupMembership<PrincipalInfo> userMembership, Aggregator aggregator, BindingSetType bindingSetType)
    {
        // The filter map collected here is thrown away. Use the factory method when
        // getMappedFilter must resolve filters.
        final Map<String, Filter> filterMap = new HashMap<>();
        return createAggregatedBusinessRestriction(bsas, bso, userMembership, aggregator, bindingSetType, filterMap);
    }

    public AggregatedBusinessRestriction getAggregatedBusinessRestriction()
    {
        return aggregatedBusinessRestriction;
    }

    public Aggregator getAggregator()
    {
        return aggregator;
    }

    /**
     * Return mapped Filter by using identifier as key.
     * 
     * @param identifier identifier of the filter
     * @return the mapped Filter
     */
    public Filter getMappedFilter(String identifier)
    {
        return filterMap.get(identifier);
    }

    /**
     * Gets the resource SID.
     * 
     * @return the resource SID
     */
    public synchronized int getResourceSID()
    {
        // Zero marks "not fetched yet". If the service itself returns 0, it is asked again on
        // every call.
        if (resourceSID == 0)
        {
            resourceSID = this.secSrv.getSID(resourceId);
        }
        return resourceSID;
    }

    /**
     * Gets the user level.
     * 
     * @return the user's access level
     */
    public final synchronized int getUserLevel()
    {
        // -1 marks "not computed yet". A null resourceId returns 0 without caching, so the level
        // is re-evaluated on each call.
        if (this.accessLevel == -1)
        {
            if (this.resourceId == null)
            {
                return 0;
            }
            // getResourceSID is synchronized on the same instance, so calling it here, while this
            // lock is held, is reentrant.
            this.accessLevel = this.secSrv.getUserLevel(this.userMembership.getPrincipal(), getResourceSID(), this.resourceId);
        }
        return this.accessLevel;
    }

    /**
     * Gets the data foundation security access manager.
     * 
     * @return the data foundation security access manager
     */
    public synchronized DataFoundationSecurityAccessManager getDataFoundationSecurityAccessManager()
    {
        // Only SQL binding sets get a data foundation manager. For OLAP and UNKNOWN this returns
        // null, and the row restriction and table mapping methods return null or false. The
        // manager gets its own new AggregatorImpl rather than this.aggregator.
        if (BindingSetType.SQL.equals(this.bindingSetType) && this.dataFoundationSecurityAccessManager == null)
        {
            final Aggregator dataFoundationAggregator = new AggregatorImpl();
            this.dataFoundationSecurityAccessManager = //
                DataFoundationSecurityAccessManager.createDataFoundationSecurityAccessManager(//
                    this.userMembership, this.dsas, this.dso, //
                    dataFoundationAggregator, false);

        }
        return this.dataFoundationSecurityAccessManager;
    }

    /**
     * Checks for a query time filter.
     * 
     * @return true, if there is a query time filter
     */
    public boolean hasQueryTimeFilter()
    {
        // A restriction without a query time filter counts as no filter.
        return this.aggregatedBusinessRestriction != null && this.aggregatedBusinessRestriction.getQueryTimeFilter() != null;
    }

    /**
     * Get the view time restrictions (may be null).
     * 
     * @param hierarchy the hierarchy for which the restrictions must be returned.
     * @return the named set restriction at view time of the hierarchy, null if no restriction has been defined
     */
    public AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hierarchy)
    {

        // Returns null when there is no restriction or no map, or when the hierarchy has no entry.
        final Map<Hierarchy, AndOr<NamedSet>> map =
            this.aggregatedBusinessRestriction == null ? null : this.aggregatedBusinessRestriction.getViewTimeMemberSets();
        return map == null ? null : map.get(hierarchy);
    }

    /**
     * Get the query time restrictions (may be null).
     * 
     * @param hierarchy the hierarchy for which the restrictions must be returned.
     * @return the named set restriction at query time of the hierarchy, null if no restriction has been defined
     */
    public AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hierarchy)
    {

        final Map<Hierarchy, AndOr<NamedSet>> map =
            this.aggregatedBusinessRestriction == null ? null : this.aggregatedBusinessRestriction.getQueryTimeMemberSets();
        return map == null ? null : map.get(hierarchy);
    }

    /**
     * Check if there is query time member restrictions.
     * 
     * @return true if query time member restrictions are defined
     */
    public boolean hasQueryTimeMemberSets()
    {
        final Map<Hierarchy, AndOr<NamedSet>> map =
            this.aggregatedBusinessRestriction == null ? null : this.aggregatedBusinessRestriction.getQueryTimeMemberSets();
        // An empty map counts the same as no member restriction at all.
        return map != null && map.size() > 0;
    }

    /**
     * Check if there is view time member restrictions.
     * 
     * @return true if view time member restrictions are defined
     */
    public boolean hasViewTimeMemberSets()
    {
        final Map<Hierarchy, AndOr<NamedSet>> map =
            this.aggregatedBusinessRestriction == null ? null : this.aggregatedBusinessRestriction.getViewTimeMemberSets();
        return map != null && map.size() > 0;
    }

    /**
     * Check if one object in the list is denied, and fill the given deniedObject list with denied business object. If the
     * <code>isAutoUpdate</code> parameter is true, then the check does not stop at first denied object.
     * 
     * @param objects the objects to be checked
     * @param deniedObjects output parameters that is filled with the denied objects (must not be null)
     * @param isAutoUpdate set to true to continue the check after the detection of the first denied object
     * @return true if one object from the list is denied
     */
    public boolean areObjectsDataDenied(List<BusinessItem> objects, List<BusinessItem> deniedObjects, boolean isAutoUpdate)
    {
        // deniedObjects is checked even when objects is empty, so a null list always throws. A
        // null objects list throws NullPointerException from the loop.
        if (deniedObjects == null)
        {
            throw new IllegalArgumentException();
        }

        boolean result = false;

        // In auto-update mode every denied object is collected. Otherwise only the first denied
        // object is added and the method returns right away.
        if (isAutoUpdate)
        {
            for (BusinessItem object : objects)
            {
                if (!isDataSecurityAllowed(object))
                {
                    deniedObjects.add(object);
                    result = true;
                }
            }
        }
        else
        {
            for (BusinessItem object : objects)
            {
                if (!isDataSecurityAllowed(object))
                {
                    deniedObjects.add(object);
                    return true;
                }
            }
        }

        return result;
    }

    /**
     * Check if the metadata visibility of a business item is denied for current user.
     * 
     * @param item the object to be checked
     * @return true if denied
     */
    public boolean isMetadataDenied(BusinessItem item)
    {
        // Levels 4 and above skip the per-object access check. For example, a user at level 2 is
        // denied an object whose access value is 3, but not one whose value is 2. Only
        // BusinessObject items carry an access level.
        final int userLevel = getUserLevel();
        if (userLevel < 4)
        {
            if (item instanceof BusinessObject)
            {
                final AccessType objectLevel = ((BusinessObject) item).getAccess();
                if (objectLevel.getValue() > userLevel)
                {
                    return true;
                }
            }
        }

        // A null restriction means no business security was defined, so nothing is denied at
        // metadata level.
        if (this.aggregatedBusinessRestriction == null)
        {
            return false;
        }
        BusinessControl ctrl = this.aggregatedBusinessRestriction.getMetadataControl();
        if (ctrl == null)
        {
            return false;
        }
        boolean result;
        Status status = ctrl.getBusinessItemStatus();
        // ALL_DENIED denies everything not explicitly granted. ALL_GRANTED and NOT_ALL deny only
        // what is listed as denied. Any other status denies nothing.
        switch (status)
        {
            case ALL_DENIED:
                result = !ctrl.getGrantedBusinessItems().contains(item);
                break;
            case ALL_GRANTED:
                result = ctrl.getDeniedBusinessItems().contains(item);
                break;
            case NOT_ALL:
                result = ctrl.getDeniedBusinessItems().contains(item);
                break;
            default:
                result = false;
                break;

        }
        return result;
    }

    /**
     * Check if an item is denied or not. This method also checks the visibility restriction on all parents of the given
     * object.
     * 
     * @param businessItem the object to be checked
     * @return true if allowed
     */
    public boolean isDataSecurityAllowed(BusinessItem businessItem)
    {
        // No aggregated restriction means no business security, so every item is allowed. A
        // restriction without a data control denies every item.
        if (this.aggregatedBusinessRestriction == null)
        {
            return true;
        }
        DataControl dataControl = this.aggregatedBusinessRestriction.getDataControl();
        if (dataControl == null)
        {
            return false;
        }
        return isDataAllowed(businessItem, dataControl);
    }

    /**
     * Gets the row restriction.
     * <p>
     * The row restriction is the AND / OR combinaison of restrictions on the tables that are used.
     * </p>
     * <p>
     * For instance ( T1_security_condition AND T2_security_condition ) OR ( T3_security_condition )
     * </p>
     * 
     * @param tables the tables list
     * @return the row restriction
     */
    public AndOr<String> getRowRestriction(List<Table> tables)
    {
        // This method is synchronized and caches its result, so both calls return the same manager
        // once it is built.
        return getDataFoundationSecurityAccessManager() == null ? null : getDataFoundationSecurityAccessManager().getAggregatedRowRestriction(
            tables);
    }

    /**
     * Gets the row restriction.
     * 
     * @param table the table
     * @return the row restriction
     */
    public AndOr<String> getRowRestriction(Table table)
    {
        return getDataFoundationSecurityAccessManager() == null ? null : getDataFoundationSecurityAccessManager().getRowRestriction(table);
    }

    /**
     * Checks for row restrictions.
     * 
     * @return true, if there are row restrictions
     */
    public boolean hasRowRestrictions()
    {
        return getDataFoundationSecurityAccessManager() == null ? false : getDataFoundationSecurityAccessManager().hasRowRestrictions();
    }

    /**
     * Gets the table mapping.
     * 
     * @return the table mapping
     */
    public TableMapping getTableMapping()
    {
        return getDataFoundationSecurityAccessManager() == null ? null : getDataFoundationSecurityAccessManager().getTableMapping();
    }

    /**
     * Checks for table mapping.
     * 
     * @return true, if there is a table mapping
     */
    public boolean hasTableMapping()
    {
        return getDataFoundationSecurityAccessManager() == null ? false : getDataFoundationSecurityAccessManager().hasTableMapping();
    }

    /**
     * Get the view time filter.
     * 
     * @return the view time filter
     */
    public AndOr<Filter> getViewTimeFilter()
    {
        return this.aggregatedBusinessRestriction == null ? null : this.aggregatedBusinessRestriction.getViewTimeFilter();
    }

    /**
     * Get the query time filter.
     * 
     * @return the query time filter
     */
    public AndOr<Filter> getQueryTimeFilter()
    {
        return this.aggregatedBusinessRestriction == null ? null : this.aggregatedBusinessRestriction.getQueryTimeFilter();
    }

    /**
     * Aggregate the Security contain in the BusinessSecurityAccess list to generate an BusinessSecurityAccess, cope with
     * the Security options information in the aggregate process.
     * 
     * @param bsas List of the BusinessSecurityAccess
     * @param bso the BusinessSecurityOptions which contain the information about the aggregate mode
     * @param userMembership list of groups and users which user belong to
     * @param aggregator the aggregator
     * @param bindingSetType the binding set type
     * @param filterMap Map linking an internal internal filter id to a filter
     * @return the aggregate result for the BusinessSecurityAccess, null if there is none
     */
    private static AggregatedBusinessRestriction createAggregatedBusinessRestriction(List<BusinessSecurityAccess> bsas,
        BusinessSecurityOptions bso, GroupMembership<PrincipalInfo> userMembership, Aggregator aggregator, BindingSetType bindingSetType,
        Map<String, Filter> filterMap)
    {
        AggregatedBusinessRestriction aggregatedBusinessRestriction;

        // A null result stands for "no business security". The accessors then report no filters
        // and no member sets, and every item as allowed and not denied.
        if (bsas == null || bsas.isEmpty())
        {
            aggregatedBusinessRestriction = null;
        }
        else
        {
            final Map<Integer, List<BusinessSecurityAccess>> bsaMap = new HashMap<Integer, List<BusinessSecurityAccess>>();

            // Initialize the aggregated business restriction
            // CHECKSTYLE.OFF: LineLength
            aggregatedBusinessRestriction = new AggregatedBusinessRestrictionImpl();
            // CHECKSTYLE.ON: LineLength

            // Construct the Map which the principal id is the key and the List of
            // DataSecurityAccess is the value
            buildDsaInverseMap(bsas, bsaMap, filterMap);

            // Compute the final aggregated restriction
            computeAggregatedRestriction(bsas, bso, userMembership, aggregator, aggregatedBusinessRestriction, bsaMap, bindingSetType);
        }

        return aggregatedBusinessRestriction;
    }

    /**
     * Build the Map which contains the principal id linked to its DSAs and cope with the problem of duplicated DSA for one
     * principal.
     * 
     * @param bsas List of the BusinessSecurityAccesss
     * @param bsaMap the map between the user/group id and the BusinessSecurityAccesss list
     * @param filterMap Map linking an internal internal filter id to a filter
     */
    private static void buildDsaInverseMap(List<BusinessSecurityAccess> bsas, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
        Map<String, Filter> filterMap)
    {
        // Both maps are output parameters and are cleared first, so entries from a previous
        // aggregation never leak in.
        bsaMap.clear();
        filterMap.clear();

        for (BusinessSecurityAccess bsa : bsas)
        {
            // Data security that is not applied to any users and user group has no reason to
            // be aggregated, so the current dsa is just skipped.
            final List<DataPrincipal> principals = bsa.getPrincipals();
            // The continue also skips the filter registration and cleaning below, so filters of an
            // access with no principals never reach filterMap.
            if (principals == null || principals.size() == 0)
            {
                continue;
            }

            // add the data security access in user principal's cmsPrincipal list
            // generate the inverse map from Principal to DSAs
            for (final DataPrincipal cmsPrincipal : principals)
            {
                final Integer cmsPrincipalId = Integer.valueOf(cmsPrincipal.getPrincipalId());

                // If the map contains user that is principal id, then add
                // current user security access to this list. else create a new list.
                if (bsaMap.containsKey(cmsPrincipalId))
                {
                    // If current user already contains the same BusinessSecurityAccess,
                    // then it will be just ignored.
                    List<BusinessSecurityAccess> l = bsaMap.get(cmsPrincipalId);
                    // A principal listed twice on the same access, or an access already recorded
                    // for it, is stored only once. The check relies on equals.
                    if (!l.contains(bsa))
                    {
                        l.add(bsa);
                    }
                }
                else
                {
                    final List<BusinessSecurityAccess> list = new ArrayList<BusinessSecurityAccess>();
                    list.add(bsa);
                    bsaMap.put(cmsPrincipalId, list);
                }
            }

            final com.torvevia.mds.businesssecurityaccess.Filter secFilter = bsa.getFilter();
            if (secFilter != null)
            {
                for (Filter filter : secFilter.getInternalFilters())
                {
                    // A later access that has a filter with the same identifier overwrites the
                    // earlier entry.
                    filterMap.put(filter.getIdentifier(), filter);
                }
            }

            // Clean the security object (BusinessControl and DataControl) to avoid
            // null business items.
            final BusinessControl metadataCtrl = bsa.getMetadataControl();
            if (metadataCtrl != null)
            {
                // The null business items are removed from the lists the getters return, before
                // any aggregation reads them.
                clean(metadataCtrl);
            }
            final DataControl dataCtrl = bsa.getDataControl();
            if (dataCtrl != null)
            {
                clean(dataCtrl);
            }

            // Clean named set restriction if needed.
            if (bsa.getSecurityNamedSet() != null)
            {
                List<NamedSet> namedSets = bsa.getSecurityNamedSet().getInternalNamedSets();
                clean(namedSets);
            }
        }
    }

    /**
     * Remove all the named sets restrictions with no hierarchy or the hierarchy has no business name.
     * 
     * @param namedSets the named set list
     */
    private static void clean(List<NamedSet> namedSets)
    {
        if (namedSets == null)
        {
            return;
        }
        // Removals are collected first and applied after the loop. Removing while iterating with
        // for-each would throw ConcurrentModificationException. removeAll drops every element
        // equal to a collected one.
        final List<NamedSet> toRemove = new ArrayList<NamedSet>();
        for (NamedSet namedSet : namedSets)
        {
            Hierarchy hier = namedSet.getHierarchy();
            if (hier == null)
            {
                toRemove.add(namedSet);
            }
            else if (hier.getBusinessName() == null)
            {
                toRemove.add(namedSet);
            }
        }
        namedSets.removeAll(toRemove);
    }

    /**
     * Clean the security object to avoid null business items.
     * 
     * @param ctrl the control object to be clean.
     */
    private static void clean(BusinessControl ctrl)
    {
        removeObsoleteObjects(ctrl.getDeniedBusinessItems());
        removeObsoleteObjects(ctrl.getGrantedBusinessItems());
        removeObsoleteObjects(ctrl.getDeniedPerspectives());
        removeObsoleteObjects(ctrl.getGrantedPerspectives());

    }

    /**
     * Clean the security object to avoid null business items.
     * 
     * @param ctrl the control object to be clean.
     */
    private static void clean(DataControl ctrl)
    {
        removeObsoleteObjects(ctrl.getDeniedBusinessItems());
        removeObsoleteObjects(ctrl.getGrantedBusinessItems());
    }

    /**
     * Do actually the cleaning job.
     * 
     * @param objects the list to be cleaned
     */
    private static void removeObsoleteObjects(List<? extends Entity> objects)
    {
        if (objects == null)
        {
            return;
        }
        // Same two-pass removal as for named sets, keyed on a null business name.
        final List<Entity> toRemove = new ArrayList<Entity>();
        for (Entity item : objects)
        {
            if (item.getBusinessName() == null)
            {
                toRemove.add(item);
            }
        }
        objects.removeAll(toRemove);
    }

    /**
     * This is the aggregation processing for BusinessSecurityAccess.
     * 
     * @param bsas List of BusinessSecurityAccesss
     * @param bso the BusinessSecurityOption
     * @param userMembership the users and groups which user attach to
     * @param aggregator the aggregator
     * @param aggregRestriction the AggregatedRestrictionImpl
     * @param bsaMap data security access object sorted by user group id
     * @param bindingSetType the binding set type
     */
    // CHECKSTYLE.OFF: ParameterNumber
    private static void computeAggregatedRestriction(List<BusinessSecurityAccess> bsas, BusinessSecurityOptions bso,
        GroupMembership<PrincipalInfo> userMembership, Aggregator aggregator, AggregatedBusinessRestriction aggregRestriction,
        Map<Integer, List<BusinessSecurityAccess>> bsaMap, BindingSetType bindingSetType)
    // CHECKSTYLE.ON: ParameterNumber
    {
        AggregationMode perspectiveAggregationMode;
        AggregationMode filterAggregationMode;
        // Without options, both perspectives and filters are combined with AND.
        if (bso == null)
        {
            perspectiveAggregationMode = AggregationMode.AND;
            filterAggregationMode = AggregationMode.AND;
        }
        else
        {
            perspectiveAggregationMode = bso.getPerspectiveAggregationMode();
            filterAggregationMode = bso.getFilterAggregationMode();
        }

        // Aggregate perspective or objects
        switch (perspectiveAggregationMode)
        {
            // PRIORITY is handled like AND_OR. The AND_OR path works per principal through bsaMap
            // and the user's membership. The single-operator paths combine the flat bsas list.
            case PRIORITY:
            case AND_OR:
                aggregator.aggregateAndOrBL2(aggregRestriction, bsaMap, userMembership, BusinessItem.class);
                aggregator.aggregateAndOrBL2(aggregRestriction, bsaMap, userMembership, Perspective.class);
                break;
            case AND:
                aggregator.aggregateSingleOperatorBL2(aggregRestriction, bsas, BusinessItem.class, AggregationMode.AND);
                aggregator.aggregateSingleOperatorBL2(aggregRestriction, bsas, Perspective.class, AggregationMode.AND);
                break;
            case OR:
                aggregator.aggregateSingleOperatorBL2(aggregRestriction, bsas, BusinessItem.class, AggregationMode.OR);
                aggregator.aggregateSingleOperatorBL2(aggregRestriction, bsas, Perspective.class, AggregationMode.OR);
                break;
            // An unlisted perspective mode falls back to AND_OR. An unlisted filter mode below
            // aggregates nothing.
            default:
                aggregator.aggregateAndOrBL2(aggregRestriction, bsaMap, userMembership, BusinessItem.class);
                aggregator.aggregateAndOrBL2(aggregRestriction, bsaMap, userMembership, Perspective.class);
                break;
        }

        // Aggregate filters (SQL) or named sets and connections (OLAP)
        switch (bindingSetType)
        {
            case SQL:
            // UNKNOWN aggregates filters exactly like SQL. Unlike SQL, it gets no data foundation
            // manager.
            case UNKNOWN:
                switch (filterAggregationMode)
                {
                    case PRIORITY:
                    case AND_OR:
                        aggregator.aggregateAndOrBL(aggregRestriction, bsaMap, userMembership, com.torvevia.mds.businesssecurityaccess.Filter.class);
                        break;
                    case AND:
                        aggregator.aggregateSingleOperatorBL(aggregRestriction, bsas, com.torvevia.mds.businesssecurityaccess.Filter.class,
                            AggregationMode.AND);
                        break;
                    case OR:
                        aggregator.aggregateSingleOperatorBL(aggregRestriction, bsas, com.torvevia.mds.businesssecurityaccess.Filter.class,
                            AggregationMode.OR);
                        break;
                    default:
                        break;
                }
                break;
            case OLAP:
                switch (filterAggregationMode)
                {
                    case PRIORITY:
                    case AND_OR:
                        aggregator.aggregateAndOrBL(aggregRestriction, bsaMap, userMembership, NamedSet.class);
                        break;
                    case AND:
                        aggregator.aggregateSingleOperatorBL(aggregRestriction, bsas, NamedSet.class, AggregationMode.AND);
                        break;
                    case OR:
                        aggregator.aggregateSingleOperatorBL(aggregRestriction, bsas, NamedSet.class, AggregationMode.OR);
                        break;
                    default:
                        break;
                }
                // The sort runs on a copy, so the caller's list order is untouched. Connections
                // are aggregated in ascending priority order.
                List<BusinessSecurityAccess> userRestrictions = new ArrayList<BusinessSecurityAccess>(bsas);
                Collections.sort(userRestrictions, new PriorityComparator());
                aggregator.aggregateConnection(aggregRestriction, userRestrictions);
                break;
            default:
                // Reached only by a value added to the enum later. A null bindingSetType already
                // fails with NullPointerException at the switch.
                throw new IllegalStateException(bindingSetType.toString());
        }

        // Create default (all denied) metadata and data controls if there are none on the aggregated restriction.
        final BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction();
        // When aggregation produced no control, the fallback is all denied. Missing metadata or
        // data control therefore hides or blocks everything rather than granting it.
        if (bsa.getMetadataControl() == null)
        {
            final BusinessControl defaultBusinessControl = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
            defaultBusinessControl.setPerspectiveStatus(Status.ALL_DENIED);
            defaultBusinessControl.setBusinessItemStatus(Status.ALL_DENIED);
            defaultBusinessControl.setMasterViewStatus(Status.ALL_DENIED);
            bsa.setMetadataControl(defaultBusinessControl);
        }
        if (bsa.getDataControl() == null)
        {
            final DataControl defaultDataControl = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
            defaultDataControl.setBusinessItemStatus(Status.ALL_DENIED);
            bsa.setDataControl(defaultDataControl);
        }

        // bsaMap is needed only during aggregation. Clearing it drops its references once the
        // restriction is built.
        bsaMap.clear();

    }

    /**
     * Check if businessItem's access right is allowed or not. This method also checks the visibility restriction on all
     * parents of the given object.
     * 
     * @param businessItem the object to be checked
     * @param dataControl the security information.
     * @return true if data is allowed
     */
    private static boolean isDataAllowed(BusinessItem businessItem, DataControl dataControl)
    {
        // A deny on the item or on any ancestor folder wins at once. A grant anywhere on the chain
        // makes the result true. If no level defines a right, the result is false. For example, an
        // undefined item under a granted folder, whose own parent is undefined, is allowed; if any
        // of those folders is denied, it is not.
        final Boolean localRight = isGranted(businessItem, dataControl);
        if (localRight == Boolean.FALSE)
        {
            return false;
        }
        boolean result = (localRight == Boolean.TRUE);

        Folder folder = businessItem.getParentFolder();
        // The walk stops at the folder named "Root", which is never checked itself, or at a null
        // parent.
        while (folder != null && !folder.getBusinessName().equals(ROOT_FOLDER_BUSINESS_NAME))
        {
            final Boolean folderRight = isGranted(folder, dataControl);
            if (folderRight == Boolean.FALSE)
            {
                return false;
            }
            if (folderRight == Boolean.TRUE)
            {
                result = true;
            }
            folder = folder.getParentFolder();
        }
        return result;
    }

    /**
     * Check the state of an object in the dataControl rights.
     * 
     * @param businessItem the business item
     * @param dataControl the data control
     * @return Boolean value : null, if the status is undefined ; true if allowed ; false if denied.
     */
    private static Boolean isGranted(BusinessItem businessItem, DataControl dataControl)
    {
        final Boolean result;
        // Returns a tri-state. Under ALL_DENIED and ALL_GRANTED the answer is always true or
        // false. Only NOT_ALL, or an unhandled status, can yield null, meaning undefined, which
        // lets the parent folders decide.
        switch (dataControl.getBusinessItemStatus())
        {
            case ALL_DENIED:
                result = dataControl.getGrantedBusinessItems().contains(businessItem);
                break;
            case ALL_GRANTED:
                result = !dataControl.getDeniedBusinessItems().contains(businessItem);
                break;
            case NOT_ALL:
                // Under NOT_ALL the denied list is checked first, so an item in both lists counts
                // as denied.
                if (dataControl.getDeniedBusinessItems().contains(businessItem))
                {
                    result = Boolean.FALSE;
                }
                else if (dataControl.getGrantedBusinessItems().contains(businessItem))
                {
                    result = Boolean.TRUE;
                }
                else
                {
                    result = null;
                }
                break;
            default:
                result = null;
        }
        return result;
    }

    /**
     * The Class PriorityComparator enables user defined collection or array type to be sorted using Collections.sort(List)
     * or Arrays.sort(Object[]) methods. Natural ordering of collection is the ascending order of their priority value.
     */
    private static final class PriorityComparator implements Comparator<BusinessSecurityAccess>
    {
        /**
         * Protected constructor. Builds a new instance of this type. This default implementation does nothing.
         */
        protected PriorityComparator()
        {
            // Do nothing.
        }

        /**
         * {@inheritDoc}
         * 
         * @param bsa1 {@inheritDoc}
         * @param bsa2 {@inheritDoc}
         */
        @Override
        public int compare(BusinessSecurityAccess bsa1, BusinessSecurityAccess bsa2)
        {
            // Values are compared explicitly instead of subtracted, so extreme priorities cannot
            // overflow. For example, Integer.MAX_VALUE - (-1) would wrap to a negative value.
            // Equal priorities return 0, and Collections.sort is stable, so ties keep their input
            // order.
            int p1 = bsa1.getPriority();
            int p2 = bsa2.getPriority();
            return (p1 > p2 ? 1 : (p1 < p2 ? -1 : 0));
        }
    }
}
