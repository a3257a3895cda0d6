package com.torvevia.semanticlayer.qt;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.dsl.commons.status.StatusException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.IStatusSupport;
import com.torvevia.dsl.commons.status.SimpleStatus;

/**
 * QT specific exception that provides also an error code. 
 *
 */
public class QTException extends StatusException {
	
	private static final long serialVersionUID = -1761412407299217572L;

	/**
	 * Copies severity, code and message from the exception's status and attaches e itself as the
	 * cause. e must implement IStatusSupport or the cast fails.
	 */
	private static IStatus createStatus(Exception e) {
		IStatus status = ((IStatusSupport) e).getStatus();
		return new SimpleStatus(status.getSeverity(), status.getCode(), e,
				status.getMessage());
	}

	private final QTErrorCode errorCode;

	public QTException(QTErrorCode errorCode, Throwable cause, Object... msgArgs) {
		super(errorCode.createStatus(cause, msgArgs));
		this.errorCode = errorCode;
	}

	/**
	 * The error code is taken from the internal exception, so both constructors expose one through
	 * getErrorCode.
	 */
	public QTException(QTInternalException qtie) {
		super(createStatus(qtie));
		this.errorCode = qtie.getErrorCode();
	}
	
	/**
	 * Keeps the wrapped exception's status, so its message keeps the arguments, and its error code.
	 */
	protected QTException(QTException e) {
		super(createStatus(e));
		this.errorCode = e.getErrorCode();
	}

	public QTErrorCode getErrorCode() { return this.errorCode; }
}
