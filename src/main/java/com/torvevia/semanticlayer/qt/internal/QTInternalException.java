package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.IStatusSupport;

/**
 * Error of the query technique inside its own code; QTExceptionFactory turns it into the checked
 * QTException handed to callers.
 */
public class QTInternalException extends RuntimeException implements IStatusSupport {
	private static final long serialVersionUID = 1L;

	private final QTErrorCode errorCode;
	private final IStatus status;

	public QTInternalException(QTErrorCode errorCode, Throwable cause, Object... arguments) {
		super(errorCode.name(), cause);
		this.errorCode = errorCode;
		this.status = errorCode.createStatus(cause, arguments);
	}

	public QTErrorCode getErrorCode() {
		return errorCode;
	}

	@Override
	public IStatus getStatus() {
		return status;
	}

	@Override
	public String getMessage() {
		String message = status.getMessage();
		return message != null ? message : super.getMessage();
	}
}
