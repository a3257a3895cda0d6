package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.RepositoryKind;

import java.util.EnumMap;
import java.util.Map;

/**
 * Root folders of the CMS repositories, one per repository kind: publishing goes to the CMS's
 * universes root folder, and a deployment may register others. A kind that has none gives an
 * entry without CUID, which the repositories reject.
 */
public final class CMSFolderRegister implements FolderRegister {

	private static final CMSFolderRegister INSTANCE = new CMSFolderRegister();

	private final Map<RepositoryKind, Entry> entries = new EnumMap<RepositoryKind, Entry>(RepositoryKind.class);

	private CMSFolderRegister() {
		register(RepositoryKind.PUBLISHING, "AWcPjwbDdBxPoXPBOUCsKkk", "Universes"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static CMSFolderRegister getInstance() {
		return INSTANCE;
	}

	public synchronized void register(RepositoryKind repositoryKind, String rootFolderCuid, String rootFolderName) {
		entries.put(repositoryKind, new Entry(rootFolderCuid, rootFolderName));
	}

	public synchronized Entry getRootFolderEntry(RepositoryKind repositoryKind) {
		Entry entry = entries.get(repositoryKind);
		return entry == null ? new Entry(null, null) : entry;
	}

	@Override
	public String getFolderLocation(RepositoryKind repositoryKind, ManagedSession session) {
		return getRootFolderEntry(repositoryKind).rootFolderCuid;
	}
}
