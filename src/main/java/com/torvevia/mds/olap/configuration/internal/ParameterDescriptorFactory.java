/*
 * Turns one Properties bag into a ParameterDescriptorImpl bound to a target provider, rejecting a
 * missing name and filling defaults for the other keys.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ParameterDescriptor;
import com.torvevia.mds.olap.configuration.TargetProvider;

import java.util.Properties;

/**
 * Builds a parameter descriptor from its properties: Name (required), Description, Default and
 * Mandatory.
 */
public final class ParameterDescriptorFactory {

	public static final String NAME = "Name";

	public static final String DESCRIPTION = "Description";

	public static final String DEFAULT = "Default";

	public static final String MANDATORY = "Mandatory";

	private ParameterDescriptorFactory() {
	}

	public static ParameterDescriptor createDescriptor(Properties parameterProperties, TargetProvider targetProvider)
			throws OlapException {
		String name = parameterProperties.getProperty(NAME);
		// An absent or empty Name fails with OlapException naming the provider, while a name of
		// only spaces passes.
		if (name == null || name.length() == 0) {
			throw new OlapException("Parameter descriptor without a name for target provider "
					+ targetProvider.getName());
		}
		// Missing Description and Default become empty strings; Mandatory is true only for
		// case-insensitive "true", so "yes" or an absent key give false.
		return new ParameterDescriptorImpl(name, parameterProperties.getProperty(DESCRIPTION, ""),
				parameterProperties.getProperty(DEFAULT, ""),
				Boolean.parseBoolean(parameterProperties.getProperty(MANDATORY, "false")), targetProvider);
	}
}
