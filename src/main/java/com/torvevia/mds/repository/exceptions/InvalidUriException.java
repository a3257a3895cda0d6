package com.torvevia.mds.repository.exceptions;

/**
 * A URI that does not denote a valid repository location.
 */
public class InvalidUriException extends StatusRepositoryException {

	private static final long serialVersionUID = 1L;

	public InvalidUriException(String uri) {
		super(RepositoryError.INVALID_URI, null, uri);
	}

	public InvalidUriException(String uri, Throwable cause) {
		super(RepositoryError.INVALID_URI, cause, uri);
	}
}
