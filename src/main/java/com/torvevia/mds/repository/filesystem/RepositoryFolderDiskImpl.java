/*
 * Presents one directory on disk as a repository folder, reading the directory listing on every
 * call instead of caching children. The two constructors find the directory from a File or from a
 * URI path under a root, and create it when it is missing. Child lookups wrap directory entries in
 * new instances of this class or in file objects. Creating a file, detecting a file's type and
 * computing relative paths are handed to the shared DiskBasedRepository, which every folder and
 * file object built here also receives. getSingleFile refuses names containing "..", while
 * getChildFile refuses paths that normalize to a place outside the directory.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementation of the {@link RepositoryFolder} MDS interface for a file system repository
 * 
 * At this time, it does not maintain any state: all folders are read from the disk directly
 */
public class RepositoryFolderDiskImpl implements RepositoryFolder {
	
	/**
	 * Charset used to encode resource IDs.
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * Owning repository, passed on to each child folder or file built here and called for file
	 * creation, type detection and relative paths.
	 */
	private final DiskBasedRepository repository;

	/**
	 * Mount point for physical folder
	 */
	private final java.io.File dir;

	/**
	 * Standard constructor from a file
	 * 
	 * @param folder represent this folder
	 * @param repository repository that supports this folder
	 * @throws RepositoryException if the folder does not exist and cannot be created
	 */
	public RepositoryFolderDiskImpl(DiskBasedRepository repository, File folder) {
		// An existing directory is taken as is. Otherwise mkdirs creates it with any missing
		// parents, and a false result (for example when a regular file already sits at that path)
		// raises RepositoryException.
		if (!folder.isDirectory() && !folder.mkdirs())
			throw new RepositoryException("Can't create foder: " + folder);
		this.dir = folder;
		this.repository = repository;
	}

	/**
	 * Standard constructor from an URI relative to the root folder
	 * @param rootFolder
	 * @param folderUri	URI contains folder path relative to the rootFolder directory
	 * 			For example: if the folderUri = /a/b/ then folder will point rootFolder/a/b/
	 * @param repository
	 */
	public RepositoryFolderDiskImpl(DiskBasedRepository repository, File rootFolder, URI folderUri) {

		String decodedUniversePath = null;

		// Get decoded path from URI
		// URI.getPath already decodes '%xx' sequences and leaves '+' as is. The ".."
		// check below runs on this decoded result.
		decodedUniversePath = folderUri.getPath();

		// forbid relative path with ..
		if (decodedUniversePath.indexOf("..") >= 0)
			throw new RepositoryException(
					"The file name contains a forbidden sequence of characters (..): "
							+ decodedUniversePath);

		// Build path
		String folderPath_ = null;
		// Both branches join the root's absolute path and the decoded path with '/'. java.io.File
		// collapses doubled separators, so "/a/b/" under root R resolves to R/a/b.
		if (!rootFolder.getAbsolutePath().endsWith("/") && // If Root folder not
															// ending with a "/"
				!decodedUniversePath.startsWith("/")) { // If Path not start
														// with a "/"
			folderPath_ = rootFolder.getAbsolutePath() + '/'
					+ decodedUniversePath;
		} else {
			folderPath_ = rootFolder.getAbsolutePath() + '/'
					+ decodedUniversePath;
		}

		java.io.File file = new File(folderPath_);
		// Missing directories are created along with their parents; unlike the File constructor,
		// this one does not check the mkdirs result.
		if (!file.exists())
			file.mkdirs();

		this.dir = file;

		this.repository = repository;
	}

	@Override
	public String getName() {
		return dir.getName();
	}

	/**
	 * Names of immediate subdirectories, in the order File.listFiles returns them, which the JDK
	 * does not guarantee to be sorted; listChildFolders and getFoldersInfo both build on this.
	 */
	public List<String> listFolderNames() {
		List<String> ret = new ArrayList<String>();

		final File[] directories = dir.listFiles();
		for (int i = 0; i < directories.length; i++) {
			if (directories[i].isDirectory()) {
				ret.add(directories[i].getName());
			}
		}

		return ret;
	}

