/*
 * Carries an MdsOlapError with the message and cause, so handlers can branch on getError instead
 * of parsing text.
 */
package com.torvevia.mds.olap.internal;

import com.torvevia.mds.olap.OlapException;

/**
 * An OlapException that names its error key.
 */
public class StatusOlapException extends OlapException {

    private static final long serialVersionUID = 2473561081263954337L;

    private final MdsOlapError error;

    public StatusOlapException(MdsOlapError error, Throwable cause) {
        // A null error throws NullPointerException here.
        super(error.getMessage(), cause);
        this.error = error;
    }

    public MdsOlapError getError() {
        return this.error;
    }
}
