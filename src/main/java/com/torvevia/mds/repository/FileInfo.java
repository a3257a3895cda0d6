/*
 * Extends a listed node's name and description with a file's digest, update time, version,
 * submitter, ID and type.
 */
package com.torvevia.mds.repository;

import java.util.Date;

/**
 * Summary of a repository file.
 */
public interface FileInfo extends FileSystemObjectInfo {

	String getDigest();

	Date getLastUpdateTime();

	int getVersion();

	String getLastSubmitter();

	ResourceID getResourceID();

	RepositoryFileType getType();
}
