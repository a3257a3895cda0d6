package com.torvevia.mds.repository;

import java.util.Set;

/**
 * Models a sets file available in a repository.
 */
public interface SetsFile extends RepositoryFile
{
	/**
	 * Gets the UniverseID(s) linked to this Sets file 
	 * @return the universe IDs
	 */
	public Set<Integer> getUniverseID() ;
	
	/**
	 * Gets the universe file linked to this Sets file 
	 * @return a UniverseFile if it exists
	 */	
	public UniverseFile getUniverseFile() ;
}
