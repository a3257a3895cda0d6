/*
 * Creates sessions that exist only in this process, each registered under a logon token. A new
 * session is built from parameters, filled by initSession, and then registered; its parameters can
 * be written as name=value lines and read back to rebuild it under a given token. Creation from a
 * logon token alone, and every operation on native sessions, throws.
 */
package com.torvevia.dsl.framework.session;

import java.io.Serializable;
import java.net.URI;
import java.util.Locale;
import java.util.UUID;

/**
 * Base class of the session managers of local schemes: sessions live in this process, under a
 * generated logon token; their serialized form lists their parameters, one "name=value" a line,
 * so a session can be rebuilt from it.
 */
public abstract class LocalSessionManager extends AbstractSessionManager {

    private static final long serialVersionUID = 1L;

    private final String scheme;

    protected LocalSessionManager(String scheme) {
        super(scheme);
        this.scheme = scheme;
    }

    public String getScheme() {
        return scheme;
    }

    /**
     * Fills the session properties of a new session from its parameters.
     */
    protected void initSession(LocalManagedSession session, SessionParameters sessionParameters)
            throws SessionException {
        // nothing by default
    }

    public ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale)
            throws SessionException {
        // Each session created this way gets a fresh random UUID as its token; without parameters
        // the manager's default parameters are used.
        return newSession(UUID.randomUUID().toString(), sessionParameters == null ? getSessionParameters()
                : sessionParameters, defaultLocale);
    }

    /**
     * The order matters: the constructor serializes the parameters, initSession fills the
     * properties, and only then is the session registered, so no lookup can find a
     * half-initialized session.
     */
    private ManagedSession newSession(String logonToken, SessionParameters sessionParameters, Locale defaultLocale)
            throws SessionException {
        LocalManagedSession session = new LocalManagedSession(this, logonToken, sessionParameters, defaultLocale);
        initSession(session, sessionParameters);
        addSessionByLogonToken(logonToken, session);
        return session;
    }

    /**
     * The URI's path is the value of every parameter.
     */
    public ManagedSession createByUri(URI systemUri, Locale defaultLocale) throws SessionException {
        SessionParameters sessionParameters = getSessionParameters();
        String path = systemUri == null ? null : systemUri.getPath();
        if (path != null && path.length() > 0) {
            for (SessionParameter parameter : sessionParameters.getParameters()) {
                parameter.setValue(path);
            }
        }
        return createSession(sessionParameters, defaultLocale);
    }

    @Override
    protected ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale)
            throws SessionException {
        // A local session cannot be rebuilt from its token alone, so a token that is not already
        // mapped is rejected.
        throw new SessionException.InvalidLogonTokenException(logonToken, null);
    }

    @Override
    protected ManagedSession createBySerializedSessionInternal(String serializedSession, String logonToken,
            Locale defaultLocale) throws SessionException {
        if (serializedSession == null) {
            throw new SessionException.SerializedSessionMissingException();
        }
        SessionParameters sessionParameters = getSessionParameters();
        // Lines are split at their first '=', so a value may itself contain '='. For example
        // authoringRootPath=/a and publishingRootPath= set the first to /a and the second to null;
        // a blank line is skipped, and a line without '=' or starting with it is corrupt.
        for (String line : serializedSession.split("\n")) { //$NON-NLS-1$
            int index = line.indexOf('=');
            if (index <= 0) {
                if (line.length() > 0) {
                    throw new SessionException.CorruptedSerializedSession(serializedSession, null);
                }
                continue;
            }
            String value = line.substring(index + 1);
            // An empty value becomes null, the reverse of serialize writing nothing for a null
            // value; an unknown name throws SessionParameterMissingException.
            sessionParameters.setParameterValueByName(line.substring(0, index), value.length() == 0 ? null : value);
        }
        return newSession(logonToken, sessionParameters, defaultLocale);
    }

    String serialize(SessionParameters sessionParameters) {
        StringBuilder builder = new StringBuilder();
        // Null parameters give an empty string, which reads back as a session with default
        // parameters.
        if (sessionParameters != null) {
            for (SessionParameter parameter : sessionParameters.getParameters()) {
                builder.append(parameter.getName()).append('=');
                if (parameter.getValue() != null) {
                    builder.append(parameter.getValue());
                }
                builder.append('\n');
            }
        }
        return builder.toString();
    }

    public ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale)
            throws SessionException {
        throw unsupported("createByNativeSession"); //$NON-NLS-1$
    }

    public NativeSession createNativeSession(Object sessionHandler) throws SessionException {
        throw new SessionException.IncompatibleSessionHandlerException(
                sessionHandler == null ? "" : sessionHandler.getClass().getName()); //$NON-NLS-1$
    }

    public ManagedSession findByNativeSession(NativeSession nativeSession) throws SessionException {
        throw unsupported("findByNativeSession"); //$NON-NLS-1$
    }

    public void removeByNativeSession(NativeSession nativeSession) throws SessionException {
        throw unsupported("removeByNativeSession"); //$NON-NLS-1$
    }

    /**
     * Builds the exception and does not throw it, so callers write throw unsupported(...).
     */
    private SessionException unsupported(String operation) {
        return new SessionException(Messages.UNSUPPORTED_OPERATION, new Serializable[] { scheme, operation }, null);
    }
}
