package com.torvevia.dsl.commons.status;

import java.util.Locale;

/**
 * A status object represents the outcome of an operation: its severity, a planning code, a
 * message, an optional cause and optional child statuses.
 */
public interface IStatus {

    /**
     * @return the severity of this status
     */
    Severity getSeverity();

    /**
     * @return the planning code, never null (empty when there is none)
     */
    String getCode();

    /**
     * @return the cause of this status, or null
     */
    Throwable getCause();

    /**
     * @return the message in the default locale
     */
    String getMessage();

    /**
     * @param locale the desired locale, or null for the default one
     * @return the message in the given locale
     */
    String getMessage(Locale locale);

    /**
     * @return true if this status has child statuses
     */
    boolean hasChildren();

    /**
     * @return the child statuses, an empty array when there are none
     */
    IStatus[] getChildren();
}
