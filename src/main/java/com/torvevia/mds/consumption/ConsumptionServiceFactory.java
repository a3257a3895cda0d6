package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceFactory;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;

/**
 * Creates the default consumption service: a consumer of the publishing repository of the
 * session's {@link com.torvevia.mds.repository.RepositoryService}.
 */
public class ConsumptionServiceFactory implements ManagedServiceFactory {

	public ConsumptionServiceFactory() {
	}

	@Override
	public ManagedService createService(Class<?> type, ServiceContext context) throws ServiceException {
		return new RepositoryConsumptionService();
	}
}
