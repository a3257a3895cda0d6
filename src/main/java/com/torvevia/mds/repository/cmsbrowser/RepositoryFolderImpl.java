/*
 * Wraps one folder info object, kept as the first element of an IInfoObjects collection, and
 * answers folder operations by filling Queries templates with the repository's FROM clause and
 * this folder's ID, then running them against the repository's InfoStore. Child results become
 * RepositoryFolderImpl objects through the protected factory hooks, or RepositoryFile objects
 * through StorageMapping, RepositoryFileFactory and RepositoryFileHelper. Path building queries
 * the ancestor folders once, then walks parent IDs through that result until the root CUID ends
 * the walk. SDKException is mostly rethrown wrapped in NestedException, though a few reads only
 * log it. A folder made by the name constructor stays in memory until createFolder sets its parent
 * and commits it.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BiVariantFile;
import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.torvevia.dsl.commons.exception.NestedException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every method that reads the folder itself goes through element 0 of infoCollection, so that
 * collection must hold the folder object before any getter is called.
 */
class RepositoryFolderImpl implements RepositoryFolder {

	private static final ILogger LOGGER = LoggerManager
			.getLogger(RepositoryFolderImpl.class);

	private final RepositoryImpl repository;

	/**
	 * Holds the folder's own info object at index 0, either from a query result or built fresh by
	 * the name constructor, and is committed as a whole.
	 */
	private IInfoObjects infoCollection;

	/**
	 * Wraps a collection that has already been queried, as getChildFolders, getChildFolder and
	 * getParentFolder supply it; nothing is checked here.
	 */
	public RepositoryFolderImpl(RepositoryImpl repository,
			IInfoObjects collection) {
		this.repository = repository;
		infoCollection = collection;
	}

	/**
	 * Builds an unsaved folder by asking the plugin manager for the folder plugin, adding a new
	 * info object of that kind to an empty collection and setting its title; nothing reaches the
	 * store until createFolder sets the parent and commits.
	 */
	public RepositoryFolderImpl(RepositoryImpl repository, String name)
			throws RepositoryException {
		this.repository = repository;
		try {
			final IPluginInfo pluginInfo = repository.getInfoStore()
					.getPluginMgr()
					.getPluginInfo("CrystalEnterprise.Folder");
			final IInfoObjects col = repository.getInfoStore()
					.newInfoObjectCollection();
			IInfoObject obj = col.add(pluginInfo);
			obj.setTitle(name);
			infoCollection = col;
		} catch (SDKException e) {
			throw new NestedException(e);
		}

	}

	public final String getName() throws RepositoryException {
		return getNestedInfoObject().getTitle();
	}

	/**
	 * The parent ID must be set before the commit, so that the new folder is stored under this one
	 * rather than without a parent.
	 */
	public final RepositoryFolder createFolder(String folderName)
			throws RepositoryException {
		RepositoryFolderImpl folder = createRepositoryFolderImpl(repository,
				folderName);
		folder.getNestedInfoObject().setParentID(
				getNestedInfoObject().getID());
		folder.commit();
		return folder;
	}

	/**
	 * These protected factory hooks are the only places child folders are constructed, so a
	 * subclass can substitute its own folder type for createFolder and every child lookup.
	 */
	protected RepositoryFolderImpl createRepositoryFolderImpl(
			RepositoryImpl localRepository, String folderName) {
		return new RepositoryFolderImpl(localRepository, folderName);
	}

	protected RepositoryFolderImpl createRepositoryFolderImpl(
			RepositoryImpl localRepository, IInfoObjects collection) {
		return new RepositoryFolderImpl(localRepository, collection);
	}

	public final RepositoryFile createFile(String fileName,
			RepositoryFileType fileType) throws RepositoryException {
		return createRepositoryFileImpl(repository, fileName,
				fileType);
	}

