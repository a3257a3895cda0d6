package com.torvevia.mds.repository;

/**
 * Contains information about the cms and current client session.
 */
public class SystemInfo 
{
	/**
	 * Returns true for null or a zero-length string. A string of only spaces counts as non-empty.
	 */
	private static boolean isEmtpy(String string){
		return (string==null || string.length()==0) ;
	}
	/**
	 * Both the cluster name and the guid must be non-null and non-empty, or an
	 * IllegalArgumentException with no message is thrown. The session user name and ID stay null
	 * and 0 until their setters are called.
	 */
	public SystemInfo(String clusterName, String clusterGuid){
		if(isEmtpy(clusterName) || isEmtpy(clusterGuid)){
			throw new IllegalArgumentException();
		}		
		this.clusterName=clusterName;
		this.clusterGuid=clusterGuid;
	}
	/**
	 * Returns the name of the cms.
	 *
	 * @return String containing the CMS name.
	 */
	public String getClusterName(){ return clusterName; };
	
	private String clusterName;
	
	/**
	 * Returns the globally unique identifier (guid) of the cms.
	 *
	 * @return String containing the CMS globally unique identifier.
	 */
	public String getClusterGuid(){ return clusterGuid; };
	
	private String clusterGuid;
	
	/**
	 * Sets the name of current session user.
	 *
	 * @param userName The name of current session user.
	 *
	 */
	public void SetSessionUserName(String userName){ sessionUserName = userName; }
	
	/**
	 * Returns the current session user name.
	 *
	 * @return The name of current session user.
	 *
	 */	
	public String getSessionUserName()  { return sessionUserName; };
	
	private  String sessionUserName;
	
	/**
	 * Sets the id of current session user.
	 *
	 * @param userId id of current session user.
	 *
	 */
	public void SetSessionUserID(int userId){ sessionUserID = userId; }
	
	/**
	 * Returns the current session user ID.
	 *
	 * @return id of current session user.
	 *
	 */ 
	public int getSessionUserID()  { return sessionUserID; };
	
	private  int sessionUserID;

	@Override
	public String toString() {
		// Begins with Object's default class-and-hash text, then lists each field. An unset user
		// name prints as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (clusterName: ");
		result.append(clusterName);
		result.append(", clusterGuid: ");
		result.append(clusterGuid);
		result.append(", sessionUserName: ");
		result.append(sessionUserName);
		result.append(", sessionUserID: ");
		result.append(sessionUserID);
		result.append(')');
		return result.toString();
	}
}
