package com.torvevia.mds.repository;

/**
 * Business security profile file.
 */
public interface BSPFile extends SecurityProfile {

	void createConnectionLinkTo(ResourceID resIdEndLink);
}
