/*
 * Wraps an SDK info object as a metadata file. Scalar attributes such as version, digest,
 * submitter, timestamps and lock data live as named properties, while the payload is a single file
 * reached through getFiles at index 0. Writing content through setFrsContent replaces or adds that
 * file and then refreshes the digest, last submitter, update timestamp and version number in one
 * pass. Relations, content IDs and parameter sets are nested property bags whose SI_TOTAL entry
 * holds the entry count and whose entries are keyed from 1 upwards, so writers must keep that
 * count in step with the entries. SDK failures are rethrown as SLMetaDataInfoObjectException.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DefaultFileLockInfo;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DSLMetaDataFile extends AbstractInfoObject implements
		IDSLMetaDataFile {
	
	/**
	 * Charset used both to encode string content into file bytes and to turn the stored digest
	 * bytes back into a string.
	 */
	private static String UTF8_ENCODING = "utf-8";
	/**
	 * Position of the content file in the object's file list; reads and replacements both use it.
	 */
	private static final int FRS_CONTENT_FILE_INDEX = 0;

	// ********************************************************************
    // Constructors
	//********************************************************************	
	
	protected DSLMetaDataFile() {
		super();
	}

    // ********************************************************************
    // Private methods
    //********************************************************************

	private void updateModificationTS(){
		// update modification timestamp to now
		setProperty("SI_SL_UPDATE_TS", new Date(System.currentTimeMillis()));		
	}
	
	/**
	 * Reads the current value, where a missing property counts as 0, so the first content write
	 * stores 1.
	 */
	private void updateVersionNumber() {
		// increments version number
		int oldVersion = getVersionNumber();
		setProperty("SI_SL_VERSION_NUMBER", oldVersion+1);		
	}
	
	/**
	 * Writes the current value back unchanged, so an object with no version property ends up with
	 * an explicit 0 rather than none.
	 */
	private void keepCurrentVersionNumber() {
		int version = getVersionNumber();
		setProperty("SI_SL_VERSION_NUMBER", version);		
	}
	
	private void updateLastSubmitter(String lastSubmitter) {		
		setProperty("SI_SL_LAST_SUBMITTER", lastSubmitter);				
	}
	
	/**
	 * Stores the raw bytes returned by Digest.getDigest, which getDataDigest later decodes as
	 * UTF-8.
	 */
	private void updateDigestDataProperty(byte[] byteArray) {
		byte[] digest = Digest.getDigest(byteArray);
		setProperty("SI_SL_DATA_DIGEST", digest);		
	}

    // ********************************************************************
    // Public methods
    //********************************************************************

	@Override
	public int getVersionNumber() {		
		// A missing property yields 0, which updateVersionNumber and keepCurrentVersionNumber rely
		// on as the starting point.
		int version = 0;		
		IProperty prop = getProperty("SI_SL_VERSION_NUMBER");
		if (prop!=null) version = ((Integer)prop.getValue()).intValue();	
		return version;			
	}	
	
	@Override
	public String getDataDigest() {
		// With no stored digest, an empty array is decoded, so the result is an empty string
		// rather than null.
		byte[] digest = null;
		IProperty prop = getProperty("SI_SL_DATA_DIGEST");
		if (prop!=null) digest = (byte[])prop.getValue();
		else digest = new byte[0];
		try {
			return new String(digest,UTF8_ENCODING);
		} catch (UnsupportedEncodingException e) {
			// The checked encoding exception is rethrown unchecked so the interface method needs
			// no throws clause.
			throw new RuntimeException(UTF8_ENCODING,e);
		}
	}
	
	@Override
	public Date getModificationDate() {
		// Falls back to the current time when no update timestamp was ever stored, so the result
		// is never null.
		Date updateDate = new Date();		
		IProperty prop = getProperty("SI_SL_UPDATE_TS");
		if (prop!=null) updateDate = (Date)prop.getValue();	
		return updateDate;		
	}
	
	@Override
	public String getLastSubmitter() {		
		// Returns null when the property is absent; the other string getters below follow the same
		// pattern.
		String lastSubmitter = null;
		IProperty prop = getProperty("SI_SL_LAST_SUBMITTER");
		if (prop!=null) lastSubmitter = (String)prop.getValue();	
		return lastSubmitter;			
	}
	
	@Override
	public Date getCreationDate() {
		// Like getModificationDate, defaults to the current time when the property is missing.
		Date creationDate = new Date();
		IProperty prop = getProperty("SI_CREATION_TIME");
		if (prop!=null) creationDate = (Date)prop.getValue();	
		return creationDate;		
	}
	
	@Override
	public String getCreator() {		
		String creator = null;
		IProperty prop = getProperty("SI_OWNER");
		if (prop!=null) creator = (String)prop.getValue();	
		return creator;			
	}
	
	@Override
	public void setCreator(String creator){
		// A null creator is ignored entirely, so the modification timestamp is not touched either;
		// every setter of this shape behaves the same way.
		if (creator!=null) {
			setProperty("SI_OWNER", creator);
			updateModificationTS();
		}
	}
	
	@Override
	public String getDescription() {		
		String description = null;
		IProperty prop = getProperty("SI_DESCRIPTION");
		if (prop!=null) description = (String)prop.getValue();	
		return description;			
	}
	
	@Override
	public void setDescription(String description){
		if (description!=null) {
			setProperty("SI_DESCRIPTION", description);
			updateModificationTS();
		}
	}
	
	@Override
	public String getBusinessName() {		
		String description = null;
		IProperty prop = getProperty("SI_SL_BUSINESS_NAME");
		if (prop!=null) description = (String)prop.getValue();	
		return description;			
	}
	
	@Override
	public String getUniqueName() {		
		String description = null;
		IProperty prop = getProperty("SI_SL_UNIQUE_NAME");
		if (prop!=null) description = (String)prop.getValue();	
		return description;			
	}

	@Override
	public String getObjectType() {		
		String type = null;
		IProperty prop = getProperty("SI_KEYWORD");
		if (prop!=null) type = (String)prop.getValue();	
		return type;			
	}
	
	@Override
	public void setBusinessName(String name){
		if (name!=null) {
			setProperty("SI_SL_BUSINESS_NAME", name);
			updateModificationTS();
		}
	}
	
	@Override
	public void setUniqueName(String name){
		if (name!=null) {
			setProperty("SI_SL_UNIQUE_NAME", name);
			updateModificationTS();
		}
	}
	

	public void setObjectType(String objectType){
		if (objectType!=null) {
			setProperty("SI_KEYWORD", objectType);
			updateModificationTS();
		}
	}

	
	@Override
	public Set<Integer> getRelation(String propertyName) throws SLMetaDataInfoObjectException {
		
		// A fresh set is built on each call, so callers such as deleteRelations can change it
		// without touching the stored bag.
		Set<Integer> result = new HashSet<Integer>();
		
		try {			
			IProperty prop = getProperty(propertyName);

			if (prop!=null) {
				SDKPropertyBag bag = ((Property)prop).getPropertyBag();
				IProperty propTot = bag.getProperty(PropertyIDs.SI_TOTAL);
				// A bag whose SI_TOTAL is 0 yields an empty set without scanning its keys.
				if(((Integer)propTot.getValue()).intValue()!=0){
					
					// Every key other than SI_TOTAL is treated as an entry; any key or value that
					// is not an Integer makes the cast fail, which is rethrown as
					// SLMetaDataInfoObjectException.
					Iterator<?> keys = bag.keySet().iterator();
				    while(keys.hasNext()) {
				    	Integer key = (Integer) keys.next();
				    	if(!key.equals(PropertyIDs.SI_TOTAL)){
				    		IProperty p = bag.getProperty(key);
							result.add((Integer)p.getValue());
				    	}
				    }
					
				}
			}

		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: "+propertyName,e);
		}
        return result;
	}


	@Override
	public InputStream getFrsContent() throws SLMetaDataInfoObjectException {
		try{
			// fetch files of the info object
			IFiles files = getFiles();							
			// take the first file (there should be only one)
			IRemoteFile contentFile = files.get(FRS_CONTENT_FILE_INDEX);
			// Only SDKException is wrapped here; other runtime exceptions from the file list pass
			// through unchanged.
			InputStream inputStream = contentFile.getInputStream();
			return inputStream;			
		}
		catch(SDKException e){
			throw new SLMetaDataInfoObjectException(e);
		}
	}

	
	@Override
	public void setFrsContent(ByteArrayOutputStream outputStream) throws SLMetaDataInfoObjectException {
		// A null stream is a no-op; otherwise the version number is always incremented.
		if (outputStream!=null) setFrsContent(outputStream.toByteArray(), false);
	}
	
	@Override
	public void setFrsContent(ByteArrayOutputStream outputStream, boolean keepVersionNumber) throws SLMetaDataInfoObjectException {
		if (outputStream!=null) {
			if (keepVersionNumber) {
				setFrsContent(outputStream.toByteArray(), true); 
			}
			else setFrsContent(outputStream.toByteArray(), false); 
		}
	}
	
	/**
	 * Shared writer for every public content setter; a null array, or an object whose getFiles
	 * returns null, leaves both the file and the metadata untouched.
	 */
	private void setFrsContent(byte[] byteArray, boolean keepVersionNumber) throws SLMetaDataInfoObjectException{
		if (byteArray!=null){
			try{
				//retrieve files of the info object
				IFiles files = getFiles();								
				if (files != null){
					// there should be only one file
					if (files.size()==1) {
						// Exactly one file is replaced in place; with zero files, or with more
						// than one, a new file is added instead.
						files.replaceUnique(FRS_CONTENT_FILE_INDEX, byteArray);
					}
					else {
						files.addUniqueFile(byteArray);
					}				
					// Metadata is refreshed only after the file call succeeds, so an SDKException
					// leaves digest, submitter, timestamp and version as they were.
					updateDigestDataProperty(byteArray);
					updateLastSubmitter(getSession().getUserInfo().getUserName());
					updateModificationTS();
					// Example: stored version 4 becomes 5 on a normal write, and stays 4 when
					// keepVersionNumber is true.
					if (keepVersionNumber) keepCurrentVersionNumber();
					else updateVersionNumber();
				}			
			}catch (SDKException e) {
				throw new SLMetaDataInfoObjectException(e);
			}
		}
	}

	@Override
	public void setFrsContent(String content) throws SLMetaDataInfoObjectException {
		if (content!=null) {
			try {
				// Encodes the text as UTF-8 and always bumps the version number.
				setFrsContent(content.getBytes(UTF8_ENCODING),false);
			} catch (UnsupportedEncodingException e) {
				throw new SLMetaDataInfoObjectException(e);
			}
		}
	}	
	

	
	@Override
	public void initFrs() throws SLMetaDataInfoObjectException {
		// Installs an empty payload using the same replace-or-add rule as setFrsContent, but
		// leaves digest, submitter, timestamp and version unchanged.
		String content = "";
		try{
			//retrieve files of the info object
			IFiles files = getFiles();								
			if (files != null){
				// there should be only one file
				if (files.size()==1) {
					files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes(UTF8_ENCODING));
				}
				else {
					files.addUniqueFile(content.getBytes(UTF8_ENCODING));
				}
			}			
		}catch (Exception e) {
			// Catches every exception, including the encoding one, and rethrows it as
			// SLMetaDataInfoObjectException.
			throw new SLMetaDataInfoObjectException(e);
		}		
	}

	@Override
	public FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException {
		// Owner and stamp may each be null when no lock was set or after clearLock.
		return DefaultFileLockInfo.createLockInfo(getLockOwner(), getLockStamp());
	}	

	@Override
	public void setLock(String userName) throws SLMetaDataInfoObjectException {
		// The stamp is always written, but a null userName leaves the owner unset because
		// setLockOwner skips null.
		setLockStamp(new Date(System.currentTimeMillis()));
		setLockOwner(userName);
	}
	
	@Override
	public void clearLock() throws SLMetaDataInfoObjectException {
		// Lock removal goes through deleteProperty, which only removes properties that exist, so
		// clearing an unlocked object does nothing.
		deleteProperty("SI_SL_LOCK_STAMP");
		deleteProperty("SI_SL_LOCK_OWNER");	
		// do not update modification date
	}

	private Date getLockStamp() {		
		Date creationDate = null;
		IProperty prop = getProperty("SI_SL_LOCK_STAMP");
		if (prop!=null) creationDate = (Date)prop.getValue();	
		return creationDate;	
	}
	
	private void setLockStamp(Date stamp){		
		if (stamp!=null) {
			setProperty("SI_SL_LOCK_STAMP", stamp);
			// do not update modification date
		}	
	}
	
	private String getLockOwner() {		
		String owner = null;
		IProperty prop = getProperty("SI_SL_LOCK_OWNER");
		if (prop!=null) owner = (String)prop.getValue();	
		return owner;			
	}
	
	private void setLockOwner(String owner){
		if (owner!=null) {
			setProperty("SI_SL_LOCK_OWNER", owner);
			// do not update modification date
		}
	}
	
	@Override
	public ContentIDS getContentIDS() throws SLMetaDataInfoObjectException {
		ContentIDS result = new ContentIDS();
	
		try {
			// Reads the bag written by createBagIDS, expecting entries named 1 through SI_TOTAL,
			// each a nested bag holding SI_TYPE and SI_VALUE.
			IProperty bagIDProperty = properties().getProperty("SI_SL_CONTENT_IDS");
			if (bagIDProperty!=null){
				IProperties idBag = (IProperties)bagIDProperty.getValue();
				IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
				int size = ((Integer)propTot.getValue()).intValue();
				// Example: SI_TOTAL 3 reads entries 1, 2 and 3; a missing entry or field throws
				// inside the loop and is rethrown wrapped.
				for (int i=1;i<size+1;i++){
					String entryName = String.format("%d", i);
					IProperty entryProp = idBag.getProperty(entryName);
					IProperties entryBag = (IProperties)entryProp.getValue();
					IProperty typeProp = entryBag.getProperty("SI_TYPE");
					String type = (String)typeProp.getValue();
					IProperty valueProp = entryBag.getProperty("SI_VALUE");
					String value = (String)valueProp.getValue();				
					result.addContentID(type, value);
				}
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		}
		return result;
	}
	
	@Override
	public void setContentIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException {
		// An empty set leaves any stored list in place, and a null argument throws
		// NullPointerException from isEmpty.
		if (!contentIDS.isEmpty()) {			
			SDKPropertyBag mainBag = (SDKPropertyBag)properties();
			// delete previous list if any
			mainBag.remove("SI_SL_CONTENT_IDS");
			createBagIDS(contentIDS);			
		}
	}
	
	@Override
	public void setParameterSet(ParameterSet parameterSet) throws SLMetaDataInfoObjectException {
		// Same rules as setContentIDS: empty input keeps the stored set, and the old bag is
		// removed before the new one is built.
		if (!parameterSet.isEmpty()) {			
			SDKPropertyBag mainBag = (SDKPropertyBag)properties();
			// delete previous list if any
			mainBag.remove("SI_SL_PARAMETER_SET");
			createParameterBag(parameterSet);			
		}
	}
	
	@Override
	public ParameterSet getParameterSet() throws SLMetaDataInfoObjectException {
		ParameterSet result = new ParameterSet();
	
		try {
			// Reads entries named 1 through SI_TOTAL from the bag written by createParameterBag,
			// each holding a parameter name and value.
			IProperty bagIDProperty = properties().getProperty("SI_SL_PARAMETER_SET");
			if (bagIDProperty!=null){
				IProperties idBag = (IProperties)bagIDProperty.getValue();
				IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
				int size = ((Integer)propTot.getValue()).intValue();
				for (int i=1;i<size+1;i++){
					String entryName = String.format("%d", i);
					IProperty entryProp = idBag.getProperty(entryName);
					IProperties entryBag = (IProperties)entryProp.getValue();
					IProperty typeProp = entryBag.getProperty("SI_SL_PARAMETER_NAME");
					String type = (String)typeProp.getValue();
					IProperty valueProp = entryBag.getProperty("SI_SL_PARAMETER_VALUE");
					String value = (String)valueProp.getValue();				
					result.setParameter(type, value);
				}
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		}
		return result;
	}
	
	protected void deleteProperty(String propertyName) throws SLMetaDataInfoObjectException {
		try {
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag)properties();
			// Removal only happens when the property exists, so deleting an absent name is a
			// no-op.
			if (prop!=null) mainBag.remove(propertyName);
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: "+propertyName,e);
		}
	}	
	
	protected void createBagIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException {
		try {
			SDKPropertyBag mainBag = (SDKPropertyBag)properties();
			
			// Builds a fresh array bag; callers must remove any previous SI_SL_CONTENT_IDS first.
			Property bagIDProperty = mainBag.addArray("SI_SL_CONTENT_IDS");
			IProperties idBag = (IProperties)bagIDProperty.getValue();
			
			Set<String> types = contentIDS.getTypes();
			// Entries are numbered from 1 across all types in iteration order, e.g. two IDs of one
			// type and one of another give ranks 1, 2 and 3.
			int rank = 1;
			for(String type : types){
				Set<String> idsForType = contentIDS.getIdsForAType(type);			
				for(String id : idsForType){
					IProperty idEntry = idBag.add(rank,null,134217728);
					IProperties entryBag = (IProperties)idEntry.getValue();
					entryBag.setProperty("SI_TYPE", type);
					entryBag.setProperty("SI_VALUE", id);
					rank++;
				}
			}
			IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
			// The total comes from contentIDS.numberOfIDS, not from the loop counter.
			propTot.setValue(contentIDS.numberOfIDS());
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		} 
	}
	
	protected void createParameterBag(ParameterSet parameterSet) throws SLMetaDataInfoObjectException {
		try {
			SDKPropertyBag mainBag = (SDKPropertyBag)properties();
			
			Property bagIDProperty = mainBag.addArray("SI_SL_PARAMETER_SET");
			IProperties idBag = (IProperties)bagIDProperty.getValue();
			
			// Rank is incremented before each add, so entries start at 1 and the final rank equals
			// the entry count stored in SI_TOTAL.
			int rank = 0;
			for(Map.Entry<String, String> entry: parameterSet.entrySet()){
			 	rank++;
			 	IProperty idEntry = idBag.add(rank,null,134217728);			 	
			 	IProperties entryBag = (IProperties)idEntry.getValue();
			 	entryBag.setProperty("SI_SL_PARAMETER_NAME", entry.getKey());
			 	entryBag.setProperty("SI_SL_PARAMETER_VALUE", entry.getValue());
			}
			
			IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
			propTot.setValue(rank);
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		} 
	}	
	
	protected void setRelation(String propertyName, Set<?> linkedObjectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException {
		
		// A null set leaves the relation untouched; an empty set in replace mode still rebuilds
		// the bag with SI_TOTAL 0.
		if(linkedObjectIDs==null) return;
		
		try {
			
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag)properties();
			SDKPropertyBag  relBag = null;
			if (prop!=null) {
				if (replaceExistingLinks) {
					// Replace mode drops the whole bag and rebuilds it from linkedObjectIDs alone.
					mainBag.remove(propertyName);
					relBag = (SDKPropertyBag) createRelationalBag(propertyName, linkedObjectIDs);
				}
				else {
					relBag = ((Property)prop).getPropertyBag();
					IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);					
					int size = ((Integer)propTot.getValue()).intValue();
					// Append mode checks new IDs only against links already stored, so duplicates
					// within linkedObjectIDs itself are not filtered.
					Set<?> oldLinks = this.getRelation(propertyName); 
					for(Object i : linkedObjectIDs)
						if(!oldLinks.contains(i)){
							if(i instanceof Integer){
								Integer id = (Integer) i;
								// New entries continue the numbering from SI_TOTAL; e.g. total 2
								// and new ID 9 adds entry 3 and sets the total to 3.
								relBag.addItem(String.format("%d", ++size), id, 0);
							
							}else if(i instanceof String){
								String cuid = (String) i;
								relBag.addItem(String.format("%s", ++size), cuid, 0);
							}
						}
					propTot.setValue(size);
				}
			} else {
				// create new bag
				relBag = (SDKPropertyBag) createRelationalBag(propertyName, linkedObjectIDs);
			}
			
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: "+propertyName,e);
		}
		return;
	}
	
	/**
	 * Appends without checking for duplicates, creating an empty bag first so SI_TOTAL exists to
	 * be incremented.
	 */
	protected void addRelation(String propertyName, Integer linkedObjectID) throws SLMetaDataInfoObjectException {
		
		try {
			SDKPropertyBag relBag = null;
			IProperty prop = properties().getProperty(propertyName);
			if (prop==null) {
				// if the relation property does not exist yet, creates an empty bag
				relBag = (SDKPropertyBag) createRelationalBag(propertyName, null);
			}
			else relBag = ((Property)prop).getPropertyBag();
			IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);		
			int size = ((Integer)propTot.getValue()).intValue();
			// Example: SI_TOTAL 4 adds entry 5 holding linkedObjectID and stores 5 as the new
			// total.
			relBag.addItem(String.format("%d", ++size), linkedObjectID, 0);
			propTot.setValue(size);
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: "+propertyName,e);
		}		
	}
	
	
	/**
	 * Adds a new nested bag under propertyName; callers remove any existing one first. A null set
	 * produces a bag holding only SI_TOTAL 0.
	 */
	protected PropertyBag createRelationalBag(String propertyName, Set<?> linkedObjectIDs) throws SLMetaDataInfoObjectException {
	
		SDKPropertyBag  relBag = null;
		try {		
			SDKPropertyBag mainBag = (SDKPropertyBag)properties();
			relBag = mainBag.addPropertyBag(propertyName, null).getPropertyBag();
			if (linkedObjectIDs==null) { 
				relBag.addItem(PropertyIDs.SI_TOTAL, 0, 0);
			}
			else {
				// SI_TOTAL is set to the full set size before the loop, while entries are numbered
				// from 1 in iteration order.
				relBag.addItem(PropertyIDs.SI_TOTAL, linkedObjectIDs.size(), 0);
				int i = 1;
				for(Object id : linkedObjectIDs){
					if(id instanceof Integer){
						Integer nId = (Integer) id;
						relBag.addItem(String.format("%d", i++), nId, 0);
					
					}else if(id instanceof String){
						String sId = (String) id;
						relBag.addItem(String.format("%s", i++), sId, 0);
					}
				}
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: "+propertyName,e);
		}
		return relBag;
	}
	
	protected void deleteRelations(String propertyName, Set<?> linksToDelete) throws SLMetaDataInfoObjectException {
		
		try {			
			// Removes from the copy returned by getRelation, then rewrites the whole bag in
			// replace mode. For example, current links 1, 2 and 3 with 2 deleted are rebuilt as
			// two entries with SI_TOTAL 2.
			Set<?> currentLinks = getRelation(propertyName);
			// remove linksToDelete from currentLinks 
			currentLinks.removeAll(linksToDelete);
			// rewrite the remaining links (not optimal...)
			setRelation(propertyName,currentLinks,true);
			
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: "+propertyName,e);
		}		
        return;		
	}

	protected void deleteAllRelations(String propertyName) throws SLMetaDataInfoObjectException {
		
		try {			
			// Leaves an empty bag with SI_TOTAL 0 rather than no property, so later addRelation
			// and setRelation calls find a count to extend.
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag)properties();
			if (prop!=null) mainBag.remove(propertyName);
			// create an empty link bag instead
			createRelationalBag(propertyName, null);
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: "+propertyName,e);
		}		
        return;		
	}

	@Override
	public void setLastSubmitter(String submitter) throws SLMetaDataInfoObjectException {
		// Unlike the other setters, this one does not refresh the modification timestamp.
		if (submitter!=null) {
			setProperty("SI_SL_LAST_SUBMITTER", submitter);	
		}	
	}
	
	/**
	 * Each map value holds the name at index 0 and the description at index 1; a third element
	 * marks that locale as the fallback. Arrays shorter than two throw and are rethrown wrapped.
	 */
	@Override
	public void setTransNameAndDesc(Map<String, String[]> transNameAndDesc) throws SLMetaDataInfoObjectException {
		
		// initialize translation status bag		
		SDKPropertyBag mainBag  = (SDKPropertyBag) properties();
		if(!transNameAndDesc.isEmpty()){
			try {
				
				// Any existing fallback is cleared first, so only an entry of length 3 in this map
				// can set it; if several have length 3, the last one iterated wins.
				if(getFallbackLocale()!=null){
					this.setProperty("SI_FALLBACK_LOCALE", null);
				}
				
				// Builds the status bag with SI_NAME and SI_DESCRIPTION sub-bags, plus the
				// per-locale name and description bags.
				Property bagStatusProperty = mainBag.addItem("SI_TRANSLATION_STATE",null, 134217728);
				IProperties statusBag = (IProperties)bagStatusProperty.getValue();
				//translation status of the object name
				IProperty nameStatusBag = statusBag.add("SI_NAME", null, 134217728); 
				//translation status of the object description 
				IProperty descStatusBag = statusBag.add("SI_DESCRIPTION", null, 134217728);	 
				IProperties nameStatus = (IProperties) nameStatusBag.getValue();
				IProperties descStatus = (IProperties) descStatusBag.getValue();
				
				Property bagNameProperty = mainBag.addItem("SI_ML_NAME",null,134217728);
				Property bagDescProperty = mainBag.addItem("SI_ML_DESCRIPTION",null,134217728);
				IProperties nameBag = (IProperties)bagNameProperty.getValue();
				IProperties descBag = (IProperties)bagDescProperty.getValue();
				
				String nameTranslatedLocales = "";
				String descTranslatedLocales = "";
				String nameNeedTransLocales = "";
				String descNeedTransLocales = "";
				for(String locale : transNameAndDesc.keySet()){
					
					String[] data = transNameAndDesc.get(locale);		
					
					if(data.length==3){
						this.setProperty("SI_FALLBACK_LOCALE",locale);
					}
					
					String name = data[0];					
					if(name==null){
						// Status lists hold upper-cased locales joined by commas, while the name
						// and description bags keep the locale as given.
						nameNeedTransLocales+=((nameNeedTransLocales.length()==0)?"":",")+locale.toUpperCase(Locale.getDefault());						
					}else{
						nameTranslatedLocales+=((nameTranslatedLocales.length()==0)?"":",")+locale.toUpperCase(Locale.getDefault());
					}

					String desc = data[1];				
					if(desc==null){
						descNeedTransLocales+=((descNeedTransLocales.length()==0)?"":",")+locale.toUpperCase(Locale.getDefault());
					}else{
						descTranslatedLocales+=((descTranslatedLocales.length()==0)?"":",")+locale.toUpperCase(Locale.getDefault());
					}
					
					
					// Missing translations are stored as empty strings so every locale has an
					// entry in both bags.
					nameBag.add(locale, (name!=null)?name:"",536870912);
					descBag.add(locale, (desc!=null)?desc:"",536870912);
				}
				// Each status property is written only if at least one locale was appended.
				// Example: en with name only and fr with neither give name TRANSLATED EN, name
				// NEEDS_TRANSLATION FR and description NEEDS_TRANSLATION listing both, in map
				// iteration order.
				if(nameTranslatedLocales!=""){
					nameStatus.setProperty("TRANSLATED", nameTranslatedLocales);
				}
				if(nameNeedTransLocales!=""){
					nameStatus.setProperty("NEEDS_TRANSLATION", nameNeedTransLocales);
				}
				if(descTranslatedLocales!=""){
					descStatus.setProperty("TRANSLATED", descTranslatedLocales);
				}
				if(descNeedTransLocales!=""){
					descStatus.setProperty("NEEDS_TRANSLATION", descNeedTransLocales);
				}
			} catch (Exception e) {
				throw new SLMetaDataInfoObjectException(e);
			}

		}else{			
			// An empty map clears the fallback locale, the translation status and both
			// multilingual bags.
			this.setProperty("SI_FALLBACK_LOCALE", null);
			mainBag.setProperty("SI_TRANSLATION_STATE", null);
			mainBag.setProperty("SI_ML_NAME", null);
			mainBag.setProperty("SI_ML_DESCRIPTION", null);
		}

	}
}
