/*
 * Loads the provider catalog lazily, once per class loader, and links its parts into one object
 * graph. Vendors and network layers are read in a first pass, so the second pass can resolve each
 * target provider's layer and vendor by name. Each target provider is attached to its layer in
 * both directions and gets one descriptor per listed parameter. It also records a caption for
 * lookup by name. A missing or unreadable resource leaves every collection empty instead of
 * failing.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The provider catalog: vendors, network layers and target providers with their parameter
 * descriptors, loaded once from OlapProviders.properties next to this class.
 */
final class OlapProviderCatalog {

	private static final String RESOURCE = "OlapProviders.properties";

	private static final String VENDOR = "vendor.";

	private static final String NETWORK_LAYER = "networkLayer.";

	private static final String TARGET_PROVIDER = "targetProvider.";

	private static final String PARAMETERS = ".parameters";

	private static OlapProviderCatalog instance;

	private final Map<String, Vendor> vendors = new LinkedHashMap<String, Vendor>();

	private final Map<String, NetworkLayer> networkLayers = new LinkedHashMap<String, NetworkLayer>();

	private final List<TargetProvider> targetProviders = new ArrayList<TargetProvider>();

	private final Map<String, String> captions = new LinkedHashMap<String, String>();

	static synchronized OlapProviderCatalog getInstance() {
		// The check and the load both run under the class lock, so concurrent first callers share
		// a single loaded catalog.
		if (instance == null) {
			instance = new OlapProviderCatalog();
			instance.load();
		}
		return instance;
	}

	private void load() {
		Properties properties = new Properties();
		try (InputStream stream = OlapProviderCatalog.class.getResourceAsStream(RESOURCE)) {
			if (stream == null) {
				return;
			}
			properties.load(stream);
		}
		catch (IOException e) {
			return;
		}
		List<String> keys = new ArrayList<String>(properties.stringPropertyNames());
		// Property iteration order is unspecified, so sorting fixes the order of the maps and of
		// the provider list, making it alphabetical by key.
		Collections.sort(keys);
		for (String key : keys) {
			if (key.startsWith(VENDOR)) {
				String name = key.substring(VENDOR.length());
				this.vendors.put(name, new Vendor(name, properties.getProperty(key)));
			} else if (key.startsWith(NETWORK_LAYER)) {
				String name = key.substring(NETWORK_LAYER.length());
				this.networkLayers.put(name, new NetworkLayer(name, properties.getProperty(key)));
			}
		}
		for (String key : keys) {
			// Keys ending in ".parameters" hold the parameter list of another provider key, not a
			// provider of their own.
			if (!key.startsWith(TARGET_PROVIDER) || key.endsWith(PARAMETERS)) {
				continue;
			}
			String name = key.substring(TARGET_PROVIDER.length());
			// The value has the form layer|vendor|caption|flag, and trailing fields may be left
			// out. For example, "L1|V1|My caption|false" gives layer L1, vendor V1, the caption
			// "My caption" and false. A value of just "L1" gives the provider name as its caption,
			// no vendor and true.
			String[] fields = properties.getProperty(key).split("\\|");
			NetworkLayer networkLayer = this.networkLayers.get(fields[0]);
			if (networkLayer == null) {
				// A provider whose layer is unknown is dropped entirely. It gets no caption and is
				// not added to the list.
				continue;
			}
			TargetProvider targetProvider = new TargetProvider(networkLayer, name, fields.length > 2 ? fields[2] : name,
					fields.length > 1 ? this.vendors.get(fields[1]) : null,
					fields.length <= 3 || Boolean.parseBoolean(fields[3]));
			targetProvider.getNetworkLayersInternal().add(networkLayer);
			networkLayer.getTargetProvidersInternal().add(targetProvider);
			this.captions.put(name, targetProvider.getDescription());
			String parameters = properties.getProperty(key + PARAMETERS, "");
			// Splitting an empty list gives one empty string, which the length check skips. A
			// trailing "!" marks a parameter as mandatory and is removed from its name, so
			// "host!,port" gives mandatory "host" and optional "port".
			for (String parameter : parameters.split(",")) {
				if (parameter.length() == 0) {
					continue;
				}
				Properties parameterProperties = new Properties();
				boolean mandatory = parameter.endsWith("!");
				parameterProperties.setProperty("Name", mandatory ? parameter.substring(0, parameter.length() - 1) : parameter);
				parameterProperties.setProperty("Mandatory", Boolean.toString(mandatory));
				try {
					targetProvider.addDescriptor(parameterProperties);
				}
				catch (OlapException e) {
					// a parameter without a name is skipped
				}
			}
			this.targetProviders.add(targetProvider);
		}
	}

	String getCaption(String targetProviderName) {
		String caption = this.captions.get(targetProviderName);
		// Unknown names fall back to the name itself, so callers always get a non-null caption for
		// a non-null name.
		return caption == null ? targetProviderName : caption;
	}

	List<TargetProvider> getTargetProviders() {
		return Collections.unmodifiableList(this.targetProviders);
	}

	List<NetworkLayer> getNetworkLayers() {
		// The map's values are copied into a list, so the caller gets an ordered, read-only view.
		return Collections.unmodifiableList(new ArrayList<NetworkLayer>(this.networkLayers.values()));
	}
}
