package com.torvevia.dsl.framework.session;

/**
 * The session of the underlying platform that a managed session wraps.
 */
public interface NativeSession {

    /**
     * @return the platform's session object of the given type, or null
     */
    <T> T getSessionHandler(Class<T> type);
}
