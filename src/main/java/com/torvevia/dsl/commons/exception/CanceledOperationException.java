package com.torvevia.dsl.commons.exception;

/**
 * Internal exception for announcing operation cancellation
 */
public class CanceledOperationException extends RuntimeException
{
    private static final long serialVersionUID = -548804829426983275L;
    
    /**
     * 
     * @param exception exception to be analyzed
     * @return true if exception or one of its causes is instance of {@link CanceledOperationException}
     */
    public static boolean isCanceled(Throwable exception) {
    	// Walks the whole cause chain, so a cancellation wrapped in other exceptions is still
    	// found; a null argument returns false.
    	for (Throwable e = exception; e != null; e = e.getCause()) {
    		if (e instanceof CanceledOperationException) {
    			return true;
    		}
    	}
    	return false;
    }	

    public CanceledOperationException() {
    }

    public CanceledOperationException(Throwable cause) {
        // Reuses the cause's message so the wrapper reads the same; a null cause leaves the
        // message null.
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
