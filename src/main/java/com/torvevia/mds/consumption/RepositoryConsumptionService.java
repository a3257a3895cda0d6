/*
 * Hands out a single PublishingRepositoryConsumer per service, created on first request for the
 * service context's session; synchronization stops concurrent first calls creating two.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.AbstractManagedService;

/**
 * Consumption service over the publishing repository of the session.
 */
public class RepositoryConsumptionService extends AbstractManagedService implements ConsumptionService {

	private RepositoryConsumer consumer;

	@Override
	public synchronized RepositoryConsumer getPublishingConsumer() {
		if (consumer == null) {
			consumer = new PublishingRepositoryConsumer(getServiceContext().getSession());
		}
		return consumer;
	}

	@Override
	public void serviceClose() {
		// A consumer never requested is not created just to be closed.
		if (consumer != null) {
			consumer.disconnect();
		}
		super.serviceClose();
	}
}
