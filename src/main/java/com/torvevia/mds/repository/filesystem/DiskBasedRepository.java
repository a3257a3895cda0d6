/*
 * Maps repository operations onto a root folder on local disk. URIs and ResourceIDs are turned
 * into java.io.File objects by the two toDiskFile methods, which the lookup, create and delete
 * operations go through. A lookup whose target is missing or of the wrong kind gives null or an
 * empty list rather than an exception. File objects come from RepositoryFileFactory, and folder
 * objects are new RepositoryFolderDiskImpl instances on each call. searchForFiles walks the whole
 * tree and returns ResourceIDs in the encoded form that toDiskFile(ResourceID) decodes.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.repository.AbstractRepository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryNode;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Repository stored in a folder of the local file system. Files are addressed by URIs whose path
 * is relative to the root folder, or by ResourceIDs holding their encoded absolute path.
 */
public class DiskBasedRepository extends AbstractRepository {

	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	private final File rootFolder;

	protected DiskBasedRepository(final String rootPath) {
		// Made absolute once, so getRelativePath can strip it from absolute paths and
		// getSystemInfo derives its GUID from an absolute path.
		this.rootFolder = new File(rootPath).getAbsoluteFile();
	}

	public File getRootFile() {
		return rootFolder;
	}

	/**
	 * The path of a disk file relative to the root folder, starting with '/'.
	 */
	public String getRelativePath(String absolutePath) {
		String root = UriToolKit.toUnixForm(rootFolder.getAbsolutePath());
		String path = UriToolKit.toUnixForm(absolutePath);
		if (path.startsWith(root)) {
			path = path.substring(root.length());
		}
		return path.startsWith("/") ? path : "/" + path; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public RepositoryFileType getRepositoryFileType(File file) {
		return StorageMapping.getFileTypeFromFile(file);
	}

	/**
	 * Creates the file object for a new file of the given name in a folder. The disk file is
	 * written when data are set.
	 */
	public RepositoryFile createFile(URI fileNameUri, File folder, RepositoryFileType fileType) {
		// StorageMapping decides the on-disk name from the last name in the URI and the file type.
		String name = StorageMapping.getFileName(UriToolKit.fileName(fileNameUri), fileType);
		return RepositoryFileFactory.create(this, new File(folder, name), fileType);
	}

	protected File toDiskFile(URI uri) {
		if (!UriToolKit.isUriValid(uri)) {
			throw new InvalidUriException(String.valueOf(uri));
		}
		String path = UriToolKit.decodePath(uri);
		// Refuses any decoded path containing two dots, a plain name such as a..b included, so ..
		// segments cannot lead above the root folder.
		if (path.indexOf("..") >= 0) { //$NON-NLS-1$
			throw new InvalidUriException(String.valueOf(uri));
		}
		return new File(rootFolder, path);
	}

	protected File toDiskFile(ResourceID resourceID) {
		String path;
		try {
			// The value is the URL-encoded absolute path written by RepositoryFileDiskImpl.encode.
			// The Java platform always supports UTF-8, so the catch does not run in practice.
			path = URLDecoder.decode(resourceID.value(), ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}
		File file = new File(path);
		// A value that decodes to a relative path is resolved against the root folder.
		if (!file.isAbsolute()) {
			file = new File(rootFolder, path);
		}
		return file;
	}

	public RepositoryFile getFile(ResourceID resourceID, RepositoryFileType fileType) {
		File file = toDiskFile(resourceID);
		// Null when the path is missing or names a directory. The type given by the caller is used
		// instead of one inferred from the file.
		return file.isFile() ? RepositoryFileFactory.create(this, file, fileType) : null;
	}

	public RepositoryFile getFile(URI fileUri, RepositoryFileType fileType) {
		File file = toDiskFile(fileUri);
		return file.isFile() ? RepositoryFileFactory.create(this, file, fileType) : null;
	}

	@Override
	public String getScheme() {
		return "mdsfs"; //$NON-NLS-1$
	}

	@Override
	public RepositoryFolder getRootFolder() {
		return new RepositoryFolderDiskImpl(this, rootFolder);
	}

	@Override
	public RepositoryFolder createFolder(URI folderUri) {
		return new RepositoryFolderDiskImpl(this, rootFolder, folderUri);
	}

	@Override
	public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) {
		// Missing parent folders are created eagerly. If mkdirs fails and the folder still is not
		// a directory, FOLDER_CREATION is thrown with the folder path.
		File folder = toDiskFile(fileUri).getParentFile();
		if (!folder.isDirectory() && !folder.mkdirs()) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_CREATION, null, folder.getPath());
		}
		// Only the last name of the URI is passed on, encoded again as a URI, because the folder
		// is already resolved.
		return createFile(UriToolKit.encodePathInUri(UriToolKit.fileName(fileUri)), folder, fileType);
	}

	@Override
	public List<RepositoryFile> getChildFiles(URI folderUri) {
		RepositoryFolder folder = getFolder(folderUri);
		return folder == null ? new ArrayList<RepositoryFile>() : folder.getChildFiles();
	}

	@Override
	public List<RepositoryFolder> getChildFolders(URI folderUri) {
		RepositoryFolder folder = getFolder(folderUri);
		return folder == null ? new ArrayList<RepositoryFolder>() : folder.getChildFolders();
	}

	@Override
	public RepositoryFile getFile(URI fileUri) {
		File file = toDiskFile(fileUri);
		// Here the type is inferred from the file through StorageMapping.
		return file.isFile() ? RepositoryFileFactory.create(this, file, getRepositoryFileType(file)) : null;
	}

	@Override
	public RepositoryFile getFile(ResourceID resourceID) {
		File file = toDiskFile(resourceID);
		return file.isFile() ? RepositoryFileFactory.create(this, file, getRepositoryFileType(file)) : null;
	}

	@Override
	public RepositoryFolder getFolder(URI folderUri) {
		File folder = toDiskFile(folderUri);
		return folder.isDirectory() ? new RepositoryFolderDiskImpl(this, folder) : null;
	}

	@Override
	public RepositoryFolder getFolderForUniqueID(String uniqueID) {
		// The unique ID is read like a ResourceID: an encoded absolute path, or a path relative to
		// the root.
		File folder = toDiskFile(ResourceID.create(uniqueID));
		return folder.isDirectory() ? new RepositoryFolderDiskImpl(this, folder) : null;
	}

	@Override
	public void deleteFile(URI fileUri) {
		File file = toDiskFile(fileUri);
		// Throws DELETE_CHILD_FILE both when the path is not a regular file and when the delete
		// itself fails.
		if (!file.isFile() || !file.delete()) {
			throw new StatusRepositoryException(RepositoryError.DELETE_CHILD_FILE, null, String.valueOf(fileUri));
		}
	}

	@Override
	public void deleteFolder(URI folderUri) {
		File folder = toDiskFile(folderUri);
		// File.delete removes only empty directories, so a folder that still has content also ends
		// in DELETE_CHILD_FOLDER.
		if (!folder.isDirectory() || !folder.delete()) {
			throw new StatusRepositoryException(RepositoryError.DELETE_CHILD_FOLDER, null, String.valueOf(folderUri));
		}
	}

	@Override
	public void disconnect() {
	}

	@Override
	public List<ResourceID> searchForFiles(RepositoryFileType fileType) {
		List<ResourceID> result = new ArrayList<ResourceID>();
		search(rootFolder, fileType, result);
		return result;
	}

	private void search(File folder, RepositoryFileType fileType, List<ResourceID> result) {
		// listFiles gives null for an unreadable folder or an I/O error. Such a folder is skipped
		// instead of failing the whole search.
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				search(file, fileType, result);
			} else if (fileType.equals(getRepositoryFileType(file))) {
				// Stored as the encoded absolute path, which getFile(ResourceID) decodes back.
				result.add(ResourceID.create(RepositoryFileDiskImpl.encode(file)));
			}
		}
	}

	@Override
	public List<RepositoryNode> browse(Map<String, String> propertyBag) {
		throw new UnsupportedOperationException();
	}

	@Override
	public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
		return null;
	}

	/**
	 * The root folder stands for the cluster: its path names it, and a GUID is derived from it.
	 */
	@Override
	public SystemInfo getSystemInfo() {
		String path = rootFolder.getPath();
		// nameUUIDFromBytes gives a name-based UUID, so the same root path yields the same GUID on
		// every run.
		return new SystemInfo(path, UUID.nameUUIDFromBytes(path.getBytes(StandardCharsets.UTF_8)).toString());
	}

	@Override
	public int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
		throw new UnsupportedOperationException();
	}
}
