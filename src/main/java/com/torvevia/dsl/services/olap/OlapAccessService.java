package com.torvevia.dsl.services.olap;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Session service giving access to OLAP servers. The consumption services reach the servers
 * through their own OLAP clients; this service holds the session's registration of it.
 */
public interface OlapAccessService extends ManagedService {
}
