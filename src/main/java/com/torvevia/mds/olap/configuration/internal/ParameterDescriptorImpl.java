/*
 * Holds one parameter's name, description, default, mandatory flag and owning target provider, all
 * fixed at construction and returned unchanged by the getters.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.configuration.ParameterDescriptor;
import com.torvevia.mds.olap.configuration.TargetProvider;

public class ParameterDescriptorImpl implements ParameterDescriptor {

	private final String name;

	private final String description;

	private final String defaultValue;

	private final boolean mandatory;

	private final TargetProvider targetProvider;

	public ParameterDescriptorImpl(String name, String description, String defaultValue, boolean mandatory,
			TargetProvider targetProvider) {
		this.name = name;
		this.description = description;
		this.defaultValue = defaultValue;
		this.mandatory = mandatory;
		this.targetProvider = targetProvider;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	public String getDefaultValue() {
		return this.defaultValue;
	}

	@Override
	public boolean isMandatory() {
		return this.mandatory;
	}

	@Override
	public TargetProvider getTargetProvider() {
		return this.targetProvider;
	}

	@Override
	public String toString() {
		// Example: name "Port", mandatory, default "3306" gives "Port (mandatory) default=3306";
		// an optional parameter with an empty default gives "Port default=".
		return this.name + (this.mandatory ? " (mandatory)" : "") + " default=" + this.defaultValue;
	}
}
