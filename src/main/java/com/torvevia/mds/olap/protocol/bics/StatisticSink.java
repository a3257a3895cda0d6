/*
 * Times nested BICS calls and records each finished call as one indented text line. A sink is
 * created through Factory, which registers it in the process-wide collection; dispose closes
 * whatever is still open and deregisters it. While RFC profiling is off in the runtime config,
 * createScope hands out the shared NullScope, which records nothing. A recorded scope reports its
 * own closing back to the sink that opened it, and both sides lock on that sink.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.sap.ip.bi.base.application.IApplicationBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Records the scopes (timed, nested calls) of a BICS application while RFC profiling is
 * enabled; otherwise every scope is a null object that records nothing.
 */
public interface StatisticSink {

    /**
     * Opens a scope nested in the innermost open one.
     */
    Scope createScope(String scopeName, Object... details);

    /**
     * The closed scopes, one formatted line each.
     */
    List<String> getRFCTraces();

    /**
     * Closes the open scopes and leaves the collection.
     */
    void dispose();

    /**
     * A timed call.
     */
    interface Scope {

        String getName();

        List<Object> getDetails();

        int getLevel();

        long getStartTime();

        long getEndTime();

        long getDuration();

        boolean isClosed();

        /**
         * True for the scope of a sink that records nothing.
         */
        boolean isNull();

        void close();
    }

    /**
     * Each sink it creates is added to the given collection and stays there until dispose removes
     * it.
     */
    class Factory {

        public static StatisticSink create(IApplicationBase application, StatisticSinkCollection collection) {
            StatisticSink sink = new Recording(collection);
            collection.add(sink);
            return sink;
        }
    }

    final class Recording implements StatisticSink {

        private final StatisticSinkCollection collection;

        /**
         * Holds the scopes in the order they were opened. Its size when a scope is created becomes
         * that scope's nesting level.
         */
        private final List<RecordedScope> openScopes = new ArrayList<RecordedScope>();

        private final List<String> traces = new ArrayList<String>();

        Recording(StatisticSinkCollection collection) {
            this.collection = collection;
        }

        @Override
        public synchronized Scope createScope(String scopeName, Object... details) {
            // The profiling switch is checked on every call, so turning it on or off affects only
            // scopes opened afterwards.
            if (!BICSConfigManager.INSTANCE.getBicsRuntimeConfig().isRFCProfilingEnabled()) {
                return NullScope.INSTANCE;
            }
            // The level is a count of open scopes, not a parent link. For example, open A (level
            // 0) and B (level 1), close B, then open C: C gets level 1.
            RecordedScope scope = new RecordedScope(this, scopeName, details, this.openScopes.size());
            this.openScopes.add(scope);
            return scope;
        }

        /**
         * Called from RecordedScope.close with the sink lock already held. The trace line is the
         * indent, the name, the details list and the duration. For example, level 2, "read",
         * details [x] and 15 ms give "    read [x]: 15 ms".
         */
        synchronized void closed(RecordedScope scope) {
            this.openScopes.remove(scope);
            this.traces.add(String.format("%s%s %s: %d ms", repeat(scope.getLevel()), scope.getName(),
                    scope.getDetails(), Long.valueOf(scope.getDuration())));
        }

        /**
         * Two spaces per level, so level 0 adds no indent.
         */
        private static String repeat(int level) {
            StringBuilder indent = new StringBuilder();
            for (int i = 0; i < level; i++) {
                indent.append("  ");
            }
            return indent.toString();
        }

        @Override
        public synchronized List<String> getRFCTraces() {
            // Returns a copy, so callers never see later additions.
            return new ArrayList<String>(this.traces);
        }

        @Override
        public void dispose() {
            List<RecordedScope> scopes;
            // Copies the open scopes under the lock; each close then takes the lock again on its
            // own.
            synchronized (this) {
                scopes = new ArrayList<RecordedScope>(this.openScopes);
            }
            // Closes the newest scopes first, so the inner calls are written out before the outer
            // ones.
            Collections.reverse(scopes);
            for (RecordedScope scope : scopes) {
                scope.close();
            }
            // Leaves the collection only after every open scope has been closed.
            this.collection.remove(this);
        }
    }

    final class RecordedScope implements Scope {

        private final Recording sink;

        private final String name;

        private final List<Object> details;

        private final int level;

        private final long startTime;

        /**
         * -1 marks an open scope. Any value of 0 or more means the scope is closed.
         */
        private long endTime = -1;

        RecordedScope(Recording sink, String name, Object[] details, int level) {
            this.sink = sink;
            this.name = name;
            // Null details become an empty list. Otherwise the list is a fixed-size view of the
            // varargs array.
            this.details = details == null ? Collections.emptyList() : Arrays.asList(details);
            this.level = level;
            this.startTime = System.currentTimeMillis();
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public List<Object> getDetails() {
            return this.details;
        }

        @Override
        public int getLevel() {
            return this.level;
        }

        @Override
        public long getStartTime() {
            return this.startTime;
        }

        @Override
        public long getEndTime() {
            return this.endTime;
        }

        /**
         * While the scope is open, this is the time elapsed so far. After it is closed, the value
         * is fixed.
         */
        @Override
        public long getDuration() {
            return (isClosed() ? this.endTime : System.currentTimeMillis()) - this.startTime;
        }

        @Override
        public boolean isClosed() {
            return this.endTime >= 0;
        }

        @Override
        public boolean isNull() {
            return false;
        }

        @Override
        public void close() {
            // Locks the owning sink so the check and the end time cannot interleave with another
            // close. A second close does nothing, so the sink records each scope once.
            synchronized (this.sink) {
                if (!isClosed()) {
                    this.endTime = System.currentTimeMillis();
                    this.sink.closed(this);
                }
            }
        }
    }

    /**
     * One shared instance reports itself as closed and null with zero times, so callers can close
     * it or read from it without checking profiling.
     */
    final class NullScope implements Scope {

        static final NullScope INSTANCE = new NullScope();

        private NullScope() {
        }

        @Override
        public String getName() {
            return "";
        }

        @Override
        public List<Object> getDetails() {
            return Collections.emptyList();
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public long getStartTime() {
            return 0;
        }

        @Override
        public long getEndTime() {
            return 0;
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public boolean isClosed() {
            return true;
        }

        @Override
        public boolean isNull() {
            return true;
        }

        @Override
        public void close() {
        }
    }
}
