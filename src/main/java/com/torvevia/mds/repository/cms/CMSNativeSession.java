/*
 * Wraps a platform enterprise session together with the session manager that made it, so callers
 * can get the session back as a type they ask for.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.torvevia.dsl.framework.session.NativeSession;

/**
 * Native session of the cms scheme: an enterprise session of the platform.
 */
public class CMSNativeSession implements NativeSession {

	private final IEnterpriseSession enterpriseSession;

	private final CMSSessionManager sessionManager;

	public CMSNativeSession(IEnterpriseSession enterpriseSession, CMSSessionManager sessionManager) {
		this.enterpriseSession = enterpriseSession;
		this.sessionManager = sessionManager;
	}

	public CMSSessionManager getSessionManager() {
		return sessionManager;
	}

	/**
	 * Gives null instead of throwing when the session is not an instance of the requested type.
	 */
	public <T> T getSessionHandler(Class<T> type) {
		return type.isInstance(enterpriseSession) ? type.cast(enterpriseSession) : null;
	}
}
