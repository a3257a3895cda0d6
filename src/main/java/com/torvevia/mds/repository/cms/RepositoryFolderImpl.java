/*
 * Wraps one CMS folder info object, held at index 0 of an info-object collection, and exposes it
 * as a RepositoryFolder. Reads such as name, description, CUID and rights use that nested object
 * directly. Child listings, lookups, existence checks and deletes each run a query filled with the
 * folder's numeric ID through the shared RepositoryImpl's info store. Writes go through the
 * repository's commit: new children get their parent ID set before their own commit, and a rename
 * commits the held collection. SDK failures are rethrown unchecked, as NestedException, or as
 * CmsQueryException carrying the query text.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.torvevia.dsl.commons.exception.NestedException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Folder of the CMS repository. Wraps a collection whose element 0 is the folder's info object;
 * children are found by queries on the folder's SI_ID.
 */
public class RepositoryFolderImpl implements RepositoryFolder {

	/**
	 * Shared with every folder and file built from this one; it supplies the info store, the root
	 * CUID and commit.
	 */
	private final RepositoryImpl repository;

	/**
	 * Only element 0 is ever read, so every method assumes the collection is non-empty with the
	 * folder first.
	 */
	private IInfoObjects infoCollection;

	/**
	 * The collection is kept as given, not checked or copied; callers pass query results that
	 * matched exactly one folder, or an unchecked result.
	 */
	public RepositoryFolderImpl(RepositoryImpl repository, IInfoObjects collection) {
		this.repository = repository;
		infoCollection = collection;
	}

