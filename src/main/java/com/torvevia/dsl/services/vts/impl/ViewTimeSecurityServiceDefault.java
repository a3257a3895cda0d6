package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.vts.ViewTimeSecurityService;

/**
 * Default view time security service: it adds no restriction.
 */
public class ViewTimeSecurityServiceDefault extends AbstractManagedService implements ViewTimeSecurityService {

    private static final long serialVersionUID = 1L;
}
