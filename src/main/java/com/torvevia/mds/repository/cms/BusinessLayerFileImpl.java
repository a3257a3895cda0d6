/*
 * Ties the CMS repository file base to the business layer file type, built either over an existing
 * CMS object collection or for a path.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Business layer file of the CMS.
 */
public class BusinessLayerFileImpl extends RepositoryFileImpl {

	public BusinessLayerFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.BUSINESS_LAYER);
	}

	public BusinessLayerFileImpl(RepositoryImpl repository, String path) {
		super(repository, path, RepositoryFileType.BUSINESS_LAYER);
	}
}
