/*
 * Repository exception whose message and cause are taken from a status object, which stays
 * available through getStatus. The error-code constructor first builds that status from a
 * RepositoryError, a cause and the message arguments.
 */
package com.torvevia.mds.repository.exceptions;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.IStatusSupport;

/**
 * Repository exception carrying a localized {@link IStatus} built from a {@link RepositoryError}.
 */
public class StatusRepositoryException extends RepositoryException implements IStatusSupport {

	private static final long serialVersionUID = 1L;

	private final IStatus status;

	public StatusRepositoryException(IStatus status) {
		super(status.getMessage(), status.getCause());
		this.status = status;
	}

	public StatusRepositoryException(RepositoryError error, Throwable cause, Object... arguments) {
		this(error.createStatus(cause, arguments));
	}

	public IStatus getStatus() {
		return status;
	}
}
