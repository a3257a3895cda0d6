package com.sap.sl.hams.api;

/**
 * Settings of a session, each stored under its policy key.
 */
public interface Policies {

	/**
	 * How metadata read from the database is kept: not at all, on first read, or read ahead.
	 */
	public enum CachePolicy {
		NO_CACHE,
		LAZY,
		EAGER;

		/**
		 * The key this policy is stored under.
		 */
		public static final String KEY = "CACHE_POLICY";
	}

	public void addPolicy(CachePolicy cachePolicy);

	public Object getPolicy(String key);
}
