package com.torvevia.mds.consumption;

import com.torvevia.mds.repository.ResourceID;
import java.net.URI;

/**
 * Identifies a resource by its ID, with a path to fall back on when the ID is not found.
 */
public class ResourceFallbackID {

	private final ResourceID resourceID;

	private final URI fallbackPath;

	public ResourceFallbackID(ResourceID resourceID, URI fallbackPath) {
		this.resourceID = resourceID;
		this.fallbackPath = fallbackPath;
	}

	public ResourceID getResourceID() {
		return resourceID;
	}

	public URI getFallbackPath() {
		return fallbackPath;
	}
}
