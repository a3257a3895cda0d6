/*
 * Static factory that is never instantiated and wraps a logon token in a plain or Kerberos
 * platform session, returning CmsSessionImpl or CmsSessionKerberosImpl respectively.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * Creates platform sessions from a logon token.
 */
public final class CmsSessionFactory {

	private CmsSessionFactory() {
	}

	public static CmsSession create(String sessionToken) throws OlapException {
		return new CmsSessionImpl(sessionToken);
	}

	public static CmsSessionKerberos createKerberosSession(String sessionToken) throws OlapException {
		return new CmsSessionKerberosImpl(sessionToken);
	}
}
