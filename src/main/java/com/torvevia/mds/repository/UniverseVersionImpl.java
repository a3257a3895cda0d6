/*
 * Version record for a universe. The version number, last update time, security-profile flag and
 * file name are set once in the constructor. Each instance also has its own map that collects core
 * universe version numbers keyed by CUID through addCoreVersionNumber.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Models a universe version in the repository
 */
public class UniverseVersionImpl implements UniverseVersion
{


	private int versionNumber ;
	private Date lastUpdateTime ;
	private boolean hasSecurityProfile ;
	private String fileName = "";
	private HashMap<String, Integer> coreVersionNumber = new HashMap<String, Integer>();

	public UniverseVersionImpl(int versionNumber, Date lastUpdateTime, boolean hasSecurity, String fileName)
	{
		this.versionNumber = versionNumber ;
		this.lastUpdateTime = lastUpdateTime ;
		this.hasSecurityProfile = hasSecurity ;
		this.fileName = fileName;
		if(!coreVersionNumber.isEmpty())
			coreVersionNumber.clear();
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

	/**
	 * @see com.torvevia.mds.repository.UniverseVersion#hasSecurityProfile()
	 */
	public boolean hasSecurityProfile() throws RepositoryException
	{
		return this.hasSecurityProfile ;
	}
	
	/**
	 * @see com.torvevia.mds.repository.UniverseVersion#getFileName()
	 */
	public String getFileName() {
		return this.fileName ;
	}
	
	/**
	 * Adds the version number of a core universe, keeping the first one recorded for a given CUID.
	 */
	public void addCoreVersionNumber(String sCuid, Integer version) {
		// The first value per CUID wins: adding ("A", 3) then ("A", 5) leaves A mapped to 3. A
		// stored null version, however, is replaced by a later value for that CUID, because get
		// returns null.
		if(coreVersionNumber.isEmpty())
			coreVersionNumber.put(sCuid, version);
		else{
			Integer value = coreVersionNumber.get(sCuid);
			if(value == null)
				coreVersionNumber.put(sCuid, version);
		}
	}
	
	/**
	 * @see com.torvevia.mds.repository.UniverseVersion#getCoreVersionNumber()
	 */
	@Override
	public Map<String, Integer> getCoreVersionNumber() {
		// Returns null rather than an empty map until a CUID is added; after that the internal map
		// itself is returned, so changes made by a caller reach this object.
		if(coreVersionNumber.isEmpty())
			return null;
		return coreVersionNumber;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */

	public String toString()
	{
		// A null fileName, as in UniverseVersion.UNDEFINED, prints as null.
		return String.format("Version : %d, LastUpdate : %tc, HasSecurityProfile : %b, fileName : %s" 
    			, getVersionNumber()
    			,getLastUpdateTime()
                ,hasSecurityProfile()
                ,getFileName());
	}
}
