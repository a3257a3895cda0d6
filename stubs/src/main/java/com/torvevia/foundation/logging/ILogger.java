// Stand-in for the foundation library (outside library): ILogger, the logger that the code writes to; only the
// members this code calls.
package com.torvevia.foundation.logging;

public interface ILogger {
    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isErrorEnabled();

    void debug(Object message);

    void debug(Object message, Throwable thrown);

    void info(Object message);

    void info(Object message, Throwable thrown);

    void warn(Object message);

    void warn(Object message, Throwable thrown);

    void error(Object message);

    void error(Object message, Throwable thrown);

    void logEntry(String className, String methodName, Object[] arguments);

    void logReturn(String className, String methodName, Object returned);
}
