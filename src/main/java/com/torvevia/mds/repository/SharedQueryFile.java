/*
 * A shared query file with its own numeric ID and CUID, a query type string, and the universe it
 * refers to, which is set and read both by CUID and by numeric ID.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * Shared query file.
 */
public interface SharedQueryFile extends RepositoryFile {

	int getID();

	String getCUID();

	void setSharedQueryType(String sqType) throws RepositoryException;

	String getSharedQueryType() throws RepositoryException;

	void setReferencedUniverse(String unvCUID) throws RepositoryException;

	String getReferencedUniverse() throws RepositoryException;

	void setReferencedUniverseID(int universeId) throws RepositoryException;

	int getReferencedUniverseID() throws RepositoryException;
}
