/*
 * Each createPolicies call returns a fresh, independent policy map that starts with NO_CACHE under
 * the cache policy key.
 */
package com.sap.sl.hams.session;

import com.sap.sl.hams.api.Policies;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates session policies; the cache policy defaults to NO_CACHE.
 */
public class PoliciesFactory {

	public Policies createPolicies() {
		return new PoliciesImpl();
	}

	private static final class PoliciesImpl implements Policies {

		private final Map<String, Object> policies = new HashMap<String, Object>();

		PoliciesImpl() {
			this.policies.put(CachePolicy.KEY, CachePolicy.NO_CACHE);
		}

		@Override
		public void addPolicy(CachePolicy cachePolicy) {
			// A new cache policy overwrites the previous one; a key that was never stored gives
			// null from getPolicy.
			this.policies.put(CachePolicy.KEY, cachePolicy);
		}

		@Override
		public Object getPolicy(String key) {
			return this.policies.get(key);
		}
	}
}
