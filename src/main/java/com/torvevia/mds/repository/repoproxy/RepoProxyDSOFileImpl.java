package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.mds.repository.DSOFile;

/**
 * Data security options file read through the repository proxy: the file members of RepoProxyFileImpl.
 */
public final class RepoProxyDSOFileImpl extends RepoProxyFileImpl implements DSOFile {

	public RepoProxyDSOFileImpl(DSLFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super(repoProxyFile, repository);
	}
}
