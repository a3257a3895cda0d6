package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.security.SecurityBaseException;

/**
 * A service that a contribution declares on the extension point
 * {@code com.torvevia.dsl.framework.managedService} and that a managed session creates, once, when
 * it is first asked for.
 */
public interface ManagedService {

    /**
     * Called once, after the service context is set.
     */
    void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException;

    /**
     * Called once, when the session is logged off.
     */
    void serviceClose();
}