	protected RepositoryFileImpl createRepositoryFileImpl(
			RepositoryImpl localRepository, String fileName,
			RepositoryFileType fileType) throws RepositoryException {
		return null;
	}

	/**
	 * Returns only the titles of folders directly under this one, in query order; no match gives
	 * an empty list.
	 */
	public final List<String> listChildFolders() throws RepositoryException {
		final List<String> ret = new ArrayList<String>();
		try {
			String query = String.format(Queries.listFolderNames_InFolder,
					repository.getFromPartOfQuery(), getNestedInfoObjectID());
			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = col.get(i);
				ret.add(obj.getTitle());
			}
			return ret;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Same pattern as listChildFolders, but the template also takes the repository's kind string,
	 * so only kinds the repository handles are named.
	 */
	public final List<String> listChildFiles() throws RepositoryException {
		final List<String> ret = new ArrayList<String>();
		try {
			String query = String.format(Queries.listFileNames_InFolder,
					repository.getFromPartOfQuery(), getNestedInfoObjectID(),
					repository.getKindString());
			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = col.get(i);
				ret.add(obj.getTitle());
			}
			return ret;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Returns names from this folder upward, nearest first; the root folder gives an empty list,
	 * and the root is never added as a segment.
	 */
	public final List<String> getPathSegments() throws RepositoryException {
		final List<String> pathSegments = new ArrayList<String>();

		IInfoObjects infoObjects = null;
		
		final String rootCuid = repository.getRootFolderCuid();

		// A compareTo result of 0 means the two CUIDs are equal, which identifies the root.
		if (this.getNestedInfoObjectCUID().compareTo(
				rootCuid) == 0) {
			return pathSegments;
		}
		
		try {			
			// One query fetches the ancestor folders, so the walk below is done in memory without
			// further round trips.
			String query = String.format(Queries.selectparentFolders,
								repository.getFromPartOfQuery(), this.getNestedInfoObjectID());
			infoObjects = repository.getInfoStore().query(query);

			pathSegments.add(getNestedInfoObjectName());
			IInfoObject fragmentObj = getNestedInfoObject();
			int parentID = 0;
			// When the ancestor query returns nothing, the list holds only this folder's own name.
			if (infoObjects != null && infoObjects.size() != 0) {

				// Example: for C under B under A under the root, the walk finds B, then A, then
				// the root's ID, which getParentInfoObject rejects by CUID and answers with null,
				// ending the loop with [C, B, A].
				do {
					parentID = fragmentObj.getParentID();
					fragmentObj = this.getParentInfoObject(parentID,
							infoObjects, rootCuid);
					if (fragmentObj != null) {
						pathSegments.add(fragmentObj.getTitle());
					}
				} while (fragmentObj != null);
			}
			return pathSegments;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Builds lightweight info records for child files and drops objects whose kind StorageMapping
	 * cannot map to a file type; the remaining constructor arguments are fixed to null, null and
	 * 0.
	 */
	public final List<FileSystemObjectInfo> getFilesInfo()
			throws RepositoryException {
		final List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();
		try {
			String query = String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFiles, 
					repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), repository.getKindString());
			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				FileInfoImpl info;
				IInfoObject infoObject = col.get(i);
				final RepositoryFileType fileType = StorageMapping
						.getFileTypeFromPluginSpecificKind(col
								.get(i));
				if (fileType != null) {
					info = new FileInfoImpl(infoObject.getTitle(),
							infoObject.getDescription(),
							infoObject.getUpdateTimeStamp(),
							null,
							null, 0, ResourceID.create(infoObject.getCUID()), fileType);
					infos.add(info);
				}
			}
			return infos;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Works in two steps: one query lists the child folder IDs, then one full-attribute query per
	 * ID yields the collection each wrapper holds, so N children cost N+1 queries.
	 */
	public final List<RepositoryFolder> getChildFolders()
			throws RepositoryException {
		final List<RepositoryFolder> ret = new ArrayList<RepositoryFolder>();
		try {
			// The kind is passed with its quotes because it is formatted into the query text as it
			// stands.
			List<Integer> folderIds = getChildIds("'Folder'");
			for (Integer id : folderIds) {
				String query = String.format(Queries.selectAllAttributesForFolder,
						repository.getFromPartOfQuery(), id.intValue());
				IInfoObjects col = repository.getInfoStore().query(query);
				RepositoryFolderImpl folder = createRepositoryFolderImpl(
						repository, col);
				ret.add(folder);
			}
			return ret;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Fills selectIDForFilesInFolder with the given quoted kind list and collects only the IDs of
	 * the matches.
	 */
	private List<Integer> getChildIds(String kinds) {
		final List<Integer> lids = new ArrayList<Integer>();
		try {
			String query = String.format(Queries.selectIDForFilesInFolder, 
					repository.getFromPartOfQuery(), getNestedInfoObjectID(), kinds);
			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = col.get(i);
				lids.add(obj.getID());
			}
			return lids;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Runs the same query as getChildIds but keeps the info objects, so a caller can read both
	 * kind and ID without another lookup.
	 */
	private List<IInfoObject> getChildInfoObjects(String kinds) {
		final List<IInfoObject> liiobjs = new ArrayList<IInfoObject>();
		try {
			String query = String.format(Queries.selectIDForFilesInFolder, 
					repository.getFromPartOfQuery(), getNestedInfoObjectID(), kinds);
			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = col.get(i);
				liiobjs.add(obj);
			}
			return liiobjs;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Lists child objects of every kind the repository handles, then dispatches on each object's
	 * kind to a kind-specific query and builder; objects rejected by the filters or left untyped
	 * by StorageMapping are omitted, so the result can be shorter than the child count.
	 */
	public final List<RepositoryFile> getChildFiles()
			throws RepositoryException {
		final List<RepositoryFile> ret = new ArrayList<RepositoryFile>();
		try {
			List<IInfoObject> fileIIObjs = getChildInfoObjects(repository
					.getKindString());
			for (IInfoObject iiobj : fileIIObjs) {
				String kind = iiobj.getKind();
				int id = iiobj.getID();
				// A data connection is kept only when its query finds exactly one object, both
				// connection properties exist, the object is not OLAP, and its network layer is
				// not JavaBean, compared ignoring case.
				if (kind.equals("CCIS.DataConnection")) {
					String query = String.format(Queries.selectAllAttributesForCCISConnection, id);
					IInfoObjects col = repository.getInfoStore().query(query);					
					if (col.size() == 1) {
						IProperties connProps = col.get(0)
								.properties();
						if (connProps != null) {
							IProperty prop_conn_is_olap = connProps
									.getProperty("SI_CONNECTION_IS_OLAP");
							IProperty prop_conn_networklayer = connProps
									.getProperty("SI_CONNECTION_NETWORKLAYER");
							if (prop_conn_networklayer != null
									&& prop_conn_is_olap != null) {
								Object si_is_olap = prop_conn_is_olap
										.getValue();
								Object si_connection_networklayer = prop_conn_networklayer
										.getValue();
								// equals(false) autoboxes false to Boolean.FALSE, so this matches
								// only a Boolean false value.
								if (si_is_olap.equals(false)
										&& !si_connection_networklayer
												.toString().equalsIgnoreCase(
														"JavaBean")) {
									RepositoryFileType fileType = StorageMapping
											.getFileTypeFromPluginSpecificKind(col
													.get(0));
									if (fileType != null) {
										RepositoryFile file = RepositoryFileFactory
												.create(repository, col,
														fileType);
										ret.add(file);
									}
								}
							}
						}
					}
				} else if (kind.equals("pQuery")) {
					// pQuery and BIVariant objects skip the StorageMapping check and are added
					// whenever the kind matches, built by RepositoryFileHelper from their query
					// result.
					String query = String.format(Queries.selectAllAttributesForPQuery, id);
					IInfoObjects col = repository.getInfoStore().query(query);										
					PQueryFile pQueryFile = RepositoryFileHelper
							.buildPQueryRepositoryFile(repository, col);
					ret.add(pQueryFile);
				} else if (kind.equals("BIVariant")) {
					String query = String.format(Queries.selectAllAttributesForBiVariant, id);
					IInfoObjects col = repository.getInfoStore().query(query);										
					BiVariantFile biVariantFile = RepositoryFileHelper
							.buildBiVariantRepositoryFile(repository, col);
					ret.add(biVariantFile);
				} else if (kind.equals("SharedQuery")) {
					// Unlike the connection branches, this template also takes the FROM clause;
					// the factory result is cast to SharedQueryFile, so for this kind the factory
					// has to return that type.
					String query = String.format(Queries.selectAllAttributesForSharedQueryForFile,
							repository.getFromPartOfQuery(), id);
					IInfoObjects col = repository.getInfoStore().query(query);					
					RepositoryFileType fileType = StorageMapping
							.getFileTypeFromPluginSpecificKind(col
									.get(0));
					if (fileType != null) {
						RepositoryFile file = RepositoryFileFactory.create(
								repository, col, fileType);
						SharedQueryFile sqFile = (SharedQueryFile) file;
						ret.add(sqFile);
					}
				} else if (kind.equals("CommonConnection")) {
					// A common connection is left out when its caption property is missing, or
					// when the caption equals the literal below, ignoring case.
					String query = String.format(Queries.selectAllAttributesForOlapConnection, id);
					IInfoObjects col = repository.getInfoStore().query(query);					
					if (col.size() == 1) {
						IProperties connProps = col.get(0)
								.properties();
						if (connProps != null) {
							IProperty prop_provider_caption = connProps
									.getProperty("SI_PROVIDER_CAPTION");
							if (prop_provider_caption != null) {
								Object si_provider_caption = prop_provider_caption
										.getValue();
								if (si_provider_caption.toString()
										.equalsIgnoreCase("SAP HANA HTTP") == false) {
									RepositoryFileType fileType = StorageMapping
											.getFileTypeFromPluginSpecificKind(col
													.get(0));
									if (fileType != null) {
										RepositoryFile file = RepositoryFileFactory
												.create(repository, col, fileType);
										ret.add(file);
									}

								}
							}
						}
					}
				} else {
					// Every other kind uses the generic file query; col.get(0) relies on that
					// query finding the object whose ID was just listed.
					String query = String.format(Queries.selectAllAttributesForFile, 
							repository.getFromPartOfQuery(), id);
					IInfoObjects col = repository.getInfoStore().query(query);					
					RepositoryFileType fileType = StorageMapping
							.getFileTypeFromPluginSpecificKind(col
									.get(0));
					if (fileType != null) {
						RepositoryFile file = RepositoryFileFactory.create(
								repository, col, fileType);
						ret.add(file);
					}
				}
			}
			return ret;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * True when the name query, scoped to this folder and the given quoted kinds, returns at least
	 * one object; it does not tell whether there are several.
	 */
	private boolean nodeExists(String nodeName, String nodeKinds)
			throws RepositoryException {
		try {
			String query = Queries.checkExistInFolderWithName(repository.getFromPartOfQuery(),
					getNestedInfoObjectID(), nodeName, nodeKinds);
			IInfoObjects col = repository.getInfoStore().query(query);
			return !col.isEmpty();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Checks only kinds the repository's kind string names, so a folder with the same name does
	 * not count.
	 */
	public final boolean fileExists(String fileName) throws RepositoryException {
		return nodeExists(fileName, repository.getKindString());

	}

	/**
	 * Checks only Folder objects, so a file with the same name does not count.
	 */
	public final boolean folderExists(String folderName)
			throws RepositoryException {
		return nodeExists(folderName, "'Folder'");
	}

	/**
	 * Returns null unless exactly one folder of that name sits here; both zero and several matches
	 * give null.
	 */
	public final RepositoryFolder getChildFolder(String folderName)
			throws RepositoryException {
		RepositoryFolder folder = null;
		try {
			String query = Queries.selectAllAttributes_InFolder_ForAFolder(repository.getFromPartOfQuery(),
					getNestedInfoObjectID(), folderName);
			IInfoObjects col = repository.getInfoStore().query(query);
			if (col.size() == 1) {
				folder = createRepositoryFolderImpl(repository, col);
			}
			return folder;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Returns null when zero or several files match the name, or when the single match has no
	 * mapped file type.
	 */
	public final RepositoryFile getChildFile(String fileName)
			throws RepositoryException {
		RepositoryFile file = null;
		try {
			String query = Queries.selectAllAttributes_InFolder_ForAFile(repository.getFromPartOfQuery(),
					getNestedInfoObjectID(), fileName, repository.getKindString());
			IInfoObjects col = repository.getInfoStore().query(query);
			if (col.size() == 1) {
				RepositoryFileType fileType = StorageMapping
						.getFileTypeFromPluginSpecificKind(col
								.get(0));
				if (fileType != null) {
					file = RepositoryFileFactory.create(repository,
							col, fileType);
				}
			}
			return file;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Returns the raw query result, which may be empty, for a named child of the given kinds;
	 * callers decide how to treat zero or several hits.
	 */
	private IInfoObjects getNode(String nodeName, String nodeKind)
			throws RepositoryException {
		try {
			String query = Queries.selectID_InFolder_ForNamedAndTypedFile(
					repository.getFromPartOfQuery(), getNestedInfoObjectID(), nodeName
					, nodeKind);
			IInfoObjects col = repository.getInfoStore().query(query);
			return col;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * When several objects share the name, only the first is deleted, and an empty result does
	 * nothing; the delete is staged on the collection and then committed through the InfoStore.
	 */
	public final void deleteFile(String fileName) throws RepositoryException {
		IInfoObjects col = null;
		try {
			col = getNode(fileName, repository.getKindString());
		} catch (RepositoryException e) {
			throw new NestedException(e);
		}
		try {
			if (col.size() > 0) {
				col.delete(col.get(0));
				repository.getInfoStore().commit(col);
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}

	}

	/**
	 * Profile deletion runs before the lookup, so it takes place even when no folder of that name
	 * is found here.
	 */
	public final void deleteFolder(String folderName)
			throws RepositoryException {
		// delete the universe profiles of the folder first
		repository.deleteUniverseProfiles(this, folderName);

		IInfoObjects col = null;
		try {
			col = getNode(folderName, "'Folder'");
		} catch (RepositoryException e) {
			throw new NestedException(e);
		}
		try {
			if (col.size() > 0) {
				col.delete(col.get(0));
				repository.getInfoStore().commit(col);
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * These accessors read index 0 of infoCollection, which holds this folder's own info object.
	 */
	private IInfoObject getNestedInfoObject() {
		return infoCollection.get(0);
	}

	private String getNestedInfoObjectName() {
		return infoCollection.get(0).getTitle();
	}

	/**
	 * Persists the whole collection through the repository; createFolder and setName call it after
	 * changing the cached object.
	 */
	private void commit() throws RepositoryException {
		repository.commit(infoCollection);
	}

	public final int getNestedInfoObjectID() {
		return infoCollection.get(0).getID();
	}

	private IProperty getPropertyValue(String propertyName) {
		IProperty prop = infoCollection.get(0).properties()
				.getProperty(propertyName);
		return prop;
	}

	/**
	 * Queries the store again instead of reading the cached object, so edits made elsewhere show
	 * up; a missing row, a missing property or an SDK failure, which is only logged, all give
	 * null.
	 */
	public final Date getLastUpdateTime() throws RepositoryException {
		IInfoObjects infoObjects = null;
		Date updateDate = null;
		try {
			String updateDateQuery = String.format(Queries.select_LastUpdateTime_ForAFile,
					repository.getFromPartOfQuery(), this.getNestedInfoObjectID());
			infoObjects = repository.getInfoStore().query(updateDateQuery);
			if (infoObjects != null && infoObjects.size() != 0) {
				IProperty prop = infoObjects.get(0)
						.properties().getProperty("SI_UPDATE_TS");
				if (prop != null) {
					updateDate = new Date();
					updateDate = (Date) prop.getValue();
				}
			}
		} catch (SDKException e) {
			LOGGER.debug(e);
		}
		return updateDate;
	}

	/**
	 * Reads SI_DESCRIPTION from the cached object's properties and returns null when the property
	 * is absent.
	 */
	public final String getDescription() throws RepositoryException {
		IProperty prop = getPropertyValue("SI_DESCRIPTION");
		getNestedInfoObject().getDescription();
		return prop != null ? (String) prop.getValue() : null;
	}

	public final URI getURI() throws RepositoryException {
		return null;
	}

	/**
	 * Reads the SI_CUID property of the cached folder object as a string.
	 */
	public final String getUniqueIdentifier() throws RepositoryException {
		IProperty prop = getPropertyValue("SI_CUID");
		return (String) prop.getValue();

	}

	/**
	 * Only the title of each returned child folder is passed to FolderInfoImpl.
	 */
	public final List<FileSystemObjectInfo> getFoldersInfo()
			throws RepositoryException {
		final List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();
		try {
			String query = String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFolders, 
					repository.getFromPartOfQuery(), this.getNestedInfoObjectID());
			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				FolderInfoImpl info;
				IInfoObject infoObject = col.get(i);
				info = new FolderInfoImpl(
						infoObject.getTitle());
				infos.add(info);
			}
			return infos;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Looks the parent up by the cached parent ID and returns null unless exactly one object
	 * matches.
	 */
	public final RepositoryFolder getParentFolder() throws RepositoryException {
		RepositoryFolder folder = null;
		try {
			int parentID = this.getNestedInfoObjectParentID();			
			String query = String.format(Queries.selectAllFolderAttributes_ForFolderOfID,
					repository.getFromPartOfQuery(), parentID);
			IInfoObjects col = repository.getInfoStore().query(query);
			if (col.size() == 1) {
				folder = createRepositoryFolderImpl(repository, col);
			}
			return folder;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	public final int getNestedInfoObjectParentID() {
		int result = infoCollection.get(0).getParentID();
		return result;
	}

	/**
	 * An SDK failure is logged and null is returned instead of an exception.
	 */
	public final String getNestedInfoObjectCUID() {
		String result = null;
		try {
			result = infoCollection.get(0).getCUID();
		} catch (SDKException e) {
			LOGGER.error(e);
		}
		return result;
	}

	/**
	 * Uses the same walk as getPathSegments, then appends the names in reverse so the root-most
	 * comes first: [C, B, A] gives "/A/B/C". The root gives "/", and when the ancestor query finds
	 * nothing the result is null.
	 */
	public final String getPath() throws RepositoryException {
		IInfoObjects infoObjects = null;
		String result = null;
		final StringBuffer buffPath = new StringBuffer();
		final String rootCuid = repository.getRootFolderCuid();
		
		if (this.getNestedInfoObjectCUID().compareTo(
				rootCuid) == 0) {
			return "/";
		}
		try {			
			String query = String.format(Queries.selectparentFolders,
								repository.getFromPartOfQuery(), this.getNestedInfoObjectID());
			infoObjects = repository.getInfoStore().query(query);

			List<String> fragments = new ArrayList<String>();
			fragments.add(this.getNestedInfoObjectName());
			IInfoObject fragmentObj = getNestedInfoObject();
			int parentID = 0;
			if (infoObjects != null && infoObjects.size() != 0) {

				do {
					parentID = fragmentObj.getParentID();
					fragmentObj = this.getParentInfoObject(parentID,
							infoObjects, rootCuid);
					if (fragmentObj != null) {
						fragments.add(fragmentObj.getTitle());
					}
				} while (fragmentObj != null);

				for (int i = fragments.size() - 1; i >= 0; i--) {
					buffPath.append("/");
					buffPath.append(fragments.get(i));
				}

				result = buffPath.toString();
			}

			return result;
		} catch (SDKException e) {
			throw new NestedException(e);
		}

	}

	/**
	 * Scans the whole ancestor collection for the given ID, and excludes the root CUID so the walk
	 * stops there; if several objects share the ID the last one wins, and an SDK error is logged
	 * and the match found so far is returned.
	 */
	private IInfoObject getParentInfoObject(int id, IInfoObjects collection, String rootCuid) {
		IInfoObject result = null;
		try {
			for (Object obj : collection) {
				IInfoObject infoObj = (IInfoObject) obj;
				if (infoObj.getID() == id && infoObj.getCUID().compareTo(rootCuid) != 0) {
					result = infoObj;
				}
			}

		} catch (SDKException e) {
			LOGGER.debug(e);
		}
		return result;
	}

	public final String getLastSubmitter() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Negates a right check made on the folder object itself with the fixed descriptor below; a
	 * null info object counts as writable.
	 */
	public final boolean isReadOnly() throws RepositoryException {
		IInfoObject info = getNestedInfoObject();
		if (info == null)
			return false;
		try {
			ISecurityInfo2 secInfo = (info
					.getSecurityInfo2());
			return !secInfo.checkRight(new RightDescriptor(
					1, null, false, "this", "Any"), false);

		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Checks a different fixed right the same way, without negation; a null info object gives
	 * false.
	 */
	public final boolean isAdministrable() {
		IInfoObject info = getNestedInfoObject();
		if (info == null)
			return false;
		try {
			ISecurityInfo2 secInfo = (info
					.getSecurityInfo2());
			return secInfo
					.checkRight(new RightDescriptor(8,
							null, false, "this", "Any"), false);

		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Retitles the cached object and commits at once; if there is no info object it returns
	 * without doing anything.
	 */
	public final void setName(String name) throws RepositoryException {
		IInfoObject info = getNestedInfoObject();
		if (info == null)
			return;
		info.setTitle(name);
		this.commit();
	}

	public final Repository getRepository() {
		return repository;
	}

	/**
	 * Maps the file type to a plugin kind and returns an empty list when the repository does not
	 * manage that kind; otherwise each matching ID costs one generic query, and every result is
	 * built with the requested type without a StorageMapping check.
	 */
	public final List<RepositoryFile> getChildFiles(RepositoryFileType fileType)
			throws RepositoryException {
		final List<RepositoryFile> ret = new ArrayList<RepositoryFile>();
		try {
			String pluginKind = StorageMapping
					.getPluginKindFromFileType(fileType);
			if (repository.isKindManagedByRepository(pluginKind)) {
				List<Integer> fileIds = getFileChildIds(pluginKind);
				for (Integer id : fileIds) {
					String query = String.format(Queries.selectAllAttributesForFile, 
							repository.getFromPartOfQuery(), id.intValue());
					IInfoObjects col = repository.getInfoStore().query(query);
					
					RepositoryFile file = RepositoryFileFactory.create(
							repository, col, fileType);
					ret.add(file);
				}
			}
			return ret;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Like getChildIds but uses the type-specific template, which takes a single kind string.
	 */
	private List<Integer> getFileChildIds(String kind) {
		final List<Integer> lids = new ArrayList<Integer>();
		try {
			String query = String.format(Queries.selectIDForFilesOfTypeInFolder,
					repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), kind);
			IInfoObjects col = repository.getInfoStore().query(query);
			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = col.get(i);
				lids.add(obj.getID());
			}
			return lids;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

}
