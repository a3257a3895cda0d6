package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Managed service giving the consumer of the published resources of a session.
 */
public interface ConsumptionService extends ManagedService {

	RepositoryConsumer getPublishingConsumer();
}
