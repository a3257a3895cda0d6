package com.torvevia.dsl.commons.status;

/**
 * Implemented by objects, typically exceptions, that carry a status.
 */
public interface IStatusSupport {

    /**
     * @return the status carried by this object
     */
    IStatus getStatus();
}
