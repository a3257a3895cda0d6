package com.torvevia.mds.consumption.memory;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.repository.memory.MemorySessionManager;

/**
 * Consumption service of the memory scheme: the resources are the entities the session's map
 * holds.
 */
public class MemoryConsumptionService extends AbstractManagedService implements ConsumptionService {

	@Override
	public RepositoryConsumer getPublishingConsumer() {
		return new MemoryRepositoryConsumer(MemorySessionManager.getEntityMap(getServiceContext().getSession().getKey()));
	}
}
