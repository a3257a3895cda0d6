package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Read-write lock of the data providers of a session: changes to a workspace take the write lock,
 * readers of parameters and lists of values the read lock.
 */
public final class DataProviderMonitor {

    private static final Map<ManagedSession, DataProviderMonitor> MONITORS = new WeakHashMap<ManagedSession, DataProviderMonitor>();

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private DataProviderMonitor() {
    }

    public static DataProviderMonitor getDataProviderMonitor(ManagedSession session) {
        synchronized (MONITORS) {
            DataProviderMonitor monitor = MONITORS.get(session);
            if (monitor == null) {
                monitor = new DataProviderMonitor();
                MONITORS.put(session, monitor);
            }
            return monitor;
        }
    }

    /**
     * @return the monitor of the session of the service
     */
    public static DataProviderMonitor getDataProviderMonitor(AbstractManagedService service) {
        return getDataProviderMonitor(service.getServiceContext().getSession());
    }

    public void acquireReadLock() {
        lock.readLock().lock();
    }

    public void releaseReadLock() {
        lock.readLock().unlock();
    }

    public void acquireWriteLock() {
        lock.writeLock().lock();
    }

    public void releaseWriteLock() {
        lock.writeLock().unlock();
    }
}
