/*
 * Extends the SAP single sign-on settings with four SNC values taken from the session user's
 * secondary credentials. The parent constructor runs first, and the four values are then read once
 * and kept. Availability of SNC depends only on the partner name. The library, own name and
 * quality-of-protection values are returned as read, even when SNC is reported unavailable.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * SNC settings read from the platform user's secondary credentials (SNC_LIB, SNC_MYNAME,
 * SNC_PARTNERNAME, SNC_QOP). SNC is available when a partner name is set.
 */
public class SapSncConfigurationImpl extends SapSsoConfigurationImpl implements SapSncConfiguration {

	private final String sncLib;

	private final String sncMyName;

	private final String sncPartnerName;

	private final String sncQop;

	protected SapSncConfigurationImpl(CmsSession session, String systemID, String clientID) throws OlapException {
		super(session, systemID, clientID);
		this.sncLib = session.getSecondaryCredential("SNC_LIB");
		this.sncMyName = session.getSecondaryCredential("SNC_MYNAME");
		this.sncPartnerName = session.getSecondaryCredential("SNC_PARTNERNAME");
		this.sncQop = session.getSecondaryCredential("SNC_QOP");
	}

	@Override
	public boolean isSncAvailable() {
		// A null or empty partner name means unavailable. The other three values play no part in
		// this test, so any of them may still be null when it returns true.
		return this.sncPartnerName != null && this.sncPartnerName.length() > 0;
	}

	@Override
	public String getSapSncLib() {
		return this.sncLib;
	}

	@Override
	public String getSapSncMyName() {
		return this.sncMyName;
	}

	@Override
	public String getSapSncParnerName() {
		return this.sncPartnerName;
	}

	@Override
	public String getSapSncQop() {
		return this.sncQop;
	}
}
