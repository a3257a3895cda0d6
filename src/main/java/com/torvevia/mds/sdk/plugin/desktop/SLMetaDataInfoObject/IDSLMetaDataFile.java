package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.ParameterSet;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Represents a metadata file stored in the InfoStore.
 */
public interface IDSLMetaDataFile extends IInfoObject, IDSLMetaDataFileBase
{	
	/**
     * The InfoObjects type.
     */
    public static final String INFO_OBJECT_KIND = "DSL.MetaDataFile";
	
	/**
	 * These strings are keys into the InfoObject property map. Changing a value changes which
	 * stored property is read or written, so objects already stored under the old name would no
	 * longer be found.
	 */
	public static final String SI_SL_LAST_SUBMITTER = "SI_SL_LAST_SUBMITTER";

	public static final String SI_SL_VERSION_NUMBER = "SI_SL_VERSION_NUMBER";
	
	/**
	 * This property is separate from the standard SI_UPDATE_TS below. The two names differ only by
	 * the SL_ part.
	 */
	public static final String SI_SL_UPDATE_TS = "SI_SL_UPDATE_TS";
	
	public static final String SI_SL_DATA_DIGEST = "SI_SL_DATA_DIGEST";
	
	public static final String SI_SL_BUSINESS_NAME = "SI_SL_BUSINESS_NAME";

	public static final String SI_SL_UNIQUE_NAME = "SI_SL_UNIQUE_NAME";

	/**
	 * The object type is kept under the standard keyword property name, not under an
	 * SI_SL_-prefixed name of its own. Anything else that writes SI_KEYWORD shares this property.
	 */
	public static final String SI_SL_OBJECT_TYPE = "SI_KEYWORD";
	
	/**
	 * SI_SL_CONTENT_IDS is the property behind setContentIDS and getContentIDS. SI_TYPE and
	 * SI_VALUE are the type and value entry names used alongside it.
	 */
	public static final String SI_SL_CONTENT_IDS = "SI_SL_CONTENT_IDS";

	public static final String SI_SL_CONTENT_IDS_TYPE = "SI_TYPE";

	public static final String SI_SL_CONTENT_IDS_VALUE = "SI_VALUE";

	/**
	 * The property names behind getParameterSet and setParameterSet. The interface states that
	 * getParameterSet returns null when the file has no parameters.
	 */
	public static final String SI_SL_PARAMETER_SET = "SI_SL_PARAMETER_SET";

	public static final String SI_SL_PARAMETER_NAME = "SI_SL_PARAMETER_NAME";

	public static final String SI_SL_PARAMETER_VALUE = "SI_SL_PARAMETER_VALUE";

	/**
	 * The owner and stamp properties back getFileLockInfo, which the interface states returns null
	 * when no lock exists. setLock and clearLock change only the property map and do not store the
	 * change in EIS.
	 */
	public static final String SI_SL_LOCK_OWNER = "SI_SL_LOCK_OWNER";

	public static final String SI_SL_LOCK_STAMP = "SI_SL_LOCK_STAMP";
	
	//***** BO Standard Properties ****** 	
	public static final String SI_OWNER = "SI_OWNER";

	public static final String SI_CREATION_TIME = "SI_CREATION_TIME";

	/**
	 * The standard update timestamp, separate from SI_SL_UPDATE_TS above.
	 */
	public static final String SI_UPDATE_TS = "SI_UPDATE_TS";

	public static final String SI_CUID = "SI_CUID";

	public static final String SI_DESCRIPTION = "SI_DESCRIPTION";

	public static final String SI_ID = "SI_ID";

	public static final String SI_KIND = "SI_KIND";

	public static final String SI_NAME = "SI_NAME";

	public static final String SI_PARENTID = "SI_PARENTID";
	
	/**
	 * The standard property name for the files attached to the InfoObject.
	 */
	public static final String SI_FILES = "SI_FILES";
	//***** End BO Standard Properties ****** 	

	/**
	 * Returns the user who last submitted the file.
	 * @return the user who last submitted the file.
	 */
	public String getLastSubmitter();	
	
	/**
	 * Returns the date when this file was last update
	 * @return the date when this file was last update
	 */
	public Date getModificationDate();
	
	/**
	 * Returns a date representing the time when this file was created
	 * @return a date representing the time when this file was created
	 */
	public Date getCreationDate();
	
	/**
	 * Returns this files creator.
	 * @return this files creator.
	 */
	public String getCreator();
	
	/**
	 * Sets the creator of this file. 
	 * @param creator of this file.
	 */
	public void setCreator(String creator);
	
	/**
	 * This returns the description property of the Information Object.
	 *
	 * @return  A string that is this Information Object's description property.
	 */
	public String getDescription();

	/**
	 * This sets the description property of the Information Object.
	 *
	 * @param description The string that Information Object's description shall be set to.
	 */
	public void setDescription(String description);
	
	/**
	 * This returns the business name property of the Information Object.
	 *
	 * @return  A string that is this Information Object's business name.
	 */
	public String getBusinessName();

