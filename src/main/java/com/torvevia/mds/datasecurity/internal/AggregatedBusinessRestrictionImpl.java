/*
 * Holds the result of aggregating business-layer security. The metadata control, data control,
 * connection mapping and universe live in an owned BusinessSecurityAccess and are reached through
 * delegating methods. The query-time and view-time filters, the member sets and the granted
 * perspective cache are plain fields set by whoever fills the object. Denied items, granted
 * perspectives and whether connections are swapped are all derived from the metadata control and
 * the mapping stored in that access.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Aggregated business restriction, filled by the aggregator. The metadata and data controls are
 * held by a business security access of its own.
 */
public final class AggregatedBusinessRestrictionImpl implements AggregatedBusinessRestriction
{
    /**
     * Created once per instance and never replaced. Every delegating getter and setter below reads
     * or writes through it, and the null checks on its metadata control cover the case where none
     * has been set yet.
     */
    private final BusinessSecurityAccess businessRestriction = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();

    private AndOr<Filter> queryTimeFilter;

    private AndOr<Filter> viewTimeFilter;

    private Map<Hierarchy, AndOr<NamedSet>> queryTimeMemberSets;

    private Map<Hierarchy, AndOr<NamedSet>> viewTimeMemberSets;

    /**
     * Built lazily by getGrantedPerspectives; null means the list has not been computed yet.
     */
    private EList<Perspective> grantedPerspectives;

    public BusinessSecurityAccess getBusinessRestriction()
    {
        return businessRestriction;
    }

    public BusinessControl getMetadataControl()
    {
        return businessRestriction.getMetadataControl();
    }

    public DataControl getDataControl()
    {
        return businessRestriction.getDataControl();
    }

    public List<BusinessItem> getDeniedBusinessItems()
    {
        // Without a metadata control nothing is denied, so an empty immutable list is returned
        // instead of null.
        final BusinessControl ctrl = getMetadataControl();
        return ctrl == null ? Collections.<BusinessItem> emptyList() : ctrl.getDeniedBusinessItems();
    }

    /**
     * Synchronized so that concurrent first calls build the cache only once. The list is computed
     * on the first call and then returned as is, so later changes to the metadata control are not
     * reflected in it.
     */
    public synchronized EList<Perspective> getGrantedPerspectives()
    {
        if (grantedPerspectives == null)
        {
            grantedPerspectives = new BasicEList<Perspective>();
            final BusinessControl ctrl = getMetadataControl();
            // When no control is set, or its perspective status is ALL_GRANTED, the cached list
            // stays empty. Otherwise it holds the granted perspectives minus the denied ones:
            // granted {A, B, C} with denied {B} gives {A, C}.
            if (ctrl != null && ctrl.getPerspectiveStatus() != Status.ALL_GRANTED)
            {
                grantedPerspectives.addAll(ctrl.getGrantedPerspectives());
                grantedPerspectives.removeAll(ctrl.getDeniedPerspectives());
            }
        }
        return grantedPerspectives;
    }

    public AndOr<Filter> getQueryTimeFilter()
    {
        return queryTimeFilter;
    }

    public void setQueryTimeFilter(AndOr<Filter> filter)
    {
        this.queryTimeFilter = filter;
    }

    public AndOr<Filter> getViewTimeFilter()
    {
        return viewTimeFilter;
    }

    public void setViewTimeFilter(AndOr<Filter> filter)
    {
        this.viewTimeFilter = filter;
    }

    public Map<Hierarchy, AndOr<NamedSet>> getQueryTimeMemberSets()
    {
        return queryTimeMemberSets;
    }

    public void setQueryTimeMemberSets(Map<Hierarchy, AndOr<NamedSet>> memberSets)
    {
        this.queryTimeMemberSets = memberSets;
    }

    public Map<Hierarchy, AndOr<NamedSet>> getViewTimeMemberSets()
    {
        return viewTimeMemberSets;
    }

    public void setViewTimeMemberSets(Map<Hierarchy, AndOr<NamedSet>> memberSets)
    {
        this.viewTimeMemberSets = memberSets;
    }

    public ConnectionMapping getConnectionMapping()
    {
        return businessRestriction.getConnectionMapping();
    }

    public void setConnectionMapping(ConnectionMapping connectionMapping)
    {
        // Stored in the owned business security access, so getConnectionMapping and
        // hasConnectionMapping read it back from there.
        businessRestriction.setConnectionMapping(connectionMapping);
    }

    public boolean hasConnectionMapping()
    {
        final ConnectionMapping mapping = getConnectionMapping();
        // A mapping counts only if it swaps at least one connection; a null mapping, or one with
        // an empty swapped list, gives false.
        return mapping != null && !mapping.getSwappedConnections().isEmpty();
    }

    public void setUniverse(Universe universe)
    {
        businessRestriction.setUniverse(universe);
    }
}
