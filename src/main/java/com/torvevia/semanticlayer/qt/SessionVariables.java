/*
 * Holds session values: strings defaulting to empty, a preferred viewing locale defaulting to
 * null, and a user-attribute map. Both non-default constructors go through fromSession, which
 * leaves a field unchanged when the session gives no value for it; the solver constructor then
 * lets a non-null solver PVL override the locale.
 */
package com.torvevia.semanticlayer.qt;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.services.solver.IConnectionSolver;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The values of the session that a generated script can refer to: @Variable('BOUSER'), 'DBUSER',
 * 'BOLANGUAGE', 'CLIENT_TYPE', the user attributes, and the preferred viewing locale.
 */
public class SessionVariables {
	private String boUser = "";
	public String getBoUser() {
		return boUser;
	}
	public void setBoUser(String boUser) {
		this.boUser = boUser;
	}
	private String dbUser = "";
	public String getDbUser() {
		return dbUser;
	}
	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
	}
	private String boLanguage = "";
	public String getBoLanguage() {
		return boLanguage;
	}
	public void setBoLanguage(String boLanguage) {
		this.boLanguage = boLanguage;
	}
	private String clientType = "";
	public String getClientType() {
		return clientType;
	}
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}
	private Locale preferredViewingLocale = null;
	public Locale getPreferredViewingLocale() {
		return preferredViewingLocale;
	}
	public void setPreferredViewingLocale(Locale preferredViewingLocale) {
		this.preferredViewingLocale = preferredViewingLocale;
	}
	private final Map<String, String> userAttributes = new HashMap<String, String>();

	public SessionVariables() {
	}

	/**
	 * Takes the values of the session of the connection solver, when it has one.
	 */
	public SessionVariables(IConnectionSolver solver) {
		if (solver != null) {
			if (solver.hasSession()) {
				fromSession(solver.getSession());
			}
			// Runs after fromSession, so a non-null solver PVL wins over the locale chosen from
			// the session.
			if (solver.getPVL() != null) {
				preferredViewingLocale = solver.getPVL();
			}
		}
	}

	public SessionVariables(ManagedSession session) {
		fromSession(session);
	}

	private void fromSession(ManagedSession session) {
		if (session == null) {
			return;
		}
		if (session.getPrincipalName() != null) {
			boUser = session.getPrincipalName();
		}
		Locale locale = session.getPrincipalLocale();
		if (locale != null) {
			// Keeps only the language, upper-cased with English rules so the result does not
			// depend on the default locale; a principal locale fr_CA gives FR.
			boLanguage = locale.getLanguage().toUpperCase(Locale.ENGLISH);
		}
		Object pvl = session.getSessionProperties() == null ? null : session.getSessionProperties().getSessionProperty("PVL");
		// Falls back to the principal locale, which may be null, when the PVL session property is
		// absent or not a Locale.
		preferredViewingLocale = pvl instanceof Locale ? (Locale) pvl : locale;
	}

	/**
	 * Returns the map itself, so callers add attributes through it.
	 */
	public Map<String, String> getUserAttributes() {
		return userAttributes;
	}
}
