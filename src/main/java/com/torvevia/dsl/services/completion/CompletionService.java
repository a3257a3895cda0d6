package com.torvevia.dsl.services.completion;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.universe.Universe;

/**
 * Session service that completes a universe before a query runs on it, for instance with the
 * levels that an OLAP server generates dynamically.
 */
public interface CompletionService extends ManagedService {

    void processCompletion(Universe universe, String queryName);
}
