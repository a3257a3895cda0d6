package com.torvevia.dsl.framework.service;

/**
 * Creates the managed services of a {@code managedService} declaration that names a
 * {@code factoryClass} instead of a {@code serviceClass}. The class needs a no-argument
 * constructor.
 */
public interface ManagedServiceFactory {

    /**
     * @param type the service type asked for
     * @param context the context of the service to create
     * @return a new service of the given type; the session then sets its context and calls its
     *         serviceCreate
     */
    ManagedService createService(Class<?> type, ServiceContext context) throws ServiceException;
}
