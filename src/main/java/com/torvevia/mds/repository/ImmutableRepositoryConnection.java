package com.torvevia.mds.repository;

/**
 * Read-only view of a connection. RepositoryConnection adds the setters, and
 * getUniverseConnections hands out only this view.
 */
public interface ImmutableRepositoryConnection
{
	/**
	 * Gets the Unique id
	 * 
	 * @return the unique id
	 */
	public String getUniqueID();
	
	/**
	 * Gets the id
	 * 
	 * @return the id
	 */
	public int getID();
	
	/**
	 * Gets the connection business name (for example: myODBC)
	 * 
	 * @return the business name
	 */
	public String getBusinessName();

	/**
	 * Gets the connection description
	 * 
	 * @return the description
	 */
	public String getDescription();
	
	/**
	 * Gets the driver instance.
	 * 
	 * @return the driver
	 */
	public String getKind();
	
	/**
	 * Gets the connection kind of the element
	 * 
	 * @return the connection kind
	 */
	public ConnectionKind getConnectionKind();
}