	/**
	 * This sets the business name property of the Information Object.
	 *
	 * @param businessName The string that Information Object's business name shall be set to.
	 */
	public void setBusinessName(String businessName);
	
	/**
	 * This returns the unique name property of the Information Object.
	 *
	 * @return  A string that is this Information Object's unique name.
	 */
	public String getUniqueName();

	/**
	 * This sets the unique name property of the Information Object.
	 *
	 * @param uniqueName The string that Information Object's unique name shall be set to.
	 */
	public void setUniqueName(String uniqueName);

	/**
	 * This returns the object type of the Information Object.
	 * 
	 * @return  A string that is this object type.
	 */
	public String getObjectType(); 
	
	/**
	 * This returns the revision number of the .DSX file under InfoStore when it is 
	 * committed to EIS.
	 * @return  the revision number of the .DSX file under InfoStore.
	 */
	public int getVersionNumber() throws SLMetaDataInfoObjectException;	
	
	/**
	 * This returns the data digest string of the .DSX file under InfoStore when it is 
	 * committed to EIS.
	 * @return  the data digest string of the .DSX file under InfoStore.
	 */
	public String getDataDigest() throws SLMetaDataInfoObjectException;	

	/**
	 * Gets the .DSX file under InfoStore's content as an input stream.
	 * @return  the .DSX file under InfoStore's content as an input stream.
	 */
	public InputStream getFrsContent() throws SLMetaDataInfoObjectException;

	/**
	 * Sets the .DSX file under InfoStore's content from outputStream
	 * @param outputStream the content to update the .DSX file with.
	 */
	public void setFrsContent(ByteArrayOutputStream outputStream) throws SLMetaDataInfoObjectException;
	
	/**
	 * Sets the .DSX file under InfoStore's content from outputStream
	 * @param outputStream the content to update the .DSX file with.
	 * @param isVersioned isVersioned.
	 * @throws SLMetaDataInfoObjectException
	 */
	public void setFrsContent(ByteArrayOutputStream outputStream, boolean isVersioned) throws SLMetaDataInfoObjectException;
	
	/**
	 * Sets the .DSX file under InfoStore's content from the file at filePath
	 * @param filePath the source file path.
	 */	
	public void setFrsContent(String filePath) throws SLMetaDataInfoObjectException;
	
	/**
	 * Initializes the Metadata file content.
	 * 
	 * @throws SLMetaDataInfoObjectException
	 */	
	public void initFrs() throws SLMetaDataInfoObjectException;
	
	
	/**
	 *Sets the Content IDs for this object 
	 * @param contentIDS the object that contains the content IDs.
	 */
	public void setContentIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException;
	
	/**
	 * Gets the Content IDs as an object which makes it easier to retrieve.
	 * @return the Content IDS object that is stored as a map
	 */
	public ContentIDS getContentIDS() throws SLMetaDataInfoObjectException;
	
	/**
	 * Sets the lock on the data file to the specified user. This method does not store 
	 * the new meta data in EIS but updates the property map in the data file.
	 * @param username to set the lock to.
	 * @throws SLMetaDataInfoObjectException 
	 */
	public void setLock(String username) throws SLMetaDataInfoObjectException;
			
	/**
	 * Clears the lock information for this data file. This method does not store 
	 * the new meta data in EIS but updates the property map in the data file.
	 */
	public void clearLock() throws SLMetaDataInfoObjectException;

	/**
	 * Gets the lock information for the data file if applicable. If no lock exists on 
	 * the file, returns null. 
	 * 
	 * @return fileLockInfo object containing the username and timestamp of the lock
	 * @throws SLMetaDataInfoObjectException 
	 */
	public FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException;

	/**
	 * Gets the parameter set information for the data file if applicable. If no 
	 * parameters exists on the file, returns null. 
	 * 
	 * @return parameterSet object containing the list of parameters for the file.
	 * @throws SLMetaDataInfoObjectException 
	 */
	public ParameterSet getParameterSet() throws SLMetaDataInfoObjectException;
	
	/**
	 * The write counterpart of getParameterSet, using the SI_SL_PARAMETER_SET property names.
	 */
	public void setParameterSet(ParameterSet param) throws SLMetaDataInfoObjectException;
		
	/**
	 * Updates the last user that has submitted the file.		
	 * @param user who last submitted the file.
	 */
	public void setLastSubmitter(String user)throws SLMetaDataInfoObjectException;
	
	/**
	 * Update the metadata file object's transformer names and descriptions property. Existing property
	 * will be overwritten.
	 * 
	 * @param transNameAndDesc the map which maps transformer name to transformer description
	 */
	public void setTransNameAndDesc(Map<String, String[]>transNameAndDesc)throws SLMetaDataInfoObjectException;
  
	/**
	 * Returns the object IDs linked to this file through the named relation. Names such as those
	 * declared on IDSLUniverse and IDSLSets are passed in as they stand.
	 */
	public Set<Integer> getRelation(String relation)throws SLMetaDataInfoObjectException;	

}
