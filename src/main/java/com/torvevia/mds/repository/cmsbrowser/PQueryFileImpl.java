/*
 * Adds a connection CUID and a query view to the generic repository file, which
 * RepositoryFileFactory builds for PQUERY types. Both are plain fields that stay null until their
 * setters run, since the constructor only passes its arguments on.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.RepositoryFileType;

/**
 * A published query of the CMS, with the connection and query view it reads.
 */
public class PQueryFileImpl extends RepositoryFileImpl implements PQueryFile {

    /**
     * Set in memory only, because setConnectionCUID does not call commit as the inherited setters
     * do.
     */
    private String connectionCUID;

    private String queryView;

    public PQueryFileImpl(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType) {
        super(repository, collection, fileType);
    }

    @Override
    public String getConnectionCUID() {
        return connectionCUID;
    }

    public void setConnectionCUID(String connectionCUID) {
        this.connectionCUID = connectionCUID;
    }

    @Override
    public String getQueryView() {
        return queryView;
    }

    public void setQueryView(String queryView) {
        this.queryView = queryView;
    }
}
