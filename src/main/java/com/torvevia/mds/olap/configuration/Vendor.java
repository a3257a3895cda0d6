package com.torvevia.mds.olap.configuration;

/**
 * The maker of an OLAP server, as named in the provider catalog.
 */
public class Vendor {

	private final String name;

	private final String description;

	protected Vendor(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
