package com.torvevia.mds.datasecurity;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.internal.SecuredUniverseImpl;
import com.torvevia.mds.universe.Universe;

import java.util.List;

/**
 * Base of the consumption security services: it secures a universe for the session user from the
 * security profiles that apply to the user and to the user's groups. A repository gives the user's
 * groups, the resource SIDs and the access levels.
 */
public abstract class AbstractSecurityService extends AbstractManagedService implements ConsumptionSecurityService
{
    /**
     * The repository ID (SI_ID) of a resource.
     * 
     * @param resourceId the resource
     * @return the SID, 0 when it is unknown
     */
    public abstract int getSID(ResourceID resourceId);

    /**
     * The session user and the groups the user belongs to.
     * 
     * @return the group membership of the session user
     */
    public abstract GroupMembership<PrincipalInfo> getUserMembership();

    /**
     * The access level of a principal on a resource.
     * 
     * @param principal the principal
     * @param resourceSID the SID of the resource
     * @param resourceId the resource
     * @return the access level, negative when levels do not apply
     */
    public int getUserLevel(PrincipalInfo principal, int resourceSID, ResourceID resourceId)
    {
        return getUserLevel(principal, resourceSID);
    }

    @Override
    public Universe getSecuredUniverse(Universe universe, List<BusinessSecurityAccess> bsas, List<DataFoundationSecurityAccess> dsas,
        BusinessSecurityOptions bso, DataSecurityOptions dso, ResourceID resourceId)
    {
        return SecuredUniverseImpl.createSecuredUniverse(this, universe, bsas, dsas, bso, dso, resourceId, getUserMembership(),
            new AggregatorImpl());
    }
}
