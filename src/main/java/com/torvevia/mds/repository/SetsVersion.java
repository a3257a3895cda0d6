package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * Models a sets file version in the repository
 */
public interface SetsVersion extends FileVersion
{
	/**
	 * Undefined constant Set version to use when we don't want to track a Sets file
	 */
	public static final SetsVersion UNDEFINED = new SetsVersionImpl(1, null);
	
	/**
	 * Returns true if this sets file has been stored with a valid security profile.
	 * @return true if a security profile exist, false otherwise.
	 * @throws RepositoryException if any repository error occurs
	 */
	public abstract boolean hasSecurityProfile() throws RepositoryException;
}
