/*
 * Keeps one reference-counted credential provider per pair of logon token and system ID. Each
 * provider holds an enterprise session logged on with that token and gives JCo an SAP assertion
 * ticket, the session's user ID and the connection language. getCredentialProvider creates a
 * provider or raises its counter, and dispose lowers it. The dispose that reaches zero logs the
 * session off, marks the provider inactive and removes it from the shared map. Both methods change
 * the counter only under the map's monitor.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.mds.olap.util.StringHelper;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.internal.ISecurityTokenService;
import com.sap.bip.jco.PropertiesWithDynamicCreds;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public class SSOCredentialProvider implements
		PropertiesWithDynamicCreds.CredentialProvider {

	private final static AtomicInteger uniqueIdSeed = new AtomicInteger();
	/**
	 * Each instance takes the next seed value, so trace messages can tell providers apart.
	 */
	private final int providerId = uniqueIdSeed.getAndIncrement();

	private final CredentialProviderKey credentialProviderKey;
	private IEnterpriseSession session;
	private final String language;
	private boolean activeCallback;

	/*
	 * We store here the SSOCredentialProvider based on the token/systemId and
	 * we increase its use count everytime an identical connection is made
	 */
	private static Map<CredentialProviderKey, SSOCredentialProvider> PROVIDERS = new HashMap<CredentialProviderKey, SSOCredentialProvider>();
	/**
	 * Starts at 1 for the caller that creates the provider; each reuse adds one and each dispose
	 * takes one away.
	 */
	private int counter = 1;

	public static SSOCredentialProvider getCredentialProvider(
			String logonToken, String systemID, Properties connectionProperties) {

		synchronized (PROVIDERS) {
			CredentialProviderKey key = new CredentialProviderKey(logonToken,
					systemID);
			// The constructor, including the session logon, runs while the map lock is held. If
			// logon fails, it throws before put, so no entry is left behind. A reused provider
			// keeps the language of its first caller and ignores later connection properties.
			if (!PROVIDERS.containsKey(key)){
				PROVIDERS.put(key, new SSOCredentialProvider(key, connectionProperties));
			}	
			else {
				SSOCredentialProvider tmp = PROVIDERS.get(key);
				tmp.counter++;
			}
			return PROVIDERS.get(key);
		}

	}

	private SSOCredentialProvider(CredentialProviderKey providerKey,
			Properties connectionProperties) {
		credentialProviderKey = providerKey;
		this.language = connectionProperties
				.getProperty("jco.client.lang");
		
		Scope.Scoper scoper = TraceLog.L.scope(
				"SSOCredentialProvider::initialize [#%d]",
				new Object[] { this.providerId });
		try {
			ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
			this.session = sessionMgr.logonWithToken(credentialProviderKey
					.getSessionToken());
			this.activeCallback = true;

		} catch (SDKException e) {
			handleError(e);
		} finally {
			scoper.close();
		}
	}

	@Override
	public String getSSOTicket() {
		Scope.Scoper scoper = TraceLog.L.scope(
				"SSOCredentialProvider::get SSOTicket [#%d]",
				new Object[] { this.providerId });
		try {
			if (DevTrace.DEBUG.wouldTrace()) {
				DevTrace.Debug(StringHelper.getStackTrace());
			}
			// After the final dispose, every further ticket request throws IllegalStateException.
			if (!this.activeCallback) {
				DevTrace.Error(
						"This callback is not valid anymore, local session instance of provider #%d has been logged off",
						new Object[] { this.providerId });
				throw new IllegalStateException(
						String.format(
								"Invalid Credential Provider : local instance of session of provider #%d has been logged off",
								this.providerId));
			}
			String ssoTicket = null;
			try {
				if (getSession() != null) {
					ISecurityTokenService sts = (ISecurityTokenService) getSession()
							.getService("SecurityTokenService");
					// The key replaces a null system ID with an empty string, so this check passes
					// for every key and an absent ID reaches getSAPAssertionTicket as empty.
					// Without a session, the method returns null.
					if (this.credentialProviderKey.getSystemID() != null) {
						AdminLog.Info(
								"SSOCredentialProvider.getSSOTicket R3Name=%s",
								new Object[] { this.credentialProviderKey.getSystemID() });
						ssoTicket = sts
								.getSAPAssertionTicket(this.credentialProviderKey
										.getSystemID());
					}

				}
			} catch (SDKException e) {
				handleError(e);
			}
			return ssoTicket;
		} finally {
			scoper.close();
		}

	}

	/**
	 * Always throws, wrapping the checked SDKException as the cause of an unchecked
	 * IllegalStateException.
	 */
	private void handleError(SDKException e) {
		
		throw new IllegalStateException(e);
	}

	private IEnterpriseSession getSession() {
		return this.session;
	}

	@Override
	public String getUserID() {
		try {
			// The numeric user ID is returned as decimal text, so 1234 becomes "1234". The result
			// is null when there is no session or no user info.
			if ((getSession() != null) && (getSession().getUserInfo() != null)) {
				return Integer.toString(getSession().getUserInfo().getUserID());
			} else {
				return null;
			}
		} catch (SDKException e) {
			handleError(e);
			return null;
		}
	}

	/**
	 * This provider supplies no user name or password; it exposes only the ticket, the user ID and
	 * the language.
	 */
	@Override
	public String getUser() {
		return null;
	}

	@Override
	public String getPassword() {
		return null;
	}

	@Override
	public String getLanguage() {
		return this.language;
	}

	

	public void dispose() {
		synchronized (PROVIDERS) {
			// For example, two getCredentialProvider calls for the same token and system bring the
			// counter to 2. The first dispose leaves 1 and does nothing else; the second reaches 0
			// and logs off. A further dispose takes the counter below zero without logging off
			// again.
			counter--;
			if (counter == 0) {
				Scope.Scoper scoper = TraceLog.L.scope(
						"SSOCredentialProvider::dispose [#%d]",
						new Object[] { this.providerId });
				try {
					if (DevTrace.DEBUG.wouldTrace()) {
						DevTrace.Debug(StringHelper.getStackTrace());
					}

					getSession().logoff();
					this.activeCallback = false;
					PROVIDERS.remove(this.credentialProviderKey);
				} finally {
					scoper.close();
				}
			}
		}
	}

	/**
	 * key for caching last used SSO credential provider used to optimize SSO
	 * logon.
	 */
	private static final class CredentialProviderKey {

		private final String sessionToken;
		private final String systemID;

		public CredentialProviderKey(String token, String systemID) {
			// A null token or system ID is stored as an empty string, so equals and hashCode never
			// meet null, and null and empty values give the same key.
			this.sessionToken = token == null ? "" : token; // can be null
			this.systemID = systemID == null ? "" : systemID; // can be null
		}

		public String getSessionToken() {
			return sessionToken;
		}

		public String getSystemID() {
			return systemID;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + sessionToken.hashCode();
			result = prime * result + systemID.hashCode();
			return result;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof CredentialProviderKey) {
				final CredentialProviderKey key = (CredentialProviderKey) o;
					return (sessionToken.equals(key.sessionToken)
							&& systemID.equals(key.systemID));
			} else {
				return false;
			}
		}
		
		public String toString(){
			return this.systemID + " | " + this.sessionToken; 
		}

	}
}
