package com.torvevia.mds.repository;

import java.util.Date;

/**
 * Value implementation of {@link FileLockInfo}.
 */
public class DefaultFileLockInfo implements FileLockInfo {

	private final boolean locked;

	private final String lockOwner;

	private final Date lockDate;

	public DefaultFileLockInfo(boolean locked, String lockOwner) {
		this(locked, lockOwner, null);
	}

	public DefaultFileLockInfo(boolean locked, String lockOwner, Date lockDate) {
		this.locked = locked;
		this.lockOwner = lockOwner;
		this.lockDate = lockDate;
	}

	/**
	 * Lock info of a file locked by the given owner since the given date; a file without owner
	 * is not locked.
	 */
	public static FileLockInfo createLockInfo(String lockOwner, Date lockDate) {
		return new DefaultFileLockInfo(lockOwner != null && lockOwner.length() > 0, lockOwner, lockDate);
	}

	public Date getLockDate() {
		return lockDate;
	}

	public boolean isLocked() {
		return locked;
	}

	public String getLockOwner() {
		return lockOwner;
	}
}
