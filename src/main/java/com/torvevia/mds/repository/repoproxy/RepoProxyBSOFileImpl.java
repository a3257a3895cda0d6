package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.mds.repository.BSOFile;

/**
 * Business security options file read through the repository proxy: the file members of RepoProxyFileImpl.
 */
public final class RepoProxyBSOFileImpl extends RepoProxyFileImpl implements BSOFile {

	public RepoProxyBSOFileImpl(DSLFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super(repoProxyFile, repository);
	}
}
