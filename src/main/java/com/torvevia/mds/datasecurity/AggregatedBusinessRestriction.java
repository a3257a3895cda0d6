package com.torvevia.mds.datasecurity;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * The business security of a user: the business security profiles that apply to the user,
 * combined into one.
 */
public interface AggregatedBusinessRestriction
{
    /**
     * The combined profile: its metadata control, data control and connection mapping.
     */
    BusinessSecurityAccess getBusinessRestriction();

    BusinessControl getMetadataControl();

    DataControl getDataControl();

    /**
     * The business items hidden by the metadata control.
     */
    List<BusinessItem> getDeniedBusinessItems();

    /**
     * The perspectives granted by the metadata control. The list is empty when all perspectives
     * are granted but those denied; callers fill it then.
     */
    EList<Perspective> getGrantedPerspectives();

    AndOr<Filter> getQueryTimeFilter();

    void setQueryTimeFilter(AndOr<Filter> filter);

    AndOr<Filter> getViewTimeFilter();

    void setViewTimeFilter(AndOr<Filter> filter);

    Map<Hierarchy, AndOr<NamedSet>> getQueryTimeMemberSets();

    void setQueryTimeMemberSets(Map<Hierarchy, AndOr<NamedSet>> memberSets);

    Map<Hierarchy, AndOr<NamedSet>> getViewTimeMemberSets();

    void setViewTimeMemberSets(Map<Hierarchy, AndOr<NamedSet>> memberSets);

    ConnectionMapping getConnectionMapping();

    void setConnectionMapping(ConnectionMapping connectionMapping);

    boolean hasConnectionMapping();

    void setUniverse(Universe universe);
}
