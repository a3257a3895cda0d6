package com.torvevia.mds.services.relational;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;

import java.io.Serializable;

/**
 * Signals that a query could not be executed because of an underlying error.
 * 
 */
public class QueryExecutionFailedException extends BaseRuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * ctor
     * 
     * @param query
     *            what was attempted to be executed
     * @param cause
     *            the underlying cause
     */
    public QueryExecutionFailedException(final String query, final Throwable cause)
    {
        // The query text is the only message parameter. It is wrapped in a Serializable array, as
        // the base constructor requires.
        super(Messages.QUERY_EXECUTION_FAILED, new Serializable[]
        {
            query
        }, cause);
    }

    /** @see com.torvevia.dsl.commons.exception.BaseRuntimeException#getLocalizer() */
    @Override
    public final Localizer getLocalizer()
    {
        // Final, so the message is always resolved through this package's Messages.
        return Messages.getLocalizer();
    }
}
