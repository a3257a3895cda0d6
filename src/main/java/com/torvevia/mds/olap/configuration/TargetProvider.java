/*
 * Describes one OLAP target provider: its name, description, vendor, visibility, the network layer
 * it belongs to, its parameter descriptors and the data sources reachable through it. Code in this
 * package or in subclasses builds it through the protected constructor. That code fills
 * descriptors with addDescriptor and layers through getNetworkLayersInternal, while the public
 * getters return read-only views. Data sources are fetched from OlapClientFactory on first request
 * and then cached. createConnectionSpecification picks a JCo or a generic specification from the
 * layer and provider names.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.configuration.internal.ParameterDescriptorFactory;
import com.torvevia.mds.olap.configuration.internal.ParameterDescriptorImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class TargetProvider 
{
	private static GenericLogger logger = LoggingHelper.getLogger(TargetProvider.class);
	
	private String					name 		= "";
	private String					description	= "";
	private Vendor					vendor		= null;
	private List<ParameterDescriptor> descriptors= new ArrayList<ParameterDescriptor>();
	/**
	 * Loaded lazily by getDataSources; null means not loaded yet.
	 */
	private List<DataSource>  dataSources;
	
	private List<NetworkLayer>		networkLayers	= new ArrayList<NetworkLayer>();
	private NetworkLayer		    associatedNetworkLayer;
	
	private boolean isVisible = true;
	
	public String getDescription() {
		return description;
	}
	public String getName() {
		return name;
	}
	public Vendor getVendor() {
		return vendor;
	}
	public boolean isVisible() 
	{
		return isVisible;
	}
	public NetworkLayer getAssociatedNetworkLayer() {
		return associatedNetworkLayer;
	}
	
	public void setAssociatedNetworkLayer(NetworkLayer networkLayer) {
		this.associatedNetworkLayer = networkLayer;
	}
	
	public List<NetworkLayer> getNetworkLayers() {
		return Collections.unmodifiableList(networkLayers);
	}
	
	/**
	 * Returns the live list, so callers here can fill the layers that getNetworkLayers only
	 * exposes read-only.
	 */
	protected List<NetworkLayer> getNetworkLayersInternal()
	{
		return networkLayers;
	}
	
	public List<ParameterDescriptor> getDescriptors() 
	{
		return Collections.unmodifiableList(descriptors);
	}
	
	public List<DataSource> getDataSources()
	{
		if (dataSources == null) 
		{
			try {
				dataSources = OlapClientFactory.getEnvironmentDataSources(getAssociatedNetworkLayer(), this);
			} catch (OlapException e) {
				// A failed load is logged and replaced by an empty list below; that empty list is
				// cached, so later calls do not retry.
				logger.logError(e);
			}
			if(dataSources == null)
			{
				dataSources = new ArrayList<DataSource>();
			}
		}
		return Collections.unmodifiableList(dataSources);
	}
	
	protected ParameterDescriptor addDescriptor (Properties parameterProperties) throws OlapException
	{
		//Create a new Parameter descriptor
		ParameterDescriptor descriptor = ParameterDescriptorFactory.createDescriptor(parameterProperties, this);
		// A factory failure throws before anything is added; descriptors keep their insertion
		// order.
		this.descriptors.add(descriptor);
		return descriptor;
	}
	
	protected TargetProvider(NetworkLayer networkLayer, String name, String description, Vendor vendor, boolean isVisible) {
		this.name = name;
		this.description = description;
		this.vendor = vendor;
		this.associatedNetworkLayer = networkLayer;
		this.isVisible = isVisible;
	}
	
	public ConnectionSpecification createConnectionSpecification() 
			throws OlapException
	{
		ConnectionSpecification cs = null;
		
		// valueOf throws IllegalArgumentException when the layer or provider name does not match
		// an enum constant exactly.
		NETWORK_LAYER nl = NETWORK_LAYER.valueOf(associatedNetworkLayer.getName());
		TARGET_PROVIDER tp = TARGET_PROVIDER.valueOf(name);
		// && binds tighter than ||, so JCo is used for any SAPBW_BAPI provider, or for SAPBW_BICS
		// unless the provider is HTTP. SAPBW_BICS with HTTP therefore gets the generic
		// specification.
		if ( nl != null &&
				(nl == NETWORK_LAYER.SAPBW_BAPI
					|| nl == NETWORK_LAYER.SAPBW_BICS
						&& tp != TARGET_PROVIDER.HTTP)) {
			cs = ConnectionManager.createJCoConnectionSpecification();
		} else {
			cs = ConnectionManager.createConnectionSpecification();
		}
		
		// Both kinds of specification receive the same layer and provider names.
		cs.setNetworkLayer(associatedNetworkLayer.getName());
		cs.setTargetProvider(name);
		
		//create a default connection specification based on the network layer and target provider name
	    return cs;
	}
	
	@Override
	public String toString()
	{
	   StringBuilder sb = new StringBuilder();
	   sb.append("TargetProvider Name=");
	   sb.append(name);
	   sb.append("\n"); 
	   // Network layers are appended without a newline, while each parameter ends its own line.
	   for (NetworkLayer nl: this.networkLayers)
	   {
		   sb.append("\tNetworkLayer: ");
		   sb.append(nl.toString());
	   }
	   for (ParameterDescriptor descriptor: this.descriptors)
	   {
		   sb.append("\tParameter: ");
		   // The cast throws ClassCastException for any descriptor that is not a
		   // ParameterDescriptorImpl.
		   sb.append(((ParameterDescriptorImpl)descriptor).toString());
		   sb.append("\n");			   
	   }
	   return sb.toString();
	}
}
