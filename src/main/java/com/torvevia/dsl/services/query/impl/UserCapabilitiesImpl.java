package com.torvevia.dsl.services.query.impl;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.query.UserCapabilities;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;

/**
 * Reads the data access rights of the session's user from the security service of its
 * repository. A repository without security service (the local file system, memory) grants them.
 */
public class UserCapabilitiesImpl implements UserCapabilities {

    private final ManagedSession session;

    public UserCapabilitiesImpl(ManagedSession session) {
        this.session = session;
    }

    @Override
    public boolean hasDataAccessRightOnUniverse(String universeCuid) {
        return isAllowed(MetadataRight.UniverseDataAccess, universeCuid);
    }

    @Override
    public boolean hasDataAccessRightOnConnection(String connectionCuid) {
        return isAllowed(MetadataRight.ConnectionDataAccess, connectionCuid);
    }

    private boolean isAllowed(MetadataRight right, String cuid) {
        ConsumptionSecurityService securityService;
        try {
            securityService = session.getService(ConsumptionSecurityService.class);
        } catch (ServiceNotFoundException e) {
            return !"cms".equals(session.getScheme()); //$NON-NLS-1$
        }
        return securityService.isAllowed(right, ResourceID.create(cuid));
    }
}
