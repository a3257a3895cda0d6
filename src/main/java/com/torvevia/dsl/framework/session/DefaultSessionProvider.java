/*
 * Hands out the one session it was given, which may be null; hasSession reports whether it is not.
 */
package com.torvevia.dsl.framework.session;

/**
 * Provides a given session.
 */
public class DefaultSessionProvider implements ISessionProvider {

    private final ManagedSession session;

    public DefaultSessionProvider(ManagedSession session) {
        this.session = session;
    }

    public boolean hasSession() {
        return session != null;
    }

    public ManagedSession getSession() {
        return session;
    }
}
