package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * Maps disk files to repository file types by their extension.
 */
public final class StorageMapping {

	private static final RepositoryFileType[] TYPES = { RepositoryFileType.UNIVERSE, RepositoryFileType.SETS,
			RepositoryFileType.DATAFOUNDATION, RepositoryFileType.BUSINESS_LAYER, RepositoryFileType.BUSINESS_QUERY,
			RepositoryFileType.QUERY, RepositoryFileType.DATA_SECURITY_PROFILE, RepositoryFileType.DATA_SECURITY_OPTIONS,
			RepositoryFileType.BUSINESS_SECURITY_OPTIONS, RepositoryFileType.BUSINESS_SECURITY_PROFILE,
			RepositoryFileType.CONNECTION, RepositoryFileType.CONNECTION_SHORTCUT, RepositoryFileType.UNV_UNIVERSE };

	private StorageMapping() {
	}

	/**
	 * The type whose extension the file name has, else {@link RepositoryFileType#UNDEFINED}.
	 */
	public static RepositoryFileType getFileTypeFromFile(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		if (dot >= 0) {
			String extension = name.substring(dot + 1);
			for (RepositoryFileType type : TYPES) {
				if (type.getExtension().equalsIgnoreCase(extension)) {
					return type;
				}
			}
		}
		return RepositoryFileType.UNDEFINED;
	}

	/**
	 * The file name with the extension of the type added when it lacks it.
	 */
	public static String getFileName(String name, RepositoryFileType type) {
		if (RepositoryFileType.UNDEFINED.equals(type) || RepositoryFileType.SIMPLE_FILE.equals(type)
				|| name.toLowerCase().endsWith("." + type.getExtension().toLowerCase())) { //$NON-NLS-1$
			return name;
		}
		return name + "." + type.getExtension(); //$NON-NLS-1$
	}
}
