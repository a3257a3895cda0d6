package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;

/**
 * A service that reports to the host's monitored resource, once the host hands one on.
 */
public interface IMonitoredService {

	void setMonitoredResource(IMonitoredResource monitoredResource);

	IMonitoredResource getMonitoredResource();
}
