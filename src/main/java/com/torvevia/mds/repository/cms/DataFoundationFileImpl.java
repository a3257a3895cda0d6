/*
 * Represents a CMS data foundation file: both constructors pass the repository and either existing
 * InfoObjects or a path to RepositoryFileImpl, always tagged with
 * RepositoryFileType.DATAFOUNDATION.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Data foundation file of the CMS.
 */
public class DataFoundationFileImpl extends RepositoryFileImpl {

	public DataFoundationFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.DATAFOUNDATION);
	}

	public DataFoundationFileImpl(RepositoryImpl repository, String path) {
		super(repository, path, RepositoryFileType.DATAFOUNDATION);
	}
}
