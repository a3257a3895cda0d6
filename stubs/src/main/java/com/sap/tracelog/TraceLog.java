// Stand-in for the trace and log library (outside library): TraceLog, the trace of events by importance (XS, S, M, L) with warnings and errors, written to java.util.logging.
package com.sap.tracelog;

import java.util.logging.Level;

public final class TraceLog {
    public static final EventInfo XS = new EventInfo("com.sap.tracelog.TraceLog", Level.FINEST);
    public static final EventInfo S = new EventInfo("com.sap.tracelog.TraceLog", Level.FINER);
    public static final EventInfo M = new EventInfo("com.sap.tracelog.TraceLog", Level.FINE);
    public static final EventInfo L = new EventInfo("com.sap.tracelog.TraceLog", Level.CONFIG);
    public static final EventInfo Warning = new EventInfo("com.sap.tracelog.TraceLog", Level.WARNING);
    private static final EventInfo ERROR_EVENT = new EventInfo("com.sap.tracelog.TraceLog", Level.SEVERE);

    private TraceLog() { }

    public static void XS(Object message) {
        if (message instanceof Throwable) {
            XS.log(XS.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            XS.log(XS.level(), String.valueOf(message), null);
        }
    }

    public static void XS(String format, Object... parameters) {
        XS.log(XS.level(), EventInfo.format(format, parameters), null);
    }

    public static void XS(Throwable thrown, String format, Object... parameters) {
        XS.log(XS.level(), EventInfo.format(format, parameters), thrown);
    }

    public static void S(Object message) {
        if (message instanceof Throwable) {
            S.log(S.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            S.log(S.level(), String.valueOf(message), null);
        }
    }

    public static void S(String format, Object... parameters) {
        S.log(S.level(), EventInfo.format(format, parameters), null);
    }

    public static void S(Throwable thrown, String format, Object... parameters) {
        S.log(S.level(), EventInfo.format(format, parameters), thrown);
    }

    public static void M(Object message) {
        if (message instanceof Throwable) {
            M.log(M.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            M.log(M.level(), String.valueOf(message), null);
        }
    }

    public static void M(String format, Object... parameters) {
        M.log(M.level(), EventInfo.format(format, parameters), null);
    }

    public static void M(Throwable thrown, String format, Object... parameters) {
        M.log(M.level(), EventInfo.format(format, parameters), thrown);
    }

    public static void L(Object message) {
        if (message instanceof Throwable) {
            L.log(L.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            L.log(L.level(), String.valueOf(message), null);
        }
    }

    public static void L(String format, Object... parameters) {
        L.log(L.level(), EventInfo.format(format, parameters), null);
    }

    public static void L(Throwable thrown, String format, Object... parameters) {
        L.log(L.level(), EventInfo.format(format, parameters), thrown);
    }

    public static void Warning(Object message) {
        if (message instanceof Throwable) {
            Warning.log(Warning.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            Warning.log(Warning.level(), String.valueOf(message), null);
        }
    }

    public static void Warning(String format, Object... parameters) {
        Warning.log(Warning.level(), EventInfo.format(format, parameters), null);
    }

    public static void Warning(Throwable thrown, String format, Object... parameters) {
        Warning.log(Warning.level(), EventInfo.format(format, parameters), thrown);
    }

    public static void Error(Object message) {
        if (message instanceof Throwable) {
            ERROR_EVENT.log(ERROR_EVENT.level(), String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            ERROR_EVENT.log(ERROR_EVENT.level(), String.valueOf(message), null);
        }
    }

    public static void Error(String format, Object... parameters) {
        ERROR_EVENT.log(ERROR_EVENT.level(), EventInfo.format(format, parameters), null);
    }

    public static void Error(Throwable thrown, String format, Object... parameters) {
        ERROR_EVENT.log(ERROR_EVENT.level(), EventInfo.format(format, parameters), thrown);
    }
}
