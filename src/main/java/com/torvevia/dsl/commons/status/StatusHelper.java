package com.torvevia.dsl.commons.status;

import java.util.Locale;

/**
 * Status related utilities
 */
public final class StatusHelper {
	
	/**
	 * Returns the defined planning code.
	 * 
	 * @param status represents error state
	 * @return code of the status itself if there is no nested status with planning code,
	 *         otherwise the non-empty planning code of the most nested status. 
	 */
    public static String getNestedErrorCode(IStatus status) {
    	// Every IStatusSupport in the cause chain with a non-empty code overrides the previous
    	// one, so the deepest non-empty code wins. Example: own code "A", then causes with "B" and
    	// "" gives "B".
    	String errorCode = status.getCode();
    	Throwable throwable = status.getCause();
    	while (throwable != null) {
    		if (throwable instanceof IStatusSupport) {
    			String tmpCode = ((IStatusSupport)throwable).getStatus().getCode();
    			if (tmpCode.length() > 0) {
    				errorCode = tmpCode;
    			}
    		}
    		throwable = throwable.getCause();
    	}
		return errorCode;
	}
    
	
	/**
	 * @see StatusHelper#getNestedErrorCode(IStatus)
	 */
	public static String getNestedErrorCode(Throwable throwable) {
		// Starts from the first IStatusSupport in the chain; if there is none, the result is an
		// empty string, never null.
		IStatusSupport statusSupport = getStatusException(throwable);
		String errorCode = null;
		if (statusSupport != null) {
			errorCode = StatusHelper.getNestedErrorCode(statusSupport.getStatus());
		}
		return errorCode == null ? "" : errorCode; //$NON-NLS-1$
	}
	
	/**
	 * Find first IStatusSupport object in given throwables.
	 * @param throwable to be scanned
	 * @return first status support interface found or null if none
	 */
	public static IStatusSupport getStatusException(Throwable throwable) {
		IStatusSupport statusSupport = null;
		while (throwable != null) {
			if (throwable instanceof IStatusSupport) {
				statusSupport = (IStatusSupport) throwable;
				break;
			}
			throwable = throwable.getCause();
		}
		return statusSupport;
	}

    /**
     * Return human readable message for exception (or status object) containing 
     * severity, message and code.
     * 
     * @param status - status containing error details
     * @param locale is desired locale or null if default one
     * @return the exception message
     */
    public static String getExceptionMessage(IStatus status, Locale locale)
    {
        // Example: ERROR, "Disk full", code "E12" gives "ERROR Disk full (E12)". The message and
        // code parts are left out when empty, and a null locale means the default locale.
        String severity = status.getSeverity().name();
        String message = status.getMessage(locale);
        String code = status.getCode();
        StringBuffer buffer = new StringBuffer();
        buffer.append(severity);
        if (message.length() > 0)
        {
	        buffer.append(' ');
	        buffer.append(message);
        }
        
        if (code.length() > 0)
        {
            buffer.append(" (");  //$NON-NLS-1$
            buffer.append(code);
            buffer.append(")"); //$NON-NLS-1$
        }
        return buffer.toString();
    }

    /**
     * Return message for exception (or status object) 
     * 
     * @param status - status containing error details
     * @param locale is desired locale or null if default one
     * @return the exception message
     */
    public static String getMessageWithCode(IStatus status, Locale locale) {
        // Same as getExceptionMessage but without the severity, e.g. "Disk full (E12)".
        String message = status.getMessage(locale);
        String code = status.getCode();
        if (code.length() > 0){
        	message = message + " (" + code + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }
        return message;
    }

    /*
     * Non-public methods
     */    
    private StatusHelper() {
 	}
    
    /**
     * @return true if status has OK severity
     */
    public static boolean isOk(IStatus status)
    {
    	// Only OK counts here; an INFO status returns false.
    	if (status.getSeverity() == Severity.OK)
    	{
    		return true;
    	}
    	return false;
    }
}
