/*
 * Version record for a sets file. The version number and last update time are set once in the
 * constructor, and it never reports a security profile.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.Date;

/**
 * Models a sets file version in the repository
 */
public class SetsVersionImpl implements SetsVersion
{
	private int versionNumber ;
	private Date lastUpdateTime ;


	public SetsVersionImpl(int versionNumber, Date lastUpdateTime)
	{
		this.versionNumber = versionNumber ;
		this.lastUpdateTime = lastUpdateTime ;
	}
	
	/**
	 * @see com.torvevia.mds.repository.FileVersion#getLastUpdateTime()
	 */
	public Date getLastUpdateTime()
	{
		return this.lastUpdateTime;
	}
	
	/**
	 * @see com.torvevia.mds.repository.FileVersion#getVersionNumber()
	 */
	public int getVersionNumber()
	{
		return this.versionNumber ;
	}

	@Override
	public boolean hasSecurityProfile() throws RepositoryException
	{
	    // Always false here, so toString prints false for HasSecurityProfile whatever the version.
	    return false;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// %tc prints the date in full date-time form, and a null lastUpdateTime, as in
		// SetsVersion.UNDEFINED, prints as null.
		return String.format("Version : %d, LastUpdate : %tc, HasSecurityProfile : %b" 
    			, getVersionNumber()
    			,getLastUpdateTime()
                ,hasSecurityProfile());
	}
}
