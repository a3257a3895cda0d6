/*
 * Mutable holder for three ints: an original universe id, a current universe id and a
 * core-universe position. Each defaults to 0 and is read and written through getter/setter pairs
 * with no validation.
 */
package com.torvevia.universe.migration.converter;

public class XICoreIDsInfo
{
	private int originalUniverseId = 0;
	private int currentUniverseId = 0;
	private int coreUniversePosition = 0;
	
	public int getOriginalUniverseId()
	{
		return originalUniverseId;
	}

	public void setOriginalUniverseId(int originalUniverseId)
	{
		this.originalUniverseId = originalUniverseId;
	}
	
	public int getCurrentUniverseId()
	{
		return currentUniverseId;
	}
	
	public void setCurrentUniverseId(int currentUniverseId)
	{
		this.currentUniverseId = currentUniverseId;
	}
	
	public int getCoreUniversePos()
	{
		return coreUniversePosition;
	}

	public void setCoreUniversePos(int coreUniversePos)
	{
		this.coreUniversePosition = coreUniversePos;
	}
}
