/*
 * Looks up the service user and password stored for one SAP system and client in the CMS secSAPR3
 * object. Results are cached per subsystem ID in a static map, and that map's monitor guards both
 * the lookup and the insert. queryEntitlementSystemPropsForLogon runs the CMS query and takes the
 * first object of a list result. getSAPGlobalState builds a SAPR3GlobalState from that object, and
 * extractUserPassProps copies the credentials into USER and PASSWORD keys.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.dsl.commons.configuration.DynamicConfiguration;
import com.crystaldecisions.sdk.plugin.authentication.sap.IsecSAPR3;
import com.crystaldecisions.sdk.plugin.authentication.sap.internal.SAPR3GlobalState;
import com.crystaldecisions.sdk.plugin.authentication.sap.internal.SAPR3Helpers;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class SAPAuthenticationProvider {

	/**
	 * These names are appended in this order after SI_OBJ_VERSION to form the column list of the
	 * CMS query.
	 */
	private static final String[] SAPAUTH_PROPERTY_NAMES = new String[] {
			"SAP_ENTITLEMENTSYSTEMS", "SNC_IDENTITY", "SNC_LIBPATH",
			"SNC_MODE", "SNC_QOP", "SNC_TRUSTED_SYSTEMS" };

	private static Map<String, Properties> bwCredentials = new HashMap<String, Properties>();
	public static String TAG_SSO_LOGON_USER = "USER";
	public static String TAG_SSO_LOGON_PASSWORD = "PASSWORD";

	public static Properties queryEntitlementSystemPropsForLogon(
			String systemID, String client) {
		SAPR3Helpers.SubSystem entitlementSubSystem = new SAPR3Helpers.SubSystem(systemID,
				client);
		String sysKey = entitlementSubSystem.getSubSystemId();

		Properties props = new Properties();

		Scope.Scoper scoper = TraceLog.L
				.scope("SAPAuthentication: Querying infostore for info on entitlement system "
						+ sysKey);
		try {
			// The lock is held across the CMS query, so callers for any system wait, and a key is
			// queried again only after a failed query.
			synchronized (bwCredentials) {
				if (SAPAuthenticationProvider.bwCredentials
						.containsKey(sysKey)) {
					// found cached values
					DevTrace.Debug("BW Credentials found in cache");
					// The cached Properties instance itself is returned, so every caller for this
					// system shares one object.
					return bwCredentials.get(sysKey);
				}

				// With the fixed names, the query reads: SELECT SI_OBJ_VERSION,
				// SAP_ENTITLEMENTSYSTEMS, SNC_IDENTITY, SNC_LIBPATH, SNC_MODE, SNC_QOP,
				// SNC_TRUSTED_SYSTEMS FROM CI_SYSTEMOBJECTS WHERE SI_PARENTID=26 AND
				// SI_NAME='secSAPR3'.
				StringBuilder query = new StringBuilder("SELECT SI_OBJ_VERSION");
				for (String s : SAPAUTH_PROPERTY_NAMES) {
					query.append(", ").append(s);
				}
				query.append(" FROM CI_SYSTEMOBJECTS ");
				query.append("WHERE SI_PARENTID=26 AND SI_NAME='secSAPR3'");

				try {

					Object resObject = DynamicConfiguration.querySAPAuthPlugin(query.toString());
					if (resObject == null) {
						// nothing is found in CMS
						DevTrace.Info("Nothing found in CMS for this request.");

					} else {

						// A list result is reduced to its first element. An empty list, or an
						// object that is not IsecSAPR3, throws, and the catch below turns that
						// into an uncached empty result.
						if (resObject instanceof List<?>) {
							if (((List<?>) resObject).isEmpty()) {
								throw new IllegalArgumentException(
										"InfoObjects list found in CMS for this request is empty.");
							}
							resObject = ((List<?>) resObject).get(0);
						}

						if (!(resObject instanceof IsecSAPR3)) {
							throw new IllegalArgumentException(
									"Object found in CMS has incorrect type.");
						}

						IsecSAPR3 secSAPR3Obj = (IsecSAPR3) resObject;
						SAPR3GlobalState secSAPR3GlobalState = getSAPGlobalState(secSAPR3Obj);
						props.putAll(extractUserPassProps(
								secSAPR3GlobalState,
								entitlementSubSystem));
					}

				} catch (Exception e) {
					// Any failure yields empty properties, which are not cached, so later calls
					// for the same system query again. A null result is cached empty.
					DevTrace.Error(e, "Problem occured when querying infostore : ");
					props.clear();
					return props;
				}

				// Empty properties are cached as well when the system has no stored credentials,
				// so such systems are not queried again.
				bwCredentials.put(sysKey, props);

				return props;
			}
		} finally {
			scoper.close();
		}
	}

	private static SAPR3GlobalState getSAPGlobalState(IsecSAPR3 obj) {

		SAPR3GlobalState gs = new SAPR3GlobalState();

		String entitlementSystems = obj.getEntitlementSystems();

		// The && chain stops at the first setter that returns false and skips the rest; any false
		// marks the object as incomplete.
		boolean ok = gs
				.setSystemCredentials(entitlementSystems)
				&& gs.setSncIdentity(obj.getSNCIdentity())
				&& gs.setSncMode(obj.getSNCMode())
				&& gs.setSncQoP(obj.getSNCQop())
				&& gs.setSncLibraryPath(obj.getSNCLibPath())
				&& gs.setSncTrustedSystems(obj.getSNCTrustedSystems());

		if (!ok) {
			throw new IllegalArgumentException(
					"secSAPR3 object is not complete.");
		}

		return gs;
	}

	private static Properties extractUserPassProps(
			SAPR3GlobalState secSAPR3GlobalState, SAPR3Helpers.SubSystem entitlementSubSystem) {

		Properties props = new Properties();
		try {

			String sysKey = entitlementSubSystem.getSubSystemId();
			Properties sysProps = secSAPR3GlobalState
					.getSystemCredentialsAsProperties(sysKey);
			// A system with no stored credentials yields empty properties.
			if (sysProps.isEmpty()) {
				return props;
			}
			// The stored USER value is copied under TAG_SSO_LOGON_USER. A missing USER makes
			// setProperty throw NullPointerException, which reaches the caller's catch.
			props.setProperty(TAG_SSO_LOGON_USER,
					sysProps.getProperty("USER"));

			String serviceUserPassword = sysProps.getProperty("PASSWD");
			// The password is added only when it is non-empty; otherwise the result holds the user
			// alone.
			if (serviceUserPassword != null
					&& !serviceUserPassword.isEmpty()) {
				props.setProperty(TAG_SSO_LOGON_PASSWORD,
						serviceUserPassword);
			} else {
				TraceLog.Warning("SAPAuthJoc serviceUserPassword is Empty");
			}
		} catch (SAPR3GlobalState.CannotRetrieveException ignore) {
			// no credentials available: return what was collected so far
		}
		return props;
	}
}
