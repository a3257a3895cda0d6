/*
 * Keeps a cms scheme session's logon token, serialized form, system URI and, possibly, its
 * platform enterprise session. Any code that needs the platform session goes through
 * getEnterpriseSession(), which restores the session from the serialized form when it is missing.
 * logoffInternal() ends the session and clears the field. The nested subclasses differ only in the
 * connection mode passed to the base class, and the offline one is never handed an enterprise
 * session. The principal lookups hide failures by returning null or -1 instead of throwing.
 */
package com.torvevia.mds.repository.cms;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.torvevia.dsl.framework.session.AbstractManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;

import java.net.URI;
import java.util.Locale;

/**
 * Managed session of the cms scheme over an enterprise session of the platform. A session made
 * from a serialized session alone logs on again when its enterprise session is first needed.
 */
public class CMSSession extends AbstractManagedSession {

	/**
	 * Preferred over the serialized session as the session key.
	 */
	private final String logonToken;

	/**
	 * Source for restoring the enterprise session, and the fallback key when there is no logon
	 * token.
	 */
	private final String serializedSession;

	private final URI systemUri;

	/**
	 * Null until supplied or deserialized, and set back to null by logoffInternal().
	 */
	private IEnterpriseSession enterpriseSession;

	protected CMSSession(final String logonToken, final String serializedSession,
			final IEnterpriseSession enterpriseSession, final Locale defaultLocale, final URI systemUri,
			final SessionManager sessionManager, final String connectionMode) {
		// The scheme is always the CMS scheme; only the connection mode varies between the
		// subclasses.
		super(sessionManager, CMSSessionManager.CMS_SCHEME, connectionMode, defaultLocale);
		this.logonToken = logonToken;
		this.serializedSession = serializedSession;
		this.enterpriseSession = enterpriseSession;
		this.systemUri = systemUri;
	}

	public static CMSSession newInstance(final String logonToken, final String serializedSession,
			final IEnterpriseSession enterpriseSession, final Locale defaultLocale, final URI systemUri,
			final SessionManager sessionManager) {
		// The plain factory uses the full Java connection mode.
		return new CMSSession(logonToken, serializedSession, enterpriseSession, defaultLocale, systemUri,
				sessionManager, CMSSessionContribution.FULLJAVA_MODE);
	}

	/**
	 * The enterprise session, restored from the serialized session when the session was made
	 * without one.
	 */
	public synchronized IEnterpriseSession getEnterpriseSession() throws SessionException {
		// When both the field and the serialized form are null, every call returns null. After
		// logoff, or after a deserialization that gave null, the next call deserializes again.
		if (enterpriseSession == null && serializedSession != null) {
			enterpriseSession = CMSSessionManager.EnterpriseSessionHelper.deserialize(serializedSession);
		}
		return enterpriseSession;
	}

	public URI getSystemUri() {
		return systemUri;
	}

	public String getKey() {
		// Example: a token "abc" gives "abc" even when a serialized session exists. With no token,
		// the serialized session is the key, and with neither, the key is null.
		return logonToken != null ? logonToken : serializedSession;
	}

	public String getLogonToken() throws SessionException {
		return logonToken;
	}

	public String getSerializedSession() throws SessionException {
		return serializedSession;
	}

	public NativeSession getNativeSession() throws SessionException {
		IEnterpriseSession session = getEnterpriseSession();
		// A new wrapper is built on each call. The cast requires the session manager given at
		// construction to be a CMSSessionManager, otherwise it throws ClassCastException.
		return session == null ? null : new CMSNativeSession(session, (CMSSessionManager) getSessionManager());
	}

	public String getPrincipalName() {
		// Returns null both when no enterprise session can be had and when the platform's user
		// lookup fails.
		try {
			IEnterpriseSession session = getEnterpriseSession();
			return session == null ? null : session.getUserInfo().getUserName();
		} catch (SessionException e) {
			return null;
		} catch (SDKException e) {
			return null;
		}
	}

	/**
	 * -1 stands for no known user and covers a missing session as well as a failed lookup.
	 */
	public int getPrincipalIdentifier() {
		try {
			IEnterpriseSession session = getEnterpriseSession();
			return session == null ? -1 : session.getUserInfo().getUserID();
		} catch (SessionException e) {
			return -1;
		} catch (SDKException e) {
			return -1;
		}
	}

