package com.torvevia.mds.repository;

/**
 * Utility class for storing information that the PA needs about a particular universe
 */
public class UniverseReference 
{
	/**
	 * Returns true for null or a zero-length string. A string of only spaces counts as non-empty.
	 */
	private static boolean isEmtpy(String string){
		return (string==null || string.length()==0) ;
	}
	
/**
 * Skips the non-empty check, so cuid and name start as null. The explicit assignments repeat
 * Java's default field values.
 */
public UniverseReference()
{
	this.cuid = null;
	this.id = 0;
	this.name = null;
	this.revisionNumber = 0;
	this.relativePath = null;
}

/**
 * Constructor
 *
 * @param uCuid cuid of the universe
 * @param uName the name of the universe
 * @param uRevisionNumber The update number of the universe
 */
	public UniverseReference(String uCuid, String uName, int uRevisionNumber) {
		// Only cuid and name are checked. The revision number may be zero or negative. id stays 0
		// and relativePath stays null.
		if (isEmtpy(uCuid) || isEmtpy(uName)) {
			throw new IllegalArgumentException(); 
		}
		cuid = uCuid;
		name = uName;
		revisionNumber = uRevisionNumber;
	}
	
/**
 * Constructor
 *
 * @param uCuid cuid of the universe
 * @param uId The universe id
 * @param uName The universe name
 * @param uRevisionNumber The update number of the universe
 * @param uRelativePath The universe's current path (folder) in the repository
 */
	public UniverseReference(String uCuid, int uId, String uName, int uRevisionNumber, String uRelativePath) {
		// Only cuid and name are checked. uId is not validated, and uRelativePath may be null or
		// empty.
		if (isEmtpy(uCuid) || isEmtpy(uName)) {
			throw new IllegalArgumentException(); 
		}
		cuid = uCuid;
		id = uId;
		name = uName;
		revisionNumber = uRevisionNumber;
		relativePath = uRelativePath;
	}

/**
 * Gets the universe cuid.
 *
 * @return the universe cuid
 */
	public String getCuid(){ return cuid; }
	
/**
 * Sets the universe cuid.
 *
 * @param newCuid The cuid property is the guid used by the repository to uniquely identify this object.
 */
	public void setCuid(String newCuid){ cuid = newCuid; }
	
/**
 * Gets the universe name.
 *
 * @return the universe name
 */
	public String getName(){ return name; }
	
/**
 * Sets the universe name.
 *
 * @param newName The universe's name
 */
	public void setName(String newName){ name = newName; }
	
/**
 * Gets the current repository mapped update number of the universe.
 *
 * @return current repository mapped update number
 */
	public int getRevisionNumber(){ return revisionNumber; }
	
/**
 * Sets the current repository mapped update number of the universe.
 *
 * @param newRevisionNumber The current repository mapped update number of the universe.
 */
	public void setRevisionNumber(int newRevisionNumber){ revisionNumber = newRevisionNumber; }
	
/**
 * Gets the universe id.
 *
 * @return the universe id
 */
	public int getID(){ return id; }
	
/**
 * Sets the universe id.
 *
 * @param newId The universe's id
 */
	public void setID(int newId){ id = newId; }
	
/**
 * Gets the universe's current folder path in the repository.
 *
 * @return the relative path
 */
	public String getRelativePath(){ return relativePath; }
	
/**
 * Sets the universe's folder path in the repository (universe's folder).
 *
 * @param newPath the newPath to set
 */
	public void setRelativePath(String newPath){ relativePath = newPath; }

	/**
	 * The setters and subclasses can change these fields without the constructor check. So cuid
	 * and name can become null or empty after construction, and callers should not assume they are
	 * set.
	 */
	protected String cuid;
	
	protected int id;
	
	protected String name;
	
	protected int revisionNumber;
	
	protected String relativePath;

	@Override
	public String toString() {
		// Begins with Object's default class-and-hash text. Null fields print as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cuid: ");
		result.append(cuid);
		result.append(", id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", revisionNumber: ");
		result.append(revisionNumber);
		result.append(", relativePath: ");
		result.append(relativePath);
		result.append(')');
		return result.toString();
	}
}
