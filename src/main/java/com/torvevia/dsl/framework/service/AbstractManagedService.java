package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.security.SecurityBaseException;

/**
 * Base class of the managed services. The session sets the service context before calling
 * serviceCreate.
 */
public abstract class AbstractManagedService implements ManagedService {

    private ServiceContext serviceContext;

    public ServiceContext getServiceContext() {
        return serviceContext;
    }

    /**
     * Sets the context; done by the session before serviceCreate.
     */
    public void setServiceContext(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    public void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException {
        this.serviceContext = context;
    }

    public void serviceClose() {
        // nothing to release by default
    }
}
