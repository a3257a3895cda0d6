package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

/**  
 * The strategies to load the metadata
 * (metadataloader strategy)
 *
 */
public enum eMetadataLoaderStrategy {
	/**
	 * Single
	 */
	SINGLE,	
	/**
	 * The other metadata loading strategy, alongside SINGLE.
	 */
	BULK
}
