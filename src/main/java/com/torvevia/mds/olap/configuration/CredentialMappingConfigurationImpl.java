/*
 * Reads the two database credentials of the session's user once, when the object is built, and
 * keeps them as fixed values. The getters then return those stored values without going back to
 * the session.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * Reads the mapped database credentials (secondary credentials DBUSER and DBPASS) of the session's
 * user.
 */
public class CredentialMappingConfigurationImpl implements CredentialMappingConfiguration {

	private final String userName;

	private final String password;

	/**
	 * The session is checked before anything is read. A null or disposed session fails with an
	 * OlapException rather than yielding empty credentials.
	 */
	protected CredentialMappingConfigurationImpl(CmsSession session) throws OlapException {
		if (session == null || session.isDisposed()) {
			throw new OlapException("[Internal] no valid session for credential mapping.");
		}
		this.userName = session.getSecondaryCredential("DBUSER");
		this.password = session.getSecondaryCredential("DBPASS");
	}

	@Override
	public String getUserName() {
		return this.userName;
	}

	@Override
	public String getPassword() {
		return this.password;
	}
}
