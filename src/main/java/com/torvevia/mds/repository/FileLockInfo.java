package com.torvevia.mds.repository;

/**
 * Lock state of a repository file.
 */
public interface FileLockInfo {

	boolean isLocked();

	String getLockOwner();
}
