// Stand-in for the trace and log library (outside library): EventInfo, a trace event of a given importance that
// hands its messages and scopes on to java.util.logging.
package com.sap.tracelog;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventInfo {
    public static final EventInfo XS = new EventInfo("com.sap.tracelog.TraceLog", Level.FINEST);
    public static final EventInfo S = new EventInfo("com.sap.tracelog.TraceLog", Level.FINER);
    public static final EventInfo M = new EventInfo("com.sap.tracelog.TraceLog", Level.FINE);
    public static final EventInfo L = new EventInfo("com.sap.tracelog.TraceLog", Level.CONFIG);
    /** Builds events of a given importance and severity. */
    public static final Maker Make = new Maker();

    private final Logger logger;
    private final Level level;
    private final String title;
    private final List<String> args;

    EventInfo(String loggerName, Level level) {
        this(Logger.getLogger(loggerName), level, null, new ArrayList<>());
    }

    private EventInfo(Logger logger, Level level, String title, List<String> args) {
        this.logger = logger;
        this.level = level;
        this.title = title;
        this.args = args;
    }

    /** The java.util.logging level that this event logs at. */
    public Level level() {
        return level;
    }

    public boolean wouldTrace() {
        return logger.isLoggable(level);
    }

    public EventInfo title(String eventTitle) {
        return new EventInfo(logger, level, eventTitle, args);
    }

    public EventInfo arg(String name, Object value) {
        List<String> more = new ArrayList<>(args);
        more.add(name + "=" + value);
        return new EventInfo(logger, level, title, more);
    }

    public void printf(String format, Object... parameters) {
        if (wouldTrace()) {
            logger.log(level, decorate(format(format, parameters)));
        }
    }

    public void println(String message) {
        if (wouldTrace()) {
            logger.log(level, decorate(message));
        }
    }

    public Scope.Scoper scope(String format, Object... parameters) {
        return new Scope.Scoper(this, decorate(format(format, parameters)));
    }

    void log(Level at, String message, Throwable thrown) {
        if (logger.isLoggable(at)) {
            logger.log(at, message, thrown);
        }
    }

    private String decorate(String message) {
        StringBuilder text = new StringBuilder();
        if (title != null) {
            text.append(title).append(": ");
        }
        text.append(message);
        if (!args.isEmpty()) {
            text.append(' ').append(args);
        }
        return text.toString();
    }

    static String format(String format, Object... parameters) {
        if (format == null) {
            return "null";
        }
        if (parameters == null || parameters.length == 0) {
            return format;
        }
        try {
            return String.format(format, parameters);
        } catch (IllegalFormatException e) {
            StringBuilder text = new StringBuilder(format);
            for (Object parameter : parameters) {
                text.append(' ').append(parameter);
            }
            return text.toString();
        }
    }

    /** Factory of events: importance gives the level, a severity above None raises it. */
    public static final class Maker {
        Maker() { }

        public EventInfo eventInfo(Imp importance, Sev severity) {
            Level level = severity == null ? importance.level() : severity.raise(importance.level());
            return new EventInfo("com.sap.tracelog.TraceLog", level);
        }
    }
}
