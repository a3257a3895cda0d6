package com.torvevia.mds.olap.cache;

/**
 * A cache of metadata collections by key; an entry expires ten minutes after its last access.
 */
public class CacheManager<V> {

	public static final long DEFAULT_TIMEOUT = 600000;

	private final AccessExpireCache<String, V> cache;

	public CacheManager() {
		this(DEFAULT_TIMEOUT);
	}

	public CacheManager(long timeout) {
		this.cache = new AccessExpireCache<String, V>(timeout);
	}

	public V get(String key) {
		return this.cache.get(key);
	}

	public void add(String key, V value) {
		this.cache.put(key, value);
	}

	public void remove(String key) {
		this.cache.remove(key);
	}

	public void clear() {
		this.cache.clear();
	}
}
