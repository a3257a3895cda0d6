// Stand-in for the trace and log library (outside library): Scope, a traced span of work (entered when made,
// left on close) written to java.util.logging.
package com.sap.tracelog;

import java.util.logging.Level;

public final class Scope {
    private Scope() { }

    public static final class Scoper implements AutoCloseable {
        private final EventInfo event;
        private final String name;
        private final long start = System.nanoTime();
        private String error;
        private boolean closed;

        Scoper(EventInfo event, String name) {
            this.event = event;
            this.name = name;
            event.log(event.level(), "enter " + name, null);
        }

        public void setScopeVar(String name, Object value) {
            event.log(event.level(), name + "=" + value + " in " + this.name, null);
        }

        public void setError(String message) {
            this.error = message;
        }

        @Override
        public void close() {
            if (closed) {
                return;
            }
            closed = true;
            long millis = (System.nanoTime() - start) / 1_000_000L;
            if (error != null) {
                event.log(Level.WARNING, "leave " + name + " (" + millis + " ms) with error: " + error, null);
            } else {
                event.log(event.level(), "leave " + name + " (" + millis + " ms)", null);
            }
        }
    }
}
