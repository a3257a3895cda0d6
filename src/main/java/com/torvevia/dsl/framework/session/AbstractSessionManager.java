/*
 * Keeps the open sessions of one manager in a concurrent map from logon token to session, and
 * answers lookups, removals and creations against it. Both create methods follow one pattern:
 * under a lock on the manager they look the token up, call the subclass hook only when no open
 * session is found, and register what the hook returns. Closed sessions are pruned lazily whenever
 * a lookup meets them, and sessionClosed drops a session by identity. The map is not serialized,
 * so a deserialized manager starts with no sessions.
 */
package com.torvevia.dsl.framework.session;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class of the session managers: keeps the open sessions by logon token.
 */
public abstract class AbstractSessionManager implements SessionManager, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The only state of the manager that is written when it is serialized, since the session map
     * is transient.
     */
    private final String resourceName;

    private transient Map<String, ManagedSession> sessionsByLogonToken = new ConcurrentHashMap<String, ManagedSession>();

    /**
     * @param resourceName the name of this manager, by default its class name
     */
    protected AbstractSessionManager(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceName() {
        return resourceName;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization runs no field initializers of a Serializable class, so without this line
        // the map would be null after reading.
        sessionsByLogonToken = new ConcurrentHashMap<String, ManagedSession>();
    }

    /**
     * A null token and a closed session both count as not found, because getSessionByLogonToken
     * returns null for either.
     */
    public ManagedSession findByLogonToken(String logonToken) throws SessionException {
        ManagedSession session = getSessionByLogonToken(logonToken);
        if (session == null) {
            throw new SessionException.SessionNotFoundException(logonToken);
        }
        return session;
    }

    public void removeByLogonToken(String logonToken) throws SessionException {
        // The null check comes first because ConcurrentHashMap.remove(null) throws
        // NullPointerException; a session that is closed but still mapped is removed without
        // error.
        if (logonToken == null || sessionsByLogonToken.remove(logonToken) == null) {
            throw new SessionException.SessionNotFoundException(logonToken);
        }
    }

    public final ManagedSession createByLogonToken(String logonToken, Locale defaultLocale) throws SessionException {
        if (logonToken == null || logonToken.length() == 0) {
            throw new SessionException.LogonTokenMissingException();
        }
        // Makes the check and the creation one step for both create methods, so two callers with
        // the same token get the same session instead of two.
        synchronized (this) {
            ManagedSession session = getSessionByLogonToken(logonToken);
            if (session == null) {
                // The hook runs while the lock is held, so a slow hook delays every other creation
                // on this manager.
                session = createByLogonTokenInternal(logonToken, defaultLocale);
                addSessionByLogonToken(logonToken, session);
            }
            return session;
        }
    }

    public final ManagedSession createBySerializedSession(String serializedSession, String logonToken,
            Locale defaultLocale) throws SessionException {
        if (logonToken == null || logonToken.length() == 0) {
            throw new SessionException.LogonTokenMissingException();
        }
        synchronized (this) {
            // When an open session already has this token, it is returned and the serialized form
            // is not read.
            ManagedSession session = getSessionByLogonToken(logonToken);
            if (session == null) {
                session = createBySerializedSessionInternal(serializedSession, logonToken, defaultLocale);
                addSessionByLogonToken(logonToken, session);
            }
            return session;
        }
    }

    protected abstract ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale)
            throws SessionException;

    protected abstract ManagedSession createBySerializedSessionInternal(String serializedSession, String logonToken,
            Locale defaultLocale) throws SessionException;

    /**
     * @return the session that the builder creates or reuses
     */
    protected ManagedSession createManagedSession(ManagedSessionBuilder managedSessionBuilder) throws SessionException {
        return managedSessionBuilder.createManagedSession();
    }

    /**
     * @return the open session of the logon token, or null
     */
    protected ManagedSession getSessionByLogonToken(String logonToken) {
        // ConcurrentHashMap.get(null) throws NullPointerException, so a null token is answered
        // here as not found.
        if (logonToken == null) {
            return null;
        }
        ManagedSession session = sessionsByLogonToken.get(logonToken);
        if (session != null && session.isClosed()) {
            // The two-argument remove only deletes the entry if it still maps to this closed
            // session, so a session put under the same token in the meantime is kept.
            sessionsByLogonToken.remove(logonToken, session);
            session = null;
        }
        return session;
    }

    protected void addSessionByLogonToken(String logonToken, ManagedSession session) {
        // ConcurrentHashMap rejects null keys and values, so nulls are skipped silently; an
        // existing entry for the token is replaced.
        if (logonToken != null && session != null) {
            sessionsByLogonToken.put(logonToken, session);
        }
    }

    /**
     * Forgets a session that was logged off.
     */
    protected void sessionClosed(ManagedSession session) {
        // Compares by identity over all values, so a session mapped under several tokens is
        // dropped from each of them.
        for (Iterator<ManagedSession> iterator = sessionsByLogonToken.values().iterator(); iterator.hasNext();) {
            if (iterator.next() == session) {
                iterator.remove();
            }
        }
    }

    /**
     * Creates a session, or returns an open one.
     */
    public interface ManagedSessionBuilder {
        ManagedSession createManagedSession() throws SessionException;
    }

    /**
     * A builder knowing its manager, the logon token and the default locale.
     */
    public abstract static class AbstractManagedSessionBuilder implements ManagedSessionBuilder {

        private final AbstractSessionManager sessionManager;

        private final String logonToken;

        private final Locale defaultLocale;

        protected AbstractManagedSessionBuilder(AbstractSessionManager sessionManager, String logonToken,
                Locale defaultLocale) {
            this.sessionManager = sessionManager;
            this.logonToken = logonToken;
            this.defaultLocale = defaultLocale;
        }

        public AbstractSessionManager getSessionManager() {
            return sessionManager;
        }

        public String getLogonToken() {
            return logonToken;
        }

        public Locale getDefaultLocale() {
            return defaultLocale;
        }

        /**
         * @return the open session of the builder's logon token, or null
         */
        protected ManagedSession getSessionByLogonToken() {
            // Looks up with the builder's own token, with the same pruning of closed sessions as
            // the manager's lookup.
            return sessionManager.getSessionByLogonToken(logonToken);
        }

        /**
         * The key may differ from the builder's logon token.
         */
        protected void addSessionByLogonToken(String key, ManagedSession session) {
            sessionManager.addSessionByLogonToken(key, session);
        }
    }
}
