/*
 * Keeps, per OLAP client, a sorted copy of the last answers saved for it, so callers can check
 * whether a new set of answers differs from that copy. saveAnswers stores the copy, areSameAnswers
 * compares against it, and disposeAnswers drops it. All three share one map guarded by a
 * read/write lock: the two writers take the exclusive write lock, and the comparison takes the
 * shared read lock. A single shared instance is reached through getInstance.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.sap.sl.parameter.Answer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.eclipse.emf.ecore.util.EcoreUtil;

public final class OlapClientAnswerCache {

	/**
	 * Keyed by the client object through HashMap, so lookups use the client's own equals and
	 * hashCode. Each stored list is sorted by parameter id, which is what the pairwise comparison
	 * in areSameAnswers relies on.
	 */
	private final Map<IOlapClient, List<Answer>> olapClientSavedAnswers = new HashMap<IOlapClient, List<Answer>>();
	private final ReentrantRWLock rwLockOnMap = new ReentrantRWLock();

	/**
	 * The holder class is loaded only on first call, so the instance is created lazily without
	 * explicit synchronization.
	 */
	public static OlapClientAnswerCache getInstance() {
		return LazyHolder.INSTANCE;
	}

	public void disposeAnswers(IOlapClient olapClient) {
		rwLockOnMap.acquireWriteLock();
		try{
			olapClientSavedAnswers.remove(olapClient);
		}finally{
			rwLockOnMap.releaseWriteLock();
		}
	}

	public void saveAnswers(IOlapClient olapClient, List<Answer> answers) {
		rwLockOnMap.acquireWriteLock();
		try{
			// EcoreUtil.copyAll stores copies, so later edits to the caller's answers do not
			// change the saved state. Any earlier entry for the same client is replaced.
			List<Answer> newAnswers = new ArrayList<Answer>(
					EcoreUtil.<Answer> copyAll(answers));
			Collections.sort(newAnswers, new Comparator<Answer>() {
	
				@Override
				public int compare(Answer arg0, Answer arg1) {
					return arg0.getParameterId()
							.compareTo(arg1.getParameterId());
				}
			});
			olapClientSavedAnswers.put(olapClient, newAnswers);
		}finally{
			rwLockOnMap.releaseWriteLock();
		}
	}

	/**
	 * Returns true when the answers match the saved ones pairwise. With no saved entry, only an
	 * empty list counts as the same.
	 */
	public boolean areSameAnswers(final IOlapClient olapClient, List<Answer> newAnswers) {
		rwLockOnMap.acquireReadLock();
		try{
			List<Answer> savedAnswers = olapClientSavedAnswers.get(olapClient);
	
			boolean areSameAnswers;
			if (savedAnswers == null) {
				if (newAnswers.size() == 0) {
					areSameAnswers = true;
				} else {
					areSameAnswers = false;
				}
			} else {
				if (savedAnswers.size() != newAnswers.size()) { 
					areSameAnswers = false;
				} else if (savedAnswers.isEmpty()) {
					areSameAnswers = true;
				} else {
					boolean changeDetected = false;
					// Sorts the caller's list in place, which is a mutation done under the read
					// lock. The sort matches the order of the saved list, so saved [A,B] against
					// new [B,A] becomes [A,B] and compares equal.
					Collections.sort(newAnswers, new Comparator<Answer>() {
		
						@Override
						public int compare(Answer arg0, Answer arg1) {
							return arg0.getParameterId().compareTo(
									arg1.getParameterId());
						}
					});
					Iterator<Answer> newAnswerIterator = newAnswers
							.iterator();
					Iterator<Answer> savedAnswerIterator = savedAnswers
							.iterator();
					while (newAnswerIterator.hasNext()
							&& savedAnswerIterator.hasNext() && (changeDetected == false)) {
						Answer newAnswer = newAnswerIterator.next();
						Answer savedAnswer = savedAnswerIterator.next();
	
						// Compares the two answers structurally, including their contained values,
						// rather than by identity.
						if (!EcoreUtil.equals(savedAnswer, newAnswer)) {
							changeDetected = true;
						}
					}
					areSameAnswers = !changeDetected;
				}
			}
			return areSameAnswers;
		}finally{
			rwLockOnMap.releaseReadLock();
		}
	}

	/**
	 * Package-private, so code in the same package can build separate instances apart from the
	 * shared one.
	 */
	OlapClientAnswerCache() {
	}

	private static class LazyHolder {
		static final OlapClientAnswerCache INSTANCE = new OlapClientAnswerCache();
	}

	/**
	 * Wrapper around a ReentrantReadWriteLock: many readers may hold the read lock at once,
	 * while the write lock is exclusive.
	 */
	private static class ReentrantRWLock {

		private final ReentrantReadWriteLock reentrantRWLock;
		private final Lock readLock;
		private final Lock writeLock;

		public ReentrantRWLock() {
			super();
			this.reentrantRWLock = new ReentrantReadWriteLock();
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
