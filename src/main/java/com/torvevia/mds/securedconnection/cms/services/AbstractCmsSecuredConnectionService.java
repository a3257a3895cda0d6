package com.torvevia.mds.securedconnection.cms.services;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.securedconnection.services.SecuredConnectionService;

/**
 * Base of the secured connection services that read and write the CMS directly.
 */
public abstract class AbstractCmsSecuredConnectionService extends AbstractManagedService implements
		SecuredConnectionService {

	/**
	 * Nothing is held open between calls.
	 */
	public void close() {
	}
}
