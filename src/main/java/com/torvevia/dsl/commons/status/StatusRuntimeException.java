package com.torvevia.dsl.commons.status;

/**
 * Unchecked exception with status.
 */
public class StatusRuntimeException extends RuntimeException implements IStatusSupport {

	private static final long serialVersionUID = -1773515746662687828L;
	
	private final IStatus status;

    /**
     * Constructs status runtime exception with specified status. The status must represent error
     * state - i.e. its severity must be ERROR or CANCEL.
     * 
     * @param status always representing error
     */
    public StatusRuntimeException(IStatus status) {
        // Same construction as StatusException: the message comes from severity, message and code
        // in the default locale, and the status's cause is chained. The status must be non-null.
        super(StatusHelper.getExceptionMessage(status, null), status.getCause());
        this.status = status;
    }

    /* (non-Javadoc)
     * @see IStatusSupport#getStatus()
     */
    public IStatus getStatus() {
        return status;
    }
}
