/*
 * Common view of files and folders: name, description, path, unique ID, URI, parent, and whether
 * the node is read-only or administrable; every accessor may throw RepositoryException.
 */
package com.torvevia.mds.repository;

import java.net.URI;
import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * A file or a folder of a repository.
 */
public interface RepositoryNode {

	String getName() throws RepositoryException;

	String getDescription() throws RepositoryException;

	String getPath() throws RepositoryException;

	String getUniqueIdentifier() throws RepositoryException;

	URI getURI() throws RepositoryException;

	RepositoryFolder getParentFolder() throws RepositoryException;

	boolean isReadOnly() throws RepositoryException;

	boolean isAdministrable() throws RepositoryException;
}
