/*
 * Ties the CMS repository file base to the connection file type, built either from an existing CMS
 * object collection or for a path.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Connection file of the CMS.
 */
public class ConnectionFileImpl extends RepositoryFileImpl {

	public ConnectionFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.CONNECTION);
	}

	public ConnectionFileImpl(RepositoryImpl repository, String path) {
		super(repository, path, RepositoryFileType.CONNECTION);
	}
}
