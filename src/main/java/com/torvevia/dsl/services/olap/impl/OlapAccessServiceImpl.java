package com.torvevia.dsl.services.olap.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.olap.OlapAccessService;

/**
 * Default OLAP access service of a session.
 */
public class OlapAccessServiceImpl extends AbstractManagedService implements OlapAccessService {

    private static final long serialVersionUID = 1L;
}