	/**
	 * A new folder object in a fresh collection with only its title set. Nothing is stored until
	 * the collection is committed.
	 */
	public RepositoryFolderImpl(RepositoryImpl repository, String name) throws RepositoryException {
		this.repository = repository;
		try {
			// The plugin info is looked up by name and passed to add, which creates the new object
			// inside the fresh collection.
			final IPluginInfo pluginInfo = repository.getInfoStore().getPluginMgr().getPluginInfo("CrystalEnterprise.Folder");
			final IInfoObjects col = repository.getInfoStore().newInfoObjectCollection();
			IInfoObject obj = col.add(pluginInfo);
			obj.setTitle(name);
			infoCollection = col;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public String getName() throws RepositoryException {
		return getNestedInfoObject().getTitle();
	}

	@Override
	public String getDescription() throws RepositoryException {
		try {
			return getNestedInfoObject().getDescription();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public RepositoryFolder createFolder(String folderName) throws RepositoryException {
		// The new folder starts in its own collection, so its later commit stores only that
		// object, not this folder.
		RepositoryFolderImpl folder = new RepositoryFolderImpl(repository, folderName);
		// The parent must be set before the commit, so the folder is stored under this one.
		folder.getNestedInfoObject().setParentID(getNestedInfoObjectID());
		folder.commit();
		return folder;
	}

	@Override
	public RepositoryFile createFile(String fileName, RepositoryFileType fileType) throws RepositoryException {
		// The cast assumes the factory returns a RepositoryFileImpl, which is needed to set the
		// parent ID before commit, as in createFolder.
		RepositoryFileImpl file = (RepositoryFileImpl) RepositoryFileFactory.create(repository, fileName, fileType);
		file.setNestedInfoObjectParentID(getNestedInfoObjectID());
		file.commit();
		return file;
	}

	@Override
	public List<String> listChildFolders() throws RepositoryException {
		// Both listings fill a query template with this folder's ID, so the titles come from the
		// CMS at call time, not from cached state.
		return listTitles(String.format(Queries.listFolderNames_InFolder, getNestedInfoObjectID()));
	}

	@Override
	public List<String> listChildFiles() throws RepositoryException {
		return listTitles(String.format(Queries.listFileNames_InFolder, getNestedInfoObjectID()));
	}

	private List<String> listTitles(String query) {
		final List<String> ret = new ArrayList<String>();
		// Titles keep the order the query returns; no children gives an empty list, and duplicate
		// titles are kept.
		for (IInfoObject obj : query(query)) {
			ret.add(obj.getTitle());
		}
		return ret;
	}

	/**
	 * Names from this folder up to, but without, the root folder: for /A/B/C seen from C the
	 * list is [C, B, A]. The root folder gives an empty list.
	 */
	@Override
	public List<String> getPathSegments() throws RepositoryException {
		final List<String> pathSegments = new ArrayList<String>();
		final String rootCuid = repository.getRootFolderCuid();
		try {
			IInfoObject folder = getNestedInfoObject();
			// The walk also stops when a parent lookup does not return exactly one folder, so a
			// folder not under the root yields the names gathered up to that point instead of
			// throwing.
			while (folder != null && !folder.getCUID().equals(rootCuid)) {
				pathSegments.add(folder.getTitle());
				IInfoObjects parents = query(String.format(Queries.selectAllFolderAttributes_ForFolderOfID, folder.getParentID()));
				// Each step costs one query, so a folder n levels below the root runs n queries.
				folder = parents.size() == 1 ? parents.get(0) : null;
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return pathSegments;
	}

	/**
	 * The path from the repository's root folder, "/" for the root itself: "/A/B/C".
	 */
	@Override
	public String getPath() throws RepositoryException {
		final List<String> segments = getPathSegments();
		if (segments.isEmpty()) {
			return "/";
		}
		final StringBuilder path = new StringBuilder();
		// Segments run leaf first, so they are read backwards: [C, B, A] appends A at i=2, then B,
		// then C, giving "/A/B/C".
		for (int i = segments.size() - 1; i >= 0; i--) {
			path.append('/').append(segments.get(i));
		}
		return path.toString();
	}

	@Override
	public List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException {
		final List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();
		try {
			for (IInfoObject infoObject : query(String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFiles, getNestedInfoObjectID()))) {
				// Only title, description, timestamp, CUID and kind come from the query; the other
				// FileInfoImpl arguments are filled with null, null and 0.
				infos.add(new FileInfoImpl(infoObject.getTitle(), infoObject.getDescription(), infoObject.getUpdateTimeStamp(),
						null, null, 0, ResourceID.create(infoObject.getCUID()),
						StorageMapping.getFileTypeFromPluginSpecificKind(infoObject)));
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return infos;
	}

	@Override
	public List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException {
		final List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();
		// Only the title is read, so the description attributes the query selects are unused here.
		for (IInfoObject infoObject : query(String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFolders, getNestedInfoObjectID()))) {
			infos.add(new FolderInfoImpl(infoObject.getTitle()));
		}
		return infos;
	}

	/**
	 * One query for the child IDs, then one full-attribute query per child folder.
	 */
	@Override
	public List<RepositoryFolder> getChildFolders() throws RepositoryException {
		final List<RepositoryFolder> ret = new ArrayList<RepositoryFolder>();
		for (IInfoObject child : query(String.format(Queries.selectIdForFoldersInParentFolder, getNestedInfoObjectID()))) {
			// Each returned folder wraps its own query result, so its element 0 is that child with
			// all attributes loaded.
			ret.add(new RepositoryFolderImpl(repository, query(String.format(Queries.selectAllAttributesForFolder, child.getID()))));
		}
		return ret;
	}

	/**
	 * One query for the child files, then one full-attribute query per file.
	 */
	@Override
	public List<RepositoryFile> getChildFiles() throws RepositoryException {
		final List<RepositoryFile> ret = new ArrayList<RepositoryFile>();
		try {
			for (IInfoObject child : query(String.format(Queries.selectIdForFilesInParentFolder, getNestedInfoObjectID()))) {
				IInfoObjects col = query(String.format(Queries.selectAllAttributesForFileOfId, child.getID()));
				// The file type is read from the fetched object's kind before the factory builds
				// the matching file.
				RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind(col.get(0));
				ret.add(RepositoryFileFactory.create(repository, col, fileType));
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return ret;
	}

	@Override
	public List<RepositoryFile> getChildFiles(RepositoryFileType fileType) throws RepositoryException {
		final List<RepositoryFile> ret = new ArrayList<RepositoryFile>();
		// The given type picks the plugin kind for the filter, and that same type is handed to the
		// factory without rereading it from each object.
		String pluginKind = StorageMapping.getPluginKindFromFileType(fileType);
		for (IInfoObject child : query(String.format(Queries.selectIdForFilesOfTypeInParentFolder, getNestedInfoObjectID(), pluginKind))) {
			IInfoObjects col = query(String.format(Queries.selectAllAttributesForFileOfId, child.getID()));
			ret.add(RepositoryFileFactory.create(repository, col, fileType));
		}
		return ret;
	}

	@Override
	public boolean fileExists(String name) throws RepositoryException {
		// Any count above zero gives true, so two files with the same name still report true.
		return size(Queries.selectIdForFileOfNameInParentFolder(getNestedInfoObjectID(), name)) > 0;
	}

	@Override
	public boolean folderExists(String name) throws RepositoryException {
		return size(Queries.selectIdForFolderOfNameInParentFolder(getNestedInfoObjectID(), name)) > 0;
	}

	/**
	 * Builds the full result collection only to count it.
	 */
	private int size(String query) {
		return query(query).size();
	}

	/**
	 * Exactly one match is required; no match or a duplicate name gives null.
	 */
	@Override
	public RepositoryFolder getChildFolder(String folderName) throws RepositoryException {
		IInfoObjects col = query(Queries.selectAllAttributes_InFolder_ForAFolder(getNestedInfoObjectID(), folderName));
		return col.size() == 1 ? new RepositoryFolderImpl(repository, col) : null;
	}

	/**
	 * Exactly one match is required; no match or a duplicate name gives null.
	 */
	@Override
	public RepositoryFile getChildFile(String fileName) throws RepositoryException {
		IInfoObjects col = query(Queries.selectAllAttributes_InFolder_ForAFile(getNestedInfoObjectID(), fileName));
		if (col.size() != 1) {
			return null;
		}
		try {
			RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind(col.get(0));
			return RepositoryFileFactory.create(repository, col, fileType);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Only the first matching object is deleted; a name with no match does nothing.
	 */
	@Override
	public void deleteFile(String fileName) throws RepositoryException {
		delete(query(Queries.selectIdForFileOfNameInParentFolder(getNestedInfoObjectID(), fileName)));
	}

	@Override
	public void deleteFolder(String folderName) throws RepositoryException {
		delete(query(Queries.selectIdForFolderOfNameInParentFolder(getNestedInfoObjectID(), folderName)));
	}

	private void delete(IInfoObjects col) {
		try {
			if (col.size() > 0) {
				// The object is marked deleted in the fetched collection and removed from the CMS
				// only when that collection is committed.
				col.delete(col.get(0));
				repository.commit(col);
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public URI getURI() throws RepositoryException {
		return null;
	}

	@Override
	public String getUniqueIdentifier() throws RepositoryException {
		try {
			// The CUID, not the numeric ID, is the identifier callers get; the numeric ID is only
			// for child queries.
			return getNestedInfoObject().getCUID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Null unless exactly one folder has the parent ID.
	 */
	@Override
	public RepositoryFolder getParentFolder() throws RepositoryException {
		IInfoObjects col = query(String.format(Queries.selectAllFolderAttributes_ForFolderOfID, getNestedInfoObject().getParentID()));
		return col.size() == 1 ? new RepositoryFolderImpl(repository, col) : null;
	}

	/**
	 * Read-only is the negation of the right to view this object.
	 */
	@Override
	public boolean isReadOnly() throws RepositoryException {
		return !checkRight(1);
	}

	@Override
	public boolean isAdministrable() throws RepositoryException {
		return checkRight(8);
	}

	private boolean checkRight(int right) {
		try {
			ISecurityInfo2 secInfo = getNestedInfoObject().getSecurityInfo2();
			// The right is checked on the nested object each call, with nothing cached, so later
			// permission changes are seen.
			return secInfo.checkRight(new RightDescriptor(right, null, false, "this", "Any"), false);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * The rename is committed at once.
	 */
	@Override
	public void setName(String name) throws RepositoryException {
		// The title is changed on the held object, and the commit then stores the whole held
		// collection.
		getNestedInfoObject().setTitle(name);
		commit();
	}

	@Override
	public Repository getRepository() {
		return repository;
	}

	/**
	 * Every child query and every new child's parent ID use this numeric ID of the nested object.
	 */
	public final int getNestedInfoObjectID() {
		return getNestedInfoObject().getID();
	}

	private IInfoObject getNestedInfoObject() {
		return infoCollection.get(0);
	}

	private void commit() throws RepositoryException {
		repository.commit(infoCollection);
	}

	private IInfoObjects query(String query) {
		try {
			// The query text goes into CmsQueryException, so a failing query can be read from the
			// exception.
			return repository.getInfoStore().query(query);
		} catch (SDKException e) {
			throw new CmsQueryException(query, e);
		}
	}
}
