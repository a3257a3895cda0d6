package com.torvevia.mds.repository.cmsbrowser;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * Business security options file of a universe in the CMS.
 */
public class BSOFileImpl extends RepositoryFileImpl implements BSOFile {

    public BSOFileImpl(RepositoryImpl repository, IInfoObjects collection) {
        super(repository, collection, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
    }
}
