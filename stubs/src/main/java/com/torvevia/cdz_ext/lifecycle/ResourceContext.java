// Stand-in for the extension host's framework (outside library): ResourceContext, the client and session that a resource serves.
package com.torvevia.cdz_ext.lifecycle;

import java.util.Objects;

public final class ResourceContext {
    private final String clientId;
    private final String sessionId;

    public ResourceContext(String clientId, String sessionId) {
        this.clientId = clientId;
        this.sessionId = sessionId;
    }

    public String getClientId() { return clientId; }

    public String getSessionId() { return sessionId; }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceContext && Objects.equals(clientId, ((ResourceContext) other).clientId)
                && Objects.equals(sessionId, ((ResourceContext) other).sessionId);
    }

    @Override
    public int hashCode() { return Objects.hash(clientId, sessionId); }

    @Override
    public String toString() { return "ResourceContext[" + clientId + ", " + sessionId + "]"; }
}
