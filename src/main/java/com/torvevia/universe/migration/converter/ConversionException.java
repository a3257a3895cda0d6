package com.torvevia.universe.migration.converter;

import com.torvevia.dsl.commons.status.IStatus;

/**
 * Thrown when a universe cannot be converted; the status tells why.
 */
public class ConversionException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final IStatus status;

    public ConversionException(IStatus status)
    {
        super(status.getMessage(), status.getCause());
        this.status = status;
    }

    public IStatus getStatus()
    {
        return status;
    }
}
