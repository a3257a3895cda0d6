/*
 * Both constructors hand all work to RepositoryFileImpl and fix the file type to SIMPLE_FILE,
 * whatever the collection or path holds.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Plain file of the CMS.
 */
public class SimpleFileImpl extends RepositoryFileImpl {

	public SimpleFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.SIMPLE_FILE);
	}

	/**
	 * Takes a path for the parent constructor instead of a collection that was already queried.
	 */
	public SimpleFileImpl(RepositoryImpl repository, String path) {
		super(repository, path, RepositoryFileType.SIMPLE_FILE);
	}
}
