// Stand-in for the connection server client (outside library): CORBAEnvironment, the environment bound to a platform session.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.HashSet;
import java.util.Set;

public class CORBAEnvironment extends Environment {
    private String sessionID;
    private final Set<String> cachedSessions = new HashSet<>();

    public void sessionID(String serializedSession) {
        this.sessionID = serializedSession;
        cachedSessions.add(serializedSession);
    }

    public String sessionID() {
        return sessionID;
    }

    public void cleanSessionFromCache(String serializedSession) throws CSException {
        cachedSessions.remove(serializedSession);
        if (serializedSession != null && serializedSession.equals(sessionID)) {
            sessionID = null;
        }
    }
}
