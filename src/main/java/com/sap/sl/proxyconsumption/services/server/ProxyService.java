/*
 * Holds a fixed registry of protobuf services keyed by the name that callers send in the
 * service.name header. Each entry creates its implementation by reflection once and keeps that
 * instance and its service descriptor for lookups by get. getAll exposes every entry so cleanup
 * and monitored-resource updates can reach every service, and setMonitoredResource passes the
 * resource on to services that accept it.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Service;
import com.sap.sl.proxyconsumption.services.datasourceservice.DataSourceServiceImpl;
import com.sap.sl.proxyconsumption.services.olapaccessservice.OlapAccessServiceImpl;
import com.sap.sl.proxyconsumption.services.querysecurity.QuerySecurityServiceImpl;
import com.sap.sl.proxyconsumption.services.queryservice.QueryServiceImpl;
import com.sap.sl.proxyconsumption.services.regularolapbrowsingservice.RegularOlapBrowsingServiceImpl;
import com.sap.sl.proxyconsumption.services.relationalbrowsingservice.RelationalBrowsingServiceImpl;
import com.sap.sl.proxyconsumption.services.repositoryservice.RepositoryServiceImpl;
import com.sap.sl.proxyconsumption.services.sapbwbrowsingservice.SapBwBrowsingServiceImpl;
import com.sap.sl.proxyconsumption.services.sessionservice.SessionServiceImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A helper class for capturing service and descriptor pairs.
 */
public class ProxyService
{
	/**
	 * Filled once in the static initializer and only read afterwards, through get and getAll.
	 */
	private static final Map<String, ProxyService> proxies = new HashMap<String, ProxyService>();

	static
	{
		// Each key must match the service.name header value that callers send.
		proxies.put(
				"DataSourceService",
				new ProxyService(DataSourceServiceImpl.class));
		proxies.put(
				"OlapAccessService",
				new ProxyService(OlapAccessServiceImpl.class));
		proxies.put(
				"QueryService",
				new ProxyService(QueryServiceImpl.class));
		proxies.put(
				"RepositoryService",
				new ProxyService(RepositoryServiceImpl.class));
		proxies.put(
				"SapBwBrowsingService",
				new ProxyService(SapBwBrowsingServiceImpl.class));
		proxies.put(
		        "RelationalBrowsingService",
		        new ProxyService(RelationalBrowsingServiceImpl.class));
        proxies.put(
                "RegularOlapBrowsingService",
                new ProxyService(RegularOlapBrowsingServiceImpl.class));
		proxies.put(
		        "SessionService",
		        new ProxyService(SessionServiceImpl.class));
		proxies.put(
                "QuerySecurityService",
                new ProxyService(QuerySecurityServiceImpl.class));
	}

	/**
	 * Null when the implementation could not be created; the entry stays registered all the same.
	 */
	private Service service;
	private Descriptors.ServiceDescriptor descriptor;
	
	private com.torvevia.cdz_ext.lifecycle.IMonitoredResource  _monitoredResource  =null;
	 
	/**
	 * Return the captured service.
	 * @return service.
	 */
	public final Service getService()
	{
		return this.service;
	}

	/**
	 * Return the captured service descriptor.
	 * @return The descriptor.
	 */
	public final Descriptors.ServiceDescriptor getDescriptor()
	{
		return this.descriptor;
	}
	
	/**
	 * To retrieve the proxy service of a given name.
	 * @param name The name.
	 * @return The pair of <code>Service</code> and
	 * <code>ServiceDescriptor</code>.
	 */
	public static final ProxyService get(final String name)
	{
		// Returns null for a name that is not registered.
		return proxies.get(name);
	}
	
	/**
	 * Returns all the proxy services.
	 * @return The collection of service/descriptor pairs.
	 */
	public static final Collection<ProxyService> getAll()
	{
		// Returns the map's live values view, not a copy.
		return proxies.values();
	}
	
	/**
	 * Instantiates the class through its no-argument constructor. Any failure leaves both service
	 * and descriptor null, so later calls on this entry meet null values.
	 */
	private ProxyService(final Class<? extends Service> implClass)
	{
		try
		{
			this.service = implClass.newInstance();
			this.descriptor = this.service.getDescriptorForType();
		}
		catch(final Exception e)
		{
			this.service = null;
			this.descriptor = null;
		}
	}

	public void setMonitoredResource (com.torvevia.cdz_ext.lifecycle.IMonitoredResource resource)
	{
		this._monitoredResource=resource;	
		// The resource is stored on every entry, but only services implementing IMonitoredService
		// receive it.
		if(service instanceof IMonitoredService)
		{
			((IMonitoredService) service).setMonitoredResource(this._monitoredResource);
		}
		
	}

	public com.torvevia.cdz_ext.lifecycle.IMonitoredResource getMonitoredResource()
	{
		return _monitoredResource;
	}
	
}
