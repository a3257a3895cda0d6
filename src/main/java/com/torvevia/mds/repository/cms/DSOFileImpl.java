/*
 * Ties the CMS repository file base to the data security options type and exposes it as a DSOFile.
 * Instances come either from an existing CMS object collection or from a path.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Data security options file of the CMS.
 */
public class DSOFileImpl extends RepositoryFileImpl implements DSOFile {

	public DSOFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.DATA_SECURITY_OPTIONS);
	}

	public DSOFileImpl(RepositoryImpl repository, String path) {
		super(repository, path, RepositoryFileType.DATA_SECURITY_OPTIONS);
	}
}
