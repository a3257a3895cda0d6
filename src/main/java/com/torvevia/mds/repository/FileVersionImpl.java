/*
 * Immutable pair of a version number and the Date of the last update; the Date reference is kept
 * and returned as passed.
 */
package com.torvevia.mds.repository;

import java.util.Date;

/**
 * Value implementation of {@link FileVersion}.
 */
public class FileVersionImpl implements FileVersion {

	private final int versionNumber;

	private final Date lastUpdateTime;

	public FileVersionImpl(int versionNumber, Date lastUpdateTime) {
		this.versionNumber = versionNumber;
		this.lastUpdateTime = lastUpdateTime;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}
}
