/*
 * Reads the database credentials of the user signed into the current enterprise session and writes
 * them into caller-supplied maps. Both public methods first resolve the session through
 * getEnterpriseSession. They then read the user info and turn any SDKException into a
 * PlatformException tagged USER_INFO.
 */
package com.torvevia.mds.services.platform.internal;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.services.platform.PlatformService;
import com.torvevia.mds.services.platform.PlatformServiceException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.Map;

public class PlatformServiceImpl extends AbstractManagedService implements PlatformService {

	private static final long serialVersionUID = -2448851045073725044L;

	public PlatformServiceImpl() {
		super();
	}

	@Override
	public void fillPropertySetForDatabaseMapping(Map<String, Object> propertySet) throws PlatformServiceException {
		// Extract the database credentials of the user logged in the enterprise session
		IEnterpriseSession enterpriseSession = getEnterpriseSession();
		try {
			IUserInfo userInfo = enterpriseSession.getUserInfo();
			// The user name comes from a profile string, while the password on the next line comes
			// from a separate secondary-credential call on the same user info.
			String dbUser = userInfo.getProfileString("DBUSER");
			String dbPassword = userInfo.getSecondaryCredentialEx("DBPASS");
			
			propertySet.put("USER", dbUser);
			// Existing USER and PASSWORD entries are overwritten, because put replaces any value
			// already stored under the same key.
			propertySet.put("PASSWORD", dbPassword);
		}
		catch (SDKException exception) {
			throw new PlatformException(PlatformError.USER_INFO, exception);
		}
	}

	@Override
	public void fillPropertySetForDatabaseConfiguredIdentity(Map<String, String> newSubstitutePropValues)
		throws PlatformServiceException {
		// Extract the database user of the user logged in the enterprise session
		IEnterpriseSession enterpriseSession = getEnterpriseSession();
		try {
			IUserInfo userInfo = enterpriseSession.getUserInfo();
			String dbUser = userInfo.getProfileString("DBUSER");
			// The map key is the whole variable expression text rather than the bare name DBUSER,
			// so readers of the map must use this exact literal.
			String boVariable_DBUSER = "@variable('DBUSER')";

			newSubstitutePropValues.put(boVariable_DBUSER, dbUser);
		}
		catch (SDKException exception) {
			throw new PlatformException(PlatformError.USER_INFO, exception);
		}
	}

	private IEnterpriseSession getEnterpriseSession() {
		try {
			ManagedSession managedSession = getServiceContext().getSession();
			NativeSession nativeSession = managedSession.getNativeSession();
			IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
			// A missing handler raises a NestedException instead of returning null, so callers
			// never get a null session. A SessionException is wrapped the same way. Neither is
			// caught by the callers' SDKException handlers.
			if (enterpriseSession == null) {
				throw new NestedException("No enterprise session available.", null);
			}
			return enterpriseSession;
		}
		catch (SessionException e) {
			throw new NestedException(e);
		}
	}
}
