/*
 * Holds a logon token, its parameters and their serialized form for a session that has no native
 * session behind it. The serialized form is built once by the manager when the session is
 * constructed.
 */
package com.torvevia.dsl.framework.session;

import java.io.Serializable;
import java.util.Locale;

/**
 * A session of a local scheme (mdsfs, memory): it has no platform session behind it. Its logon
 * token is generated, and its serialized form lists its parameters.
 */
public class LocalManagedSession extends AbstractManagedSession {

    private final String logonToken;

    private final SessionParameters sessionParameters;

    private final String serializedSession;

    public LocalManagedSession(LocalSessionManager sessionManager, String logonToken,
            SessionParameters sessionParameters, Locale principalLocale) {
        super(sessionManager, sessionManager.getScheme(), SessionContribution.ANY, principalLocale);
        this.logonToken = logonToken;
        this.sessionParameters = sessionParameters;
        // Taken once here, so values set on the parameters later do not change what
        // getSerializedSession returns.
        this.serializedSession = sessionManager.serialize(sessionParameters);
    }

    /**
     * The key is the logon token, the same string the manager maps the session under.
     */
    public String getKey() {
        return logonToken;
    }

    public String getLogonToken() {
        return logonToken;
    }

    public String getSerializedSession() {
        return serializedSession;
    }

    @Override
    public SessionParameters getSessionParameters() {
        return sessionParameters;
    }

    public NativeSession getNativeSession() throws SessionException {
        // Always throws, since a local session has no native session.
        throw new SessionException(Messages.NO_NATIVE_SESSION, new Serializable[] { getScheme() }, null);
    }

    public String getPrincipalName() {
        // Falls back to an empty string when the JVM property user.name is not set.
        return System.getProperty("user.name", ""); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public int getPrincipalIdentifier() {
        return 0;
    }
}
