package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;

/**
 * Creates the metadata loader of a strategy: one statement per entity (SINGLE) or all rows of a
 * cube at once (BULK).
 */
public final class NewdbMetadataLoaderFactory {

	private NewdbMetadataLoaderFactory() {
	}

	public static INewdbMetadataLoader createMetadataLoaderFromStrategy(eMetadataLoaderStrategy strategy,
			NewdbClient client) {
		switch (strategy) {
		case SINGLE:
			return new NewdbMetadataLoaderSingle(client);
		case BULK:
		default:
			return new NewdbMetadataLoaderBulk(client);
		}
	}
}
