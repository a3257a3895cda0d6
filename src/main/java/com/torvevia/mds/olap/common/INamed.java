package com.torvevia.mds.olap.common;

/**
 * Anything with a name.
 */
public interface INamed {

	public String getName();
}
