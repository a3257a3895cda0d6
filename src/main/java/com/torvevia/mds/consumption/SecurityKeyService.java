package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Managed service providing the security keys of consumed universes.
 */
public interface SecurityKeyService extends ManagedService {
}
