/*
 * Declares the managed service that answers consumption security questions for the session. It
 * tells whether a metadata right holds on a resource and which access level a principal gets on a
 * universe identified by its SID. It also returns a universe restricted by business and data
 * foundation security settings.
 */
package com.torvevia.mds.security;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.universe.Universe;

import java.util.List;

/**
 * Managed service checking the rights of the session user on consumed metadata.
 */
public interface ConsumptionSecurityService extends ManagedService {

	boolean isAllowed(MetadataRight right, ResourceID resourceId);

	int getUserLevel(PrincipalInfo principal, int universeSID);

	Universe getSecuredUniverse(Universe universe, List<BusinessSecurityAccess> bsas, List<DataFoundationSecurityAccess> dsas,
			BusinessSecurityOptions bso, DataSecurityOptions dso, ResourceID resourceId);
}
