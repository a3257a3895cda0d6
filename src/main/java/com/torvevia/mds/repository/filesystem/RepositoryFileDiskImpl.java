/*
 * Represents one disk file of the file-system repository. Content is written to and read from the
 * disk file directly. Names, description, content IDs and parameter set are kept only in this
 * object's fields and are not written to disk. Versioning, locking, creator and digest are not
 * tracked: the version is 1 for an existing file, and lock and unlock do nothing. Path, unique
 * identifier and parent folder are derived from the File on each call.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DefaultFileLockInfo;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A file of the file-system repository. Its unique identifier is its encoded absolute path.
 */
public class RepositoryFileDiskImpl implements RepositoryFile {

	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	protected final DiskBasedRepository repository;

	protected final File file;

	private final RepositoryFileType type;

	private String description;

	private String businessName;

	private String uniqueName;

	/**
	 * Initialized empty, so the getters return an object before anything has been set.
	 */
	private ContentIDS contentIDS = new ContentIDS();

	private ParameterSet parameterSet = new ParameterSet();

	public RepositoryFileDiskImpl(DiskBasedRepository repository, File file, RepositoryFileType type) {
		this.repository = repository;
		this.file = file;
		this.type = type;
	}

	static String encode(File file) {
		try {
			// URLEncoder also escapes path separators. For example, /data/repo/a b.xml becomes
			// %2Fdata%2Frepo%2Fa+b.xml, which DiskBasedRepository.toDiskFile(ResourceID) decodes
			// back.
			return URLEncoder.encode(file.getAbsolutePath(), ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}
	}

	public File getDiskFile() {
		return file;
	}

	@Override
	public void setData(ByteArrayOutputStream data) throws RepositoryException {
		setData(data, false);
	}

	@Override
	public void setData(ByteArrayOutputStream data, boolean bTmpKey) throws RepositoryException {
		File folder = file.getParentFile();
		// If creating the folders fails, opening the stream below fails and is reported as a
		// RepositoryException.
		if (folder != null && !folder.isDirectory()) {
			folder.mkdirs();
		}
		// Replaces any existing content. Try-with-resources closes the stream even when the write
		// fails.
		try (OutputStream out = new FileOutputStream(file)) {
			data.writeTo(out);
		} catch (IOException e) {
			throw new RepositoryException(e);
		}
	}

	@Override
	public void setData(String fileName) throws RepositoryException {
		try {
			// Unlike the stream variant, this does not create parent folders. The target folder
			// must already exist, or the copy fails with a RepositoryException.
			Files.copy(new File(fileName).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new RepositoryException(e);
		}
	}

	@Override
	public InputStream getDataStream() throws RepositoryException {
		try {
			// The caller owns the stream and must close it. A missing file fails here as a
			// FileNotFoundException wrapped in a RepositoryException.
			return new FileInputStream(file);
		} catch (IOException e) {
			throw new RepositoryException(e);
		}
	}

	@Override
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	@Override
	public String getUniqueName() {
		return uniqueName;
	}

	@Override
	public String getBusinessName() {
		return businessName;
	}

	@Override
	public String getDigest() {
		return null;
	}

	@Override
	public String getCreator() {
		return null;
	}

	@Override
	public String getLastSubmitter() {
		return null;
	}

	@Override
	public int getVersionNumber() throws RepositoryException {
		// Returns 1 for any existing file and -1 when the file is absent, because the disk keeps
		// no history.
		return file.exists() ? 1 : -1;
	}

	@Override
	public Date getLastUpdateTime() {
		// Null for a file that has not been written yet.
		return file.exists() ? new Date(file.lastModified()) : null;
	}

	@Override
	public RepositoryFileType getType() {
		return type;
	}

	@Override
	public void lock() {
	}

	@Override
	public void unlock() {
	}

	@Override
	public FileLockInfo getLockInfo() {
		return new DefaultFileLockInfo(false, null);
	}

	@Override
	public ContentIDS getContentIDS() {
		return contentIDS;
	}

	@Override
	public void setContentIDS(ContentIDS contentIds) {
		this.contentIDS = contentIds;
	}

	@Override
	public ParameterSet getParameterSet() {
		return parameterSet;
	}

	@Override
	public void setParameterSet(ParameterSet parameterSet) {
		this.parameterSet = parameterSet;
	}

	@Override
	public FileVersion getFileVersion() throws RepositoryException {
		return new FileVersionImpl(getVersionNumber(), getLastUpdateTime());
	}

	@Override
	public List<UniverseReference> getUniversesReferences(Set<?> pluginsProvider) {
		return new ArrayList<UniverseReference>();
	}

	@Override
	public String getName() {
		return file.getName();
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getPath() {
		// Relative to the repository root and starting with /, unlike getURI, which gives an
		// absolute file: URI.
		return repository.getRelativePath(file.getAbsolutePath());
	}

	@Override
	public String getUniqueIdentifier() {
		// The same encoded form that searchForFiles puts into its ResourceIDs.
		return encode(file);
	}

	@Override
	public URI getURI() {
		return file.toURI();
	}

	@Override
	public RepositoryFolder getParentFolder() {
		// A new folder object on each call.
		return new RepositoryFolderDiskImpl(repository, file.getParentFile());
	}

	@Override
	public boolean isReadOnly() {
		// A file that does not exist yet counts as writable.
		return file.exists() && !file.canWrite();
	}

	@Override
	public boolean isAdministrable() {
		return false;
	}
}
