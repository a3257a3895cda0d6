/*
 * Repository exception that carries the failed CMS query text, both in its message and through
 * getQuery(), with the platform error as its cause.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * A query of the CMS failed.
 */
public class CmsQueryException extends RepositoryException {

	private static final long serialVersionUID = 1L;

	private final String query;

	public CmsQueryException(String query, Throwable cause) {
		super("CMS query failed: " + query, cause); //$NON-NLS-1$
		this.query = query;
	}

	public String getQuery() {
		return query;
	}
}
