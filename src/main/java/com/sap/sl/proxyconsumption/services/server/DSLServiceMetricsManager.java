/*
 * Keeps process-wide counters for open sessions, open OLAP connections and created queries in one
 * instance reached through getInstance. Callers pair each opened or created call with its closed
 * call, but queries have no closing call, so that count only grows.
 */
package com.sap.sl.proxyconsumption.services.server;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The counters of the server: open sessions, open OLAP connections and queries created.
 */
public final class DSLServiceMetricsManager {

	private static final DSLServiceMetricsManager INSTANCE = new DSLServiceMetricsManager();

	/**
	 * Each counter is an AtomicLong, so concurrent callers update it without a lock; the getters
	 * read one counter at a time, not a joint snapshot.
	 */
	private final AtomicLong sessionCount = new AtomicLong();

	private final AtomicLong connectionOLAPCount = new AtomicLong();

	private final AtomicLong queryCount = new AtomicLong();

	public static DSLServiceMetricsManager getInstance() {
		return INSTANCE;
	}

	private DSLServiceMetricsManager() {
	}

	public void sessionCreated() {
		this.sessionCount.incrementAndGet();
	}

	public void sessionClosed() {
		this.sessionCount.decrementAndGet();
	}

	public long getSessionCount() {
		return this.sessionCount.get();
	}

	public void connectionOLAPOpened() {
		this.connectionOLAPCount.incrementAndGet();
	}

	public void connectionOLAPClosed() {
		this.connectionOLAPCount.decrementAndGet();
	}

	public long getConnectionOLAPCount() {
		return this.connectionOLAPCount.get();
	}

	public void queryCreated() {
		this.queryCount.incrementAndGet();
	}

	public long getQueryCount() {
		return this.queryCount.get();
	}
}
