/*
 * Supplies one fixed archive key, LOCAL_KEY with ACTIVE status, whose authority is built from the
 * cluster's identifiers. Each constructor sets the inherited action and keyWrapper fields, and
 * both lookups call the inherited generate() before returning that same wrapper.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

/**
 * Key provider of the archives of a CMS cluster: the keys belong to the cluster (its name or
 * CUID is the key authority).
 */
public class LocalRepositoryKeyProvider extends AbstractRepositoryKeyProvider {

	private static final String LOCAL_KEY = "LOCAL_KEY"; //$NON-NLS-1$

	public LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action, IEnterpriseSession session,
			String clusterCuid) {
		this.action = action;
		// The cluster CUID fills both arguments of the authority, while the two-argument
		// constructor passes a separate name and GUID.
		this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(clusterCuid, clusterCuid), LOCAL_KEY,
				KeyStatus.ACTIVE);
	}

	public LocalRepositoryKeyProvider(String clusterName, String clusterGuid) {
		this.action = RepositoryKeyProvider.KeyProviderAction.REPOPROXY;
		this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(clusterName, clusterGuid), LOCAL_KEY,
				KeyStatus.ACTIVE);
	}

	@Override
	public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) throws ArchiveException {
		// Only LOCAL_KEY is known, so any other id, null included, raises ArchiveException. The
		// authority argument is not checked.
		if (!LOCAL_KEY.equals(keyId)) {
			throw new ArchiveException("Unknown key " + keyId); //$NON-NLS-1$
		}
		generate();
		return keyWrapper;
	}

	@Override
	public KeyWrapper getActiveKey() {
		generate();
		return keyWrapper;
	}
}
