package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Managed service providing the view-time security of consumption.
 */
public interface VTSProviderService extends ManagedService {
}
