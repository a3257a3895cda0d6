package com.torvevia.mds.consumption;

import com.torvevia.mds.repository.ResourceID;

import java.net.URI;

/**
 * Summary of a published resource: its identifier, descriptor and path.
 */
public interface ResourceInfo {

	ResourceID getResourceID();

	String getDescriptor();

	URI getResourcePath();
}
