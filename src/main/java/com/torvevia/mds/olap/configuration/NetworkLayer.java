package com.torvevia.mds.olap.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A network layer of the provider catalog (its name is a NETWORK_LAYER constant name) and the
 * target providers it reaches.
 */
public class NetworkLayer {

	private final String name;

	private final String description;

	private final List<TargetProvider> targetProviders = new ArrayList<TargetProvider>();

	protected NetworkLayer(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public List<TargetProvider> getTargetProviders() {
		return Collections.unmodifiableList(this.targetProviders);
	}

	protected List<TargetProvider> getTargetProvidersInternal() {
		return this.targetProviders;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
