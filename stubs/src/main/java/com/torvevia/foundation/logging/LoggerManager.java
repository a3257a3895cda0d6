// Stand-in for the foundation library (outside library): LoggerManager, which hands out loggers that write to
// java.util.logging.
package com.torvevia.foundation.logging;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggerManager {
    private LoggerManager() { }

    public static ILogger getLogger(Class<?> type) {
        return getLogger(type.getName());
    }

    public static ILogger getLogger(String name) {
        return new JulLogger(Logger.getLogger(name));
    }

    private static final class JulLogger implements ILogger {
        private final Logger logger;

        JulLogger(Logger logger) {
            this.logger = logger;
        }

        public boolean isDebugEnabled() { return logger.isLoggable(Level.FINE); }

        public boolean isInfoEnabled() { return logger.isLoggable(Level.INFO); }

        public boolean isErrorEnabled() { return logger.isLoggable(Level.SEVERE); }

        public void debug(Object message) { log(Level.FINE, message, null); }

        public void debug(Object message, Throwable thrown) { log(Level.FINE, message, thrown); }

        public void info(Object message) { log(Level.INFO, message, null); }

        public void info(Object message, Throwable thrown) { log(Level.INFO, message, thrown); }

        public void warn(Object message) { log(Level.WARNING, message, null); }

        public void warn(Object message, Throwable thrown) { log(Level.WARNING, message, thrown); }

        public void error(Object message) { log(Level.SEVERE, message, null); }

        public void error(Object message, Throwable thrown) { log(Level.SEVERE, message, thrown); }

        public void logEntry(String className, String methodName, Object[] arguments) {
            log(Level.FINER, "enter " + className + "." + methodName + " " + Arrays.toString(arguments), null);
        }

        public void logReturn(String className, String methodName, Object returned) {
            log(Level.FINER, "return " + className + "." + methodName + " = " + returned, null);
        }

        private void log(Level level, Object message, Throwable thrown) {
            if (!logger.isLoggable(level)) {
                return;
            }
            if (thrown == null && message instanceof Throwable) {
                thrown = (Throwable) message;
                message = thrown.getMessage();
            }
            logger.log(level, String.valueOf(message), thrown);
        }
    }
}
