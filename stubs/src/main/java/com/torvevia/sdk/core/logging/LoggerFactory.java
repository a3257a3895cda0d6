// Stand-in for the platform SDK (outside library): LoggerFactory of the SDK core, whose loggers write to
// java.util.logging.
package com.torvevia.sdk.core.logging;

import java.util.logging.Logger;

public final class LoggerFactory {
    private LoggerFactory() { }

    public static ILogger getLogger(String name) {
        final Logger logger = Logger.getLogger(name);
        return new ILogger() {
            public void log(Level level, String message) {
                logger.log(level.julLevel(), message);
            }

            public void log(Level level, String message, Throwable thrown) {
                logger.log(level.julLevel(), message, thrown);
            }
        };
    }
}
