// Stand-in for the trace and log library (outside library): DevTrace, the developer trace, written to java.util.logging.
package com.sap.tracelog;

import java.util.logging.Level;

public final class DevTrace {
    public static final EventInfo DEBUG = new EventInfo("com.sap.tracelog.DevTrace", Level.FINE);
    public static final EventInfo PATH = new EventInfo("com.sap.tracelog.DevTrace", Level.FINER);
    public static final EventInfo INFO = new EventInfo("com.sap.tracelog.DevTrace", Level.INFO);
    public static final EventInfo ERROR = new EventInfo("com.sap.tracelog.DevTrace", Level.SEVERE);

    private DevTrace() { }

    public static void Debug(Object message) {
        if (message instanceof Throwable) {
            DEBUG.log(DEBUG.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            DEBUG.log(DEBUG.level(), String.valueOf(message), null);
        }
    }

    public static void Debug(String format, Object... parameters) {
        DEBUG.log(DEBUG.level(), EventInfo.format(format, parameters), null);
    }

    public static void Debug(Throwable thrown, String format, Object... parameters) {
        DEBUG.log(DEBUG.level(), EventInfo.format(format, parameters), thrown);
    }

    public static void Path(Object message) {
        if (message instanceof Throwable) {
            PATH.log(PATH.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            PATH.log(PATH.level(), String.valueOf(message), null);
        }
    }

    public static void Path(String format, Object... parameters) {
        PATH.log(PATH.level(), EventInfo.format(format, parameters), null);
    }

    public static void Path(Throwable thrown, String format, Object... parameters) {
        PATH.log(PATH.level(), EventInfo.format(format, parameters), thrown);
    }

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
