/*
 * Ties the CMS repository file base to the connection shortcut file type. One constructor wraps an
 * existing CMS object collection, and the other starts from a path.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Connection shortcut file of the CMS.
 */
public class ConnectionShortcutFileImpl extends RepositoryFileImpl {

	public ConnectionShortcutFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.CONNECTION_SHORTCUT);
	}

	public ConnectionShortcutFileImpl(RepositoryImpl repository, String path) {
		super(repository, path, RepositoryFileType.CONNECTION_SHORTCUT);
	}
}
