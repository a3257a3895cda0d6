package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.consumption.SecurityKeyService;
import com.torvevia.mds.consumption.VTSProviderService;

/**
 * Security key and view time security provider of sessions without a central management server:
 * it holds no key and restricts nothing.
 */
public class MemorySecurityKeyService extends AbstractManagedService implements VTSProviderService, SecurityKeyService {

    private static final long serialVersionUID = 1L;
}