	@Override
	protected void logoffInternal() {
		// Reads the field directly rather than calling getEnterpriseSession(), so logging off
		// never deserializes a session only to end it. A second call does nothing.
		if (enterpriseSession != null) {
			enterpriseSession.logoff();
			enterpriseSession = null;
		}
	}

	/**
	 * Session of the HTTP connection mode.
	 */
	public static final class CMSHttpSession extends CMSSession {
		/**
		 * Private, so instances come only from newHttpInstance.
		 */
		private CMSHttpSession(String logonToken, String serializedSession, IEnterpriseSession enterpriseSession,
				Locale defaultLocale, URI systemUri, SessionManager sessionManager) {
			super(logonToken, serializedSession, enterpriseSession, defaultLocale, systemUri, sessionManager,
					CMSSessionContribution.HTTP_MODE);
		}

		public static CMSSession newHttpInstance(String logonToken, String serializedSession,
				IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri, SessionManager sessionManager) {
			return new CMSHttpSession(logonToken, serializedSession, enterpriseSession, defaultLocale, systemUri,
					sessionManager);
		}
	}

	/**
	 * Session of the in-process server connection mode.
	 */
	public static final class CMSInprocServerSession extends CMSSession {
		/**
		 * Private, so instances come only from newInprocServerInstance.
		 */
		private CMSInprocServerSession(String logonToken, String serializedSession,
				IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri, SessionManager sessionManager) {
			super(logonToken, serializedSession, enterpriseSession, defaultLocale, systemUri, sessionManager,
					CMSSessionContribution.INPROC_SERVER_MODE);
		}

		public static CMSSession newInprocServerInstance(String logonToken, String serializedSession,
				IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri, SessionManager sessionManager) {
			return new CMSInprocServerSession(logonToken, serializedSession, enterpriseSession, defaultLocale,
					systemUri, sessionManager);
		}
	}

	/**
	 * Session of the in-process client connection mode.
	 */
	public static final class CMSInprocClientSession extends CMSSession {
		/**
		 * Private, so instances come only from newInprocClientInstance.
		 */
		private CMSInprocClientSession(String logonToken, String serializedSession,
				IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri, SessionManager sessionManager) {
			super(logonToken, serializedSession, enterpriseSession, defaultLocale, systemUri, sessionManager,
					CMSSessionContribution.INPROC_CLIENT_MODE);
		}

		public static CMSSession newInprocClientInstance(String logonToken, String serializedSession,
				IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri, SessionManager sessionManager) {
			return new CMSInprocClientSession(logonToken, serializedSession, enterpriseSession, defaultLocale,
					systemUri, sessionManager);
		}
	}

	/**
	 * Session of the offline connection mode: it has no enterprise session.
	 */
	public static final class CMSOfflineSession extends CMSSession {
		private CMSOfflineSession(String logonToken, String serializedSession, Locale defaultLocale, URI systemUri,
				SessionManager sessionManager) {
			// Passes a null enterprise session. getEnterpriseSession() can still deserialize one
			// later when a serialized session was given.
			super(logonToken, serializedSession, null, defaultLocale, systemUri, sessionManager,
					CMSSessionContribution.OFFLINE_MODE);
		}

		public static CMSSession newOfflineInstance(String logonToken, String serializedSession, Locale defaultLocale,
				URI systemUri, SessionManager sessionManager) {
			return new CMSOfflineSession(logonToken, serializedSession, defaultLocale, systemUri, sessionManager);
		}
	}

	/**
	 * Session of the workgroup connection mode.
	 */
	public static final class CMSWorkgroupSession extends CMSSession {
		/**
		 * Private, so instances come only from newWorkgroupInstance.
		 */
		private CMSWorkgroupSession(String logonToken, String serializedSession, IEnterpriseSession enterpriseSession,
				Locale defaultLocale, URI systemUri, SessionManager sessionManager) {
			super(logonToken, serializedSession, enterpriseSession, defaultLocale, systemUri, sessionManager,
					CMSSessionContribution.WORKGROUP_MODE);
		}

		public static CMSSession newWorkgroupInstance(String logonToken, String serializedSession,
				IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri, SessionManager sessionManager) {
			return new CMSWorkgroupSession(logonToken, serializedSession, enterpriseSession, defaultLocale, systemUri,
					sessionManager);
		}
	}
}
