/*
 * Creates a new, unopened SessionImpl over the given query runner on every call.
 */
package com.sap.sl.hams.session;

import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.Session;
import com.sap.sl.hams.impl.SessionImpl;

/**
 * Creates metadata sessions.
 */
public class SessionFactory {

	public Session createSession(QueryRunner runner) {
		return new SessionImpl(runner);
	}
}
