// Stand-in for the trace and log library (outside library): AdminLog, the administrator log, written to java.util.logging.
package com.sap.tracelog;

import java.util.logging.Level;

public final class AdminLog {
    public static final EventInfo INFO = new EventInfo("com.sap.tracelog.AdminLog", Level.INFO);
    public static final EventInfo WARNING = new EventInfo("com.sap.tracelog.AdminLog", Level.WARNING);
    public static final EventInfo ERROR = new EventInfo("com.sap.tracelog.AdminLog", Level.SEVERE);

    private AdminLog() { }

    public static void Info(Object message) {
        if (message instanceof Throwable) {
            INFO.log(INFO.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            INFO.log(INFO.level(), String.valueOf(message), null);
        }
    }

    public static void Info(String format, Object... parameters) {
        INFO.log(INFO.level(), EventInfo.format(format, parameters), null);
    }

    public static void Info(Throwable thrown, String format, Object... parameters) {
        INFO.log(INFO.level(), EventInfo.format(format, parameters), thrown);
    }

    public static void Warning(Object message) {
        if (message instanceof Throwable) {
            WARNING.log(WARNING.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            WARNING.log(WARNING.level(), String.valueOf(message), null);
        }
    }

    public static void Warning(String format, Object... parameters) {
        WARNING.log(WARNING.level(), EventInfo.format(format, parameters), null);
    }

    public static void Warning(Throwable thrown, String format, Object... parameters) {
        WARNING.log(WARNING.level(), EventInfo.format(format, parameters), thrown);
    }

    public static void Error(Object message) {
        if (message instanceof Throwable) {
            ERROR.log(ERROR.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            ERROR.log(ERROR.level(), String.valueOf(message), null);
        }
    }

    public static void Error(String format, Object... parameters) {
        ERROR.log(ERROR.level(), EventInfo.format(format, parameters), null);
    }

    public static void Error(Throwable thrown, String format, Object... parameters) {
        ERROR.log(ERROR.level(), EventInfo.format(format, parameters), thrown);
    }
}
