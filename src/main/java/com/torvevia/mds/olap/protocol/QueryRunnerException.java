package com.torvevia.mds.olap.protocol;

import com.torvevia.mds.olap.OlapException;

/**
 * defines the query runner exception.
 * 
 */
public class QueryRunnerException extends OlapException
{
    /**
     * Keeps the serialized form stable even if the class body changes.
     */
    private static final long serialVersionUID = 8327605223293526817L;

    /**
     * initializes the exception.
     * 
     * @param e the cause needed to rebuild the stack
     */
    public QueryRunnerException(Throwable e)
    {
        // Message and stack come from the wrapped cause, through OlapException.
        super(e);
    }

    /**
     * initializes the exception.
     * 
     * @param message message to return
     * @param cause the cause needed to rebuild the stack
     */
    public QueryRunnerException(String message, Throwable cause)
    {
        // Keeps both the caller's message and the original cause for the stack.
        super(message, cause);
    }

}
