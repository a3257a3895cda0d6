package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.Map;

/**
 * Models a universe version in the repository
 */
public interface UniverseVersion extends FileVersion
{
	/**
	 * Undefined constant Universe version to use when we don't want to track an Universe file
	 */
	public static final UniverseVersion UNDEFINED = new UniverseVersionImpl(1, null, false, null);
	
	/**
	 * Returns true if this universe has been stored with a valid security profile.
	 * @return true if a security profile exist, false otherwise.
	 * @throws RepositoryException if any repository error occurs
	 */
	public abstract boolean hasSecurityProfile() throws RepositoryException;
	
	/** 
	 * Returns the filename of the associated universe (for multi source universe)
	 * @return the filename or null
	 */
	public abstract String getFileName();
	/**
	 * Add the identifier of a core universe and his version number
	 * @param filename
	 * @param versionNumber
	 */
	public abstract void addCoreVersionNumber(String filename, Integer versionNumber);
	
	/**
	 * Returns the core universe version numbers of the associated universe (for multi source universe)
	 * @return the version numbers or null
	 */
	public abstract Map<String, Integer> getCoreVersionNumber();
	
}
