// Stand-in for the platform SDK (outside library): ILogger of the SDK core; only the members this code calls.
package com.torvevia.sdk.core.logging;

public interface ILogger {
    void log(Level level, String message);

    void log(Level level, String message, Throwable thrown);
}
