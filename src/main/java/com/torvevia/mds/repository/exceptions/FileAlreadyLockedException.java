/*
 * Signals that a file cannot be locked because another user holds its lock; the file name is the
 * only message argument of FILE_ALREADY_LOCKED.
 */
package com.torvevia.mds.repository.exceptions;

/**
 * The file is locked by another user.
 */
public class FileAlreadyLockedException extends StatusRepositoryException {

	private static final long serialVersionUID = 1L;

	public FileAlreadyLockedException(String fileName) {
		super(RepositoryError.FILE_ALREADY_LOCKED, null, fileName);
	}

	public FileAlreadyLockedException(String fileName, Throwable cause) {
		super(RepositoryError.FILE_ALREADY_LOCKED, cause, fileName);
	}
}
