package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.FileAlreadyLockedException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Models a repository file element. Any file element hosted by a repository and 
 * manipulated by the Aurora Service must implement this interface.
 */
public interface RepositoryFile extends RepositoryNode
{
	/**
	 * Sets the file data.
	 * @param data a ByteArrayOutputStream containing the new data
	 * @throws RepositoryException if any repository error occurs
	 */
	public void setData(ByteArrayOutputStream data) throws RepositoryException;

	/**
	 * Sets the file data.
	 * @param data a ByteArrayOutputStream containing the new data
	 * @throws RepositoryException if any repository error occurs
	 */
	public void setData(ByteArrayOutputStream data, boolean bTmpKey) throws RepositoryException;

    /**
     * Sets the file data.
     * @param fileName a String representing the path to a file containing the data.
     * The data must have been zipped. No transformation/cleaning will be done on the file.
     * @throws RepositoryException if any repository error occurs
     */
    public void setData(String fileName) throws RepositoryException;
	
	/**
	 * Gets the file data.
	 * @return a ByteArrayInputStream containing the file data.
	 * @throws RepositoryException if any repository error occurs
	 */
	public InputStream getDataStream() throws RepositoryException;
	
	/**
	 * Sets the file business name (for example: Club.unx).
	 * @param BusinessName the business name
	 * @throws a RepositoryException if any repository error occurs
	 */
	public void setBusinessName(String BusinessName) throws RepositoryException;
	
	/**
	 * Sets the file description.
	 * @param description the description
	 * @throws a RepositoryException if any repository error occurs
	 */
	public void setDescription(String description) throws RepositoryException;
	
	/**
	 * Sets the file name on the fileSystem.
	 * @param UniqueName the UniqueName
	 * @throws a RepositoryException if any repository error occurs
	 */
	public void setUniqueName(String UniqueName) throws RepositoryException;
	
	/**
	 * Gets the file name on the fileSystem.
	 * @return the UniqueName
	 * @throws a RepositoryException if any repository error occurs
	 */
	public String getUniqueName() throws RepositoryException;
	
	/**
	 * Gets the file business name (for example: Club.unx).
	 * @return the businessName
	 * @throws a RepositoryException if any repository error occurs
	 */
	public String getBusinessName() throws RepositoryException;
	
	/**
	 * Gets the digest of the file content (return the digest that was store in the file system)
	 * @return the digest
	 * @throws a RepositoryException if any repository error occurs
	 */
	public String getDigest() throws RepositoryException;
	
	/**
	 * Gets the file creator
	 * @return the creator
	 * @throws a RepositoryException if any repository error occurs
	 */
	public String getCreator() throws RepositoryException;

	/**
	 * Gets the file last submitter
	 * @return the last submitter
	 * @throws a RepositoryException if any repository error occurs
	 */
	public String getLastSubmitter() throws RepositoryException;
	
	/**
	 * Gets the file version number (return number of saves performed on the file)
	 * @return the version number
	 * @throws a RepositoryException if any repository error occurs
	 */
	public int getVersionNumber() throws RepositoryException;
	
	/**
	 * Gets the last update date/time of the file
	 * @return the last update time
	 * @throws a RepositoryException if any repository error occurs
	 */
	public Date getLastUpdateTime() throws RepositoryException;

	/**
	 * Gets the file type
	 * @return the file type
	 * @throws a RepositoryException if any repository error occurs
	 */
	public RepositoryFileType getType() throws RepositoryException ;
	
	/**
	 * Locks the file.
	 * @throws FileAlreadyLockedException
	 */
	public void lock() throws FileAlreadyLockedException;
	
	/**
	 * Unlocks the file.
	 * @throws a RepositoryException if any repository error occurs
	 */
	public void unlock() throws RepositoryException;
	
	/**
	 * Gets lock information about the file.
	 * @return the lock information
	 * @throws a RepositoryException if any repository error occurs
	 */
	public FileLockInfo getLockInfo() throws RepositoryException;
	
	/**
	 * Get the ID from the MDBInfo content (BOMP)
	 * 
	 * @return the file content IDS
	 * @throws RepositoryException if any repository error occurs
	 */
	public ContentIDS getContentIDS() throws RepositoryException;
	
	/**
	 * Sets BOMP content IDS in the file for a moved file.
	 * 
	 * @param contentIds the content IDs to set
	 * @throws RepositoryException if any repository error occurs
	 */
	public void setContentIDS(ContentIDS contentIds) throws RepositoryException;
	
	/**
	 * Gets the parameter data associated with the file.
	 * 
	 * @return the file parameter data
	 * @throws RepositoryException if any repository error occurs
	 */
	public ParameterSet getParameterSet() throws RepositoryException;
	
	/**
	 * Sets the parameter data associated with the file.
	 * 
	 * @param parameterSet the parameter set to attache to the file
	 * @throws RepositoryException if any repository error occurs
	 */
	public void setParameterSet(ParameterSet parameterSet) throws RepositoryException;

	/**
	 * Gets the file version
	 * @return the file version, used to keep a trace of the modifications over the object 
	 */
	public FileVersion getFileVersion() throws RepositoryException;
	
	/**
	 * Gets the universe references of this file. 
	 * A universe can be compute from either a Sets File which returns his referenced universe 
	 * or a universe file from its name an revision number
	 * 
	 * @return a list of UniverseReference object (Set name and RevisionNumber)
	 */
	public List<UniverseReference> getUniversesReferences(Set<?> pluginsProvider) throws RepositoryException; 

}
