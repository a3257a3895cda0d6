/*
 * Defines a repository reached by URI or by ResourceID that creates and removes files and folders,
 * lists or searches them, and hands out key providers and system information. Lookups that take a
 * URI can also throw InvalidUriException besides RepositoryException. getScheme, getKeyProvider
 * and getSystemInfo declare no checked exceptions.
 */
package com.torvevia.mds.repository;

import java.net.URI;
import java.util.List;
import java.util.Map;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.InvalidUriException;

/**
 * A store of metadata files and folders.
 */
public interface Repository {

	String getScheme();

	RepositoryFolder getRootFolder() throws RepositoryException;

	RepositoryFolder createFolder(URI folderUri) throws RepositoryException;

	RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException;

	List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException;

	List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException;

	RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException;

	/**
	 * A second way to fetch a file, by its resource ID instead of its path URI.
	 */
	RepositoryFile getFile(ResourceID resourceID) throws RepositoryException;

	RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException;

	RepositoryFolder getFolderForUniqueID(String uniqueID) throws RepositoryException;

	void deleteFile(URI fileUri) throws RepositoryException, InvalidUriException;

	void deleteFolder(URI folderUri) throws RepositoryException, InvalidUriException;

	void disconnect() throws RepositoryException;

	List<ResourceID> searchForFiles(RepositoryFileType fileType) throws RepositoryException;

	List<RepositoryNode> browse(Map<String, String> propertyBag) throws RepositoryException;

	/**
	 * Takes the action the keys serve, one of the KeyProviderAction values.
	 */
	RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action);

	SystemInfo getSystemInfo();

	int getInternalResourceID(ResourceID resourceID) throws RepositoryException;
}
