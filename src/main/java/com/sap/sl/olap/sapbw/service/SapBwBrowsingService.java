package com.sap.sl.olap.sapbw.service;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Managed service browsing a BW system.
 */
public interface SapBwBrowsingService extends SapBwBrowsingBaseService, ManagedService {
}
