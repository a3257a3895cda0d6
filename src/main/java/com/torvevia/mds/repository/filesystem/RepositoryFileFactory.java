package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * Creates the file object of a disk file according to its type.
 */
public final class RepositoryFileFactory {

	private RepositoryFileFactory() {
	}

	public static RepositoryFile create(DiskBasedRepository repository, File file, RepositoryFileType fileType) {
		if (RepositoryFileType.UNIVERSE.equals(fileType)) {
			return new UniverseFileImpl(repository, file);
		}
		return new RepositoryFileDiskImpl(repository, file, fileType);
	}
}
