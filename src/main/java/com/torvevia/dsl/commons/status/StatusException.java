package com.torvevia.dsl.commons.status;

/**
 * Checked exception with status.
 */
public class StatusException extends Exception implements IStatusSupport {

    private static final long serialVersionUID = 3069312738256247826L;

    private final IStatus status;

    /**
     * Constructs status exception with specified status. The status must represent error
     * state - i.e. its severity must be ERROR or CANCEL.
     * 
     * @param status representing error state
     */
    public StatusException(IStatus status) {
        // The message is "SEVERITY message (code)" in the default locale. The status's cause
        // becomes the exception's cause, so cause-chain walks reach it. The status must be
        // non-null.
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
