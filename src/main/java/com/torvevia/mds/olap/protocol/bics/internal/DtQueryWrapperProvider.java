package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.dt.DtQueryFactory;
import com.torvevia.mds.olap.protocol.bics.internal.dt.DtQueryWrapperFactory;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 *
 * This class allows obtaining a DtQueryWrapper (a wrapper for IDtQuery and ICube),
 * optionally created on a separate factory thread. The state of the creation is
 * guarded by read/write locks.
 *
 */
public class DtQueryWrapperProvider {
	
	private final BICSClientImpl bicsClient;
	
	/**
	 * dtQueryStateLock guards dtQueryState and lastError. The factory thread holds the write side
	 * of dtQueryWrapperLock while it builds the wrapper, so readers of that lock wait until
	 * creation ends.
	 */
	private final ReentrantRWLock dtQueryStateLock;
	private final ReentrantRWLock dtQueryWrapperLock;

	private ICatalog catalog;
	private String cubeName;

	private OlapException lastError;

	// State indicating whether a dtQueryWrapper can be retrieved

	enum DtQueryState {
		NOT_READY,
		READY,
		FAILED
	}
	private DtQueryState dtQueryState;

	// The current query wrapper, as last returned by getOrCreateDesignTimeQueryWrapper.
	private DtQueryWrapper dtQueryWrapper;

	private boolean dtQueryWrapperProviderStarted; // true after startDesignTimeQueryWrapper is called
	private DesignTimeQueryFactoryRunnable factoryRunnable;
	private Thread factoryThread;

	public DtQueryWrapperProvider(BICSClientImpl bicsClient) {
		this.bicsClient = bicsClient;
		this.dtQueryStateLock = new ReentrantRWLock();
		this.dtQueryWrapperLock = new ReentrantRWLock();
		dtQueryState = DtQueryState.NOT_READY;
	}

	/**
	 * It creates/initializes the design time query wrapper object. It is invalid to call this method
	 * twice with the same instance of this class. If this method is called, getOrCreateDesignTimeQueryWrapper
	 * should be called to retrieve the query.
	 */
	public void startDesignTimeQueryWrapper(ICatalog requestedCatalog, String requestedCubeName) {
		// The flag is only cleared again after a failed concurrent retrieval, which allows one
		// more start.
		if (dtQueryWrapperProviderStarted) {
			throw new IllegalStateException("Ths method should only be called once");
		}
		dtQueryWrapperProviderStarted = true;

		this.catalog = requestedCatalog;
		this.cubeName = requestedCubeName;

		// In concurrent mode the state stays NOT_READY until the factory thread sets READY or
		// FAILED.
		if (bicsClient.getBicsRuntimeConfig().useConcurrentDesignTimeQuery()) {
			factoryRunnable = new DesignTimeQueryFactoryRunnable(catalog, cubeName, bicsClient, this);
			factoryThread = new Thread(factoryRunnable, "DT Query Wrapper Factory");
			factoryThread.start();
		} else {
			dtQueryState = DtQueryState.READY;
			// The dtQueryWrapper will be created in getOrCreateDesignTimeQueryWrapper when no concurrency is needed.
		}
	}

	public String getCubeName() {
		return cubeName;
	}

	public DtQueryWrapper getDesignTimeQueryWrapper() {
		return dtQueryWrapper;
	}

	/**
	 * Returns a dt query wrapper, or null in case of a failure when running concurrently
	 * (getLastError can be used to check for an error if null is returned).
	 * @throws OlapException if the query wrapper cannot be created
	 */
	public DtQueryWrapper getOrCreateDesignTimeQueryWrapper() throws OlapException {
		DtQueryWrapper dtQueryWrapperResult;
		if (!dtQueryWrapperProviderStarted) {
			throw new IllegalStateException();
		}

		// The configuration is read again here. factoryThread and factoryRunnable exist only if
		// the concurrent branch was taken at start.
		if (bicsClient.getBicsRuntimeConfig().useConcurrentDesignTimeQuery()) {
			// Get it from the factory thread
			this.dtQueryWrapper = getConcurrentDesignTimeQueryWrapper();
			dtQueryWrapperResult = this.dtQueryWrapper;

		} else {
			// create dt query lazily
			if (this.dtQueryWrapper == null) {
				// If creation throws, the field stays null, so the next call tries again.
				this.dtQueryWrapper = createDesignTimeQueryWrapper(bicsClient, catalog, cubeName);
			}
			dtQueryWrapperResult = this.dtQueryWrapper;
		}

		return dtQueryWrapperResult;
 	}

	boolean isDtQueryWrapperProviderStarted() {
		return dtQueryWrapperProviderStarted;
	}

	/**
	 * PRECONDITION: A call to startDesignTimeQueryWrapper() has already been made.
	 * @return the dtQueryWrapper if successful, null otherwise (get last error and rethrow it)
	 *
	 */
	private DtQueryWrapper getConcurrentDesignTimeQueryWrapper() {
		DtQueryWrapper queryWrapper;
		DtQueryState queryState;
		// The read lock blocks while the factory thread is building the wrapper, so the state read
		// here is final unless that thread has not yet taken the write lock.
		dtQueryWrapperLock.acquireReadLock();
		try {
			queryState = getDtQueryState();

			switch (queryState) {
				case READY:
					queryWrapper = factoryRunnable.getDtQueryWrapper();
					break;

				default:
					queryWrapper = null;
					break;
			}
		} finally {
			dtQueryWrapperLock.releaseReadLock();
		}

		// NOT_READY means the factory thread had not locked yet. Joining waits for it to finish
		// and makes the field it wrote visible here.
		if (queryState == DtQueryState.NOT_READY) {
			try {
				factoryThread.join();
				// retry to get it once the factory thread has finished
				queryWrapper = factoryRunnable.getDtQueryWrapper();

			} catch (InterruptedException e) {
				// An interrupted wait is handled like a failed creation.
				Thread.currentThread().interrupt();
				queryWrapper = null;
			}
		}

		// Failure covers FAILED, interruption and a RuntimeException in the factory. The stored
		// lastError is carried over, so getLastError still reports it.
		if (queryWrapper == null) {
			// reset the fact that startDesignTimeQueryWrapper was called, to make the value consistent with
			// the query state, and so that a subsequent call to startDesignTimeQueryWrapper can
			// run the factory again.
			setDtQueryState(DtQueryState.NOT_READY, lastError);
			dtQueryWrapperProviderStarted = false;
		}

		return queryWrapper;
	}

