package com.torvevia.mds.repository.cms;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.exceptions.FileAlreadyLockedException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLMetaDataFile;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Class representing a file in the repository, backed by a collection of CMS info objects.
 */
public class RepositoryFileImpl implements RepositoryFile
{
	private static final ILogger LOGGER = LoggerManager.getLogger(RepositoryFileImpl.class);

	protected final RepositoryImpl repository;

	protected IInfoObjects infoCollection;
	protected RepositoryFileType fileType;

	/**
	 * Constructor.
	 * 
	 * @param repository the owning repository
	 * @param collection infoCollection
	 * @param type file type
	 */
	public RepositoryFileImpl(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType type)
	{
		// The first element of the collection is taken as the file itself; every accessor below
		// reads element 0 too, so an empty collection fails here.
		IInfoObject file = collection.get(0);

		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("RepositoryFileISImpl : file: " + file); //$NON-NLS-1$
		}

		this.repository = repository;
		infoCollection = collection;
		fileType = type;
	}

	public RepositoryFileImpl(final RepositoryImpl repository, String name, RepositoryFileType fileType)
			throws RepositoryException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("RepositoryFileISImpl( name: " + name + "fileType:" + fileType + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		this.repository = repository;

		// A file type with no plugin kind cannot be stored, so it is rejected before anything is
		// created in the info store.
		String pluginKind = com.torvevia.mds.repository.cmsbrowser.StorageMapping.getPluginKindFromFileType(fileType);
		if (pluginKind == null)
		{
			throw new StatusRepositoryException(RepositoryError.UNKNOWN_FILE_TYPE, null, fileType.toString());
		}
		IInfoObjects objects = this.repository.getInfoStore().newInfoObjectCollection();

		try
		{
			// The plugin info becomes the new, not yet stored, object for the file. It is cast to
			// IDSLMetaDataFile below, so the plugin kind must produce that type.
			objects.add(this.repository.getInfoStore().getPluginMgr().getPluginInfo(pluginKind));
		}
		catch (SDKException eSDK)
		{
			throw new NestedException(eSDK);
		}

		IDSLMetaDataFile metaDataInfoObject = (IDSLMetaDataFile) objects.get(0);
		metaDataInfoObject.setTitle(name);
		this.fileType = fileType;

		// A new file records the session user as last submitter. Nothing is written to the
		// repository until commit() is called.
		String submitter = this.repository.getSessionUser();

		metaDataInfoObject.setLastSubmitter(submitter);

		metaDataInfoObject.initFrs();

		// The collection is assigned last, so a failed step above leaves no partly built
		// collection in this object.
		infoCollection = objects;
	}

	/**
	 * Retrieve the business name.
	 * 
	 * @return The business name
	 */
	@Override
	public String getBusinessName()
	{
		return getNestedInfoObject().getBusinessName();
	}

	/**
	 * Method to retrieve the data stream of the file content.
	 * 
	 * @return the file content stream
	 */
	@Override
	public InputStream getDataStream()
	{
		InputStream frsContent = getNestedInfoObject().getFrsContent();
		return frsContent;
	}

	@Override
	public String getDigest()
	{
		String dataDigest = getNestedInfoObject().getDataDigest();
		return dataDigest;
	}

	/**
	 * @return Return the last submitter(login) of the file
	 */
	@Override
	public String getLastSubmitter()
	{
		return getNestedInfoObject().getLastSubmitter();
	}

	@Override
	public String getCreator()
	{
		return getNestedInfoObject().getCreator();
	}

	/**
	 * @return Return the version number of the file
	 */
	@Override
	public int getVersionNumber()
	{
		int versionNumber = getNestedInfoObject().getVersionNumber();
		return versionNumber;
	}

	/**
	 * @return Returns the description of the repository file.
	 */
	@Override
	public String getDescription()
	{
		return getNestedInfoObject().getDescription();
	}

	/**
	 * @return Returns the uniqueName of the repository file.
	 */
	@Override
	public String getUniqueName()
	{
		return getNestedInfoObject().getUniqueName();
	}

	/**
	 * @return Return the date of last update of the file
	 */
	@Override
	public Date getLastUpdateTime() throws RepositoryException
	{
		// The date is read through a fresh query, not from the cached object, so it reflects the
		// stored state. It stays null when the query finds nothing.
		Date date = null;
		try
		{
			String query = String.format(Queries.selectUpdateDateTS, getNestedInfoObjectID());
			IInfoObjects infoObjects = repository.getInfoStore().query(query);

			if (infoObjects != null && infoObjects.size() != 0)
			{
				DSLMetaDataFile infoObject = (DSLMetaDataFile) infoObjects.get(0);
				if (infoObject != null)
				{
					date = infoObject.getModificationDate();
				}
			}
		}
		catch (SDKException e)
		{
			throw new RepositoryException(e);
		}

		return date;
	}

	/**
	 * @return gets the file name.
	 */
	@Override
	public String getName() throws RepositoryException
	{
		return getNestedInfoObject().getTitle();
	}

	/**
	 * Add a new Business Name to the file.
	 */
	@Override
	public void setBusinessName(String businessName)
	{
		getNestedInfoObject().setBusinessName(businessName);
		// Each setter commits the whole collection at once, so any other pending change to these
		// info objects is written with it.
		commit();
	}

	/**
	 * Method to input the data stream. This data stream can be updated later
	 * 
	 * @param data data for the document.
	 * @throws RepositoryException
	 */
	@Override
	public void setData(String data) throws RepositoryException
	{
		getNestedInfoObject().setFrsContent(data);
		commit();
	}

	/**
	 * Method to input the data stream. This data stream can be updated later
	 * 
	 * @param outputStream data stream for the document.
	 * @throws RepositoryException
	 */
	@Override
	public void setData(ByteArrayOutputStream outputStream) throws RepositoryException
	{
		getNestedInfoObject().setFrsContent(outputStream);
		commit();
	}

	@Override
	public void setData(ByteArrayOutputStream outputStream, boolean keepVersionNumber) throws RepositoryException
	{
		getNestedInfoObject().setFrsContent(outputStream, keepVersionNumber);
		commit();
	}

	/**
	 * Method to input the data stream. This data stream can be updated later and immediately
	 * update the database.
	 * 
	 * @param data data for the document.
	 * @throws RepositoryException
	 */
	public void setDataAndSave(String data) throws RepositoryException
	{
		getNestedInfoObject().setFrsContent(data);
		// This behaves the same as setData(String), since saveChanges() only calls commit().
		saveChanges();
	}

	/**
	 * Set the description of the file.
	 */
	@Override
	public void setDescription(String description)
	{
		getNestedInfoObject().setDescription(description);
		commit();
	}

	/**
	 * Add a new Unique Name to the file.
	 */
	@Override
	public void setUniqueName(String uniqueName)
	{
		getNestedInfoObject().setUniqueName(uniqueName);
		commit();
	}

	/**
	 * Saves all changes in the infoObject collection back to the repository. This needs to be called
	 * if changes to the infoObjects are made, property bags are changed, or setData() is called.
	 */
	public void saveChanges() throws RepositoryException
	{
		commit();
	}

	/**
	 * Commits the held collection, so element 0 and any other objects in it are written in one
	 * call.
	 */
	public void commit() throws RepositoryException
	{
		repository.commit(infoCollection);
	}

	/**
	 * Retrieves the infoObject
	 * 
	 * @return IDSLMetaDataFile
	 */
	protected IDSLMetaDataFile getNestedInfoObject()
	{
		return (IDSLMetaDataFile) infoCollection.get(0);
	}

	/**
	 * @see RepositoryFile#getParentFolder()
	 * 
	 * @return Returns the parent folder of the repository file. <code>null</code> will
	 * be returned if the parent folder is not found.
	 */
	@Override
	public RepositoryFolder getParentFolder() throws RepositoryException
	{
		RepositoryFolder folder = null;
		try
		{
			int parentID = getNestedInfoObjectParentID();
			String query = String.format(Queries.selectAllFolderAttributes_ForFolderOfID, parentID);

			IInfoObjects col = repository.getInfoStore().query(query);
			// Any result other than exactly one folder leaves the result null.
			if (col.size() == 1)
			{
				folder = new RepositoryFolderImpl(repository, col);
			}
		}
		catch (SDKException e)
		{
			throw new RepositoryException(e);
		}

		return folder;
	}

	public final int getNestedInfoObjectParentID()
	{
		final IInfoObject obj = infoCollection.get(0);
		final int result = obj.getParentID();
		return result;
	}

	public final String getNestedInfoObjectName()
	{
		final IInfoObject obj = infoCollection.get(0);
		final String name = ((DSLMetaDataFile) obj).getTitle();
		return name;
	}

	public final int getNestedInfoObjectID()
	{
		final IInfoObject obj = infoCollection.get(0);
		return obj.getID();
	}

	public final String getNestedInfoObjectPluginKind() throws SDKException
	{
		final IInfoObject obj = infoCollection.get(0);
		return obj.getKind();
	}

	/**
	 * RepositoryException is thrown here from a method without a throws clause, so it is
	 * unchecked, and callers need not declare it.
	 */
	public final String getNestedInfoObjectCUID()
	{
		try
		{
			final IInfoObject obj = infoCollection.get(0);
			return obj.getCUID();
		}
		catch (SDKException e)
		{
			throw new RepositoryException(e);
		}
	}

	public final void setNestedInfoObjectParentID(int Id)
	{
		final IDSLMetaDataFile mdFile = (IDSLMetaDataFile) infoCollection.get(0);
		mdFile.setParentID(Id);
	}

	/**
	 * @return always <code>null</code>.
	 */
	@Override
	public URI getURI() throws RepositoryException
	{
		return null;
	}

	/**
	 * @see RepositoryFile#getUniqueIdentifier()
	 */
	@Override
	public String getUniqueIdentifier() throws RepositoryException
	{
		return getNestedInfoObjectCUID();
	}

	/**
	 * @see RepositoryFile#getType()
	 */
	@Override
	public RepositoryFileType getType() throws RepositoryException
	{
		try
		{
			RepositoryFileType result = com.torvevia.mds.repository.cmsbrowser.StorageMapping.getFileTypeFromPluginSpecificKind(getNestedInfoObject());
			return result;
		}
		catch (SDKException e)
		{
			throw new RepositoryException(e);
		}
	}

	/**
	 * @return Returns path of the file, or <code>null</code> if the parent folder is not found.
	 */
	@Override
	public String getPath() throws RepositoryException
	{
		String filePath = null;
		RepositoryFolder parentFolder = getParentFolder();
		if (parentFolder == null)
		{
			return null;
		}
		String parentFolderPath = parentFolder.getPath();
		// This avoids a doubled separator: "/Root/" gives "/Root/a.unx", and "/Root" gives the
		// same path.
		if (parentFolderPath.endsWith("/")) //$NON-NLS-1$
		{
			filePath = parentFolderPath + getName();
		}
		else
		{
			filePath = parentFolderPath + '/' + getName();
		}
		return filePath;
	}

	/**
	 * @see RepositoryFile#isReadOnly()
	 * 
	 * The file is read-only when the current user lacks the modify right on it.
	 */
	@Override
	public boolean isReadOnly() throws RepositoryException
	{
		IInfoObject info = getNestedInfoObject();
		// With no object, the file counts as read-only and as not administrable below.
		if (info == null)
		{
			return true;
		}
		try
		{
			ISecurityInfo2 secInfo2 = info.getSecurityInfo2();
			// The right is checked on the object itself ("this"); the file is read-only when the
			// check fails.
			return !secInfo2.checkRight(new RightDescriptor(6, null, false, "this", "Any"), false); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (SDKException e)
		{
			throw new RepositoryException(e);
		}
	}

	/**
	 * @see RepositoryFile#isAdministrable()
	 */
	@Override
	public boolean isAdministrable() throws RepositoryException
	{
		IInfoObject info = getNestedInfoObject();
		if (info == null)
		{
			return false;
		}
		try
		{
			ISecurityInfo2 secInfo2 = info.getSecurityInfo2();
			return secInfo2.checkRight(new RightDescriptor(8, null, false, "this", "Any"), false); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (SDKException e)
		{
			throw new RepositoryException(e);
		}
	}

	/**
	 * Get content files IDS.
	 * 
	 * @return content files IDS
	 */
	@Override
	public ContentIDS getContentIDS() throws RepositoryException
	{
		ContentIDS contentIDS = getNestedInfoObject().getContentIDS();
		return contentIDS;
	}

	/**
	 * Set content files IDS.
	 * 
	 * @param contentIDS content files IDS
	 */
	@Override
	public void setContentIDS(ContentIDS contentIDS) throws RepositoryException
	{
		getNestedInfoObject().setContentIDS(contentIDS);
		commit();
	}

	/**
	 * Lock the file (if allowed by the repository).
	 * 
	 * @throws FileAlreadyLockedException The file is already locked
	 * @throws RepositoryException If locking is not allowed
	 */
	@Override
	public void lock() throws FileAlreadyLockedException, RepositoryException
	{
		// Locking is refused with the current owner's name when a lock already exists. Otherwise
		// the session user becomes the owner, and the lock is committed at once.
		FileLockInfo lockInfo = getLockInfo();
		if (lockInfo != null && lockInfo.isLocked())
		{
			throw new FileAlreadyLockedException(lockInfo.getLockOwner());
		}
		else
		{
			getNestedInfoObject().setLock(repository.getSessionUser());
			commit();
		}
	}

	/**
	 * Unlock the file.
	 */
	@Override
	public void unlock() throws RepositoryException
	{
		IInfoObjects infoObjects;
		// Lock attributes are queried fresh. Only that queried collection is changed and
		// committed, not infoCollection.
		String query = String.format(Queries.selectLockAttributesForFile, getNestedInfoObjectID());
		try
		{
			infoObjects = repository.getInfoStore().query(query);
		}
		catch (SDKException e)
		{
			if (LOGGER.isDebugEnabled())
			{
				LOGGER.error(query, e);
			}

			throw new RepositoryException(e);
		}

		// If the file is not found as exactly one object, unlocking does nothing.
		if (infoObjects.size() == 1)
		{
			IDSLMetaDataFile infoObject = (IDSLMetaDataFile) infoObjects.get(0);
			if (infoObject != null)
			{
				infoObject.clearLock();
				repository.commit(infoObjects);
			}
		}
	}

	/**
	 * Get information about lock.
	 * 
	 * @return {@code FileLockInfo} object with information about file lock (if the file is locked,
	 * when file was locked and by who).
	 */
	@Override
	public FileLockInfo getLockInfo() throws RepositoryException
	{
		FileLockInfo result = null;
		IInfoObjects infoObjects;

		String query = String.format(Queries.selectLockAttributesForFile, getNestedInfoObjectID());

		try
		{
			infoObjects = repository.getInfoStore().query(query);

		}
		catch (SDKException e)
		{
			if (LOGGER.isDebugEnabled())
			{
				LOGGER.error(query, e);
			}
			throw new RepositoryException(e);
		}

		// Anything but exactly one match returns null, not an unlocked FileLockInfo.
		if (infoObjects.size() == 1)
		{
			IDSLMetaDataFile infoObject = (IDSLMetaDataFile) infoObjects.get(0);
			if (infoObject != null)
			{
				result = infoObject.getFileLockInfo();
			}
		}

		return result;
	}

	/**
	 * Get parameter set.
	 * 
	 * @return The parameter set
	 */
	@Override
	public ParameterSet getParameterSet() throws RepositoryException
	{
		ParameterSet parameterSet = getNestedInfoObject().getParameterSet();
		return parameterSet;
	}

	/**
	 * Set parameter set.
	 * 
	 * @param parameterSet The parameter set
	 */
	@Override
	public void setParameterSet(ParameterSet parameterSet) throws RepositoryException
	{
		getNestedInfoObject().setParameterSet(parameterSet);
		commit();
	}

	/**
	 * Get the file version.
	 * 
	 * @return file version
	 */
	@Override
	public FileVersion getFileVersion() throws RepositoryException
	{
		// The version comes from the cached object but the date from a fresh query, so the two can
		// come from different moments.
		int versionNumber = getVersionNumber();
		Date lastUpdateTime = getLastUpdateTime();
		FileVersion result = new FileVersionImpl(versionNumber, lastUpdateTime);
		return result;
	}

	/**
	 * Returns the UniverseReferences (Core (Relational) / Secondary (Multidimensional))
	 * associated to this file.
	 * 
	 * @param coreIDs the IDs or CUIDs of the Universes associated to this file
	 * @return the list of {@code UniverseReferences} associated with the file, each reference
	 * containing the "important" properties of the universe (i.e. these ones you can read/modify
	 * by accessing the properties in CMS).
	 * @throws RepositoryException
	 */
	@Override
	public List<UniverseReference> getUniversesReferences(Set<?> coreIDs) throws RepositoryException
	{
		// An empty set gives null rather than an empty list. Only UNIVERSE and UNV_UNIVERSE files
		// produce references.
		if (coreIDs.size() < 1) // No universes associated to this file
		{
			return null;
		}

		RepositoryFileType fileType = this.getType();

		if (RepositoryFileType.UNIVERSE.equals(fileType)) // DSL Universe
		{
			return getDSLUniversesReferences(coreIDs);
		}
		else if (RepositoryFileType.UNV_UNIVERSE.equals(fileType)) // Legacy Universe
		{
			return getLegacyUniversesReferences(coreIDs);
		}
		else
		// Any other file type
		{
			return null;
		}
	}

	/*
	 * _____________________
	 * | Specific to .unv files begins. |
	 * _____________________
	 */

	public boolean isLegacyUniverseLinked()
	{
		boolean isUniverseLinked = false;
		// True only when the core IDs set exists and is not empty; null and empty both mean not
		// linked.
		final Set<?> coresIDs = getLegacyCoreUniversesIDs();
		if (coresIDs != null && coresIDs.size() > 0)
		{
			isUniverseLinked = true;
		}
		return isUniverseLinked;
	}

	/**
	 * Returns the references of the core universes linked to this .unv file.
	 * 
	 * @return the list of {@code UniverseReference} objects, or <code>null</code> if there are none
	 * @throws RepositoryException
	 */
	public List<UniverseReference> getLegacyCoreUniversesReferences()
	{

		// Null is returned both for non-.unv files and for files without linked core universes.
		final Set<Integer> coreIDs = this.getLegacyCoreUniversesIDs();

		if (coreIDs != null && coreIDs.size() >= 1)
		{
			return getLegacyUniversesReferences(coreIDs);
		}

		return null;
	}

	/**
	 * Specific for .unv files - not applicable to .unx files
	 * 
	 * @return the CoreUniverseIDs of the files
	 */
	private Set<Integer> getLegacyCoreUniversesIDs() throws RepositoryException
	{
		RepositoryFileType fileType;
		try
		{
			fileType = com.torvevia.mds.repository.cmsbrowser.StorageMapping.getFileTypeFromPluginSpecificKind(getNestedInfoObject());
		}
		catch (SDKException e)
		{
			throw new RepositoryException(e);
		}

		Set<Integer> coresIDs = null;
		// Files of any other type return null rather than an empty set.
		if (RepositoryFileType.UNV_UNIVERSE.equals(fileType))
		{
			// For a legacy universe file we have to find all associated Core Universes,
			// by reading the Core universe property
			String propertyName = "SI_COREUNIVERSE"; //$NON-NLS-1$

			String query = String.format(Queries.LEGACYCOREUNIVERSEByCUID, this.getNestedInfoObjectCUID());

			try
			{
				IInfoObjects infoObjectsCollection = repository.getInfoStore().query(query);

				// Only an exact single match is read; no match or several matches also yield null.
				if (infoObjectsCollection.size() == 1)
				{
					IInfoObject infoObject = infoObjectsCollection.get(0);

					final IProperty prop = infoObject.properties().getProperty(propertyName);

					if (prop != null)
					{
						// From here on the set exists. It stays empty when SI_TOTAL is 0, which
						// differs from the null returned when the property is absent.
						coresIDs = new HashSet<Integer>();

						SDKPropertyBag bag = ((Property) prop).getPropertyBag();

						// The bag holds a count under SI_TOTAL, and each other entry holds one ID.
						// For example, SI_TOTAL 2 with entries 101 and 102 gives {101, 102}.
						IProperty propTot = bag.getProperty(PropertyIDs.SI_TOTAL);
						if (((Integer) propTot.getValue()) != 0)
						{
							Iterator<?> keys = bag.keySet().iterator();
							while (keys.hasNext())
							{
								Integer key = (Integer) keys.next();
								// The count entry is skipped so it is not added as an ID.
								if (!key.equals(PropertyIDs.SI_TOTAL))
								{
									IProperty p = bag.getProperty(key);
									coresIDs.add((Integer) p.getValue());
								}
							}
						}
					}

				}

			}
			catch (SDKException e)
			{
				throw new RepositoryException("Property: " + propertyName, e); //$NON-NLS-1$
			}
		}
		return coresIDs;
	}

	private List<UniverseReference> getDSLUniversesReferences(Set<?> coreIDs) throws RepositoryException
	{
		// The column matched is chosen from the element types: Integers give SI_ID, Strings give
		// SI_CUID. The set is expected to hold one kind only, and elements of other types are left
		// out of the list.
		if (coreIDs.size() < 1)
		{
			return null;
		}

		List<UniverseReference> result = new ArrayList<UniverseReference>(coreIDs.size());

		String IDs = ""; //$NON-NLS-1$
		boolean isCuid = true;
		boolean isFirst = true;
		for (Object elem : coreIDs)
		{
			if (elem instanceof Integer)
			{
				isCuid = false;
				if (isFirst)
				{
					isFirst = false;
					isCuid = false;
					// Integers are joined unquoted: {5, 7} becomes "5, 7".
					IDs = Integer.toString((Integer) elem);
				}
				else
				{
					IDs = IDs + ", " + Integer.toString((Integer) elem); //$NON-NLS-1$
				}
			}
			else if (elem instanceof String)
			{
				if (isFirst)
				{
					isFirst = false;
					isCuid = true;
					// IDs is still empty here, so this yields just the quoted value. {"a", "b"}
					// becomes "'a', 'b'".
					IDs = "'" + IDs + ((String) elem) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
				}
				else
				{
					IDs = IDs + ", '" + ((String) elem) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}

		String query = ""; //$NON-NLS-1$

		if (isCuid)
		{
			query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, " + //$NON-NLS-1$
					"SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER " + //$NON-NLS-1$
					"FROM ci_appobjects WHERE SI_CUID IN (%s)", IDs); //$NON-NLS-1$
		}
		else
		{
			query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, " + //$NON-NLS-1$
					"SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER " + //$NON-NLS-1$
					"FROM ci_appobjects WHERE SI_ID IN (%s)", IDs); //$NON-NLS-1$
		}

		IInfoObjects infoObjectsCollection = null;
		try
		{
			infoObjectsCollection = repository.getInfoStore().query(query);

			if (infoObjectsCollection != null)
			{
				// Results follow the query's order, not the order of the set, and IDs with no
				// match are simply absent.
				for (int i = 0; i < infoObjectsCollection.size(); i++)
				{
					IInfoObject obj = infoObjectsCollection.get(i);
					UniverseReference coreInfos = new UniverseReference();

					if (coreInfos != null)
					{
						coreInfos.setCuid(obj.getCUID());
						coreInfos.setName(obj.getTitle());
						Object val = obj.properties().getProperty("SI_SL_VERSION_NUMBER").getValue(); //$NON-NLS-1$
						// The revision is set only when the property holds an Integer; otherwise
						// it keeps UniverseReference's default.
						if (val instanceof Integer)
						{
							coreInfos.setRevisionNumber((Integer) val);
						}
						result.add(coreInfos);
					}
				}
			}

			return result;
		}
		catch (SDKException e)
		{
			if (LOGGER.isDebugEnabled())
			{
				LOGGER.error(query, e);
			}
			throw new RepositoryException(e);
		}
	}

	/**
	 * Specific for .unv files - not applicable to .unx files
	 * 
	 * @param coreIDs the IDs or CUIDs of the core universes
	 * @return the list of {@code UniverseReference} objects
	 * @throws RepositoryException
	 */
	private List<UniverseReference> getLegacyUniversesReferences(Set<?> coreIDs) throws RepositoryException
	{
		// This repeats the ID list building of getDSLUniversesReferences. A change to one should
		// be mirrored in the other.
		if (coreIDs.size() < 1)
		{
			return null;
		}

		List<UniverseReference> result = new ArrayList<UniverseReference>(coreIDs.size());

		String IDs = ""; //$NON-NLS-1$
		boolean isCuid = true;
		boolean isFirst = true;
		for (Object elem : coreIDs)
		{
			if (elem instanceof Integer)
			{
				isCuid = false;
				if (isFirst)
				{
					isFirst = false;
					isCuid = false;
					IDs = Integer.toString((Integer) elem);
				}
				else
				{
					IDs = IDs + ", " + Integer.toString((Integer) elem); //$NON-NLS-1$
				}
			}
			else if (elem instanceof String)
			{
				if (isFirst)
				{
					isFirst = false;
					isCuid = true;
					IDs = "'" + IDs + ((String) elem) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
				}
				else
				{
					IDs = IDs + ", '" + ((String) elem) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}

		String query = ""; //$NON-NLS-1$

		RepositoryFileType fileType = this.getType();

		// A non-.unv file skips the query and returns an empty list, unlike the null returned for
		// an empty set above.
		if (RepositoryFileType.UNV_UNIVERSE.equals(fileType))
		{
			if (isCuid)
			{
				query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, SI_REVISIONNUM, " + //$NON-NLS-1$
						"SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER " + //$NON-NLS-1$
						"FROM ci_appobjects WHERE SI_CUID IN (%s)", IDs); //$NON-NLS-1$
			}
			else
			{
				query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, SI_REVISIONNUM, " + //$NON-NLS-1$
						"SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER " + //$NON-NLS-1$
						"FROM ci_appobjects WHERE SI_ID IN (%s)", IDs); //$NON-NLS-1$
			}

			IInfoObjects infoObjectsCollection = null;

			try
			{
				infoObjectsCollection = repository.getInfoStore().query(query);

				if (infoObjectsCollection != null)
				{
					for (int i = 0; i < infoObjectsCollection.size(); i++)
					{
						IInfoObject obj = infoObjectsCollection.get(i);
						UniverseReference coreInfos = new UniverseReference();
						if (coreInfos != null)
						{
							// Unlike the DSL variant, the legacy reference also carries the
							// numeric ID and takes its revision from SI_REVISIONNUM.
							coreInfos.setID(obj.getID());
							coreInfos.setCuid(obj.getCUID());
							coreInfos.setName(obj.getTitle());
							Object val = obj.properties().getProperty("SI_REVISIONNUM").getValue(); //$NON-NLS-1$
							if (val instanceof Integer)
							{
								coreInfos.setRevisionNumber((Integer) val);
							}
							result.add(coreInfos);
						}
					}
				}
			}
			catch (SDKException e)
			{
				// Query errors here are wrapped in NestedException, not RepositoryException as in
				// the DSL variant.
				throw new NestedException(e);
			}
		}

		return result;
	}

}
