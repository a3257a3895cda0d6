package com.torvevia.mds.olap.configuration;

/**
 * Describes one connection parameter a target provider takes.
 */
public interface ParameterDescriptor {

	public String getName();

	public String getDescription();

	public String getDefaultValue();

	public boolean isMandatory();

	public TargetProvider getTargetProvider();
}