	public DtQueryState getDtQueryState() {
		DtQueryState queryState;
		dtQueryStateLock.acquireReadLock();
		try {
			queryState = dtQueryState;
		} finally {
			dtQueryStateLock.releaseReadLock();
		}
		return queryState;
	}

	public OlapException getLastError() {
		OlapException olapException;
		dtQueryStateLock.acquireReadLock();
		try {
			olapException = lastError;
		} finally {
			dtQueryStateLock.releaseReadLock();
		}
		return olapException;
	}

	void setDtQueryState(DtQueryState state, OlapException lastError) {
		dtQueryStateLock.acquireWriteLock();
		try {
			this.dtQueryState = state;
			this.lastError = lastError;
		} finally {
			dtQueryStateLock.releaseWriteLock();
		}
	}

	void lockQueryWrapper() {
		dtQueryWrapperLock.acquireWriteLock();
	}

	void unlockQueryWrapper() {
		dtQueryWrapperLock.releaseWriteLock();
	}

	static DtQueryWrapper createDesignTimeQueryWrapper(BICSClientImpl bicsClient, ICatalog catalog, String cubeName) throws OlapException {

		// Trace the design time query creation only when it is not done on the factory thread
		boolean useTraceScope = !bicsClient.getBicsRuntimeConfig().useConcurrentDesignTimeQuery();
		// The scope is opened only in non-concurrent mode, so it is never left open on the factory
		// thread.
		StatisticSink.Scope scope = useTraceScope ? bicsClient.getScopeManager().openScope("DtQueryWrapperProvider.createDesignTimeQueryWrapper(bicsClient, catalog, cubeName)", catalog.getName(), cubeName) : null;

		try {
			// Always create a new design time query
			IDtQuery dtQuery = DtQueryFactory.createDtQuery(bicsClient.getAppContext(), cubeName);
			// A cube that is not found throws BICSException, naming the cube and the catalog.
			if (dtQuery == null) {
				throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_CUBE_NOT_FOUND_IN_CATALOG, cubeName, catalog.getName()));
			}

			CubeKey newCurrentCubeKey = CubeKey.create(cubeName);
			ICube newCurrentCube = OlapEntityHelpers.buildCubeWithText(bicsClient, catalog, newCurrentCubeKey, cubeName);

			return DtQueryWrapperFactory.create(bicsClient, newCurrentCube, dtQuery);

		} finally {
			if (useTraceScope) {
				bicsClient.getScopeManager().closeScope(scope);
			}
		}
	}

	private static class DesignTimeQueryFactoryRunnable implements Runnable {
		private final ICatalog catalog;
		private final String cubeName;
		private final BICSClientImpl bicsClient;

		private final DtQueryWrapperProvider dtQueryWrapperProvider;
		private DtQueryWrapper dtQueryWrapper;

		DesignTimeQueryFactoryRunnable(ICatalog catalog, String cubeName, BICSClientImpl bicsClient, DtQueryWrapperProvider dtQueryWrapperProvider) {
			this.catalog = catalog;
			this.cubeName = cubeName;
			this.bicsClient = bicsClient;
			this.dtQueryWrapperProvider = dtQueryWrapperProvider;
		}

		public DtQueryWrapper getDtQueryWrapper() {
			return dtQueryWrapper;
		}

		@Override
		public void run() {
			// Hold the write lock on the dtQueryWrapper while it is being created
			dtQueryWrapperProvider.lockQueryWrapper();

			// Only OlapException is recorded. A RuntimeException leaves the state NOT_READY with
			// no error, but the lock is still released.
			OlapException lastError = null;

			try {
				dtQueryWrapper = createDesignTimeQueryWrapper(bicsClient, catalog, cubeName);
			} catch (OlapException e) {
				lastError = e;
			} finally {
				if (lastError == null) {
					dtQueryWrapperProvider.setDtQueryState(DtQueryState.READY, null);
				} else {
					dtQueryWrapperProvider.setDtQueryState(DtQueryState.FAILED, lastError);
				}
				dtQueryWrapperProvider.unlockQueryWrapper();
			}
		}
	}

	/**
	 * Simplifies using the ReentrantReadWriteLock API.
	 */
	private static class ReentrantRWLock {
		/**
		 * A write lock must be released by the thread that acquired it, which is why run both
		 * locks and unlocks.
		 */
		private final ReentrantReadWriteLock reentrantRWLock = new ReentrantReadWriteLock();
		private final Lock readLock;
		private final Lock writeLock;

		public ReentrantRWLock() {
			this.readLock = reentrantRWLock.readLock();
			this.writeLock = reentrantRWLock.writeLock();
		}

		public void acquireReadLock() {
			readLock.lock();
		}

		public void releaseReadLock() {
			readLock.unlock();
		}

		public void acquireWriteLock() {
			writeLock.lock();
		}

		public void releaseWriteLock() {
			writeLock.unlock();
		}
	}
}
