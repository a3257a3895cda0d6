package com.torvevia.dsl.services.query;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;

/**
 * Checked failure of the query service, carrying the query technique error code.
 */
public class QueryServiceException extends QTException {

    private static final long serialVersionUID = 1L;

    public QueryServiceException(QTErrorCode errorCode, Throwable cause, Object... messageArguments) {
        super(errorCode, cause, messageArguments);
    }

    public QueryServiceException(QTInternalException exception) {
        super(exception);
    }

    /**
     * Keeps the error code and the message, with its arguments, of the wrapped exception.
     */
    public QueryServiceException(QTException exception) {
        super(exception);
    }

    public QueryServiceException(Throwable cause) {
        super(QTErrorCode.InternalError, cause);
    }
}
