package com.torvevia.dsl.commons.logging;

/**
 * Gives the loggers of the DSL layers.
 */
public final class LoggingHelper {

    private LoggingHelper() {
    }

    public static GenericLogger getLogger(Class<?> type) {
        return new GenericLogger(type.getName());
    }

    public static GenericLogger getLogger(String name) {
        return new GenericLogger(name);
    }
}
