package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.AbstractManagedService;

/**
 * Security key and view-time security service of the cms scheme. The keys live in the CMS; this
 * service only takes part in the session's life.
 */
public class CMSSecurityKeyService extends AbstractManagedService implements SecurityKeyService, VTSProviderService {
}
