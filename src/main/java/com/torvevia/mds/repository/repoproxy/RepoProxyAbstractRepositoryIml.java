/*
 * Base repository for the proxy that answers every file and folder operation it declares, from
 * creation and deletion to child listing, lookup by URI or ResourceID, the root folder and the
 * scheme, by throwing UnsupportedOperationException. A concrete subclass has to override each
 * operation it serves; any it leaves alone fails at run time instead of at compile time, since
 * these methods are not abstract.
 */
package com.torvevia.mds.repository.repoproxy;

import com.torvevia.mds.repository.AbstractRepository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

public abstract class RepoProxyAbstractRepositoryIml extends AbstractRepository
{
	public RepositoryFile createFile(URI fileUri) throws RepositoryException,
			InvalidUriException 
    {
		throw new UnsupportedOperationException();
	}

	public RepositoryFile createFile(URI fileUri,
			RepositoryFileType repositoryFileType) throws RepositoryException,
			InvalidUriException 
    {
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder createFolder(URI folderUri)
			throws RepositoryException, InvalidUriException 
    {
		throw new UnsupportedOperationException();
	}

    public void deleteFile(URI nodeUri) throws RepositoryException,
            InvalidUriException 
    {
        throw new UnsupportedOperationException();
    }

    public void deleteFolder(URI nodeUri) throws RepositoryException,
            InvalidUriException 
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Listing children throws as well, so callers cannot walk the tree from getRootFolder
     * downwards unless a subclass overrides both.
     */
    public List<RepositoryFile> getChildFiles(URI folderUri)
			throws RepositoryException, InvalidUriException 
    {
		throw new UnsupportedOperationException();
	}

	public List<RepositoryFolder> getChildFolders(URI folderUri)
			throws RepositoryException, InvalidUriException 
    {
		throw new UnsupportedOperationException();
	}

	public RepositoryFile getFile(URI fileUri) throws RepositoryException,
			InvalidUriException 
    {
		throw new UnsupportedOperationException();
	}

	public RepositoryFile getFile(ResourceID resourceID)
			throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder getFolder(URI folderUri)
			throws RepositoryException, InvalidUriException 
    {
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder getRootFolder() throws RepositoryException 
    {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws rather than returning a scheme name, so code that matches URIs by scheme must not
	 * call this on a subclass that keeps the default.
	 */
	public String getScheme()
    {
		throw new UnsupportedOperationException();
	}
}
