package com.torvevia.mds.repository.exceptions;

/**
 * Failure of a repository operation. Unchecked: the repository interfaces declare it on some
 * methods and not on their implementations' counterparts.
 */
public class RepositoryException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RepositoryException() {
		super();
	}

	public RepositoryException(String message) {
		super(message);
	}

	public RepositoryException(Throwable cause) {
		super(cause);
	}

	public RepositoryException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The exception for an object of a kind the repository does not know.
	 */
	public static RepositoryException createUnknownType(String cuid, String kind) {
		return new StatusRepositoryException(RepositoryError.UNKNOWN_FILE_TYPE, null, kind, cuid);
	}
}