	@Override
	public boolean fileExists(String name) {
		boolean ret = false;

		final File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile() && files[i].getName().equals(name)) {
				ret = true;
				break;
			}
		}

		return ret;
	}

	@Override
	public boolean folderExists(String name) {
		boolean ret = false;

		if (dir != null) {
			final File[] directories = dir.listFiles();
			for (int i = 0; i < directories.length; i++) {
				if (directories[i].isDirectory()
						&& directories[i].getName().equals(name)) {
					ret = true;
					break;
				}
			}
		}

		return ret;
	}

	/**
	 * Resolves a child by name and checks its kind. Any name containing "..", even "a..b", is
	 * refused before the disk is touched, and a missing entry or one of the wrong kind also
	 * throws, so callers never receive a File that does not exist.
	 */
	private File getSingleFile(String fileName, boolean isFolder) {
		if (fileName.indexOf("..") >= 0)
			throw new RepositoryException(
					"The file name contains a forbidden sequence of characters (..): "
							+ fileName);

		File file = new File(dir, fileName);

		if (isFolder) {
			if (!file.isDirectory())
				throw new RepositoryException(
						"The path does not denote a folder: " + file);
		} else {
			if (!file.isFile())
				throw new RepositoryException(
						"The path does not denote a file: " + file);
		}

		return file;
	}

	/**
	 * Compares absolute, normalized paths. "sub/../x" resolves to dir/x and passes, "../x" lands
	 * beside dir and fails, and "" or "." fail because the target equals the folder itself.
	 */
	private boolean isInsideFolder(File file) {
		java.nio.file.Path base = dir.getAbsoluteFile().toPath().normalize();
		java.nio.file.Path target = file.getAbsoluteFile().toPath().normalize();
		return target.startsWith(base) && !target.equals(base);
	}

	public java.io.File getDiskFile() {
		return dir;
	}

	@Override
	public URI getURI() {
		// File.toURI gives an absolute file: URI, with a trailing slash when the directory exists.
		return dir.toURI();
	}

	@Override
	public RepositoryFile createFile(String fileName, RepositoryFileType fileType) {
		
		// The name becomes an encoded URI path through UriToolKit, and the repository creates the
		// file under this directory with the given type.
		URI encodedURI = UriToolKit.encodePathInUri(fileName);
		RepositoryFile file = repository.createFile(encodedURI, dir, fileType);
		return file;
	}

	@Override
	public RepositoryFolder createFolder(String folderName) {
		
		
		// folderName is parsed as a URI, so a name that is not a legal URI, such as one with a
		// space, is reported as FOLDER_CREATION. A legal name goes to the relative-URI
		// constructor, which refuses ".." and creates missing directories.
		try {
			RepositoryFolder returnRepositoryFolder = new RepositoryFolderDiskImpl(repository, dir,
					new URI(folderName));
			return returnRepositoryFolder;
		} catch (URISyntaxException e) {

			throw new StatusRepositoryException(
					RepositoryError.FOLDER_CREATION, e, folderName);
		}

	}

	/**
	 * Gives null for a missing entry, but throws for a directory or for a path that escapes the
	 * folder. The repository picks the type and RepositoryFileFactory builds the concrete object.
	 */
	@Override
	public RepositoryFile getChildFile(String fileName) {

		File file = new File(dir, fileName);

		if (!isInsideFolder(file)) {
			throw new RepositoryException(
					"The file name denotes a path outside of the folder: "
							+ fileName);
		}
		
		if (file.isDirectory()) {
			throw new RepositoryException("The path denote a folder: " + file);
		}

		if (!file.isFile()) {
			return null;
		}

		RepositoryFileType fileType = repository
				.getRepositoryFileType(file);

		RepositoryFile result = RepositoryFileFactory.create(repository, file,
				fileType);
		return result;

	}

	@Override
	public List<RepositoryFile> getChildFiles() {
		List<RepositoryFile> files = new ArrayList<RepositoryFile>();
		// Every non-directory entry becomes a RepositoryFileDiskImpl typed UNDEFINED, without
		// asking the repository for the type as getChildFile does.
		for (File file : dir.listFiles()) {
			if (!file.isDirectory()) {
				files.add(new RepositoryFileDiskImpl(repository, file,
						RepositoryFileType.UNDEFINED));
			}
		}

		return files;
	}

	@Override
	public RepositoryFolder getChildFolder(String folderName) {

		RepositoryFolder result = null;

		// folderExists only matches immediate subdirectory names, so a nested path such as "a/b"
		// gives null. On a match, getSingleFile still applies its ".." and kind checks.
		if (folderExists(folderName)) {
			result = new RepositoryFolderDiskImpl(repository, getSingleFile(
					folderName, true));
		}

		return result;

	}

	@Override
	public List<RepositoryFolder> getChildFolders() {
		List<RepositoryFolder> files = new ArrayList<RepositoryFolder>();
		for (File file : dir.listFiles()) {
			if (file.isDirectory()) {
				// Entries are already directories here, so the File constructor never needs to
				// create them.
				files.add(new RepositoryFolderDiskImpl(repository, file));
			}
		}

		return files;
	}

	@Override
	public List<FileSystemObjectInfo> getFilesInfo() {
		List<FileSystemObjectInfo> files = new ArrayList<FileSystemObjectInfo>();
		for (File file : dir.listFiles()) {

			// One info object is made per entry, files and directories alike. setFile runs right
			// after construction because an anonymous class has no constructor of its own, and it
			// returns this so the object can be added inline. Digest, update time and submitter
			// are null, and version is 0.
			files.add(new FileInfo() {

				private File file;

				@Override
				public String getDescription() {
					String returnString = file.getPath();
					return returnString;
				}
				
				public FileInfo setFile(File file) {
					this.file = file;
					return this;
				}

				@Override
				public String getDigest() {
					return null;
				}

				@Override
				public Date getLastUpdateTime() {
					return null;
				}

				@Override
				public String getName() {
					String returnString = file.getName();
					return returnString;
				}

				@Override
				public int getVersion() {
					return 0;
				}

				@Override
				public String getLastSubmitter() {
					return null;
				}

				@Override
				public ResourceID getResourceID() {
					try {
						// The resource ID is the form-encoded absolute path, so "/r/a b.txt"
						// becomes "%2Fr%2Fa+b.txt".
						String encodedrid = URLEncoder.encode(
								file.getAbsolutePath(), ENCODING);
						return ResourceID.create(encodedrid);
					} catch (UnsupportedEncodingException e) {
						throw new NestedException(e);
					}
				}

				@Override
				public RepositoryFileType getType() {
					// The type is worked out from the file by StorageMapping on every call.
					return StorageMapping.getFileTypeFromFile(file);
				}
			}.setFile(file));

		}

		return files;
	}

	@Override
	public List<String> listChildFiles() {
		final File[] files = dir.listFiles();
		// Capacity covers all entries, although only regular files are kept.
		List<String> ret = new ArrayList<String>(files.length);

		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				ret.add(files[i].getName());
			}
		}

		return ret;
	}

	@Override
	public List<String> listChildFolders() {
		List<String> returnList = listFolderNames();
		return returnList;
	}

	@Override
	public String getDescription() {
		throw new UnsupportedOperationException("no description right now");
	}

	@Override
	public List<String> getPathSegments() {
		throw new UnsupportedOperationException("getPathSegments");
	}

	@Override
	public RepositoryFolder getParentFolder() {
		// Wraps the parent directory through the File constructor, sharing the same repository.
		RepositoryFolder returnRepositoryFolder = new RepositoryFolderDiskImpl(
				repository, dir.getParentFile());
		return returnRepositoryFolder;
	}

	@Override
	public String getUniqueIdentifier() {
		// Only the directory's own name is used, so same-named folders under different parents
		// share an identifier.
		String returnString = dir.getName();
		return returnString;
	}

	@Override
	public void deleteFile(String fileName) {
		// getSingleFile throws first for a missing or wrong-kind name. A false result from
		// File.delete is reported as DELETE_CHILD_FILE with no cause.
		if (!getSingleFile(fileName, false).delete()) {
			throw new StatusRepositoryException(
					RepositoryError.DELETE_CHILD_FILE, null, fileName);
		}
	}

	@Override
	public void deleteFolder(String folderName) {
		// File.delete removes only empty directories, so a non-empty folder fails with
		// DELETE_CHILD_FOLDER.
		if (!getSingleFile(folderName, true).delete()) {
			throw new StatusRepositoryException(
					RepositoryError.DELETE_CHILD_FOLDER, null, folderName);
		}

	}

	@Override
	public List<FileSystemObjectInfo> getFoldersInfo() {

		List<FileSystemObjectInfo> result = new ArrayList<FileSystemObjectInfo>();
		List<String> names = this.listFolderNames();

		for (String name : names) {
			// Each info carries only the folder name.
			FileSystemObjectInfo info = new FolderInfoImpl(name);
			result.add(info);
		}

		return result;
	}

	@Override
	public String getPath() {
		// The repository turns the absolute directory path into its path relative to the
		// repository.
		String path = repository.getRelativePath(dir.getAbsolutePath());
		return path;
	}

	@Override
	public boolean isAdministrable() {
		return false;
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public void setName(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Repository getRepository() {
		return repository;
	}

	// ********************************************************************************
	// UNSUPPORTED METHOD
	// ********************************************************************************

	@Override
	public List<RepositoryFile> getChildFiles(RepositoryFileType fileType) {
		throw new UnsupportedOperationException();
	}
}
