/*
 * Picks the wrapper class for a proxy file from the type that RepoProxyFileImpl maps its type code
 * to. Universes and the four security profile and option kinds get their own classes, and the
 * plain RepoProxyFileImpl serves the rest.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Wraps a file of the repository proxy in the repository file of its type.
 */
final class RepositoryFileFactory {

	private RepositoryFileFactory() {
	}

	static RepositoryFile create(RepoProxyRepositoryImpl repository, DSLFile dslFile) {
		final RepositoryFileType type = RepoProxyFileImpl.getFileType(dslFile.type());
		if (type == RepositoryFileType.UNIVERSE) {
			return new UniverseFileImpl(dslFile, repository);
		}
		if (type == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
			return new RepoProxyBSPFileImpl(dslFile, repository);
		}
		if (type == RepositoryFileType.BUSINESS_SECURITY_OPTIONS) {
			return new RepoProxyBSOFileImpl(dslFile, repository);
		}
		if (type == RepositoryFileType.DATA_SECURITY_PROFILE) {
			return new RepoProxyDSPFileImpl(dslFile, repository);
		}
		if (type == RepositoryFileType.DATA_SECURITY_OPTIONS) {
			return new RepoProxyDSOFileImpl(dslFile, repository);
		}
		// Any other type, such as sets or connection files, gets the generic wrapper with no
		// type-specific members.
		return new RepoProxyFileImpl(dslFile, repository);
	}
}
