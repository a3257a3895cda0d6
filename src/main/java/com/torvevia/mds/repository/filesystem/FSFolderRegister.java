/*
 * Singleton that answers a repository kind with a root folder path taken from the session through
 * FileSystemSessionManager.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.session.FileSystemSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.RepositoryKind;

/**
 * Root folders of the file-system repositories: the folder parameters of the mdsfs session.
 */
public final class FSFolderRegister implements FolderRegister {

	private static final FSFolderRegister INSTANCE = new FSFolderRegister();

	private FSFolderRegister() {
	}

	public static FSFolderRegister getInstance() {
		return INSTANCE;
	}

	@Override
	public String getFolderLocation(RepositoryKind repositoryKind, ManagedSession session) {
		// Only AUTHORING gets the authoring path. Every other kind, null included, falls through
		// to the publishing path.
		if (repositoryKind == RepositoryKind.AUTHORING) {
			return FileSystemSessionManager.getAuthoringRootPath(session);
		}
		return FileSystemSessionManager.getPublishingRootPath(session);
	}
}
