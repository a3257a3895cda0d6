/*
 * A repository folder whose children are addressed by plain names relative to it, rather than by
 * URIs as in Repository. It lists children as loaded nodes, as FileSystemObjectInfo summaries or
 * as bare names. It can also create, delete and rename.
 */
package com.torvevia.mds.repository;

import java.util.List;
import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * A folder of a repository.
 */
public interface RepositoryFolder extends RepositoryNode {

	boolean fileExists(String name) throws RepositoryException;

	boolean folderExists(String name) throws RepositoryException;

	RepositoryFile createFile(String fileName, RepositoryFileType fileType) throws RepositoryException;

	RepositoryFolder createFolder(String folderName) throws RepositoryException;

	RepositoryFile getChildFile(String fileName) throws RepositoryException;

	List<RepositoryFile> getChildFiles() throws RepositoryException;

	/**
	 * Narrows getChildFiles() to files of one type.
	 */
	List<RepositoryFile> getChildFiles(RepositoryFileType fileType) throws RepositoryException;

	RepositoryFolder getChildFolder(String folderName) throws RepositoryException;

	List<RepositoryFolder> getChildFolders() throws RepositoryException;

	List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException;

	List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException;

	List<String> listChildFiles() throws RepositoryException;

	List<String> listChildFolders() throws RepositoryException;

	void deleteFile(String fileName) throws RepositoryException;

	void deleteFolder(String folderName) throws RepositoryException;

	/**
	 * Path of this folder as a list of segments, as opposed to the single string of getPath.
	 */
	List<String> getPathSegments() throws RepositoryException;

	Repository getRepository();

	void setName(String name) throws RepositoryException;
}
