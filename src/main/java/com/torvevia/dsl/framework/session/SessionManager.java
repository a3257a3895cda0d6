package com.torvevia.dsl.framework.session;

import java.net.URI;
import java.util.Locale;

/**
 * Creates and finds the sessions of one scheme and connection mode. Session managers are
 * declared on the extension point {@code com.torvevia.dsl.framework.managedSessionProvider} and
 * given by {@link SessionManagerFactory}.
 */
public interface SessionManager {

    /**
     * @return a new set of the parameters that {@link #createSession} needs
     */
    SessionParameters getSessionParameters();

    ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale) throws SessionException;

    ManagedSession createByUri(URI systemUri, Locale defaultLocale) throws SessionException;

    /**
     * @return the open session of the logon token, or a new one
     */
    ManagedSession createByLogonToken(String logonToken, Locale defaultLocale) throws SessionException;

    /**
     * @return the open session of the logon token, or a new one built from the serialized session
     */
    ManagedSession createBySerializedSession(String serializedSession, String logonToken, Locale defaultLocale)
            throws SessionException;

    ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale) throws SessionException;

    NativeSession createNativeSession(Object sessionHandler) throws SessionException;

    /**
     * @throws SessionException.SessionNotFoundException when no open session has this token
     */
    ManagedSession findByLogonToken(String logonToken) throws SessionException;

    ManagedSession findByNativeSession(NativeSession nativeSession) throws SessionException;

    void removeByLogonToken(String logonToken) throws SessionException;

    void removeByNativeSession(NativeSession nativeSession) throws SessionException;
}
