/*
 * Holds a file summary that the constructor fills once and the getters return unchanged.
 * References such as the Date are stored and returned as given, so callers share the same object.
 */
package com.torvevia.mds.repository;

import java.util.Date;

/**
 * Value implementation of {@link FileInfo}.
 */
public class FileInfoImpl implements FileInfo {

	private final String name;

	private final String description;

	private final Date lastUpdateTime;

	private final String digest;

	private final String lastSubmitter;

	private final int version;

	private final ResourceID resourceID;

	private final RepositoryFileType type;

	/**
	 * The arguments come in a different order from the getters: description is second and
	 * lastUpdateTime comes before digest. None is checked for null.
	 */
	public FileInfoImpl(String name, String description, Date lastUpdateTime, String digest, String lastSubmitter,
			int version, ResourceID resourceID, RepositoryFileType type) {
		this.name = name;
		this.description = description;
		this.lastUpdateTime = lastUpdateTime;
		this.digest = digest;
		this.lastSubmitter = lastSubmitter;
		this.version = version;
		this.resourceID = resourceID;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getDigest() {
		return digest;
	}

	public String getLastSubmitter() {
		return lastSubmitter;
	}

	public int getVersion() {
		return version;
	}

	public ResourceID getResourceID() {
		return resourceID;
	}

	public RepositoryFileType getType() {
		return type;
	}
}
