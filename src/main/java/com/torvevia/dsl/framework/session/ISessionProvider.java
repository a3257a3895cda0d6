package com.torvevia.dsl.framework.session;

/**
 * Gives a managed session, when there is one.
 */
public interface ISessionProvider {

    boolean hasSession();

    ManagedSession getSession();
}
