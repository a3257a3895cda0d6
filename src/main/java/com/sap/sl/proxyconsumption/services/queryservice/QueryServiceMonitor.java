package com.sap.sl.proxyconsumption.services.queryservice;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.torvevia.dsl.framework.session.ManagedSession;

/**
 * The lock of one session's query service: calls that change the session's state take the write
 * lock, so only one of them runs at a time per session. There is one monitor per session, kept
 * while the session is alive.
 */
public final class QueryServiceMonitor {

	private static final Map<ManagedSession, QueryServiceMonitor> monitors = new WeakHashMap<ManagedSession, QueryServiceMonitor>();

	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	public static QueryServiceMonitor getQueryServiceMonitor(final ManagedSession session) {
		synchronized (monitors) {
			QueryServiceMonitor monitor = monitors.get(session);
			if (monitor == null) {
				monitor = new QueryServiceMonitor();
				monitors.put(session, monitor);
			}
			return monitor;
		}
	}

	private QueryServiceMonitor() {
	}

	public void acquireWriteLock() {
		this.lock.writeLock().lock();
	}

	public void releaseWriteLock() {
		this.lock.writeLock().unlock();
	}
}
