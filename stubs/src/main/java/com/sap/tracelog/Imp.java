// Stand-in for the trace and log library (outside library): Imp, the importance of a trace event.
package com.sap.tracelog;

import java.util.logging.Level;

public enum Imp {
    XS(Level.FINEST), S(Level.FINER), M(Level.FINE), L(Level.CONFIG);

    private final Level level;

    Imp(Level level) {
        this.level = level;
    }

    Level level() {
        return level;
    }
}
