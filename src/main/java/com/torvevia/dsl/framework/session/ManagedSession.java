package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;

import java.util.Locale;

/**
 * A session of the framework: it holds the user's properties and creates, once each, the managed
 * services that the contributions declare for its scheme and connection mode.
 */
public interface ManagedSession {

    /**
     * @return the service of the given type, created on first use; see {@link AbstractManagedSession}
     * @throws ServiceNotFoundException when none is declared or it cannot be created
     */
    <T> T getService(Class<T> type) throws ServiceNotFoundException;

    SessionProperties getSessionProperties();

    /**
     * @return the parameters the session was created with, or null
     */
    SessionParameters getSessionParameters();

    /**
     * @return the key under which the session manager keeps the session
     */
    String getKey();

    String getScheme();

    String getConnectionMode();

    String getLogonToken() throws SessionException;

    String getSerializedSession() throws SessionException;

    NativeSession getNativeSession() throws SessionException;

    Locale getPrincipalLocale();

    String getPrincipalName();

    int getPrincipalIdentifier();

    /**
     * Subscribes to the session's events; a {@link SessionClosedEvent} is sent at logoff.
     */
    void register(GenericEventSubscriber subscriber) throws SessionException;

    /**
     * @return 1 while the session is open, 0 once it is logged off
     */
    int getReferenceCount();

    boolean isClosed();

    /**
     * Closes the session: sends {@link SessionClosedEvent} to the subscribers, closes the services
     * and removes the session from its manager. A second call does nothing.
     */
    void logoff();
}
