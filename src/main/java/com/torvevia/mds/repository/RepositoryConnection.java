package com.torvevia.mds.repository;

/**
 * Mutable form of ImmutableRepositoryConnection. Each getter there has a matching setter here, and
 * setKind takes the same string that getKind returns.
 */
public interface RepositoryConnection extends ImmutableRepositoryConnection
{
	
	/**
	 * Sets the unique ID that has been set in the repository.
	 * 
	 * @param uniqueId the unique id
	 */
	public void setUniqueID(String uniqueId);
	
	/**
	 * Sets the id that has been set in the repository.
	 * 
	 * @param id the id
	 */
	public void setID(int id);

	/**
	 * Sets the business name (for example: myODBC)
	 * 
	 * @param businessName the business name
	 */
	public void setBusinessName(String businessName);
		
	/**
	 * Sets the connection description
	 * 
	 * @param description the description
	 */
	public void setDescription(String description);
	
	/**
	 * Sets the driver instance.
	 * 
	 * @param driver the driver
	 */
	public void setKind(String driver);

	/**
	 * Sets the connection kind.
	 * 
	 * @param driver the connection kind
	 */
	public void setConnectionKind(ConnectionKind driver);
}
