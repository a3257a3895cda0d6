package com.torvevia.dsl.framework.session;

/**
 * Session manager of the scheme "memory": the resources live in this process only; a session
 * needs no parameter.
 */
public class MemorySessionManager extends LocalSessionManager {

    private static final long serialVersionUID = 1L;

    public static final String SCHEME = "memory"; //$NON-NLS-1$

    public MemorySessionManager() {
        super(SCHEME);
    }

    public SessionParameters getSessionParameters() {
        return new DefaultSessionParameters();
    }
}
