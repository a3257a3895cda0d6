package com.torvevia.mds.olap.cache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A cache whose entries expire when they have not been read or written for the given time.
 */
public class AccessExpireCache<K, V> {

	private final long timeout;

	private final Map<K, Entry<V>> entries = new HashMap<K, Entry<V>>();

	/**
	 * @param timeout time in milliseconds an entry lives after its last access
	 */
	public AccessExpireCache(long timeout) {
		this.timeout = timeout;
	}

	public synchronized V get(K key) {
		long now = System.currentTimeMillis();
		purge(now);
		Entry<V> entry = this.entries.get(key);
		if (entry == null) {
			return null;
		}
		entry.lastAccess = now;
		return entry.value;
	}

	public synchronized void put(K key, V value) {
		long now = System.currentTimeMillis();
		purge(now);
		this.entries.put(key, new Entry<V>(value, now));
	}

	public synchronized V remove(K key) {
		Entry<V> entry = this.entries.remove(key);
		return entry == null ? null : entry.value;
	}

	public synchronized void clear() {
		this.entries.clear();
	}

	private void purge(long now) {
		Iterator<Entry<V>> iterator = this.entries.values().iterator();
		while (iterator.hasNext()) {
			if (now - iterator.next().lastAccess > this.timeout) {
				iterator.remove();
			}
		}
	}

	private static final class Entry<V> {

		final V value;

		long lastAccess;

		Entry(V value, long lastAccess) {
			this.value = value;
			this.lastAccess = lastAccess;
		}
	}
}
