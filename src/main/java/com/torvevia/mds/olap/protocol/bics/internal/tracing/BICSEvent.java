package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.dsl.commons.event.Event;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;

/**
 * The opening or the closing of a scope, formatted as the RFC profiling format asks.
 */
public final class BICSEvent implements Event {

    private final String systemId;

    private final String content;

    private BICSEvent(String systemId, String content) {
        this.systemId = systemId;
        this.content = content;
    }

    /**
     * The closing of a closed scope, else its opening.
     */
    public static BICSEvent createFromScope(String systemId, StatisticSink.Scope scope) {
        ScopePrettyPrinter printer = ScopePrettyPrinter.Factory.create(scope);
        return new BICSEvent(systemId, scope.isClosed() ? printer.getFormattedClosingScope()
                : printer.getFormattedOpeningScope());
    }

    public String getSystemId() {
        return this.systemId;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public String toString() {
        return this.content;
    }
}
