package com.torvevia.mds.repository;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

/**
 * Key provider of a repository, for the archives it stores.
 */
public interface RepositoryKeyProvider extends KeyProvider {

	/**
	 * What the keys are asked for.
	 */
	enum KeyProviderAction {
		CONSUMPTION, FILE_AUTHORING, LCM, REPOPROXY
	}
}
