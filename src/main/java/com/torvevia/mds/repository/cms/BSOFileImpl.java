/*
 * CMS file of business security options. One constructor builds it from a queried InfoObject
 * collection, the other from a path. Both pass the fixed type BUSINESS_SECURITY_OPTIONS to
 * RepositoryFileImpl.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Business security options file of the CMS.
 */
public class BSOFileImpl extends RepositoryFileImpl implements BSOFile {

	public BSOFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
	}

	public BSOFileImpl(RepositoryImpl repository, String path) {
		super(repository, path, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
	}
}
