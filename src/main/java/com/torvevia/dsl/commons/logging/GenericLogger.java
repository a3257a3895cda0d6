/*
 * Wraps a named java.util.logging Logger and maps each level family onto it: debug to FINE, info
 * to INFO, warn to WARNING, and both error and fatal to SEVERE. Every log call goes through the
 * private log method, which checks the level first and supplies the text when only a throwable is
 * given.
 */
package com.torvevia.dsl.commons.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger of the DSL layers, handing on to java.util.logging.
 */
public class GenericLogger {

    private final Logger logger;

    /**
     * Reached through LoggingHelper; Logger.getLogger returns the shared logger of that name, so
     * instances with the same name share its level and handlers.
     */
    GenericLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    public boolean isDebug() {
        return logger.isLoggable(Level.FINE);
    }

    public boolean isInfo() {
        return logger.isLoggable(Level.INFO);
    }

    public void logDebug(String message) {
        log(Level.FINE, message, null);
    }

    public void logDebug(Throwable throwable) {
        log(Level.FINE, null, throwable);
    }

    public void logDebug(String message, Throwable throwable) {
        log(Level.FINE, message, throwable);
    }

    public void logInfo(String message) {
        log(Level.INFO, message, null);
    }

    public void logInfo(Throwable throwable) {
        log(Level.INFO, null, throwable);
    }

    public void logInfo(String message, Throwable throwable) {
        log(Level.INFO, message, throwable);
    }

    public void logWarn(String message) {
        log(Level.WARNING, message, null);
    }

    public void logWarn(Throwable throwable) {
        log(Level.WARNING, null, throwable);
    }

    public void logWarn(String message, Throwable throwable) {
        log(Level.WARNING, message, throwable);
    }

    public void logError(String message) {
        log(Level.SEVERE, message, null);
    }

    public void logError(Throwable throwable) {
        log(Level.SEVERE, null, throwable);
    }

    public void logError(String message, Throwable throwable) {
        log(Level.SEVERE, message, throwable);
    }

    /**
     * Same level as logError, so fatal records cannot be told apart from error records by level.
     */
    public void logFatal(String message) {
        log(Level.SEVERE, message, null);
    }

    public void logFatal(Throwable throwable) {
        log(Level.SEVERE, null, throwable);
    }

    public void logFatal(String message, Throwable throwable) {
        log(Level.SEVERE, message, throwable);
    }

    private void log(Level level, String message, Throwable throwable) {
        // Skips building the text when the level is disabled.
        if (logger.isLoggable(level)) {
            // Falls back to the throwable's message: null message with an exception whose message
            // is "boom" logs "boom", a throwable whose message is null logs "null" through
            // String.valueOf, and both null log "".
            String text = message != null ? message : throwable == null ? "" : String.valueOf(throwable.getMessage()); //$NON-NLS-1$
            logger.log(level, text, throwable);
        }
    }
}
