package com.torvevia.mds.services.platform;

import com.torvevia.dsl.framework.service.ManagedService;

import java.util.Map;

/**
 * Reads the database credentials of the platform user of the session.
 */
public interface PlatformService extends ManagedService {

    /**
     * Puts the user's database user and password under "USER" and "PASSWORD".
     */
    void fillPropertySetForDatabaseMapping(Map<String, Object> propertySet) throws PlatformServiceException;

    /**
     * Puts the user's database user under "@variable('DBUSER')".
     */
    void fillPropertySetForDatabaseConfiguredIdentity(Map<String, String> newSubstitutePropValues)
        throws PlatformServiceException;
}
