package com.torvevia.mds.repository;

import com.torvevia.dsl.framework.session.ManagedSession;

/**
 * Gives the root folder location of a repository kind for a session.
 */
public interface FolderRegister {

	/**
	 * The root folder of a repository: its unique identifier and name.
	 */
	class Entry {

		public final String rootFolderCuid;

		public final String rootFolderName;

		public Entry(String rootFolderCuid, String rootFolderName) {
			this.rootFolderCuid = rootFolderCuid;
			this.rootFolderName = rootFolderName;
		}
	}

	String getFolderLocation(RepositoryKind repositoryKind, ManagedSession session);
}
