// Stand-in for the trace and log library (outside library): Sev, the severity of a trace event.
package com.sap.tracelog;

import java.util.logging.Level;

public enum Sev {
    None(null), Warning(Level.WARNING), Error(Level.SEVERE);

    private final Level level;

    Sev(Level level) {
        this.level = level;
    }

    Level raise(Level importance) {
        return level == null || level.intValue() < importance.intValue() ? importance : level;
    }
}
