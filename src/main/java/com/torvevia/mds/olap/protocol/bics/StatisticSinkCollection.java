/*
 * Process-wide registry of live statistic sinks, reached through the single static instance. Every
 * operation is synchronized on that instance.
 */
package com.torvevia.mds.olap.protocol.bics;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistic sinks alive in the process.
 */
public final class StatisticSinkCollection {

    private static final StatisticSinkCollection INSTANCE = new StatisticSinkCollection();

    private final List<StatisticSink> sinks = new ArrayList<StatisticSink>();

    private StatisticSinkCollection() {
    }

    public static StatisticSinkCollection getInstance() {
        return INSTANCE;
    }

    /**
     * Duplicates are not rejected. remove drops only the first entry equal to the sink.
     */
    public synchronized void add(StatisticSink sink) {
        this.sinks.add(sink);
    }

    public synchronized void remove(StatisticSink sink) {
        this.sinks.remove(sink);
    }

    /**
     * Returns a snapshot copy, so callers can iterate it while sinks are added or removed.
     */
    public synchronized List<StatisticSink> getSinks() {
        return new ArrayList<StatisticSink>(this.sinks);
    }
}
