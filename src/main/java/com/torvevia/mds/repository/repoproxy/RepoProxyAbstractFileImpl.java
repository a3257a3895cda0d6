/*
 * Base for repository files backed by the repository proxy: it keeps the owning
 * RepoProxyRepositoryImpl and gives subclasses the proxy interface and logon token taken from it
 * for their remote calls. Writing data or names, locking, lock info, content ids, parameter set
 * changes, URI, access checks and parent lookup all throw UnsupportedOperationException and are
 * final, so subclasses cannot enable them. getFileVersion combines the subclass's version number
 * and last update time, and getParameterSet turns a proxy string map into a ParameterSet.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.serialization.MapStringString;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Provides utility methods for implementation of RepositoryFile with Repo Proxy
 */
abstract class RepoProxyAbstractFileImpl implements RepositoryFile {

    /**
     * Source of the proxy interface and logon token; the helpers below ask it on each call instead
     * of storing their own copies.
     */
    private final RepoProxyRepositoryImpl repoProxyRepository;

    protected RepoProxyAbstractFileImpl(RepoProxyRepositoryImpl repoProxyRepository) {
        this.repoProxyRepository = repoProxyRepository;
    }

    /**
     * Final and throwing, like each write, lock and navigation method through getParentFolder, so
     * these operations cannot be made to work in a subclass.
     */
    public final void setData(ByteArrayOutputStream mbos) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void setData(ByteArrayOutputStream mbos, boolean toIPS) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void setData(String str) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void setBusinessName(String businessName) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void setDescription(String description) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void setUniqueName(String uniqueName) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void lock() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void unlock() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final FileLockInfo getLockInfo() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void setContentIDS(ContentIDS contentIDS) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final void setParameterSet(ParameterSet parameterSet) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final URI getURI() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final boolean isReadOnly() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final boolean isAdministrable() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public final RepositoryFolder getParentFolder() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    /**
     * getVersionNumber and getLastUpdateTime come from the subclass, so any exception they throw
     * passes straight through; a new FileVersionImpl is built on each call.
     */
    public final FileVersion getFileVersion() throws RepositoryException {
        return new FileVersionImpl(getVersionNumber(), getLastUpdateTime());
    }

    protected final RepoProxyRepositoryImpl getRepoProxyRepository() {
        return repoProxyRepository;
    }

    protected final RepositoryProxyInterface getRepositoryProxyInterface() {
        return repoProxyRepository.getRepoProxy();
    }

    protected final String getLogonToken() {
        return repoProxyRepository.getLogonToken();
    }

    /**
     * Copies each entry of the proxy map's items into a new ParameterSet. A null argument or null
     * items map throws NullPointerException, a key or value that is not a String throws
     * ClassCastException, and an empty map yields an empty ParameterSet; for example items {a=1,
     * b=2} give a set holding a=1 and b=2.
     */
    protected final ParameterSet getParameterSet(MapStringString repoProxyParameterSet) {
        ParameterSet parameterSet = new ParameterSet();

        Map<?, ?> items = repoProxyParameterSet.items;
        Set<?> mapEntries = items.entrySet();
        for (Iterator<?> iterator = mapEntries.iterator(); iterator.hasNext();) {
            // The cast is needed because items is read as a wildcard map, so the iterator yields
            // untyped entries.
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
            parameterSet.setParameter((String) entry.getKey(), (String) entry.getValue());
        }

        return parameterSet;
    }
}
