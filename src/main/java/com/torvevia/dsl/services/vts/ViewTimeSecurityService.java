package com.torvevia.dsl.services.vts;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Session service of view time security: the restrictions put on the data a user sees.
 */
public interface ViewTimeSecurityService extends ManagedService {
}
