package com.torvevia.mds.services.relational;

/**
 * Gives both the dictionary and the job of one connection; close releases them.
 */
public interface ICsProvider extends IDictionaryProvider, IJobProvider {

    Object getAdapter(Class<?> serviceType);

    void close();
}
